package unnamed;

/** The composition context a composition is made in; each release hands back one hold on it. */
public class ParentContext {
    public int releases;

    public void release() {
        this.releases++;
    }
}
