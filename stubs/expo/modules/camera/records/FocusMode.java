// Stand-in for Expo Camera's FocusMode enum: only the constant the app reads.
package expo.modules.camera.records;

public enum FocusMode {
    OFF
}
