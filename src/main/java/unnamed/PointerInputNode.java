package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * A node that runs a pointer input handler for its keys. Pointer input is not rebuilt: a reset
 * stands for cancelling the running handler, which restarts on the next event; the node counts them.
 */
public final class PointerInputNode extends ModifierNode {
    public Object key;
    public Object extraKey;
    public PointerInputEventHandler handler;
    public int resets;

    public PointerInputNode(Object key, Object extraKey, PointerInputEventHandler handler) {
        this.key = key;
        this.extraKey = extraKey;
        this.handler = handler;
    }

    public final void reset() {
        this.resets++;
    }
}
