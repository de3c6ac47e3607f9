/*
 * Value pairing google and horizon purchase props, either of which may be null, with equals,
 * hashCode and toString over both fields.
 */
package unnamed;

public final class VerifyPurchaseProps {

    public final GooglePurchaseProps google;

    public final HorizonPurchaseProps horizon;

    public VerifyPurchaseProps(GooglePurchaseProps google, HorizonPurchaseProps horizon) {
        this.google = google;
        this.horizon = horizon;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VerifyPurchaseProps)) {
            return false;
        } else {
            VerifyPurchaseProps verifypurchaseprops = (VerifyPurchaseProps) other;
            // google is compared first, then horizon; each field may be null on either side.
            if (!Objects2.areEqual(this.google, verifypurchaseprops.google)) {
                return false;
            } else {
                return Objects2.areEqual(this.horizon, verifypurchaseprops.horizon);
            }
        }
    }

    @Override
    public final int hashCode() {
        int googleHash;
        int horizonHash = 0;
        GooglePurchaseProps googleProps = this.google;
        if (googleProps == null) {
            googleHash = 0;
        } else {
            googleHash = googleProps.hashCode();
        }
        // A null field hashes as 0; e.g. both null give 0, and google alone gives 31 times its
        // hash.
        int result = googleHash * 31;
        HorizonPurchaseProps horizonProps = this.horizon;
        if (horizonProps != null) {
            horizonHash = horizonProps.hashCode();
        }
        return result + horizonHash;
    }

    @Override
    public final String toString() {
        // The text always shows apple=null before the two stored fields, because this type has no
        // apple field.
        StringBuilder stringbuilder = new StringBuilder("VerifyPurchaseProps(apple=null, google=");
        stringbuilder.append(this.google);
        stringbuilder.append(", horizon=");
        stringbuilder.append(this.horizon);
        stringbuilder.append(')');
        return stringbuilder.toString();
    }
}
