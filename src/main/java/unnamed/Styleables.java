package unnamed;

import com.belnovo.agent.android.R;

/** The attribute arrays that ThemeEnforcer reads: the text appearance, then the two enforcement flags. */
public final class Styleables {
    public static final int[] THEME_ENFORCEMENT = {
            android.R.attr.textAppearance, R.attr.enforceMaterialTheme, R.attr.enforceTextAppearance};

    private Styleables() {
    }
}
