package unnamed;

public final class xr9 {
    public static yr9 a(iz arrangement, hg3 alignment, gq4 composer, int flags) {
        return new yr9(arrangement, alignment);
    }
}
