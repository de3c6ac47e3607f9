package unnamed;

public final class AndroidContentDataType {

    public final int androidAutofillType;

    public AndroidContentDataType(final int androidAutofillType) {
        this.androidAutofillType = androidAutofillType;
    }

    @Override
    public final boolean equals(final Object other) {
        if (other instanceof AndroidContentDataType) {
            // Value equality on the autofill type alone; hashCode uses the same int, so equal
            // instances hash alike.
            return this.androidAutofillType == (((AndroidContentDataType) other).androidAutofillType);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.androidAutofillType);
    }

    @Override
    public final String toString() {
        return "AndroidContentDataType(androidAutofillType=" + this.androidAutofillType + ')';
    }
}
