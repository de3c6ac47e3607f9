package unnamed;

import expo.modules.ui.SwitchColors;

/**
 * The descriptor of the SwitchColors record, which SwitchProps names as the type of its colors.
 * No SwitchColors field is read or written by index here, so it lists no properties.
 */
public final class ColorsDefault {
    public static final PropertyDescriptorSet DEFAULT = new PropertyDescriptorSet(SwitchColors.class, new AnnotationDescriptor[]{new AnnotationDescriptor(RecordAnnotation.class, 23, AnyType.INSTANCE)}, new PropertyDescriptor[0], NoAnnotations.NONE);
}
