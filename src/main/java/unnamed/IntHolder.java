/*
 * Holds one immutable int; intValue and getIntValue both return it unchanged.
 */
package unnamed;

public final class IntHolder extends ValueHolder {

    public final int x;

    public IntHolder(int i) {
        this.x = i;
    }

    public int intValue() {
        return this.x;
    }

    public int getIntValue() {
        return this.x;
    }
}
