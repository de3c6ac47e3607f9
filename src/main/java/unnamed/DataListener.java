/*
 * Single-method callback that receives a ListenerPayload on each event.
 */
package unnamed;

public interface DataListener {
    void onEvent(ListenerPayload data);
}
