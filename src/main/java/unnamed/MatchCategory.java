package unnamed;

/** A category of matches, by the keys that belong to it; NONE holds no key. */
public enum MatchCategory {
    NONE(new CategoryKey[0]);

    public static final EntryList ENTRIES = new EntryList(values());

    public final CategoryKey[] keys;

    MatchCategory(CategoryKey[] keys) {
        this.keys = keys;
    }
}
