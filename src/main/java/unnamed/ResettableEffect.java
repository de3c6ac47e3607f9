package unnamed;

/** An effect that can be reset and destroyed. */
public interface ResettableEffect {
    void destroy();

    void onReset();
}
