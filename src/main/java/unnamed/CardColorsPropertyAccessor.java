/*
 * Exposes the two color properties of CardColors to a descriptor-driven property system. The
 * static descriptor lists them as properties 0 and 1, and the get and set methods dispatch on that
 * same index to read or assign the matching field.
 */
package unnamed;

import android.graphics.Color;

import expo.modules.kotlin.records.Field;
import expo.modules.ui.CardColors;

public final class CardColorsPropertyAccessor implements ComponentMetadataProvider {
    /**
     * INSTANCE must be initialized before descriptor, because each property descriptor captures it
     * as its accessor; putting descriptor first would store null there.
     */
    private static final CardColorsPropertyAccessor INSTANCE = new CardColorsPropertyAccessor();

    public static final PropertyDescriptorSet descriptor = new PropertyDescriptorSet(CardColors.class, new AnnotationDescriptor[]{new AnnotationDescriptor(RecordAnnotation.class, 23, AnyType.INSTANCE)}, new PropertyDescriptor[]{new PropertyDescriptor("containerColor", Visibility.PUBLIC, new AnnotationDescriptor[]{new AnnotationDescriptor(Field.class, 23, AnyType.INSTANCE)}, ConverterTypes.typeOf(Color.class, true, null), 0, INSTANCE), new PropertyDescriptor("contentColor", Visibility.PUBLIC, new AnnotationDescriptor[]{new AnnotationDescriptor(Field.class, 23, AnyType.INSTANCE)}, ConverterTypes.typeOf(Color.class, true, null), 1, INSTANCE)}, new EmptyAnnotation[]{new EmptyAnnotation(), new EmptyAnnotation(), new EmptyAnnotation(), new EmptyAnnotation(), new EmptyAnnotation(), new EmptyAnnotation()});

    /**
     * Index 0 reads containerColor and 1 reads contentColor; any other index is passed to
     * ErrorReporter and yields null.
     */
    @Override
    public Object __pika$PropertyGet(Object component, int i) {
        if (i == 0) {
            return ((CardColors) component).getContainerColor();
        } else if (i == 1) {
            return ((CardColors) component).getContentColor();
        } else {
            ErrorReporter.report(String.valueOf(i));
            return null;
        }
    }

    /**
     * Uses the same index mapping as the getter. The value is cast to Color, so a non-Color
     * argument throws ClassCastException; unknown indexes are only reported.
     */
    @Override
    public void __pika$PropertySet(Object component, int i, Object value) {
        if (i == 0) {
            ((CardColors) component).containerColor = (Color) value;
        } else if (i == 1) {
            ((CardColors) component).contentColor = (Color) value;
        } else {
            ErrorReporter.report(String.valueOf(i));
        }
    }
}
