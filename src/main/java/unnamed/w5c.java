package unnamed;

/** A declaration visibility: its name (PrivateVisibility). */
public abstract class w5c {
    public final String name;

    protected w5c(String name, boolean isPublicApi) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
