/*
 * Supplies the CameraSetupConfig through a single getter.
 */
package unnamed;

public interface CameraXConfigProvider {
    CameraSetupConfig getCameraXConfig();
}
