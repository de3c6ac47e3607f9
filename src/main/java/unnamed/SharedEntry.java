package unnamed;

/** One shared entry (SharedEntries.DEFAULT). */
public final class SharedEntry {
    public final String name;

    public SharedEntry(String name) {
        this.name = name;
    }
}
