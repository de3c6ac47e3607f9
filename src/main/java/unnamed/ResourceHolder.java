package unnamed;

/** Holds a value that references are taken to. */
public final class ResourceHolder {
    public Object value;

    public ResourceHolder(Object value) {
        this.value = value;
    }
}
