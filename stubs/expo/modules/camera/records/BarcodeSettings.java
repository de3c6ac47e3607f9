// Stand-in for Expo Camera's BarcodeSettings record: only named as a type here.
package expo.modules.camera.records;

public final class BarcodeSettings {
}
