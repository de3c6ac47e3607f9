package unnamed;

/** A block parser of the bundled markdown library: what it holds, whether it takes a child, how a line continues it. */
public abstract class BaseMatcher {
    public abstract boolean accepts(Token token);

    public abstract Token peekToken();

    public abstract boolean isComplete();

    public abstract MatchResult match(MatchInput input);
}
