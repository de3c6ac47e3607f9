package unnamed;

/** A toggle's interaction state: how many interactions are active. */
public final class r68 implements oh7 {
    public int active;

    public r68(int active) {
        this.active = active;
    }
}
