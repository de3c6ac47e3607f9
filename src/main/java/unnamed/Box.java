package unnamed;

/** The density that insets are resolved against. */
public interface Box {
}
