/*
 * Key that pairs a base key with an int index; two keys are equal only when their base keys are
 * equal and their indices match.
 */
package unnamed;

public final class IndexedKey extends KeyBase {
   public final KeyBase key;
   public final int index;

   public IndexedKey(KeyBase key, int index) {
      this.key = key;
      this.index = index;
   }

   public final boolean equals(Object o) {
      boolean retVal = false;
      if (o instanceof IndexedKey) {
         IndexedKey other = (IndexedKey)o;
         retVal = other.key.equals(this.key) && other.index == this.index;
      }

      return retVal;
   }

   public final int hashCode() {
      // Example: a base hash of 7 with index 2 gives 7 + 62 = 69.
      return this.key.hashCode() + this.index * 31;
   }
}
