package unnamed;

/**
 * A single function that takes one value and returns another.
 */
public interface ValueApplier {
    Object apply(Object input);

    @Override
    boolean equals(Object object);
}
