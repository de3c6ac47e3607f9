package unnamed;

/** One of Android's system pointer icons, by its type (PointerIcon.TYPE_*). */
public final class PointerIconTypeSystem implements PointerIconType {
    public final int iconType;

    public PointerIconTypeSystem(int iconType) {
        this.iconType = iconType;
    }
}
