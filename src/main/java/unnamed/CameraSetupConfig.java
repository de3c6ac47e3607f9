package unnamed;

/** The configuration that CameraX is set up with. */
public final class CameraSetupConfig {
}
