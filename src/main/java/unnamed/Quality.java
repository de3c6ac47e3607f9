package unnamed;

/** A video recording quality, such as 720p or 1080p, by name. */
public final class Quality {
    public final String name;

    public Quality(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return name;
    }
}
