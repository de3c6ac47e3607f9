package unnamed;

/** The screen density that a layout measures with. */
public interface LayoutDensity {
}
