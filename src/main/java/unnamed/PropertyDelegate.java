package unnamed;

/** A delegated property: reads and writes its value for the owner. */
public interface PropertyDelegate {
    Object getValue(PropertyRef property, Object owner);

    void setValue(PropertyRef property, Object owner, Object value);
}
