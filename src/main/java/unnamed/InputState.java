package unnamed;

/** A text input's state: its text. */
public final class InputState {
    public String text;

    public InputState(String text) {
        this.text = text;
    }
}
