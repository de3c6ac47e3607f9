package unnamed;

/** Text with styles. */
public interface StyledText {
}
