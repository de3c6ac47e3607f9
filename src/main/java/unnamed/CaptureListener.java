package unnamed;

/** Listens for the outcome of a captured picture that ImportStaging decodes. */
public interface CaptureListener {
}
