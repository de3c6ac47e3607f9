package unnamed;

/** A declaration visibility: its name and whether it is public API (PrivateVisibility). */
public abstract class w5c {
    public final String name;
    public final boolean isPublicApi;

    protected w5c(String name, boolean isPublicApi) {
        this.name = name;
        this.isPublicApi = isPublicApi;
    }

    @Override
    public String toString() {
        return name;
    }
}
