package unnamed;

/** The name of a class member, shown as its plain text. */
public final class MemberName {
    public final String name;

    public MemberName(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MemberName && ((MemberName) o).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
