package unnamed;

/** Where a scope lookup comes from; NONE for a lookup the scope makes itself. */
public final class LookupSite {
    public static final LookupSite NONE = new LookupSite();
}
