package unnamed;

/** A key whose only state is one int. */
public abstract class IntKeyBase {
    public final int key;

    public IntKeyBase(int key) {
        this.key = key;
    }
}
