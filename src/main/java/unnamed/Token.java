package unnamed;

/** A block of the bundled markdown library's tree: its parent (head) and its first child (last). */
public class Token {
    public Token head;
    public Token last;
}
