package unnamed;

/** How urgent a drag is against one that is running. */
public enum DragPriority {
    Default,
    UserInput,
    PreventUserInput
}
