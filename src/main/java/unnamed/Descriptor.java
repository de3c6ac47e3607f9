package unnamed;

/** Describes one field of a schema. */
public abstract class Descriptor {
}
