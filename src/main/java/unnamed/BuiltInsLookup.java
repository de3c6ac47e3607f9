package unnamed;

/** Looks built-in classes up by name. */
public final class BuiltInsLookup {
    public static BuiltInsLookup of(KotlinClassRef klass) {
        return new BuiltInsLookup();
    }

    public KotlinClassRef classByName(ClassQualifiedName name) {
        return new KotlinClassRef(name);
    }
}
