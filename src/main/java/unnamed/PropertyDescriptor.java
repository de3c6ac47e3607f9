package unnamed;

/**
 * One property of a described class: its name, visibility, annotations, type, and the index under
 * which its accessor reads and writes it.
 */
public final class PropertyDescriptor {
    public final String name;
    public final Visibility visibility;
    public final AnnotationDescriptor[] annotations;
    public final TypeArgument type;
    public final int index;
    public final ComponentMetadataProvider accessor;

    public PropertyDescriptor(String name, Visibility visibility, AnnotationDescriptor[] annotations, TypeArgument type, int index, ComponentMetadataProvider accessor) {
        this.name = name;
        this.visibility = visibility;
        this.annotations = annotations;
        this.type = type;
        this.index = index;
        this.accessor = accessor;
    }
}
