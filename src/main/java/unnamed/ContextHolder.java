package unnamed;

import java.util.ArrayList;

/** Holds a context value and gives it when asked. */
public class ContextHolder implements Composer, ComposeContext {
    public Object value;

    public ContextHolder(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    // The composer that SegmentedButtonHelpers and the merged composable bodies draw with. A plain
    // stand-in (Compose's runtime is not rebuilt): every body runs (each input counts as changed),
    // remembered values are kept in slots in call order, nothing restarts and no node is emitted.
    public Object source;
    /** The compound key hash of the current group. */
    public long keyHash;
    /** True while new nodes are inserted. */
    public boolean isInserting;
    private final ArrayList<Object> slots = new ArrayList<>();
    private final LocalsMap locals = new LocalsMap();
    private int cursor;
    private int lastSlot = -1;

    public void startRestartGroup(int key) {
    }

    public void startReplaceGroup(int key) {
    }

    public void startGroup(int key, Object dataKey) {
    }

    public void endGroup(boolean isNode) {
    }

    /** Nothing recomposes here, so no group has a scope to restart. */
    public <T> T endRestartGroup() {
        return null;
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
        return lastSlot < slots.size() ? slots.get(lastSlot) : RememberSentinel.empty;
    }

    public void updateRememberedValue(Object value) {
        while (slots.size() <= lastSlot) {
            slots.add(RememberSentinel.empty);
        }
        slots.set(lastSlot, value);
    }

    public void skipToGroupEnd() {
    }

    public void startDefaults() {
    }

    public void endDefaults() {
    }

    /** Nothing recomposes here, so no defaults are invalidated. */
    public boolean getDefaultsInvalid() {
        return false;
    }

    public LocalsMap currentLocals() {
        return locals;
    }

    /** The value that the composition provides for the key. */
    public Object readLocal(LocalKey key) {
        return key.value;
    }

    public void startNode() {
    }

    public void insertNode(NodeConstructor constructor) {
    }

    public void reuseNode() {
    }

    public <T> T consume(ThemeKeys p0) {
        throw new UnsupportedOperationException();
    }
}
