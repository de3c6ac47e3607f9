/*
 * Single-method callback interface taking a SubscriberBase, so it can be implemented by a lambda.
 */
package unnamed;

public interface EventListener {
    void onEvent(SubscriberBase event);
}
