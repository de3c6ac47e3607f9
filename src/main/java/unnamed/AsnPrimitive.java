package unnamed;

import java.io.IOException;

/**
 * An ASN.1 value that is not made of other values; equal when sameContent says so.
 */
public abstract class AsnPrimitive {
    public abstract boolean sameContent(AsnPrimitive other);

    public abstract void encodeTo(AsnOutputStream out, boolean withTag) throws IOException;

    public abstract int encodedLength(boolean withTag);

    public abstract boolean isConstructed();

    @Override
    public abstract int hashCode();

    @Override
    public final boolean equals(Object other) {
        return other == this || (other instanceof AsnPrimitive && sameContent((AsnPrimitive) other));
    }

}
