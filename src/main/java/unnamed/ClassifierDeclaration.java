package unnamed;

/** A declaration of a class or another classifier. */
public interface ClassifierDeclaration extends Declaration {
}
