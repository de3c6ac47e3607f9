package unnamed;

import java.util.ArrayList;

/**
 * A plain stand-in for Compose's composer: every composition runs its body (each input counts as
 * changed) and remembered values are kept in slots in call order.
 */
public final class ComposeContextImpl implements ComposeContext {
    private final ArrayList<Object> slots = new ArrayList<>();
    private int cursor;
    private int lastSlot = -1;

    public void startRestartGroup(int key) {
    }

    public RestartScope endRestartGroup() {
        return new RestartScope();
    }

    public boolean changed(Object value) {
        return true;
    }

    public boolean changedInstance(Object value) {
        return true;
    }

    public boolean shouldExecute(int flags, boolean changed) {
        return true;
    }

    public Object rememberedValue() {
        lastSlot = cursor++;
        return lastSlot < slots.size() ? slots.get(lastSlot) : ComposeSentinels.empty;
    }

    public void updateRememberedValue(Object value) {
        while (slots.size() <= lastSlot) {
            slots.add(ComposeSentinels.empty);
        }
        slots.set(lastSlot, value);
    }

    public void skipToGroupEnd() {
    }

    /** The value that the composition provides for the key. */
    public Object readLocal(LocalKey key) {
        return key.value;
    }
}
