package unnamed;

/** What measuring a layout node gives the layout engine. */
public interface LayoutResult {
}
