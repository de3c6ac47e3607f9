// Stand-in for Reanimated's com.swmansion.reanimated.pseudoSelectors.PseudoSelectorManager
// (react-native-reanimated is not served as a build): only the member the app calls, under its R8 name `g`.
package com.swmansion.reanimated.pseudoSelectors;

public class PseudoSelectorManager {
    public static <T> T g(java.util.Map p0, android.view.View p1, com.swmansion.reanimated.pseudoSelectors.PseudoSelectorManager p2, android.view.View p3) {
        throw new UnsupportedOperationException();
    }
}
