/*
 * Non-sticky player event that carries new track selection parameters, with equality and hashing
 * delegated to those parameters.
 */
package unnamed;

/**
 * Emitted when the {@link TrackSelectionParameters} have changed.
 */
public final class TrackSelectionParametersChanged extends PlayerEvent {

    public final TrackSelectionParameters trackSelectionParameters;

    public TrackSelectionParametersChanged(final TrackSelectionParameters trackSelectionParameters) {
        super();
        // Calling getClass on a null argument throws NullPointerException, so construction rejects
        // null and hashCode can dereference the field without a check.
        trackSelectionParameters.getClass();
        this.trackSelectionParameters = trackSelectionParameters;
    }

    @Override
    public final boolean isSticky() {
        return false;
    }

    @Override
    public final String getEventName() {
        return "trackSelectionParametersChange";
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof TrackSelectionParametersChanged)) return false;
        final TrackSelectionParametersChanged that = (TrackSelectionParametersChanged) o;
        // Two events are equal only when their parameters compare equal through Objects2.areEqual;
        // identity is checked first as a shortcut.
        if (!Objects2.areEqual(this.trackSelectionParameters, that.trackSelectionParameters))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.trackSelectionParameters.hashCode();
    }

    @Override
    public final String toString() {
        return "TrackSelectionParametersChanged(trackSelectionParameters=" + this.trackSelectionParameters + ")";
    }
}
