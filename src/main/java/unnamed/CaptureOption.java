/*
 * Immutable key describing a capture option by id, value class and an optional request-key token;
 * equals and hashCode compare all three fields, and the token may be null.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

public final class CaptureOption {
    public final String id;
    public final Object token;
    public final Class valueClass;

    public CaptureOption(String id, Class valueClass, CaptureRequest.Key token) {
        this.id = id;
        // valueClass is mandatory: a null is reported and then `throw null` raises a
        // NullPointerException, so no instance exists without it.
        if (valueClass != null) {
            this.valueClass = valueClass;
            this.token = token;
        } else {
            ErrorReporter.reportNull("Null valueClass");
            throw null;
        }
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof CaptureOption)) {
            CaptureOption other = (CaptureOption) obj;
            if (this.id.equals(other.id) && this.valueClass.equals(other.valueClass)) {
                Object otherToken = other.token;
                Object ownToken = this.token;
                if (ownToken == null ? otherToken == null : ownToken.equals(otherToken)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final int hashCode() {
        // Folds the id, valueClass and token hashes with the multiplier 1000003, using 0 for a
        // null token, so equal options hash alike.
        return (((((this.id.hashCode() ^ 1000003) * 1000003) ^ this.valueClass.hashCode()) * 1000003) ^ (this.token == null ? 0 : this.token.hashCode()));
    }

    public final String toString() {
        return "Option{id=" + this.id + ", valueClass=" + this.valueClass + ", token=" + this.token + "}";
    }
}
