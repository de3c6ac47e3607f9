package unnamed;

/** Wraps a subtitle track's output; tracksEnded is set once all tracks are known. */
public final class SubtitleTrackSink implements TrackSink {
    public final TrackSink delegate;
    public final SubtitleParserSource parserSource;
    public boolean tracksEnded;

    public SubtitleTrackSink(TrackSink delegate, SubtitleParserSource parserSource) {
        this.delegate = delegate;
        this.parserSource = parserSource;
    }
}
