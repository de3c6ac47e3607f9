package unnamed;

/**
 * Declaration order fixes each constant's ordinal.
 */
public enum CoroutineState {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED;

    CoroutineState() {
    }
}
