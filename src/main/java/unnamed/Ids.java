package unnamed;

import java.util.UUID;

public final class Ids {
    /** A random UUID in its 36-character form. */
    public static String random() {
        return UUID.randomUUID().toString();
    }
}
