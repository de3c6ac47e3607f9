package unnamed;

/**
 * Shared empty arrays for descriptors that have no annotations.
 */
public final class NoAnnotations {
    public static final AnnotationDescriptor[] EMPTY = new AnnotationDescriptor[0];
    public static final EmptyAnnotation[] NONE = new EmptyAnnotation[0];
}
