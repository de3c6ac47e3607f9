package unnamed;

/** The empty modifier. */
public final class fc7 implements ic7 {
    public static final fc7 x = new fc7();
}
