// Stand-in for Expo's expo.modules.kotlin.views.ComposeFunctionHolder (expo-modules-core is not served as
// a build): only the members the app calls.
package expo.modules.kotlin.views;

public class ComposeFunctionHolder extends android.view.View {
    public ComposeFunctionHolder(android.content.Context p0) {super(p0);
    }
}
