package unnamed;

/** A list item block of the bundled markdown library. */
public class TokenBuffer extends Token {
}
