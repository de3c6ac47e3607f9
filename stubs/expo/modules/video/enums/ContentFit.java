// Stand-in for Expo Video's ContentFit enum: only named as a type here.
package expo.modules.video.enums;

public enum ContentFit {
}
