/*
 * Exposes the label and name strings of RelationRecord.New to a descriptor-driven property system.
 * The descriptor numbers them 0 and 1, and the get and set methods switch on that index to reach
 * the matching field.
 */
package unnamed;

import expo.modules.contacts.next.records.fields.RelationRecord;
import expo.modules.kotlin.records.Field;

public final class RelationRecordPropertyAccessor implements ComponentMetadataProvider {
    /**
     * INSTANCE is declared first because the descriptor built on the next line passes it to each
     * property; the opposite order would leave those references null.
     */
    private static final RelationRecordPropertyAccessor INSTANCE = new RelationRecordPropertyAccessor();

    public static final PropertyDescriptorSet descriptor = new PropertyDescriptorSet(RelationRecord.New.class, new AnnotationDescriptor[]{new AnnotationDescriptor(RecordAnnotation.class, 23, AnyType.INSTANCE)}, new PropertyDescriptor[]{new PropertyDescriptor("label", Visibility.PUBLIC, new AnnotationDescriptor[]{new AnnotationDescriptor(Field.class, 23, AnyType.INSTANCE)}, ConverterTypes.STRING, 0, INSTANCE), new PropertyDescriptor("name", Visibility.PUBLIC, new AnnotationDescriptor[]{new AnnotationDescriptor(Field.class, 23, AnyType.INSTANCE)}, ConverterTypes.STRING, 1, INSTANCE)}, new EmptyAnnotation[]{new EmptyAnnotation(), new EmptyAnnotation(), new EmptyAnnotation(), new EmptyAnnotation(), new EmptyAnnotation(), new EmptyAnnotation()});

    /**
     * Index 0 returns the label and 1 the name; any other index is reported through ErrorReporter
     * and returns null.
     */
    @Override
    public Object __pika$PropertyGet(Object component, int i) {
        if (i == 0) {
            return ((RelationRecord.New) component).getLabel();
        } else if (i == 1) {
            return ((RelationRecord.New) component).getName();
        } else {
            ErrorReporter.report(String.valueOf(i));
            return null;
        }
    }

    /**
     * Follows the getter's index mapping. The value is cast to String, so a non-String argument
     * throws ClassCastException; an unknown index changes nothing and is only reported.
     */
    @Override
    public void __pika$PropertySet(Object component, int i, Object value) {
        if (i == 0) {
            ((RelationRecord.New) component).label = (String) value;
        } else if (i == 1) {
            ((RelationRecord.New) component).name = (String) value;
        } else {
            ErrorReporter.report(String.valueOf(i));
        }
    }
}
