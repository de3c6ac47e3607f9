package unnamed;

/** A paragraph block of the bundled markdown library. */
public class EndToken extends Token {
}
