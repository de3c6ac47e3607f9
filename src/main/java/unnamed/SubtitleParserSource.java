package unnamed;

/** Gives the parsers of subtitle tracks. */
public interface SubtitleParserSource {
}
