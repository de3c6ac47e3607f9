package unnamed;

/** A paint of an SVG element: a colour or a reference. */
public abstract class PaintValue {
}
