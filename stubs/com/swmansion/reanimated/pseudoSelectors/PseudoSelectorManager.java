package com.swmansion.reanimated.pseudoSelectors;

import unnamed.*;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class PseudoSelectorManager {
    public static <T> T g(java.util.Map p0, android.view.View p1, com.swmansion.reanimated.pseudoSelectors.PseudoSelectorManager p2, android.view.View p3) {
        throw new UnsupportedOperationException();
    }
}
