package unnamed;

public final class InputStates {
    /** The remembered input state, made from the initial text on first composition. */
    public static InputState remember(String initialText, ContextHolder composer, int flags) {
        Object remembered = composer.rememberedValue();
        if (remembered == RememberSentinel.empty) {
            remembered = new InputState(initialText == null ? "" : initialText);
            composer.updateRememberedValue(remembered);
        }
        return (InputState) remembered;
    }
}
