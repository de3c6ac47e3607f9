/*
 * Describes the seven properties of RecurrenceRuleRecord by index. A static PropertyDescriptorSet
 * gives each property's name, annotations, converter type and index, and two accessor methods read
 * or write a property given that index. The index in each descriptor is the key into both
 * switches, so adding or reordering a property means updating the descriptor list and both
 * switches together. Weekday elements are described through
 * RecurrenceWeekdayRecordDescriptor.descriptor, so that class is initialised while this class's
 * static block runs.
 */
package unnamed;

import expo.modules.calendar.next.records.RecurrenceRuleRecord;
import expo.modules.calendar.next.records.RecurrenceWeekdayRecord;
import expo.modules.kotlin.records.Field;

import java.util.List;

public final class RecurrenceRuleRecordDescriptor implements ComponentMetadataProvider {
    /**
     * Built once when the class is initialised and shared from then on.
     */
    public static final PropertyDescriptorSet descriptor;

    static {
        // This one instance is passed to every PropertyDescriptor, and its two accessor methods
        // handle all seven indices.
        RecurrenceRuleRecordDescriptor ref = new RecurrenceRuleRecordDescriptor();
        // endDate and frequency use optional-string converters and interval and occurrence
        // optional-int converters; the last three properties are List collections, of weekday
        // records or of ints.
        descriptor = new PropertyDescriptorSet(RecurrenceRuleRecord.class, new AnnotationDescriptor[]{new AnnotationDescriptor(RecordAnnotation.class, 23, AnyType.INSTANCE)}, new PropertyDescriptor[]{
                new PropertyDescriptor(
                        "endDate", Visibility.PUBLIC, new AnnotationDescriptor[]{new AnnotationDescriptor(Field.class, 23, AnyType.INSTANCE)}, ConverterTypes.optionalString, 0, ref),
                new PropertyDescriptor(
                        "frequency", Visibility.PUBLIC, new AnnotationDescriptor[]{new AnnotationDescriptor(Field.class, 23, AnyType.INSTANCE)}, ConverterTypes.optionalString, 1, ref),
                new PropertyDescriptor(
                        "interval", Visibility.PUBLIC, new AnnotationDescriptor[]{new AnnotationDescriptor(Field.class, 23, AnyType.INSTANCE)}, ConverterTypes.optionalInt, 2, ref),
                new PropertyDescriptor(
                        "occurrence", Visibility.PUBLIC, new AnnotationDescriptor[]{new AnnotationDescriptor(Field.class, 23, AnyType.INSTANCE)}, ConverterTypes.optionalInt, 3, ref),
                new PropertyDescriptor("daysOfTheWeek", Visibility.PUBLIC,
                        new AnnotationDescriptor[]{new AnnotationDescriptor(Field.class, 23, AnyType.INSTANCE)},
                        ConverterTypes.collectionOf(List.class, true, ArrayUtils.asList(new TypeArgument[]{ConverterTypes.typeOf(RecurrenceWeekdayRecord.class, false, RecurrenceWeekdayRecordDescriptor.descriptor)})), 4, ref),
                new PropertyDescriptor("daysOfTheMonth", Visibility.PUBLIC,
                        new AnnotationDescriptor[]{new AnnotationDescriptor(Field.class, 23, AnyType.INSTANCE)},
                        ConverterTypes.collectionOf(List.class, true, ArrayUtils.asList(new TypeArgument[]{ConverterTypes.INT})), 5, ref),
                new PropertyDescriptor("monthsOfTheYear", Visibility.PUBLIC,
                        new AnnotationDescriptor[]{new AnnotationDescriptor(Field.class, 23, AnyType.INSTANCE)},
                        ConverterTypes.collectionOf(List.class, true, ArrayUtils.asList(new TypeArgument[]{ConverterTypes.INT})), 6, ref)
        }, new EmptyAnnotation[]{new EmptyAnnotation(), new EmptyAnnotation(), new EmptyAnnotation(), new EmptyAnnotation(), new EmptyAnnotation(), new EmptyAnnotation(), new EmptyAnnotation(), new EmptyAnnotation(), new EmptyAnnotation(), new EmptyAnnotation(), new EmptyAnnotation(), new EmptyAnnotation()});
    }

    /**
     * An unknown index goes to ErrorReporter.report; null is returned only if that call
     * returns.
     */
    public final Object __pika$PropertyGet(Object obj, int i) {
        // Every case calls getClass first, so a null obj throws NullPointerException; an obj of
        // another class throws ClassCastException.
        switch (i) {
            case 0:
                obj.getClass();
                return ((RecurrenceRuleRecord) obj).getEndDate();
            case 1:
                obj.getClass();
                return ((RecurrenceRuleRecord) obj).getFrequency();
            case 2:
                obj.getClass();
                return ((RecurrenceRuleRecord) obj).getInterval();
            case 3:
                obj.getClass();
                return ((RecurrenceRuleRecord) obj).getOccurrence();
            case 4:
                obj.getClass();
                return ((RecurrenceRuleRecord) obj).getDaysOfTheWeek();
            case 5:
                obj.getClass();
                return ((RecurrenceRuleRecord) obj).getDaysOfTheMonth();
            case 6:
                obj.getClass();
                return ((RecurrenceRuleRecord) obj).getMonthsOfTheYear();
            default:
                ErrorReporter.report(String.valueOf(i));
                return null;
        }
    }

    /**
     * Writes the field for index i. The casts accept null, so a null value clears the property,
     * and a null obj throws NullPointerException on the write. An unknown index goes to
     * ErrorReporter.report and leaves obj unchanged if that call returns.
     */
    public final void __pika$PropertySet(Object obj, int i, Object value) {
        switch (i) {
            case 0:
                ((RecurrenceRuleRecord) obj).endDate = (String) value;
                return;
            case 1:
                ((RecurrenceRuleRecord) obj).frequency = (String) value;
                return;
            // The value must be an Integer or null; a Long or any other Number throws
            // ClassCastException and is not converted.
            case 2:
                ((RecurrenceRuleRecord) obj).interval = (Integer) value;
                return;
            case 3:
                ((RecurrenceRuleRecord) obj).occurrence = (Integer) value;
                return;
            // Only the List type is checked, so elements of the wrong type are not caught here.
            case 4:
                ((RecurrenceRuleRecord) obj).daysOfTheWeek = (List) value;
                return;
            case 5:
                ((RecurrenceRuleRecord) obj).daysOfTheMonth = (List) value;
                return;
            case 6:
                ((RecurrenceRuleRecord) obj).monthsOfTheYear = (List) value;
                return;
            default:
                ErrorReporter.report(String.valueOf(i));
                return;
        }
    }
}
