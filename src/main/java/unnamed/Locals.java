package unnamed;

/** Values that the composition provides to text field nodes. */
public final class Locals {
    /** The state read: the default one until something provides another. */
    public static final LocalKey state = new LocalKey(new ReadState());

    private Locals() {
    }
}
