// Stand-in for Expo UI's expo.modules.ui.SlotView (Expo UI is not served as a build): only the members the
// app calls.
package expo.modules.ui;

public class SlotView {
}
