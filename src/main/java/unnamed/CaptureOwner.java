/*
 * Identifies the bound owner by its id and revision. Two owners are equal only when both strings
 * match, so the same id with a new revision counts as a different owner.
 */
package unnamed;

import java.util.Objects;

/** The signed-in owner that the screenshot inbox is bound to, and the binding's revision. */
public final class CaptureOwner {
    public final String ownerId;
    public final String revision;

    public CaptureOwner(String ownerId, String revision) {
        this.ownerId = ownerId;
        this.revision = revision;
    }

    @Override
    public boolean equals(Object other) {
        // Calls equals on this owner's own fields, so a null ownerId or revision here throws
        // NullPointerException.
        return other instanceof CaptureOwner && ((CaptureOwner) other).ownerId.equals(ownerId) && ((CaptureOwner) other).revision.equals(revision);
    }

    @Override
    public int hashCode() {
        return Objects.hash(ownerId, revision);
    }

    @Override
    public String toString() {
        return "CaptureOwner(ownerId=" + ownerId + ", revision=" + revision + ")";
    }
}
