package unnamed;

import java.util.Objects;

/** One capture request of a service: the account it runs for and the capture's action id. */
public final class CaptureKey {
    public final CaptureOwner owner;
    public final String actionId;

    public CaptureKey(CaptureOwner owner, String actionId) {
        this.owner = owner;
        this.actionId = actionId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CaptureKey && ((CaptureKey) other).owner.equals(owner) && ((CaptureKey) other).actionId.equals(actionId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(owner, actionId);
    }
}
