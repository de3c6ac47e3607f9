package unnamed;

/** A field described by its defaults. */
public final class DefaultDescriptor extends Descriptor {
}
