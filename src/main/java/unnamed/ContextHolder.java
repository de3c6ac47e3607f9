package unnamed;

/** Holds a context value and gives it when asked. */
public class ContextHolder {
    public Object value;

    public ContextHolder(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
