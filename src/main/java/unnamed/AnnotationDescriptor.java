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

    /** The audio source's statistics and error sink when a recorder's callback carries them here. */
    public Object stats;
    public Object errorSink;
}
