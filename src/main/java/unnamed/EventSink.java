package unnamed;

/** What an outline is drawn with. */
public interface EventSink {
}
