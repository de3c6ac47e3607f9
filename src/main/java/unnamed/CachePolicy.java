/*
 * Stores three cache settings, a list of vary headers and two flags, and compares, hashes and
 * prints all three together.
 */
package unnamed;

import java.util.List;

public final class CachePolicy {
    public final List varyHeaders;
    public final boolean isCacheable;
    public final boolean allowsAuthorizedReuse;

    /**
     * The list is kept by reference, so later changes the caller makes to it also change what
     * equals, hashCode and toString see.
     */
    public CachePolicy(boolean isCacheable, List varyHeaders, boolean allowsAuthorizedReuse) {
        this.varyHeaders = varyHeaders;
        this.isCacheable = isCacheable;
        this.allowsAuthorizedReuse = allowsAuthorizedReuse;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CachePolicy) {
            CachePolicy other = (CachePolicy) obj;
            // Lists compare by their elements, so two policies whose header lists hold the same
            // entries in the same order are equal even when the list objects differ.
            return this.varyHeaders.equals(other.varyHeaders) && this.isCacheable == other.isCacheable && this.allowsAuthorizedReuse == other.allowsAuthorizedReuse;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Built from the same three fields that equals compares, so equal policies get equal hash
        // codes.
        return Boolean.hashCode(this.allowsAuthorizedReuse) + Hashes.mix(this.varyHeaders.hashCode() * 31, 31, this.isCacheable);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CachePolicy(varyHeaders=");
        builder.append(this.varyHeaders);
        builder.append(", isCacheable=");
        builder.append(this.isCacheable);
        builder.append(", allowsAuthorizedReuse=");
        return StringBuilders.finish(builder, this.allowsAuthorizedReuse, ")");
    }
}
