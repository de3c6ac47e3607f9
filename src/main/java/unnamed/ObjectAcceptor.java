/*
 * Stateless Encoder shared through INSTANCE, whose accept never returns normally; the static
 * initializer registers ModelRecord with ClassRegistry.
 */
package unnamed;

public final class ObjectAcceptor implements Encoder {
    public static final ObjectAcceptor INSTANCE;

    @Override
    public final void accept(Object source, Object context) {
        // A null source ends in a NullPointerException from throw null; any non-null source raises
        // ClassCastException.
        if (source == null) {
            // the cast still checks the context's type before failing
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        INSTANCE = new ObjectAcceptor();
        // The nested calls run innermost first: ModelRecord is registered with
        // FieldAccessorFactory(1), the result is given order 2 and registered again, and so on
        // through order 5 before commit.
        ClassRegistry.commit(

                ClassRegistry.register(ModelRecord.class,
                ClassRegistry.withOrder(
                ClassRegistry.register(ModelRecord.class,
                ClassRegistry.withOrder(
                ClassRegistry.register(ModelRecord.class,
                ClassRegistry.withOrder(
                ClassRegistry.register(ModelRecord.class,
                ClassRegistry.withOrder(
                ClassRegistry.register(ModelRecord.class,
                new FieldAccessorFactory(1)),
                2)),
                3)),
                4)),
                5))

        );
    }
}
