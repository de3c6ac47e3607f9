package unnamed;

public final class RecordTypeRegistrar implements Encoder {

    public static final RecordTypeRegistrar INSTANCE = new RecordTypeRegistrar();

    // Registers the record type nested three levels deep.
    static {
        Class<RecordType> innerType = RecordType.class;
        Class<RecordType> middleType = RecordType.class;
        // Built inside out: the innermost entry gets tag 1, and each enclosing level gets the next
        // index, 2 then 3.
        Registrations.register(Registrations.recordEntry(RecordType.class, Registrations.recordIndex(Registrations.recordEntry(middleType, Registrations.recordIndex(Registrations.recordEntry(innerType, new RecordFieldTag(1)), 2)), 3)));
    }

    // Never encodes: a null value fails after the context cast, any other value with ClassCastException.
    @Override
    public void accept(Object value, Object context) {
        if (value == null) {
            EncodingContext encodingContext = (EncodingContext) context;
            // A non-EncodingContext context fails first with ClassCastException; otherwise throw
            // null raises NullPointerException.
            throw null;
        }
        throw new ClassCastException();
    }
}
