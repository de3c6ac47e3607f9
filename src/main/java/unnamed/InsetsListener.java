/*
 * Copies the top and bottom system-window insets into the splash view and requests a new layout so
 * they take effect; the insets are returned unconsumed.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** Keeps the launch splash's text clear of the system bars. */
public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    public final SplashView splash;

    public InsetsListener(SplashView splash) {
        this.splash = splash;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        splash.topInset = insets.getSystemWindowInsetTop();
        splash.bottomInset = insets.getSystemWindowInsetBottom();
        splash.requestLayout();
        return insets;
    }
}
