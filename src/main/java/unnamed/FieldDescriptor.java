package unnamed;

/**
 * A field as encoders name it: its name, for JSON, and its protobuf tag (0 when it has none).
 * Generated registrations keep the names blank.
 */
public final class FieldDescriptor {
    public final String name;
    public final int tag;

    public FieldDescriptor(String name, int tag) {
        this.name = name;
        this.tag = tag;
    }

    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name, 0);
    }

    @Override
    public String toString() {
        return "FieldDescriptor{name=" + name + ", tag=" + tag + "}";
    }
}
