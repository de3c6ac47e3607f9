package unnamed;

/** The commands a media session allows; instance is the empty set. */
public final class CommandSet {
    public static final CommandSet instance = new CommandSet();
}
