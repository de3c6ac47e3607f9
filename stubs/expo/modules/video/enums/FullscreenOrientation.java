// Stand-in for Expo Video's FullscreenOrientation enum: only named as a type here.
package expo.modules.video.enums;

public enum FullscreenOrientation {
}
