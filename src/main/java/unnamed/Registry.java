/*
 * Holds the factory it was built from, a connection flag that starts false and a command group
 * that starts empty.
 */
package unnamed;

/** A registry built from its factory (DefaultRegistry's shared one). */
public final class Registry {
    public final RegistryFactory source;
    public boolean connected;
    public CommandGroup availableCommands = CommandGroup.EMPTY;

    public Registry(RegistryFactory source) {
        this.source = source;
    }

    public boolean isConnected() {
        return connected;
    }

    /**
     * Every call throws UnsupportedOperationException.
     */
    public PendingResult send(Entry2 command) {
        throw new UnsupportedOperationException();
    }
}
