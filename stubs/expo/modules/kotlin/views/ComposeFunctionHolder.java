package expo.modules.kotlin.views;

import unnamed.*;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class ComposeFunctionHolder extends android.view.View {
    public ComposeFunctionHolder(android.content.Context p0) {super(p0);
    }
}
