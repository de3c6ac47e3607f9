package unnamed;

/** A pager's measure result: its size; kind 2 is the empty result, with no size. */
public class PagerDecorator {
    public final int kind;

    public PagerDecorator(int kind) {
        this.kind = kind;
    }

    public int getWidth() {
        return 0;
    }

    public int getHeight() {
        return 0;
    }
}
