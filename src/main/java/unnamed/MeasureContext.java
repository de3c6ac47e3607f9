package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/** The scope a node measures in: its density, and the layout result it makes. */
public interface MeasureContext {
    int roundToPx(float dp);

    MeasureOutcome layout(int width, int height, Map alignmentLines, Function1 placement);
}
