package unnamed;

/** The density that an indicator is drawn in. */
public interface DensityInfo extends LayoutDensity {
}
