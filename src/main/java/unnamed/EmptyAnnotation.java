package unnamed;

/**
 * An entry with no data in the last array of a PropertyDescriptorSet.
 */
public final class EmptyAnnotation {
}
