package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class ComposeViewScope {
    public ComposableScopeBase scope;
    public expo.modules.kotlin.views.ComposeFunctionHolder view;
    public Object hostContext;
    public Object eventHub;
}
