package unnamed;

import java.io.IOException;
import java.util.ArrayList;

/* A bundled library class, missing from the decompiled code: the cache keys of a record. */
public final class RecordKeys {
    private RecordKeys() {
    }

    /** The record's one key, its URI string. */
    public static ArrayList keysOf(MessageRecord record) throws IOException {
        ArrayList<String> keys = new ArrayList<>();
        keys.add(record.getUriString());
        return keys;
    }
}
