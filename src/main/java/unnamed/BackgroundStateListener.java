package unnamed;

/** Told when the app moves between background and foreground. */
public interface BackgroundStateListener {
    void onBackgroundStateChanged(boolean background);
}
