/*
 * Wraps a mutable packed ARGB int as a paint value; because argb is public, changing BLACK or
 * TRANSPARENT affects every user of them.
 */
package unnamed;

public final class ArgbColor extends PaintValue {
    public int argb;

    public ArgbColor(int argb) {
        this.argb = argb;
    }

    public final String toString() {
        return String.format("", this.argb);
    }

    public static final ArgbColor BLACK = new ArgbColor(-16777216);
    public static final ArgbColor TRANSPARENT = new ArgbColor(0);
}
