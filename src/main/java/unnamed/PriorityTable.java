/*
 * Builds a shared static table that ranks visibilities: public and private map to 0, internal and
 * package to 1, and protected to 2.
 */
package unnamed;

public abstract class PriorityTable {

    public static final PriorityMapBuilder priorities;

    static {
        PriorityMapBuilder builder = new PriorityMapBuilder();
        Integer zero = 0;
        builder.put(PublicVisibility.INSTANCE, zero);
        builder.put(PrivateVisibility.INSTANCE, zero);
        Integer one = 1;
        builder.put(InternalMode.INTERNAL, one);
        builder.put(PackageVisibility.INSTANCE, one);
        builder.put(ProtectedVisibility.INSTANCE, 2);
        priorities = builder.build();
    }
}
