package unnamed;

/* The app's own class, missing from the decompiled code and not written yet: the members its callers name, plain or throwing. */
public class PromotedStyle {
    public java.util.List segments;
    public java.util.List points;
    public int progress;
    public boolean styledByProgress;
    public PromotedStyle(int p0) {
    }
    public PromotedStyle() {
    }
}
