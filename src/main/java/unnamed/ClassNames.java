/*
 * Gives the qualified name held in a Kotlin class reference's name field.
 */
package unnamed;

public final class ClassNames {
    public static QualifiedName fqNameOf(KotlinClassRef klass) {
        return klass.name;
    }
}
