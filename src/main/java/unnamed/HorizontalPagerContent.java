package unnamed;

import expo.modules.ui.HorizontalPagerProps;

import kotlin.jvm.functions.Function1;

/** Expo UI's horizontal pager composable, whose body is not in the app (not drawn here: Compose's layout engine is not rebuilt). */
public final class HorizontalPagerContent {
    public static void render(PagerModifier modifier, HorizontalPagerProps props, PagerStateHolder contentState, PagerStateHolder pagerState, Function1 onPageChange, Function1 onPageSelected, Function1 onScrollStart, Function1 onScrollEnd, Function1 onSettled, ComposeContext composer, int changed) {
    }
}
