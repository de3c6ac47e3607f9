/*
 * Shared single instance of an AbstractAdapter subclass that adds no members.
 */
package unnamed;

public final class DefaultAdapter extends AbstractAdapter {
    public static final DefaultAdapter INSTANCE = new DefaultAdapter();
}
