/*
 * Describes the FullscreenOptions record to a property system without reflection. The static
 * definition lists three fields with their converter types and indices 0 to 2, and binds each to a
 * shared accessor. The get and set methods dispatch on those same indices to the record's getters
 * and fields, so a descriptor's index must match its branch here.
 */
package unnamed;

import expo.modules.kotlin.records.Field;
import expo.modules.video.enums.FullscreenOrientation;
import expo.modules.video.records.FullscreenOptions;

public final class FullscreenOptionsAccessor implements ComponentMetadataProvider {
    public static final PropertyDescriptorSet definition;

    static {
        FullscreenOptionsAccessor fullscreenOptionsAccessor = new FullscreenOptionsAccessor();
        // The indices are enable 0 (boolean converter), orientation 1 (FullscreenOrientation
        // converter) and autoExitOnRotate 2 (boolean converter); the trailing array holds seven
        // EmptyAnnotation entries.
        definition = new PropertyDescriptorSet(FullscreenOptions.class, new AnnotationDescriptor[]{new AnnotationDescriptor(RecordAnnotation.class, 23, AnyType.INSTANCE)}, new PropertyDescriptor[]{new PropertyDescriptor("enable", Visibility.PUBLIC, new AnnotationDescriptor[]{new AnnotationDescriptor(Field.class, 23, AnyType.INSTANCE)}, ConverterTypes.BOOLEAN, 0, fullscreenOptionsAccessor), new PropertyDescriptor("orientation", Visibility.PUBLIC, new AnnotationDescriptor[]{new AnnotationDescriptor(Field.class, 23, AnyType.INSTANCE)}, ConverterTypes.typeOf(FullscreenOrientation.class, false, null), 1, fullscreenOptionsAccessor), new PropertyDescriptor("autoExitOnRotate", Visibility.PUBLIC, new AnnotationDescriptor[]{new AnnotationDescriptor(Field.class, 23, AnyType.INSTANCE)}, ConverterTypes.BOOLEAN, 2, fullscreenOptionsAccessor)}, new EmptyAnnotation[]{new EmptyAnnotation(), new EmptyAnnotation(), new EmptyAnnotation(), new EmptyAnnotation(), new EmptyAnnotation(), new EmptyAnnotation(), new EmptyAnnotation()});
    }

    // Property indices follow the descriptor order: enable, orientation, autoExitOnRotate.
    @Override
    public Object __pika$PropertyGet(Object picked, int index) {
        // picked must be a FullscreenOptions, or the cast throws. An index outside 0 to 2 is
        // reported through ErrorReporter with its number and yields null instead of throwing.
        if (index != 0) {
            if (index != 1) {
                if (index == 2) {
                    return ((FullscreenOptions) picked).getAutoExitOnRotate();
                }
                ErrorReporter.report(String.valueOf(index));
                return null;
            }
            return ((FullscreenOptions) picked).getOrientation();
        }
        return ((FullscreenOptions) picked).getEnable();
    }

    @Override
    public void __pika$PropertySet(Object picked, int index, Object value) {
        // value is cast to the target property's type, so a mismatched value throws
        // ClassCastException before any field is written.
        if (index != 0) {
            if (index == 1) {
                FullscreenOptions fullscreenOptions = (FullscreenOptions) picked;
                fullscreenOptions.orientation = (FullscreenOrientation) value;
                return;
            }
            if (index == 2) {
                ((FullscreenOptions) picked).autoExitOnRotate = (Boolean) value;
                return;
            } else {
                // An unknown index is reported and nothing is written.
                ErrorReporter.report(String.valueOf(index));
                return;
            }
        }
        ((FullscreenOptions) picked).enable = (Boolean) value;
    }
}
