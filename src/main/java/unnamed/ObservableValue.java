package unnamed;

/** A value that readers observe. */
public interface ObservableValue<T> {
    T getValue();

    void setValue(T value);
}
