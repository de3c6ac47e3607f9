/*
 * Describes the two properties of an Alarm record to a property-descriptor framework and reads or
 * writes them by index. The static block builds one descriptor set with relativeOffset at index 0
 * and method at index 1, each carrying a Field annotation. Both descriptors point to the same
 * accessor instance, whose get and set methods switch on that index. Any other index goes to
 * ErrorReporter, and get then returns null.
 */
package unnamed;

import expo.modules.calendar.domain.event.enums.AlarmMethod;
import expo.modules.calendar.domain.event.records.Alarm;
import expo.modules.kotlin.records.Field;

public final class AlarmPropertyAccessor implements ComponentMetadataProvider {
  public static final PropertyDescriptorSet alarmDescriptor;

  static {
    // Six empty annotation entries are passed as the descriptor set's metadata; nothing else in
    // the file reads them.
    var metadata = new EmptyAnnotation[]{
        new EmptyAnnotation(),
        new EmptyAnnotation(),
        new EmptyAnnotation(),
        new EmptyAnnotation(),
        new EmptyAnnotation(),
        new EmptyAnnotation(),
    };
    var annotations = new AnnotationDescriptor[]{
        new AnnotationDescriptor(
            RecordAnnotation.class,
            23,
            AnyType.INSTANCE
        )
    };
    // One stateless accessor serves both properties, so each call must pass the index of the
    // property it wants.
    var accessor = new AlarmPropertyAccessor();
    // The index given to each descriptor (0, 1) must match the branches in the get and set
    // methods; reordering one without the other swaps the fields.
    var properties = new PropertyDescriptor[]{
        new PropertyDescriptor(
            "relativeOffset",
            Visibility.PUBLIC,
            new AnnotationDescriptor[]{
                new AnnotationDescriptor(
                    Field.class,
                    23,
                    AnyType.INSTANCE
                )
            },
            ConverterTypes.optionalInt,
            0,
            accessor
        ),
        new PropertyDescriptor(
            "method",
            Visibility.PUBLIC,
            new AnnotationDescriptor[]{
                new AnnotationDescriptor(
                    Field.class,
                    23,
                    AnyType.INSTANCE
                )
            },
            ConverterTypes.typeOf(
                AlarmMethod.class,
                true,
                null
            ),
            1,
            accessor
        )
    };
    // Ties the Alarm class to its class-level annotation, its two properties and the metadata
    // array.
    alarmDescriptor = new PropertyDescriptorSet(
        Alarm.class,
        annotations,
        properties,
        metadata
    );
  }

  @Override
  public final Object __pika$PropertyGet(
      Object thisObj,
      int propertyIndex
  ) {
    if (propertyIndex == 0) {
      // Calling getClass() throws NullPointerException on a null record before any cast or field
      // read.
      thisObj.getClass();
      return ((Alarm) thisObj).getRelativeOffset();
    }
    if (propertyIndex == 1) {
      thisObj.getClass();
      return ((Alarm) thisObj).getMethod();
    }
    // The index is reported as text, for example "2", and the caller receives null instead of an
    // exception.
    ErrorReporter.report(String.valueOf(propertyIndex));
    return null;
  }

  @Override
  public final void __pika$PropertySet(
      Object thisObj,
      int propertyIndex,
      Object value
  ) {
    // The cast accepts null, so relativeOffset can be cleared by passing null; any non-Integer
    // value throws ClassCastException.
    if (propertyIndex == 0) {
      ((Alarm) thisObj).relativeOffset = (Integer) value;
      return;
    }
    // Indices outside 0 and 1 are reported and the record is left unchanged.
    if (propertyIndex != 1) {
      ErrorReporter.report(String.valueOf(propertyIndex));
      return;
    }
    var record = (Alarm) thisObj;
    record.method = (AlarmMethod) value;
  }
}
