/*
 * Immutable pair of a group number and an optional data offset, compared by value.
 */
package unnamed;

public final class ObjectLocation {

    public final int group;
    public final Integer dataOffset;

    public ObjectLocation(int i, Integer num) {
        this.group = i;
        this.dataOffset = num;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ObjectLocation) {
            ObjectLocation other = (ObjectLocation) obj;
            if (this.group != other.group) {
                return false;
            }
            // Objects2.areEqual compares the offsets, so two null offsets in the same group count
            // as equal.
            return Objects2.areEqual(this.dataOffset, other.dataOffset);
        }
        return false;
    }

    public final int hashCode() {
        int hashCode = Integer.hashCode(this.group);

        // Group 2 with offset 5 hashes to 2*31+5 = 67, and a null offset adds 0.
        return (this.dataOffset == null ? 0 : this.dataOffset.hashCode()) + (hashCode * 31);
    }

    public final String toString() {
        return "ObjectLocation(group=" + this.group + ", dataOffset=" + this.dataOffset + ")";
    }
}
