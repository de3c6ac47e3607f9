package unnamed;

/** A design token of Material's tables, by its index there. */
public final class TokenSpec {
    public final int index;

    public TokenSpec(int index) {
        this.index = index;
    }
}
