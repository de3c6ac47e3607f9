// Stand-in for Expo UI's ContentAlignment enum: only named as a type here.
package expo.modules.ui.convertibles;

public enum ContentAlignment {
}
