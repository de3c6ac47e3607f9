package unnamed;

/**
 * A type that generated encoders register their fields for.
 */
public interface CaptureSupport {
}
