package unnamed;

/** A class of Kotlin's built-ins, by its qualified name. */
public final class KotlinClassRef {
    public final QualifiedName name;

    public KotlinClassRef(QualifiedName name) {
        this.name = name;
    }
}
