/*
 * Each setter returns an EffectBuilder, so settings can be chained in one expression.
 */
package unnamed;

import android.graphics.drawable.Drawable;

/** Configures an effect. */
public interface EffectBuilder {
    EffectBuilder withAutoMirror(boolean autoMirror);

    EffectBuilder withPadding(int padding);

    EffectBuilder withBackground(Drawable drawable);

    EffectBuilder withStrictMode(boolean strictMode);

    EffectBuilder withScale(float scale);
}
