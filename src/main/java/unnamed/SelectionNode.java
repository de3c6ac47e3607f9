package unnamed;

/**
 * A text field's decorator node: its text, whether it is editable, its selection manager, the
 * input session it opens and the focus toggle. The input method, clipboard and toolbar are not
 * rebuilt: the session is a marker that its controller dismisses, and coroutines run at once.
 */
public final class SelectionNode extends ModifierNode {
    public final Source source;
    public final Manager manager = new Manager();
    public final ToggleNode toggle;
    public boolean editable;
    public ReadState readState;
    public CancellableTask job;
    public Object session;
    public final int[] coroutineRuns = new int[5];

    public SelectionNode(Source source, boolean editable, ToggleNode toggle) {
        this.source = source;
        this.editable = editable;
        this.toggle = toggle;
    }

    public Object scope() {
        return this;
    }

    public boolean isEditable() {
        return this.editable;
    }

    /** Opens an input session; showKeyboard asks for the keyboard too. */
    public void open(boolean showKeyboard) {
        this.session = showKeyboard ? "keyboard" : "session";
    }

    /** What closes the open session. */
    public Object controller() {
        return (Dismissable) () -> this.session = null;
    }

    /** The selection manager: enabled while the text is editable, in a mode. */
    public static final class Manager {
        public boolean enabled;
        public InteractionMode mode = InteractionMode.None;

        public void setMode(InteractionMode mode) {
            this.mode = mode;
        }
    }

    /** Where the text is held. */
    public static final class Source {
        public final Holder holder;

        public Source(CharSequence text) {
            this.holder = new Holder(text);
        }
    }

    public static final class Holder {
        public CharSequence text;

        public Holder(CharSequence text) {
            this.text = text;
        }

        public Snapshot snapshot() {
            return new Snapshot(this.text);
        }
    }

    /** The text as it is now. */
    public static final class Snapshot {
        public final CharSequence content;

        public Snapshot(CharSequence content) {
            this.content = content;
        }
    }
}
