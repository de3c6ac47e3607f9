/*
 * Contract for handlers that act on a given HostActivity.
 */
package unnamed;

public interface PayloadHandler {
  void handle(final HostActivity hostActivity);
}
