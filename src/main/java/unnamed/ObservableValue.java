package unnamed;

/** A value that readers observe. */
public interface ObservableValue {
    Object getValue();

    void setValue(Object value);
}
