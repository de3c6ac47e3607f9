package unnamed;

/** Where a captured picture that ImportStaging decodes is written. */
public interface CaptureOutput {
}
