package unnamed;

/**
 * Equal only when both size and timestamp match.
 */
public final class PacketInfo {
    public final int sizeInBytes;
    public final long timestampNs;

    public PacketInfo(int sizeInBytes, long timestampNs) {
        this.sizeInBytes = sizeInBytes;
        this.timestampNs = timestampNs;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return (obj instanceof PacketInfo) && this.sizeInBytes == ((PacketInfo) obj).sizeInBytes && this.timestampNs == ((PacketInfo) obj).timestampNs;
    }

    public final int hashCode() {
        int h = (this.sizeInBytes ^ 1000003) * 1000003;
        long j = this.timestampNs;
        // The 64-bit timestamp is folded to 32 bits by XOR of its halves, then mixed with the size
        // hash.
        return (int) (j >>> 32 ^ j) ^ h;
    }

    public final String toString() {
        return "PacketInfo{sizeInBytes=" + this.sizeInBytes + ", timestampNs=" + this.timestampNs + "}";
    }
}
