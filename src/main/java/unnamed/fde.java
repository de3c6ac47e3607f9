package unnamed;

public final class fde {
    public static tr0 a(long color, float width) {
        return new tr0(color, width);
    }
}
