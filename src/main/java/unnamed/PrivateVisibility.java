/*
 * Visibility named "private" with isPublicApi false, shared through INSTANCE.
 */
package unnamed;

public final class PrivateVisibility extends w5c {
   public static final PrivateVisibility INSTANCE = new PrivateVisibility("private", false);

   public PrivateVisibility(String name, boolean isPublicApi) {
      super(name, isPublicApi);
   }
}
