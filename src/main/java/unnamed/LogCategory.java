package unnamed;

/** Log categories. */
public enum LogCategory {
    Timer
}
