package unnamed;

/** The values that ResolvedSettings copies when it is made. */
public final class SettingsBuilder {
    public Object source;
    public Object useCases;
    public Object useCompanionObjectNameShadowing;
    public Object useDeprecatedSignatureCodePoint;
    public Object useDeprecatedSignatureHeaderCodePoint;
}
