package unnamed;

/**
 * A type constructor; NOTHING is the bottom type's, which no combination changes.
 */
public class TypeShape {
    public static final TypeShape NOTHING = new TypeShape("Nothing");

    public final String name;

    public TypeShape(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
