/*
 * Describes the three fields of DateRecord.ContactDateRecord, year, month and day, at indexes 0, 1
 * and 2, and reads or writes them by that index. year uses an optional int converter and accepts
 * null on set. month and day use a plain int converter, carry an extra DateRange annotation, and
 * reject null when set. The descriptor set and both accessors must keep the same index order.
 */
package unnamed;

import expo.modules.contacts.next.records.fields.DateRecord;
import expo.modules.kotlin.records.Field;

public final class ContactDateRecordDescriptor implements ComponentMetadataProvider {

    public static final PropertyDescriptorSet descriptor;

    static {
        ContactDateRecordDescriptor accessor = new ContactDateRecordDescriptor();
        Visibility publicVisibility = Visibility.PUBLIC;

        // Every property shares this one accessor instance, and the record class itself is marked
        // with RecordAnnotation.
        descriptor = new PropertyDescriptorSet(
            DateRecord.ContactDateRecord.class,
            new AnnotationDescriptor[]{new AnnotationDescriptor(RecordAnnotation.class, 23, AnyType.INSTANCE)},
            new PropertyDescriptor[]{
                new PropertyDescriptor(
                    "year",
                    publicVisibility,
                    new AnnotationDescriptor[]{new AnnotationDescriptor(Field.class, 23, AnyType.INSTANCE)},
                    ConverterTypes.optionalInt,
                    0,
                    accessor
                ),
                new PropertyDescriptor(
                    "month",
                    publicVisibility,
                    new AnnotationDescriptor[]{
                        new AnnotationDescriptor(DateRange.class, 23, AnyType.INSTANCE),
                        new AnnotationDescriptor(Field.class, 23, AnyType.INSTANCE)
                    },
                    ConverterTypes.INT,
                    1,
                    accessor
                ),
                new PropertyDescriptor(
                    "day",
                    publicVisibility,
                    new AnnotationDescriptor[]{
                        new AnnotationDescriptor(DateRange.class, 23, AnyType.INSTANCE),
                        new AnnotationDescriptor(Field.class, 23, AnyType.INSTANCE)
                    },
                    ConverterTypes.INT,
                    2,
                    accessor
                )
            },
            new EmptyAnnotation[]{
                new EmptyAnnotation(), new EmptyAnnotation(), new EmptyAnnotation(), new EmptyAnnotation(),
                new EmptyAnnotation(), new EmptyAnnotation(), new EmptyAnnotation()
            }
        );
    }

    @Override
    public final Object __pika$PropertyGet(Object target, int index) {
        // Each branch null-checks the target with getClass() before casting, so a null target
        // throws NullPointerException.
        if (index == 0) {
            target.getClass();
            return ((DateRecord.ContactDateRecord) target).getYear();
        }
        if (index == 1) {
            target.getClass();
            return ((DateRecord.ContactDateRecord) target).getMonth();
        }
        if (index == 2) {
            target.getClass();
            return ((DateRecord.ContactDateRecord) target).getDay();
        }
        // Any index other than 0, 1 or 2 is reported and the getter returns null.
        ErrorReporter.report(String.valueOf(index));
        return null;
    }

    @Override
    public final void __pika$PropertySet(Object target, int index, Object value) {
        // year is optional, so a null value is stored without a check.
        if (index == 0) {
            ((DateRecord.ContactDateRecord) target).year = (Integer) value;
            return;
        }
        if (index == 1) {
            DateRecord.ContactDateRecord record = (DateRecord.ContactDateRecord) target;
            // month and day are required, so getClass() rejects null before the Integer is
            // assigned.
            value.getClass();
            record.month = (Integer) value;
            return;
        }
        if (index == 2) {
            DateRecord.ContactDateRecord record = (DateRecord.ContactDateRecord) target;
            value.getClass();
            record.day = (Integer) value;
            return;
        }
        // An unknown index is reported and the record is left unchanged.
        ErrorReporter.report(String.valueOf(index));
    }
}
