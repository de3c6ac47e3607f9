/*
 * Specializes AdapterBase with no extra behavior, only passing its config upward.
 */
package unnamed;

public final class ScopeAdapter extends AdapterBase {
   public ScopeAdapter(AdapterConfig config) {
      super(config);
   }
}
