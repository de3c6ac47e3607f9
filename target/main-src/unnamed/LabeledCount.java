package unnamed;

public final class LabeledCount {
    public final String name;
    public final int count;

    public LabeledCount(String name, int count) {
        this.name = name;
        this.count = count;
    }
}
