package unnamed;

/**
 * The bundled markdown library's parser state at a line: blank (done), next non-space index
 * (tail), indent (index), column (base), and the block parser active there.
 */
public final class MatchInput {
    public boolean done;
    public int tail;
    public int index;
    public int base;
    public BaseMatcher active;

    public BaseMatcher group() {
        return active;
    }
}
