package unnamed;

/** The player's track selection constraints. */
public final class TrackSelectionParameters {
}
