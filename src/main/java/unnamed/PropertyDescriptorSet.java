/*
 * Holds a target class together with the array of property descriptors that a metadata provider
 * builds for it.
 */
package unnamed;

public final class PropertyDescriptorSet {
  public final Class targetClass;
  public final PropertyDescriptor[] properties;

  public PropertyDescriptorSet(Class targetClass, AnnotationDescriptor[] classAnnotations, PropertyDescriptor[] properties, EmptyAnnotation[] annotations) {
    this.targetClass = targetClass;
    this.properties = properties;
  }
}
