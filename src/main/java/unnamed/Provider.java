package unnamed;

/** Gives the descriptors of a schema. */
public interface Provider {
    Descriptor[] getDescriptors();
}
