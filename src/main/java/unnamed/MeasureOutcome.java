package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/** The result of measuring a node: its size, alignment lines and how it places its children. */
public final class MeasureOutcome implements LayoutResult {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final Function1 placement;

    public MeasureOutcome(int width, int height, Map alignmentLines, Function1 placement) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placement = placement;
    }
}
