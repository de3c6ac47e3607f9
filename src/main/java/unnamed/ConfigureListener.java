package unnamed;

/** Told to configure a target. */
public interface ConfigureListener {
    void onConfigure(ConfigureTarget target);
}
