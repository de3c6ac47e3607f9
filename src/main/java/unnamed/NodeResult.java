package unnamed;

/** What a node's action tells the engine. */
public enum NodeResult {
    DONE
}
