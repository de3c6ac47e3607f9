package unnamed;

/**
 * Loading this class also initialises SharedEntries through the static block.
 */
public abstract class NumericConstants {
   public static final int ZERO;

   static {
      ZERO = 0;
      // Reading the field makes SharedEntries run its initializer
      SharedEntry entry = SharedEntries.DEFAULT;
   }
}
