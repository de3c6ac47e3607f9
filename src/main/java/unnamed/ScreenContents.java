package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** A bundled composable whose body is not in the app (not drawn here: Compose's layout engine is not rebuilt). */
public final class ScreenContents {
    public static void screenContent(Long startValue, Long endValue, long displayedMillis, int mode, Function2 onSelection, Function1 onDisplayed, MessageListScope messageListScope, ValueRange range, ColorPalette palette, SelectionRules rules, TextStyles typography, MessageAction onEditMessage, MessageAction onDeleteMessage, MessageAction onCopyMessage, ContextHolder composer, int changed) {
    }
}
