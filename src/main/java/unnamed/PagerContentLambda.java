/*
 * Holds the arguments of a horizontal pager's content call and replays that call as a two-argument
 * function taking a composer and an integer. On invoke it calls HorizontalPagerContent.render with
 * the same modifier, props, pager states and page and scroll callbacks. It passes the composer it
 * receives and flags derived from the captured changed flags.
 */
package unnamed;

import expo.modules.ui.HorizontalPagerProps;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PagerContentLambda implements Function2 {
    public final PagerModifier modifier;
    public final HorizontalPagerProps props;
    public final PagerStateHolder contentState;
    public final PagerStateHolder pagerState;
    public final Function1 onPageChange;
    public final Function1 onPageSelected;
    public final Function1 onScrollStart;
    public final Function1 onScrollEnd;
    public final Function1 onSettled;
    /**
     * Captured changed flags; each invoke sets the lowest bit before passing them through
     * ChangedFlags.update.
     */
    public final int changedFlags;
    /**
     * Selects a switch branch in invoke; both branches make the same render call, so every value
     * behaves alike.
     */
    public final int variantCode;

    public PagerContentLambda(PagerModifier modifier, HorizontalPagerProps props, PagerStateHolder contentState, 
        PagerStateHolder pagerState, Function1 onPageChange, Function1 onPageSelected, 
        Function1 onScrollStart, Function1 onScrollEnd, Function1 onSettled, 
        int changedFlags, int variantCode) {
        this.modifier = modifier;
        this.props = props;
        this.contentState = contentState;
        this.pagerState = pagerState;
        this.onPageChange = onPageChange;
        this.onPageSelected = onPageSelected;
        this.onScrollStart = onScrollStart;
        this.onScrollEnd = onScrollEnd;
        this.onSettled = onSettled;
        this.changedFlags = changedFlags;
        this.variantCode = variantCode;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (variantCode) {
            case 0: {
                ComposeContext composerArg = (ComposeContext) arg1;
                ((Integer) arg2).intValue();
                int compositionFlags = ChangedFlags.update(changedFlags | 1);
                HorizontalPagerContent.render(modifier, props, contentState, pagerState, 
                    onPageChange, onPageSelected, onScrollStart, 
                    onScrollEnd, onSettled, composerArg, compositionFlags);
                return Unit.INSTANCE;
            }
            default: {
                ComposeContext composerArg = (ComposeContext) arg1;
                ((Integer) arg2).intValue();
                int compositionFlags = ChangedFlags.update(changedFlags | 1);
                HorizontalPagerContent.render(modifier, props, contentState, pagerState, 
                    onPageChange, onPageSelected, onScrollStart, 
                    onScrollEnd, onSettled, composerArg, compositionFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
