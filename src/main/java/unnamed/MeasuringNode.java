package unnamed;

/** A modifier node that measures its child and lays it out. */
public interface MeasuringNode {
    LayoutResult measure(LayoutScope scope, IntrinsicMeasurable measurable, long constraints);
}
