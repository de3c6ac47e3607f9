package unnamed;

/**
 * An annotation on a described class or property: the annotation class, its flags and its
 * arguments.
 */
public final class AnnotationDescriptor {
    public final Class annotationClass;
    public final int flags;
    public final AnyType arguments;

    public AnnotationDescriptor(Class annotationClass, int flags, AnyType arguments) {
        this.annotationClass = annotationClass;
        this.flags = flags;
        this.arguments = arguments;
    }
}
