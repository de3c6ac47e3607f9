package unnamed;

/** A text as shown after its visual transformation: where an offset of the original text lands. */
public interface DisplayedText {
    int originalToTransformed(int offset);
}
