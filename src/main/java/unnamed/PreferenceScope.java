package unnamed;

/** The scope a preference check belongs to. */
public interface PreferenceScope {
}
