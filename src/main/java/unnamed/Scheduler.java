package unnamed;

import android.os.Handler;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class Scheduler {
    public static final Logger logger = Logger.getLogger(Scheduler.class.getName());
    public final Map<String, Backend> registry = new HashMap<>();
    public Handler executor;
}
