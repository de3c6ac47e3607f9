package unnamed;

/** How a block continues on a line, in the bundled markdown library: at an index or a column. */
public final class MatchResult {
    public final int index;
    public final int column;
    public final boolean finalize;

    public MatchResult(int index, int column, boolean finalize) {
        this.index = index;
        this.column = column;
        this.finalize = finalize;
    }

    public static MatchResult at(int index) {
        return new MatchResult(index, -1, false);
    }
}
