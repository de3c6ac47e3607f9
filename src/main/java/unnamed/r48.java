package unnamed;

/** Fixed padding values. */
public final class r48 implements p48 {
    public final float horizontal;
    public final float vertical;

    public r48(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}
