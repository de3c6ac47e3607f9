/*
 * An Encoder whose accept never returns normally. A null value raises a NullPointerException
 * through the throw null statement, and any other value raises a ClassCastException. The static
 * initializer, which runs after INSTANCE is created, passes to AdapterRegistry.build three nested
 * bind calls on EncodedRecord with indices 2 and 3. The innermost bind takes a RecordAdapter built
 * with 1.
 */
package unnamed;

public final class FailingBiConsumer implements Encoder {

    public static final FailingBiConsumer INSTANCE = new FailingBiConsumer();

    static {
        Class<EncodedRecord> elementClass = EncodedRecord.class;
        Class<EncodedRecord> wrapperClass = EncodedRecord.class;
        AdapterRegistry.build(
                AdapterRegistry.bind(
                        EncodedRecord.class,
                        AdapterRegistry.withIndex(
                                AdapterRegistry.bind(
                                        wrapperClass,
                                        AdapterRegistry.withIndex(
                                                AdapterRegistry.bind(elementClass, new RecordAdapter(1)),
                                                2)),
                                3)));
    }

    public FailingBiConsumer() {
    }

    @Override
    public final void accept(Object value, Object encoderContext) {
        if (value == null) {
            ObjectEncoderContext encoder = (ObjectEncoderContext) encoderContext;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }
}
