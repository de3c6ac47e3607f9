package unnamed;

/** Creates the outputs of an extractor's tracks. */
public interface TrackOutputFactory {
    TrackSink track(int id, int type);

    void endTracks();

    void seekMap(SeekInfo seekInfo);
}
