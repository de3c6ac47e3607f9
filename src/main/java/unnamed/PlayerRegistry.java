package unnamed;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** The video players that views show at present. */
public final class PlayerRegistry {
    public static final Set players = new CopyOnWriteArraySet();
    public static int attachedCount;

    /** Takes the new number of attached players. */
    public static void refresh() {
        attachedCount = players.size();
    }
}
