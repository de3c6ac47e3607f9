package unnamed;

/** The qualified name of a class. */
public final class ClassQualifiedName extends QualifiedName {
    public ClassQualifiedName(String name) {
        super(name);
    }
}
