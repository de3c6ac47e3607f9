package unnamed;

/** An overlay's state: how far it has advanced, from 0 to 1. */
public final class OverlayValue {
    public final float progress;

    public OverlayValue(float progress) {
        this.progress = progress;
    }
}
