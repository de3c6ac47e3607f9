package unnamed;

public final class xr9 {
    public static yr9 a(iz arrangement, hg3 alignment, ContextHolder composer, int flags) {
        return new yr9(arrangement, alignment);
    }
}
