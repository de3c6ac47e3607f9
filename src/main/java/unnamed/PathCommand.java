package unnamed;

/** A command of a vector path; flags tell its kind (bit 0: a curve, bit 1: a quadratic one). */
public abstract class PathCommand {
    public final int flags;

    public PathCommand(int flags) {
        this.flags = flags;
    }
}
