package unnamed;

/** Scale factor helpers; marker is read where their class is first used. */
public final class ScaleFactors {
    public static int marker;
}
