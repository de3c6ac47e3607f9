/*
 * Map entry whose setValue writes through to the MapTable behind its MapView and returns the value
 * this entry held before.
 */
package unnamed;

public final class MapEntryView extends MapEntryBase {
   public final MapView map;
   public Object value;

   public MapEntryView(MapView map, Object key, Object v) {
      super(key, 0, v);
      this.map = map;
      this.value = v;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }

   @Override
   public final Object setValue(Object v) {
      // The entry's own value changes first, so when the key is no longer in the table the entry
      // still shows v while the table stays untouched.
      Object oldValue = this.value;
      this.value = v;
      MapTable innerMap = (MapTable)this.map.impl;
      HashTable updater = innerMap.table;
      Object k = this.key;

      if (!updater.containsKey(k)) {
         return oldValue;
      }

      boolean locked = innerMap.locked;
      if (locked) {
         if (!locked) {
            Exceptions.fail();
            return null;
         }

         // In the locked branch the object in the current slot is read before the put, then passed
         // to reposition along with its hash, or 0 when it is null.
         HashBins bins = innerMap.chain[innerMap.index];
         Object current = bins.slots[bins.slotIndex];
         updater.put(k, v);
         innerMap.reposition(current != null ? current.hashCode() : 0, updater.state, current, 0);
      } else {
         updater.put(k, v);
      }

      // Copies the table's modCount into the map so that the two counts agree after the put.
      innerMap.modCount = updater.modCount;
      return oldValue;
   }
}
