/*
 * Key type whose only state is the int passed to IntKeyBase's constructor.
 */
package unnamed;

public final class IntBackedKey extends IntKeyBase {

    public IntBackedKey(int i) {
        super(i);
    }
}
