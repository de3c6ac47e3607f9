package unnamed;

public final class ThreeValues {
    public final Object first;
    public final Object second;
    public final Object third;

    public ThreeValues(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final IllegalArgumentException duplicateKeyException() {
        StringBuilder stringBuilder = new StringBuilder("Multiple entries with same key: ");
        stringBuilder.append(this.first);
        stringBuilder.append("=");
        stringBuilder.append(this.second);
        stringBuilder.append(" and ");
        stringBuilder.append(this.first);
        stringBuilder.append("=");
        stringBuilder.append(this.third);
        return new IllegalArgumentException(stringBuilder.toString());
    }
}
