package unnamed;

import kotlin.jvm.functions.Function2;

/** Composable content: called with the composer and its change flags. */
public interface ContentFunction extends Function2 {
}
