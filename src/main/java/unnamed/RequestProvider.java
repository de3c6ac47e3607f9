/*
 * Supplies a Request on demand through a single getRequest method.
 */
package unnamed;

public interface RequestProvider {
   Request getRequest();
}
