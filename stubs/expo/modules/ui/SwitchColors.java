// Stand-in for Expo UI's SwitchColors record: only named as a type here.
package expo.modules.ui;

public final class SwitchColors {
}
