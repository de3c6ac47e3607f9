package unnamed;

/** A class found in a package, with the Java class it comes from. */
public final class ClassDeclaration implements ClassifierDeclaration {
    public final DeclarationName name;
    public final Declaration owner;
    public final ClassSource source;

    public ClassDeclaration(DeclarationName name, Declaration owner, ClassSource source) {
        this.name = name;
        this.owner = owner;
        this.source = source;
    }

    public DeclarationName getName() {
        return name;
    }

    @Override
    public Declaration owner() {
        return owner;
    }
}
