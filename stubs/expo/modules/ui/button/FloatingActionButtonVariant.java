// Stand-in for Expo UI's FloatingActionButtonVariant enum: only named as a type here.
package expo.modules.ui.button;

public enum FloatingActionButtonVariant {
}
