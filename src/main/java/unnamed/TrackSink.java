package unnamed;

/** Receives one track's samples. */
public interface TrackSink {
}
