/*
 * A live Set view of a delegate set that shows only the elements the predicate accepts. Reads
 * filter on every call, and size, isEmpty and toArray walk the delegate each time, so their cost
 * grows with the delegate. Writes go straight to the delegate: adds must pass the predicate or
 * Checks.checkArgument rejects them, while removals touch only accepted elements and leave
 * rejected ones in place.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;

public class FilteredSet extends AbstractCollection implements Set {
   public final Set delegate;
   public final FilterPredicate predicate;

   public FilteredSet(Set set, FilterPredicate predicate) {
      this.delegate = (Set) set;
      this.predicate = predicate;
   }

   public boolean add(Object element) {
      Checks.checkArgument(this.predicate.apply(element));
      return this.delegate.add(element);
   }

   /**
    * Every element is checked before any is added, so one rejected element leaves the delegate
    * unchanged.
    */
   public boolean addAll(Collection elements) {
      Iterator iterator = elements.iterator();

      while (iterator.hasNext()) {
         Checks.checkArgument(this.predicate.apply(iterator.next()));
      }

      return this.delegate.addAll(elements);
   }

   /**
    * Removes only accepted elements, and rejected ones survive. For a random-access list it
    * compacts survivors to the front and cuts the tail: with [a, B, c, D] and a predicate
    * accepting capitals, c moves to slot 1, kept ends at 2, and subList(2, 4) is cleared, leaving
    * [a, c].
    */
   public void clear() {
      Iterable items = this.delegate;
      boolean randomAccess = items instanceof RandomAccess;
      int kept = 0;
      if (randomAccess && items instanceof List) {
         List list = (List) items;
         this.predicate.getClass();

         for (int index = 0; index < list.size(); ++index) {
            Object item = list.get(index);
            if (!this.predicate.apply(item)) {
               if (index > kept) {
                  try {
                     list.set(kept, item);
                  } catch (UnsupportedOperationException | IllegalArgumentException e) {
                     ListFilters.removeRemaining(list, this.predicate, kept, index);
                     return;
                  }
               }

               ++kept;
            }
         }

         list.subList(kept, list.size()).clear();
      } else {
         // Other sets drop each accepted element through their own iterator.
         Iterator iterator = this.delegate.iterator();
         this.predicate.getClass();

         while (iterator.hasNext()) {
            if (this.predicate.apply(iterator.next())) {
               iterator.remove();
            }
         }
      }

   }

   /**
    * The predicate runs only for elements the delegate holds, so an element must be both present
    * and accepted.
    */
   public boolean contains(Object element) {
      Collection set = (Set) this.delegate;
      set.getClass();

      boolean present = false;
      try {
         present = set.contains(element);
      } catch (ClassCastException | NullPointerException e) {
         // elements the backing set cannot look up count as absent
      }

      if (present) {
         return this.predicate.apply(element);
      }

      return false;
   }

   /**
    * Stops at the first element not in the view; an empty collection yields true.
    */
   public boolean containsAll(Collection elements) {
      Iterator iterator = elements.iterator();

      do {
         if (!iterator.hasNext()) {
            return true;
         }
      } while (this.contains(iterator.next()));

      return false;
   }

   public boolean equals(Object other) {
      return SetUtils.setEquals(this, other);
   }

   public int hashCode() {
      return SetUtils.setHashCode(this);
   }

   /**
    * Stops at the first accepted element. With delegate {1, 2, 3} and a predicate accepting values
    * above 2, the scan ends once 3 is reached and returns false. A predicate accepting values
    * above 5 drains the iterator, sets index to -1 and returns true.
    */
   public boolean isEmpty() {
      Iterator iterator = this.delegate.iterator();
      FilterPredicate predicate = this.predicate;
      Checks.checkNotNull(predicate, "predicate");
      // index of the first matching element, or -1 when none matches
      int index = 0;

      while (true) {
         if (iterator.hasNext()) {
            if (!predicate.apply(iterator.next())) {
               ++index;
               continue;
            }
         } else {
            index = -1;
         }

         boolean found;
         if (index != -1) {
            found = true;
         } else {
            found = false;
         }

         return !found;
      }
   }

   public Iterator iterator() {
      Iterator iterator = this.delegate.iterator();
      iterator.getClass();
      FilterPredicate predicate = this.predicate;
      predicate.getClass();
      // Each call takes a fresh delegate iterator, which the supplier lambda captures and hands
      // back.
      return new FilteringIterator(new FilterSequence(() -> iterator, true, predicate::apply));
   }

   /**
    * An element the predicate rejects is not in the view, so it stays in the delegate.
    */
   public boolean remove(Object element) {
      return this.contains(element) && this.delegate.remove(element);
   }

   public boolean removeAll(Collection elements) {
      Iterator iterator = this.delegate.iterator();
      boolean changed = false;

      while (iterator.hasNext()) {
         Object item = iterator.next();
         if (this.predicate.apply(item) && elements.contains(item)) {
            iterator.remove();
            changed = true;
         }
      }

      return changed;
   }

   public boolean retainAll(Collection elements) {
      Iterator iterator = this.delegate.iterator();
      boolean changed = false;

      while (iterator.hasNext()) {
         Object item = iterator.next();
         if (this.predicate.apply(item) && !elements.contains(item)) {
            iterator.remove();
            changed = true;
         }
      }

      return changed;
   }

   public int size() {
      Iterator iterator = this.delegate.iterator();

      int count;
      int next;
      for (count = 0; iterator.hasNext(); count = next) {
         Object item = iterator.next();
         next = count;
         if (this.predicate.apply(item)) {
            next = count + 1;
         }
      }

      return count;
   }

   public Object[] toArray() {
      FilteringIterator iterator = (FilteringIterator) this.iterator();
      ArrayList list = new ArrayList();

      while (iterator.hasNext()) {
         list.add(iterator.next());
      }

      return list.toArray();
   }

   public Object[] toArray(Object[] array) {
      FilteringIterator iterator = (FilteringIterator) this.iterator();
      ArrayList list = new ArrayList();

      while (iterator.hasNext()) {
         list.add(iterator.next());
      }

      return list.toArray(array);
   }
}
