package unnamed;

/** A video encoder profile. */
public final class VideoProfile {
}
