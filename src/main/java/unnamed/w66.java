package unnamed;

/** Node factories; d1 creates a layout node. */
public final class w66 {
    public static final NodeConstructor d1 = new NodeConstructor() {
    };
}
