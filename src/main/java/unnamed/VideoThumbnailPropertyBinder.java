/*
 * Describes VideoThumbnailOptions through a static descriptor set and reads or writes its two
 * properties by index: maxWidth at 0 and maxHeight at 1, both optional integers. Each descriptor
 * receives this binder along with its index, so those indexes must match the branches in the
 * accessors below. An unknown index is reported and otherwise ignored.
 */
package unnamed;

import expo.modules.kotlin.records.Field;
import expo.modules.video.records.VideoThumbnailOptions;

public final class VideoThumbnailPropertyBinder implements ComponentMetadataProvider {
    public static final PropertyDescriptorSet VIDEO_THUMBNAIL_DESCRIPTOR;

    static {
        VideoThumbnailPropertyBinder binder = new VideoThumbnailPropertyBinder();
        PropertyDescriptor[] properties = new PropertyDescriptor[2];
        AnnotationDescriptor[] classAnnotations = {new AnnotationDescriptor(RecordAnnotation.class, 23, AnyType.INSTANCE)};
        AnnotationDescriptor[] maxWidthAnnotations = {new AnnotationDescriptor(Field.class, 23, AnyType.INSTANCE)};
        properties[0] = new PropertyDescriptor("maxWidth", Visibility.PUBLIC, maxWidthAnnotations, ConverterTypes.optionalInt, 0, binder);
        AnnotationDescriptor[] maxHeightAnnotations = {new AnnotationDescriptor(Field.class, 23, AnyType.INSTANCE)};
        properties[1] = new PropertyDescriptor("maxHeight", Visibility.PUBLIC, maxHeightAnnotations, ConverterTypes.optionalInt, 1, binder);
        EmptyAnnotation[] extras = {new EmptyAnnotation()};
        VIDEO_THUMBNAIL_DESCRIPTOR = new PropertyDescriptorSet(VideoThumbnailOptions.class, classAnnotations, properties, extras);
    }

    @Override
    public final Object __pika$PropertyGet(Object obj, int i) {
        // A null options object fails at getClass with NullPointerException before the getter
        // runs.
        if (i == 0) {
            ((VideoThumbnailOptions) obj).getClass();
            return ((VideoThumbnailOptions) obj).getMaxWidth();
        }
        // Any index other than 0 or 1 is reported by its number, and null is returned if the
        // report returns.
        if (i != 1) {
            ErrorReporter.report(String.valueOf(i));
            return null;
        }
        ((VideoThumbnailOptions) obj).getClass();
        return ((VideoThumbnailOptions) obj).getMaxHeight();
    }

    @Override
    public final void __pika$PropertySet(Object obj, int i, Object obj2) {
        // Both fields accept null. A value that is not an Integer throws ClassCastException.
        if (i == 0) {
            ((VideoThumbnailOptions) obj).maxWidth = (Integer) obj2;
        } else if (i != 1) {
            ErrorReporter.report(String.valueOf(i));
        } else {
            ((VideoThumbnailOptions) obj).maxHeight = (Integer) obj2;
        }
    }
}
