package unnamed;

import java.util.ArrayList;

/**
 * A plain stand-in for Compose's composer under its R8 member names: every composition runs its
 * body (each input counts as changed), remembered values are kept in slots in call order, and
 * nodes are not emitted.
 */
public final class gq4 implements bz1 {
    /** The compound key hash of the current group. */
    public long T;
    /** True while new nodes are inserted. */
    public boolean S;
    private final ArrayList<Object> slots = new ArrayList<>();
    private int cursor;

    /** Starts a restart group. */
    public void X(int key) {
    }

    /** Starts a replace group. */
    public void W(int key) {
    }

    /** Ends a group. */
    public void p(boolean isNode) {
    }

    /** Starts the defaults group. */
    public void S() {
    }

    /** Ends the defaults group. */
    public void q() {
    }

    public boolean f(Object value) {
        return true;
    }

    public boolean g(boolean value) {
        return true;
    }

    public boolean h(Object value) {
        return true;
    }

    /** Whether the body runs. */
    public boolean N(int flags, boolean changed) {
        return true;
    }

    /** Whether defaults are being skipped. */
    public boolean x() {
        return false;
    }

    public ra8 l() {
        return new ra8();
    }

    /** Starts a node. */
    public void Z() {
    }

    /** Creates a node with the factory. */
    public void k(Object factory) {
    }

    /** Reuses the current node. */
    public void j0() {
    }

    /** The next remembered slot's value, or az1.a when it is empty. */
    public Object K() {
        int slot = cursor++;
        return slot < slots.size() ? slots.get(slot) : az1.a;
    }

    /** Stores a value in the slot that K() read last. */
    public void g0(Object value) {
        int slot = cursor - 1;
        while (slots.size() <= slot) {
            slots.add(az1.a);
        }
        slots.set(slot, value);
    }

    /** Skips the rest of the group. */
    public void Q() {
    }

    /** Ends a restart group and gives its scope. */
    public cb9 r() {
        return new cb9();
    }
}
