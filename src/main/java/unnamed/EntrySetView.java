/*
 * A set view over a HashTrieMap whose behaviour is picked by id: 0 treats members as map entries,
 * and any other id treats them as keys. Size comes from the map's count, and iteration walks the
 * trie from its root.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntrySetView extends SizedSet {
   public final int id;
   public final HashTrieMap map;

   public EntrySetView(HashTrieMap map, int id) {
      this.id = id;
      this.map = map;
   }

   @Override
   public final boolean contains(Object obj) {
      switch (this.id) {
         case 0:
            boolean isEntry = obj instanceof Map.Entry;
            boolean found = false;
            if (isEntry) {
               Map.Entry entry = (Map.Entry) obj;
               // A null from get is ambiguous, so a null-valued entry also needs containsKey to
               // confirm the key.
               Object value = this.map.get(entry.getKey());
               if (value != null) {
                  found = value.equals(entry.getValue());
               } else if (entry.getValue() == null && this.map.containsKey(entry.getKey())) {
                  return true;
               }
            }

            return found;
         default:
            return this.map.containsKey(obj);
      }
   }

   @Override
   public final int getSize() {
      switch (this.id) {
         case 0:
            this.map.getClass();
            return this.map.count;
         default:
            this.map.getClass();
            return this.map.count;
      }
   }

   @Override
   public final Iterator iterator() {
      switch (this.id) {
         case 0:
            TrieNode root = this.map.root;
            // Eight TrieEntryIterator instances, built with argument 0 here and 1 in the default
            // branch, are handed with the root to TrieMapIterator.
            TrieIterator[] iterators = new TrieIterator[8];

            for (int i = 0; i < 8; ++i) {
               iterators[i] = new TrieEntryIterator(0);
            }

            return new TrieMapIterator(root, iterators);
         default:
            root = this.map.root;
            iterators = new TrieIterator[8];

            for (int i = 0; i < 8; ++i) {
               iterators[i] = new TrieEntryIterator(1);
            }

            return new TrieMapIterator(root, iterators);
      }
   }
}
