/*
 * Shared single instance of SerializerBase, adding no members of its own.
 */
package unnamed;

public final class DefaultSerializer extends SerializerBase {
    public static final DefaultSerializer INSTANCE = new DefaultSerializer();
}
