/*
 * Immutable snapshot of five settings taken from a SettingsBuilder, each cast to its concrete
 * type, with value equality and hashing over those five fields.
 */
package unnamed;

import java.util.Arrays;

public final class ResolvedSettings {
    public final SettingSource source;
    public final Boolean useCases;
    public final ShadowingSetting useCompanionObjectNameShadowing;
    public final CodePointSetting useDeprecatedSignatureCodePoint;
    public final CodePointSetting useDeprecatedSignatureHeaderCodePoint;

    /**
     * Each builder field is cast on construction, so a value of the wrong type fails here with
     * ClassCastException, while null passes through.
     */
    public ResolvedSettings(SettingsBuilder builder) {
        this.source = (SettingSource) builder.source;
        this.useCases = (Boolean) builder.useCases;
        this.useCompanionObjectNameShadowing = (ShadowingSetting) builder.useCompanionObjectNameShadowing;
        this.useDeprecatedSignatureCodePoint = (CodePointSetting) builder.useDeprecatedSignatureCodePoint;
        this.useDeprecatedSignatureHeaderCodePoint = (CodePointSetting) builder.useDeprecatedSignatureHeaderCodePoint;
    }

    @Override
    public int hashCode() {
        // The two null entries fill fixed slots in the array. Since every instance contributes the
        // same nulls, the hash depends only on the five fields, matching equals.
        return Arrays.hashCode(new Object[]{this.source, null, this.useCases, null, this.useCompanionObjectNameShadowing, this.useDeprecatedSignatureCodePoint, this.useDeprecatedSignatureHeaderCodePoint});
    }

    @Override
    public boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof ResolvedSettings) {
                ResolvedSettings resolvedSettings = (ResolvedSettings) obj;
                // Both areEqual(null, null) terms are the same for every pair, so equality depends
                // only on the five fields compared pairwise.
                if (Equality.areEqual(this.source, resolvedSettings.source) && Equality.areEqual(null, null) && Equality.areEqual(this.useCases, resolvedSettings.useCases) && Equality.areEqual(null, null) && Equality.areEqual(this.useCompanionObjectNameShadowing, resolvedSettings.useCompanionObjectNameShadowing) && Equality.areEqual(this.useDeprecatedSignatureCodePoint, resolvedSettings.useDeprecatedSignatureCodePoint) && Equality.areEqual(this.useDeprecatedSignatureHeaderCodePoint, resolvedSettings.useDeprecatedSignatureHeaderCodePoint)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }
}
