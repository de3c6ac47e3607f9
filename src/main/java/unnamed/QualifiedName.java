/*
 * Wraps a class name with value equality. Two instances are equal when their names match, and the
 * hash comes from the name.
 */
package unnamed;

import java.util.Objects;

/** A qualified class name. */
public class QualifiedName {
    public final String name;

    public QualifiedName(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof QualifiedName && ((QualifiedName) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name);
    }
}
