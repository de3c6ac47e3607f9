/*
 * Describes the seven properties of CircularProgressIndicatorProps in a static
 * PropertyDescriptorSet and reads or writes them by index. Each PropertyDescriptor pairs a name
 * and converter type with an index from 0 to 6. __pika$PropertyGet and __pika$PropertySet switch
 * on that index, so the table and both switches must stay in step when a property is added or
 * reordered. A single instance of this class is passed as the accessor for every property.
 */
package unnamed;

import android.graphics.Color;

import com.facebook.react.bridge.Dynamic;

import expo.modules.ui.CircularProgressIndicatorProps;

import java.util.List;
import java.util.Map;

public final class CircularProgressIndicatorPropsDescriptor implements ComponentMetadataProvider {

    /**
     * Built once when the class initializes and shared by all callers.
     */
    public static final PropertyDescriptorSet descriptor;

    static {
        // One shared empty annotation array is reused by all seven properties.
        AnnotationDescriptor[] noAnnotations = NoAnnotations.EMPTY;

        CircularProgressIndicatorPropsDescriptor accessor = new CircularProgressIndicatorPropsDescriptor();
        Visibility publicVisibility = Visibility.PUBLIC;

        // color and trackColor are described with typeOf on Color.class, and modifiers is
        // described as a List of Map from String to Dynamic, matching the casts the setter
        // performs. The class-level entry attaches a FabVariantHolder annotation to the props type
        // itself.
        descriptor = new PropertyDescriptorSet(
            CircularProgressIndicatorProps.class,
            new AnnotationDescriptor[]{new AnnotationDescriptor(FabVariantHolder.class, 23, AnyType.INSTANCE)},
            new PropertyDescriptor[]{
                new PropertyDescriptor("progress", publicVisibility, noAnnotations, ConverterTypes.FLOAT, 0, accessor),
                new PropertyDescriptor("color", publicVisibility, noAnnotations, ConverterTypes.typeOf(Color.class, true, null), 1, accessor),
                new PropertyDescriptor("trackColor", publicVisibility, noAnnotations, ConverterTypes.typeOf(Color.class, true, null), 2, accessor),
                new PropertyDescriptor("strokeWidth", publicVisibility, noAnnotations, ConverterTypes.FLOAT, 3, accessor),
                new PropertyDescriptor("strokeCap", publicVisibility, noAnnotations, ConverterTypes.STRING, 4, accessor),
                new PropertyDescriptor("gapSize", publicVisibility, noAnnotations, ConverterTypes.FLOAT, 5, accessor),
                new PropertyDescriptor(
                    "modifiers",
                    publicVisibility,
                    noAnnotations,
                    ConverterTypes.collectionOf(List.class, false, ArrayUtils.asList(new TypeArgument[]{ConverterTypes.collectionOf(Map.class, false, ArrayUtils.asList(new TypeArgument[]{ConverterTypes.STRING, ConverterTypes.typeOf(Dynamic.class, false, null)}))})),
                    6,
                    accessor
                )
            },
            new EmptyAnnotation[]{
                new EmptyAnnotation(), new EmptyAnnotation(), new EmptyAnnotation(), new EmptyAnnotation(), new EmptyAnnotation(), new EmptyAnnotation(),
                new EmptyAnnotation(), new EmptyAnnotation(), new EmptyAnnotation(), new EmptyAnnotation(), new EmptyAnnotation()
            }
        );
    }

    @Override
    public final Object __pika$PropertyGet(Object target, int index) {
        // Cases 0 to 6 follow the descriptor order; getClass() makes a null target fail with
        // NullPointerException before the cast.
        switch (index) {
            case 0: {
                target.getClass();
                return ((CircularProgressIndicatorProps) target).getProgress();
            }
            case 1: {
                target.getClass();
                return ((CircularProgressIndicatorProps) target).getColor();
            }
            case 2: {
                target.getClass();
                return ((CircularProgressIndicatorProps) target).getTrackColor();
            }
            case 3: {
                target.getClass();
                return ((CircularProgressIndicatorProps) target).getStrokeWidth();
            }
            case 4: {
                target.getClass();
                return ((CircularProgressIndicatorProps) target).getStrokeCap();
            }
            case 5: {
                target.getClass();
                return ((CircularProgressIndicatorProps) target).getGapSize();
            }
            case 6: {
                target.getClass();
                return ((CircularProgressIndicatorProps) target).getModifiers();
            }
            // An index outside 0 to 6 is reported with the index as its message, and null is
            // returned.
            default: {
                ErrorReporter.report(String.valueOf(index));
                return null;
            }
        }
    }

    @Override
    public final void __pika$PropertySet(Object target, int index, Object value) {
        // Indexes 0 to 5 cast the value straight into the field, so null is stored as is and a
        // value of the wrong type throws ClassCastException.
        switch (index) {
            case 0: {
                ((CircularProgressIndicatorProps) target).progress = (Float) value;
                return;
            }
            case 1: {
                ((CircularProgressIndicatorProps) target).color = (Color) value;
                return;
            }
            case 2: {
                ((CircularProgressIndicatorProps) target).trackColor = (Color) value;
                return;
            }
            case 3: {
                ((CircularProgressIndicatorProps) target).strokeWidth = (Float) value;
                return;
            }
            case 4: {
                ((CircularProgressIndicatorProps) target).strokeCap = (String) value;
                return;
            }
            case 5: {
                ((CircularProgressIndicatorProps) target).gapSize = (Float) value;
                return;
            }
            case 6: {
                CircularProgressIndicatorProps props = (CircularProgressIndicatorProps) target;
                // Unlike the other properties, modifiers rejects null through getClass() before
                // assignment.
                value.getClass();
                props.modifiers = (List) value;
                return;
            }
            default: {
                // An unknown index is reported and nothing is written.
                ErrorReporter.report(String.valueOf(index));
                return;
            }
        }
    }
}
