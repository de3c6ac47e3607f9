package unnamed;

/** A modifier node that measures its child and lays it out. */
public interface LayoutNodeModifier {
    MeasureOutcome measure(MeasureContext context, MeasurableChild child, long constraints);
}
