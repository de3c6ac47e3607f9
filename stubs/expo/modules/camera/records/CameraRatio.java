// Stand-in for Expo Camera's CameraRatio enum: only named as a type here.
package expo.modules.camera.records;

public enum CameraRatio {
}
