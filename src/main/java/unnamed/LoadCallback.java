package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class LoadCallback {
    public final SubscriberBase subscriber;
    public final ThreadPoolExecutor executor;

    public LoadCallback(SubscriberBase subscriber, ThreadPoolExecutor executor) {
        this.subscriber = subscriber;
        this.executor = executor;
    }
}
