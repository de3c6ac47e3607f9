package unnamed;

/** A key that match categories are looked up by. */
public final class CategoryKey {
    public final String name;

    public CategoryKey(String name) {
        this.name = name;
    }
}
