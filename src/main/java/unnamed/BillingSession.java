package unnamed;

import java.util.Map;
import java.util.function.BiConsumer;

/** The billing module's side toward JS: where its events go. */
public final class BillingSession {
    public final BiConsumer<String, Map> events;

    public BillingSession(BiConsumer<String, Map> events) {
        this.events = events;
    }
}
