package unnamed;

/** The layout node's companion; m is its constructor. */
public final class oy1 {
    public static final Object m = new Object();
}
