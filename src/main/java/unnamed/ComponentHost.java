package unnamed;

/** The Expo UI view that hosts a composable: the modifier context, scope and target. */
public final class ComponentHost {
    public Object modifierContext;
    public Object modifierScope;
    public Object modifierTarget;
}
