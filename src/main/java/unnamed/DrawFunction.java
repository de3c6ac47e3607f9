package unnamed;

import kotlin.jvm.functions.Function3;

/** A body that the layout or drawing engine calls with three arguments. */
public interface DrawFunction extends Function3 {
}
