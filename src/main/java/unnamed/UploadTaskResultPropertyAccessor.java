/*
 * Supplies metadata and indexed property access for UploadTaskResult records. The static
 * descriptor lists three public fields: body as a string with id 0, status as an int with id 1,
 * and headers as a string-to-string map with id 2. Each field points back at this accessor, which
 * reads and writes the property by that id.
 */
package unnamed;

import expo.modules.filesystem.UploadTaskResult;
import expo.modules.kotlin.records.Field;

import java.util.Map;

public final class UploadTaskResultPropertyAccessor implements ComponentMetadataProvider {
  public static final PropertyDescriptorSet descriptor;

  static {
    UploadTaskResultPropertyAccessor accessor = new UploadTaskResultPropertyAccessor();
    PropertyDescriptor record = new PropertyDescriptor("body", Visibility.PUBLIC, new AnnotationDescriptor[] {new AnnotationDescriptor(Field.class, 23, AnyType.INSTANCE)}, ConverterTypes.STRING, 0, accessor);
    PropertyDescriptor propertyDescriptor = new PropertyDescriptor("status", Visibility.PUBLIC, new AnnotationDescriptor[] {new AnnotationDescriptor(Field.class, 23, AnyType.INSTANCE)}, ConverterTypes.INT, 1, accessor);
    PropertyDescriptorSet descriptorSet = new PropertyDescriptorSet(UploadTaskResult.class, new AnnotationDescriptor[] {new AnnotationDescriptor(RecordAnnotation.class, 23, AnyType.INSTANCE)}, new PropertyDescriptor[] {record, propertyDescriptor, new PropertyDescriptor("headers", Visibility.PUBLIC, new AnnotationDescriptor[] {new AnnotationDescriptor(Field.class, 23, AnyType.INSTANCE)}, ConverterTypes.collectionOf(Map.class, false, ArrayUtils.asList(new TypeArgument[] {ConverterTypes.STRING, ConverterTypes.STRING})), 2, accessor)}, NoAnnotations.NONE);
    descriptor = descriptorSet;
  }

  @Override
  public final Object __pika$PropertyGet(Object instance, int id) {
    if (id != 0) {
      if (id != 1) {
        if (id == 2) {
          return ((UploadTaskResult) instance).getHeaders();
        }
        // Unknown ids are reported and read as null.
        ErrorReporter.report(String.valueOf(id));
        return null;
      }
      return ((UploadTaskResult) instance).getStatus();
    }
    return ((UploadTaskResult) instance).getBody();
  }

  @Override
  public final void __pika$PropertySet(Object instance, int id, Object value) {
    if (id != 0) {
      if (id != 1) {
        if (id == 2) {
          UploadTaskResult taskResult = (UploadTaskResult) instance;
          // Calling getClass on a null value throws NullPointerException before any setter runs,
          // so none of the three properties can be set to null here.
          value.getClass();
          taskResult.setHeaders((Map) value);
          return;
        }
        // Unknown ids are reported and nothing is written.
        ErrorReporter.report(String.valueOf(id));
        return;
      }
      UploadTaskResult taskResult = (UploadTaskResult) instance;
      value.getClass();
      // A value of the wrong type fails the cast with ClassCastException.
      taskResult.setStatus((Integer) value);
      return;
    }
    UploadTaskResult taskResult = (UploadTaskResult) instance;
    value.getClass();
    taskResult.setBody((String) value);
  }
}
