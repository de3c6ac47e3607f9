package unnamed;

import android.os.Bundle;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class Entry2 {
    public final int code;
    public final String action;
    public final Bundle extras;

    public Entry2(String action, Bundle extras) {
        this.code = 0;
        this.action = action;
        this.extras = extras;
    }
}
