package unnamed;

import expo.modules.calendar.domain.event.enums.AlarmMethod;
import expo.modules.calendar.domain.event.records.Alarm;
import expo.modules.kotlin.records.Field;

public final class AlarmPropertyAccessor implements PropertyAccessor {
  public static final ClassDescriptor alarmDescriptor;

  static {
    var metadata = new PropertyMetadata[]{
        new PropertyMetadata(),
        new PropertyMetadata(),
        new PropertyMetadata(),
        new PropertyMetadata(),
        new PropertyMetadata(),
        new PropertyMetadata(),
    };
    var annotations = new ClassAnnotation[]{
        new ClassAnnotation(
            RecordAnnotation.class,
            23,
            AnyType.DEFAULT
        )
    };
    var accessor = new AlarmPropertyAccessor();
    var properties = new PropertyDescriptor[]{
        new PropertyDescriptor(
            "relativeOffset",
            Visibility.PUBLIC,
            new ClassAnnotation[]{
                new ClassAnnotation(
                    Field.class,
                    23,
                    AnyType.DEFAULT
                )
            },
            PropertyTypes.integer,
            0,
            accessor
        ),
        new PropertyDescriptor(
            "method",
            Visibility.PUBLIC,
            new ClassAnnotation[]{
                new ClassAnnotation(
                    Field.class,
                    23,
                    AnyType.DEFAULT
                )
            },
            PropertyTypes.of(
                AlarmMethod.class,
                true,
                null
            ),
            1,
            accessor
        )
    };
    alarmDescriptor = new ClassDescriptor(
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
      thisObj.getClass();
      return ((Alarm) thisObj).getRelativeOffset();
    }
    if (propertyIndex == 1) {
      thisObj.getClass();
      return ((Alarm) thisObj).getMethod();
    }
    ErrorReporter.unknownIndex(String.valueOf(propertyIndex));
    return null;
  }

  @Override
  public final void __pika$PropertySet(
      Object thisObj,
      int propertyIndex,
      Object value
  ) {
    if (propertyIndex == 0) {
      ((Alarm) thisObj).relativeOffset = (Integer) value;
      return;
    }
    if (propertyIndex != 1) {
      ErrorReporter.unknownIndex(String.valueOf(propertyIndex));
      return;
    }
    var record = (Alarm) thisObj;
    record.method = (AlarmMethod) value;
  }
}
