package unnamed;

/** A transition's progress, from 0 to 1. */
public interface ProgressState {
    float fraction();
}
