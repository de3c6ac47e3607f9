package unnamed;

/** The shape a segmented or switch item is drawn in. */
public class Shape {
}
