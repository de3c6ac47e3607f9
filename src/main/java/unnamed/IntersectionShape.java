package unnamed;

import java.util.Collection;
import java.util.Objects;

/**
 * The constructor of an intersection type: its member types, and the one preferred for display.
 */
public final class IntersectionShape extends TypeShape {
    public final Iterable members;
    public TypeRef preferred;

    public IntersectionShape(Collection members) {
        super("{" + members + "}");
        this.members = members;
    }

    public PlainType createType() {
        return new PlainType(this, false);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntersectionShape && ((IntersectionShape) other).members.equals(members);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(members);
    }
}
