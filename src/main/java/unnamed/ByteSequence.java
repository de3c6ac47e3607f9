package unnamed;

/** A sequence of bytes read by index (SlideAnimator.escapeBytes). */
public interface ByteSequence {
    int size();

    byte byteAt(int index);
}
