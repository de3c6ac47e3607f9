/*
 * Resolves theme colors from a style id and forwards touch-down and touch-up events to the nearest
 * interceptor in the view tree. `resolveStyleColor` reads the theme state from the composition's
 * local values and returns the color field that matches the id. The two dispatch methods share the
 * same walk: they start at the given view, climb parents until a `TouchInterceptor` is found, and
 * forward the event to it. If no interceptor is found, the event is silently dropped.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

abstract public class TouchEventDispatcher {

  public static final DefaultHolder DEFAULT_INSTANCE = new DefaultHolder();

  /**
   * Retrieves the theme color value associated with the given style ID.
   *
   * <p>If the ID is not recognized, the color for style ID 0 is returned.
   *
   * @param styleId The style ID, corresponding to a themed color.
   * @return The `ColorValue` associated with the given ID.
   */
  public static final ColorValue resolveStyleColor(ComposeContext c, int styleId) {
    // The theme state is read from the context's locals on every call, so the result follows
    // whichever theme is current in that context.
    final ThemeColors themeColors = ((ThemeState) ((ContextHolder) c).readLocal(ThemeKeys.themeState)).colors;
    // Each id from 0 to 29 is tested once and has its own field, so the order of the tests does
    // not change the result; for example, 27 returns `colorForStyle27`.
    if (styleId == 3) {
      return themeColors.colorForStyle3;
    }
    if (styleId == 4) {
      return themeColors.colorForStyle4;
    }
    if (styleId == 5) {
      return themeColors.colorForStyle5;
    }
    if (styleId == 6) {
      return themeColors.colorForStyle6;
    }
    if (styleId == 7) {
      return themeColors.colorForStyle7;
    }
    if (styleId == 8) {
      return themeColors.colorForStyle8;
    }
    if (styleId == 12) {
      return themeColors.colorForStyle12;
    }
    if (styleId == 13) {
      return themeColors.colorForStyle13;
    }
    if (styleId == 14) {
      return themeColors.colorForStyle14;
    }
    if (styleId == 0) {
      return themeColors.colorForStyle0;
    }
    if (styleId == 1) {
      return themeColors.colorForStyle1;
    }
    if (styleId == 2) {
      return themeColors.colorForStyle2;
    }
    if (styleId == 9) {
      return themeColors.colorForStyle9;
    }
    if (styleId == 10) {
      return themeColors.colorForStyle10;
    }
    if (styleId == 11) {
      return themeColors.colorForStyle11;
    }
    if (styleId == 18) {
      return themeColors.colorForStyle18;
    }
    if (styleId == 19) {
      return themeColors.colorForStyle19;
    }
    if (styleId == 20) {
      return themeColors.colorForStyle20;
    }
    if (styleId == 21) {
      return themeColors.colorForStyle21;
    }
    if (styleId == 22) {
      return themeColors.colorForStyle22;
    }
    if (styleId == 23) {
      return themeColors.colorForStyle23;
    }
    if (styleId == 27) {
      return themeColors.colorForStyle27;
    }
    if (styleId == 28) {
      return themeColors.colorForStyle28;
    }
    if (styleId == 29) {
      return themeColors.colorForStyle29;
    }
    if (styleId == 15) {
      return themeColors.colorForStyle15;
    }
    if (styleId == 16) {
      return themeColors.colorForStyle16;
    }
    if (styleId == 17) {
      return themeColors.colorForStyle17;
    }
    if (styleId == 24) {
      return themeColors.colorForStyle24;
    }
    if (styleId == 25) {
      return themeColors.colorForStyle25;
    }
    if (styleId == 26) {
      return themeColors.colorForStyle26;
    }
    return themeColors.colorForStyle0;
  }

  /**
   * The view itself is checked first, so a view that is an interceptor receives its own down
   * event.
   */
  public static final void dispatchTouchDown(ViewGroup view, MotionEvent event) {
    View v = view;
    TouchInterceptor interceptor;
    // Walk up the view hierarchy to the nearest TouchInterceptor.
    while (true) {
      if (v instanceof TouchInterceptor) {
        interceptor = (TouchInterceptor) v;
        break;
      }
      // A null parent means the root was reached with no interceptor, which ends the walk.
      ViewParent parent = v.getParent();
      if (parent == null) {
        interceptor = null;
        break;
      }
      // The cast below relies on the parent being a View, and this check is given that test.
      Preconditions2.check(parent instanceof View);
      v = (View) parent;
    }
    // With no interceptor up to the root, the event is dropped and nothing is called.
    if (interceptor != null) {
      interceptor.onTouchDown(view, event);
    }
  }

  /**
   * Uses the same upward walk as `dispatchTouchDown` but calls `onTouchUp`, so a down and its
   * matching up reach the same interceptor if the hierarchy has not changed between them.
   */
  public static final void dispatchTouchUp(ViewGroup view, MotionEvent event) {
    View v = view;
    TouchInterceptor interceptor;
    // Walk up the view hierarchy to the nearest TouchInterceptor.
    while (true) {
      if (v instanceof TouchInterceptor) {
        interceptor = (TouchInterceptor) v;
        break;
      }
      ViewParent parent = v.getParent();
      if (parent == null) {
        interceptor = null;
        break;
      }
      Preconditions2.check(parent instanceof View);
      v = (View) parent;
    }
    if (interceptor != null) {
      interceptor.onTouchUp(view, event);
    }
  }

}
