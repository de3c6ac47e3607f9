package unnamed;

/** A child that can be measured under packed constraints. */
public interface MeasurableChild {
    PlaceableItem measure(long constraints);
}
