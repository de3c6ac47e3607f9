/*
 * Describes the four properties of FloatingActionButtonProps and reads or writes them by index.
 * The static block builds one PropertyDescriptorSet whose descriptors carry indices 0 to 3.
 * __pika$PropertyGet and __pika$PropertySet switch on that same index, so a descriptor's index and
 * its matching branches must change together. Unknown indices go to ErrorReporter instead of
 * throwing.
 */
package unnamed;

import android.graphics.Color;

import com.facebook.react.bridge.Dynamic;

import expo.modules.ui.button.FloatingActionButtonProps;
import expo.modules.ui.button.FloatingActionButtonVariant;

import java.util.List;
import java.util.Map;

public final class FabPropsDescriptor implements ComponentMetadataProvider {
    public static final PropertyDescriptorSet DESCRIPTOR;

    static {
        FabPropsDescriptor instance = new FabPropsDescriptor();
        PropertyDescriptor[] descriptors = new PropertyDescriptor[4];
        AnnotationDescriptor[] annotations = new AnnotationDescriptor[1];
        annotations[0] = new AnnotationDescriptor(FabVariantHolder.class, 23, AnyType.INSTANCE);
        PropertyDescriptor prop = new PropertyDescriptor("variant", Visibility.PUBLIC, NoAnnotations.EMPTY, ConverterTypes.typeOf(FloatingActionButtonVariant.class, false, null), 0, instance);
        descriptors[0] = prop;
        Visibility v = Visibility.PUBLIC;
        PropertyDescriptor prop2 = new PropertyDescriptor("expanded", v, NoAnnotations.EMPTY, ConverterTypes.BOOLEAN, 1, instance);
        descriptors[1] = prop2;
        // containerColor is the only property built with the typeOf flag true, and the index 2
        // setter branch is the only one without a null check, so a null color is stored as given.
        PropertyDescriptor prop3 = new PropertyDescriptor("containerColor", v, NoAnnotations.EMPTY, ConverterTypes.typeOf(Color.class, true, null), 2, instance);
        descriptors[2] = prop3;
        // modifiers is declared as a List of Map from String to React Native Dynamic, built by
        // nesting collectionOf calls around asList type arguments.
        TypeArgument collectionTypeDescriptor = ConverterTypes.collectionOf(List.class, false, ArrayUtils.asList(new TypeArgument[]{ConverterTypes.collectionOf(Map.class, false, ArrayUtils.asList(new TypeArgument[]{ConverterTypes.STRING, ConverterTypes.typeOf(Dynamic.class, false, null)}))}));
        PropertyDescriptor prop4 = new PropertyDescriptor("modifiers", v, NoAnnotations.EMPTY, collectionTypeDescriptor, 3, instance);
        descriptors[3] = prop4;
        // The set ties the annotation and the four descriptors to FloatingActionButtonProps,
        // together with eight EmptyAnnotation entries.
        DESCRIPTOR = new PropertyDescriptorSet(FloatingActionButtonProps.class, annotations, descriptors, new EmptyAnnotation[]{new EmptyAnnotation(), new EmptyAnnotation(), new EmptyAnnotation(), new EmptyAnnotation(), new EmptyAnnotation(), new EmptyAnnotation(), new EmptyAnnotation(), new EmptyAnnotation()});
    }

    /**
     * Returns the property at index i of obj. Each branch first calls obj.getClass(), so a null
     * target fails with NullPointerException before the cast. An index outside 0 to 3 is reported
     * and yields null.
     */
    @Override
    public final Object __pika$PropertyGet(Object obj, int i) {
        if (i == 0) {
            obj.getClass();
            return ((FloatingActionButtonProps) obj).getVariant();
        } else if (i == 1) {
            obj.getClass();
            return ((FloatingActionButtonProps) obj).getExpanded();
        } else if (i != 2) {
            if (i == 3) {
                obj.getClass();
                return ((FloatingActionButtonProps) obj).getModifiers();
            }
            ErrorReporter.report(String.valueOf(i));
            return null;
        } else {
            obj.getClass();
            return ((FloatingActionButtonProps) obj).getContainerColor();
        }
    }

    /**
     * Writes obj2 into the field for index i. For indices 0, 1 and 3, obj2.getClass() rejects null
     * with NullPointerException, and a value of the wrong type fails the cast. Unknown indices are
     * reported and leave the object unchanged.
     */
    @Override
    public final void __pika$PropertySet(Object obj, int i, Object obj2) {
        if (i == 0) {
            FloatingActionButtonProps floatingActionButtonProps = (FloatingActionButtonProps) obj;
            obj2.getClass();
            floatingActionButtonProps.variant = (FloatingActionButtonVariant) obj2;
        } else if (i == 1) {
            FloatingActionButtonProps floatingActionButtonProps2 = (FloatingActionButtonProps) obj;
            obj2.getClass();
            floatingActionButtonProps2.expanded = (Boolean) obj2;
        } else if (i != 2) {
            if (i == 3) {
                FloatingActionButtonProps floatingActionButtonProps3 = (FloatingActionButtonProps) obj;
                obj2.getClass();
                floatingActionButtonProps3.modifiers = (List) obj2;
                return;
            }
            ErrorReporter.report(String.valueOf(i));
        } else {
            ((FloatingActionButtonProps) obj).containerColor = (Color) obj2;
        }
    }
}
