package unnamed;

import expo.modules.calendar.next.records.RecurrenceWeekdayRecord;

/**
 * The descriptor of the RecurrenceWeekdayRecord record, the element type of a recurrence rule's
 * days of the week. No RecurrenceWeekdayRecord field is read or written by index here, so it lists
 * no properties.
 */
public final class RecurrenceWeekdayRecordDescriptor {
    public static final PropertyDescriptorSet descriptor = new PropertyDescriptorSet(RecurrenceWeekdayRecord.class, new AnnotationDescriptor[]{new AnnotationDescriptor(RecordAnnotation.class, 23, AnyType.INSTANCE)}, new PropertyDescriptor[0], NoAnnotations.NONE);
}
