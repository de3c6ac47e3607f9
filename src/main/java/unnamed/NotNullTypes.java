package unnamed;

public final class NotNullTypes {
    private NotNullTypes() {
    }

    /**
     * The type made not-null directly, or null for an intersection, whose members are made not-null
     * one by one instead. flag asks to keep the type as it is when it already excludes null.
     */
    public static BaseType makeNotNull(BaseType type, boolean flag) {
        if (type.getConstructor() instanceof IntersectionShape) return null;
        if (flag && !type.isNullable()) return type;
        return type.withNullability(false);
    }
}
