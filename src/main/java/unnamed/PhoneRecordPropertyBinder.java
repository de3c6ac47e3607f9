/*
 * Describes PhoneRecord.Existing through a static descriptor set and reads and writes its
 * properties by index: 0 id, a required string, then 1 label and 2 number, both optional strings.
 * Each property descriptor records a name, annotations, a converter type and an index, and points
 * back at this binder, so those indexes must match the branches in the get and set methods. A bad
 * index is reported, not thrown by this code.
 */
package unnamed;

import expo.modules.contacts.next.records.fields.PhoneRecord;
import expo.modules.kotlin.records.Field;

public final class PhoneRecordPropertyBinder implements ComponentMetadataProvider {
    public static final PropertyDescriptorSet PHONE_RECORD_DESCRIPTOR;

    static {
        PhoneRecordPropertyBinder binder = new PhoneRecordPropertyBinder();
        PropertyDescriptor[] properties = new PropertyDescriptor[3];
        AnnotationDescriptor[] classAnnotations = {new AnnotationDescriptor(RecordAnnotation.class, 23, AnyType.INSTANCE)};
        // id carries both the id annotation and Field, while label and number carry only Field.
        AnnotationDescriptor[] idAnnotations = {new AnnotationDescriptor(IdAnnotation.class, 23, AnyType.INSTANCE), new AnnotationDescriptor(Field.class, 23, AnyType.INSTANCE)};
        properties[0] = new PropertyDescriptor("id", Visibility.PUBLIC, idAnnotations, ConverterTypes.STRING, 0, binder);
        AnnotationDescriptor[] labelAnnotations = {new AnnotationDescriptor(Field.class, 23, AnyType.INSTANCE)};
        properties[1] = new PropertyDescriptor("label", Visibility.PUBLIC, labelAnnotations, ConverterTypes.optionalString, 1, binder);
        AnnotationDescriptor[] numberAnnotations = {new AnnotationDescriptor(Field.class, 23, AnyType.INSTANCE)};
        properties[2] = new PropertyDescriptor("number", Visibility.PUBLIC, numberAnnotations, ConverterTypes.optionalString, 2, binder);
        EmptyAnnotation[] extras = {new EmptyAnnotation(), new EmptyAnnotation(), new EmptyAnnotation(), new EmptyAnnotation(), new EmptyAnnotation(), new EmptyAnnotation(), new EmptyAnnotation()};
        PHONE_RECORD_DESCRIPTOR = new PropertyDescriptorSet(PhoneRecord.Existing.class, classAnnotations, properties, extras);
    }

    @Override
    public final Object __pika$PropertyGet(Object obj, int i) {
        // In each branch the getClass call throws NullPointerException for a null record before
        // the getter runs.
        if (i == 0) {
            ((PhoneRecord.Existing) obj).getClass();
            return ((PhoneRecord.Existing) obj).getId();
        }
        if (i == 1) {
            ((PhoneRecord.Existing) obj).getClass();
            return ((PhoneRecord.Existing) obj).getLabel();
        }
        // Any other index is reported by its number. If the report returns, null is the result.
        if (i != 2) {
            ErrorReporter.report(String.valueOf(i));
            return null;
        }
        ((PhoneRecord.Existing) obj).getClass();
        return ((PhoneRecord.Existing) obj).getNumber();
    }

    @Override
    public final void __pika$PropertySet(Object obj, int i, Object obj2) {
        if (i == 0) {
            PhoneRecord.Existing existing = (PhoneRecord.Existing) obj;
            // id must not be null: getClass rejects a null value with NullPointerException. label
            // and number accept null.
            obj2.getClass();
            existing.id = (String) obj2;
        } else if (i == 1) {
            ((PhoneRecord.Existing) obj).label = (String) obj2;
        } else if (i != 2) {
            // For an unknown index nothing is assigned and only the report happens.
            ErrorReporter.report(String.valueOf(i));
        } else {
            ((PhoneRecord.Existing) obj).number = (String) obj2;
        }
    }
}
