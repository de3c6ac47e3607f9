package unnamed;

public final class EntityTypeRegistrar implements Encoder {

    public static final EntityTypeRegistrar INSTANCE = new EntityTypeRegistrar();

    // Registers the entity type nested four levels deep.
    static {
        Class<EntityType> firstType = EntityType.class;
        Class<EntityType> secondType = EntityType.class;
        Class<EntityType> thirdType = EntityType.class;
        // Built inside out: the innermost entry gets tag 1, and each enclosing level gets the next
        // index, 2, 3, then 4. This runs once, after INSTANCE exists.
        Registrations.register(Registrations.entityEntry(EntityType.class, Registrations.entityIndex(Registrations.entityEntry(thirdType, Registrations.entityIndex(Registrations.entityEntry(secondType, Registrations.entityIndex(Registrations.entityEntry(firstType, new EntityFieldTag(1)), 2)), 3)), 4)));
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
