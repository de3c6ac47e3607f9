package unnamed;

/** Turns a value into bytes. */
public interface ByteTransform {
    Object toByteArray(Object value);
}
