package unnamed;

/** A setting value that ResolvedSettings copies from its builder. */
public interface CodePointSetting {
}
