/*
 * Encoder singleton for ModelRecord. Its static initializer builds a nested chain of bindings
 * through AdapterRegistry when the class is first initialized. encode never returns normally. With
 * a null first argument, it casts the second argument to EncodingContext and then throws
 * NullPointerException. With any other first argument, it throws ClassCastException.
 */
package unnamed;

public final class ModelRecordTypeAdapter implements RecordEncoder {
    /**
     * Static initializers run in textual order, so INSTANCE exists before the registration block
     * below runs.
     */
    public static final ModelRecordTypeAdapter INSTANCE = new ModelRecordTypeAdapter();

    static {
        // The chain is built from the inside out. FieldAccessorFactory(1) is bound to
        // ModelRecord.class, that binding is nested with 2 and bound again, and so on through 6.
        // The outermost binding is then passed to complete. Each bindModel call receives the
        // result of the call inside it, so changing a number or the nesting changes what complete
        // receives. The return value of complete is discarded, so the block matters only for what
        // these calls do.
        AdapterRegistry.complete(
                AdapterRegistry.bindModel(
                        ModelRecord.class,
                        AdapterRegistry.nestModel(
                                AdapterRegistry.bindModel(
                                        ModelRecord.class,
                                        AdapterRegistry.nestModel(
                                                AdapterRegistry.bindModel(
                                                        ModelRecord.class,
                                                        AdapterRegistry.nestModel(
                                                                AdapterRegistry.bindModel(
                                                                        ModelRecord.class,
                                                                        AdapterRegistry.nestModel(
                                                                                AdapterRegistry.bindModel(
                                                                                        ModelRecord.class,
                                                                                        AdapterRegistry.nestModel(
                                                                                                AdapterRegistry.bindModel(
                                                                                                        ModelRecord.class,
                                                                                                        new FieldAccessorFactory(
                                                                                                                1
                                                                                                        )
                                                                                                ),
                                                                                                2
                                                                                        )
                                                                                ),
                                                                                3
                                                                        )
                                                                ),
                                                                4
                                                        )
                                                ),
                                                5
                                        )
                                ),
                                6
                        )
                )
        );
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            // A non-null obj2 that is not an EncodingContext makes this cast throw
            // ClassCastException before the throw below is reached.
            EncodingContext context = (EncodingContext) obj2;
            // Throwing null raises NullPointerException.
            throw null;
        } else {
            throw new ClassCastException();
        }
    }
}
