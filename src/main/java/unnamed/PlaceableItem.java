package unnamed;

/** A measured child: its size in pixels. */
public class PlaceableItem {
    public int width;
    public int height;

    public PlaceableItem(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
