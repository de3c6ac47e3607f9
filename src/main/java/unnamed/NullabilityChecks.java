package unnamed;

public final class NullabilityChecks {
    private NullabilityChecks() {
    }

    /**
     * True when the type admits null.
     */
    public static boolean needsNotNull(TypeRef type) {
        return type.unwrap().isNullable();
    }
}
