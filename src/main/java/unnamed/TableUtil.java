/*
 * Holds two groups of helpers. One is a compact hash table whose bucket heads live in a byte,
 * short or int array made by createTable; getNext and setNext read and write a bucket whatever the
 * width, removeEntry unlinks a match from a chain kept in nextTable, and mergeBits rewrites only
 * the masked bits of a link. The other group, resolveType, collectIntersection and combine,
 * derives not-null forms of types, recursing through intersection members.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public abstract class TableUtil {
   public static Object createTable(int expectedSize) {
      // Only powers of two from 2 to 2^30 pass; 256 gives a byte array, 512 a short array and
      // 131072 an int array.
      if (expectedSize >= 2 && expectedSize <= 1073741824 && Integer.highestOneBit(expectedSize) == expectedSize) {
         return expectedSize <= 256
            ? new byte[expectedSize]
            : (expectedSize <= 65536 ? new short[expectedSize] : new int[expectedSize]);
      } else {
         Failures.illegalArgument(Messages.withValue(expectedSize, "must be power of 2 between 2^1 and 2^30: "));
         return null;
      }
   }

   /**
    * Tries NotNullTypes first, then the intersection rewrite, and finally falls back to the type
    * marked non-nullable.
    */
   public static final BaseType resolveType(BaseType type, boolean flag) {
      BaseType result = NotNullTypes.makeNotNull(type, flag);
      if (result != null) {
         return result;
      } else {
         result = collectIntersection(type);
         return result != null ? result : type.withNullability(false);
      }
   }

   public static final PlainType collectIntersection(BaseType type) {
      TypeShape scope = type.getConstructor();
      IntersectionShape shape = scope instanceof IntersectionShape ? (IntersectionShape)scope : null;
      if (shape != null) {
         Iterable members = shape.members;
         ArrayList list = new ArrayList<>(ArrayUtils.collectionSizeOrDefault(members, 10));
         boolean changed = false;

         // Each member needing not-null is replaced by its recursively resolved form, and changed
         // records that any was.
         for (TypeRef member : (Iterable<TypeRef>)members) {
            if (NullabilityChecks.needsNotNull(member)) {
               member = resolveType(member.unwrap(), false);
               changed = true;
            }

            list.add(member);
         }

         IntersectionShape result;
         // With no member changed, null is returned so resolveType falls back to
         // withNullability(false).
         if (!changed) {
            result = null;
         } else {
            TypeRef preferred = shape.preferred;
            if (preferred != null) {
               if (NullabilityChecks.needsNotNull(preferred)) {
                  preferred = resolveType(preferred.unwrap(), false);
               }
            } else {
               preferred = null;
            }

            list.isEmpty();
            // The LinkedHashSet drops duplicate members while keeping their order.
            LinkedHashSet set = new LinkedHashSet<>(list);
            set.hashCode();
            result = new IntersectionShape(set);
            result.preferred = preferred;
         }

         if (result != null) {
            return result.createType();
         }
      }

      return null;
   }

   public static int mergeBits(int value, int bits, int mask) {
      // Takes masked bits from bits and the rest from value: value 0b1100, bits 0b0011 and mask
      // 0b0101 give 0b1001.
      return value & ~mask | bits & mask;
   }

   /**
    * The bucket is hash & mask; each nextTable entry keeps the hash bits above mask plus a 1-based
    * next link in the masked bits, where 0 ends the chain. Returns the 0-based index removed or
    * -1, and a null values array matches on key alone.
    */
   public static int removeEntry(Object key, Object value, int mask, Object table, int[] nextTable, Object[] keys, Object[] values) {
      int hash = HashUtil.smearedHash(key);
      int indexMask = mask & hash;
      int entryIdx = getNext(indexMask, table);
      if (entryIdx == 0) {
         return -1;
      } else {
         int hashPrefix = ~mask;
         hash &= hashPrefix;
         int prevEntryIdx = -1;

         while(true) {
            // Links are 1-based, so the decrement yields the array index.
            --entryIdx;
            int next = nextTable[entryIdx];
            if ((next & hashPrefix) == hash && Objects2.equal(key, keys[entryIdx]) && (values == null || Objects2.equal(value, values[entryIdx]))) {
               next &= mask;
               // Unlinking the head rewrites the bucket; otherwise only the predecessor's link
               // bits change and its hash bits stay.
               if (prevEntryIdx == -1) {
                  setNext(indexMask, next, table);
               } else {
                  nextTable[prevEntryIdx] = mergeBits(nextTable[prevEntryIdx], next, mask);
               }

               return entryIdx;
            }

            next &= mask;
            if (next == 0) {
               return -1;
            }

            prevEntryIdx = entryIdx;
            entryIdx = next;
         }
      }
   }

   public static int getNext(int i, Object table) {
      if (table instanceof byte[]) {
         // Byte and short reads are masked so stored links read back unsigned.
         return ((byte[])table)[i] & 255;
      } else {
         return table instanceof short[] ? ((short[])table)[i] & '\uffff' : ((int[])table)[i];
      }
   }

   public static void setNext(int i, int n, Object table) {
      if (table instanceof byte[]) {
         ((byte[])table)[i] = (byte)n;
      } else if (table instanceof short[]) {
         ((short[])table)[i] = (short)n;
      } else {
         ((int[])table)[i] = n;
      }
   }

   public static final PlainType combine(PlainType first, PlainType next) {
      // A terminal first type is returned as is and next is ignored.
      return (PlainType)(TypeFlags.isTerminal(first) ? first : new CombinedType(first, next));
   }
}
