/*
 * Implements one Comparator whose rule is picked by kind at construction, with target holding what
 * that rule needs: a two-argument function, key extractors, a toggle group, a ranker, a codec
 * sorter or a reference rect. Each compare call switches on kind and casts target and both
 * arguments to the types of that branch, so a kind and target that don't match fail with
 * ClassCastException only when compare runs.
 */
package unnamed;

import android.graphics.Rect;
import android.media.MediaCodec;
import android.util.Size;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

public final class ComparatorByKind implements Comparator {
    /**
     * Selects the branch in compare; any value outside 0 to 7 falls to the size-distance rule.
     */
    public final int kind;
    /**
     * Strategy object whose type must match kind; it is cast again on every compare.
     */
    public final Object target;

    public ComparatorByKind(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int i = 0;
        switch (this.kind) {
            case 0:
                return ((Number) ((ValueComparator) this.target).invoke(obj, obj2)).intValue();
            case 1:
                // Compares lexicographically: each extractor maps both arguments to Comparable
                // keys and the first pair that differs decides; if all keys tie, or the array is
                // empty, the result is 0.
                Function1[] function1Arr = (Function1[]) this.target;
                for (Function1 function1 : function1Arr) {
                    int compare = ComparableUtils.compare((Comparable) function1.invoke(obj), (Comparable) function1.invoke(obj2));
                    if (compare != 0) {
                        return compare;
                    }
                }
                return 0;
            case 2:
                // Kinds 2, 3 and 4 all delegate the same way to a PairComparator target.
                return ((Number) ((PairComparator) this.target).invoke(obj, obj2)).intValue();
            case 3:
                return ((Number) ((PairComparator) this.target).invoke(obj, obj2)).intValue();
            case 4:
                return ((Number) ((PairComparator) this.target).invoke(obj, obj2)).intValue();
            case 5:
                MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) this.target;
                MaterialButton materialButton = (MaterialButton) obj;
                MaterialButton materialButton2 = (MaterialButton) obj2;
                // Boolean.compareTo ranks false below true, so buttons with C0 false come first;
                // ties go to pressed state, unpressed first, and then to child index, keeping
                // layout order.
                int compareTo = Boolean.valueOf(materialButton.C0).compareTo(Boolean.valueOf(materialButton2.C0));
                if (compareTo == 0) {
                    compareTo = Boolean.valueOf(materialButton.isPressed()).compareTo(Boolean.valueOf(materialButton2.isPressed()));
                    if (compareTo == 0) {
                        return Integer.compare(materialButtonToggleGroup.indexOfChild(materialButton), materialButtonToggleGroup.indexOfChild(materialButton2));
                    }
                }
                return compareTo;
            case 6:
                Ranker ranker = (Ranker) this.target;
                // Subtracting in reverse sorts higher ranks first: ranks 3 for obj and 5 for obj2
                // give 2, placing obj2 ahead.
                return ranker.rank(obj2) - ranker.rank(obj);
            case 7:
                CodecSorter codecSorter = (CodecSorter) this.target;
                CodecEntry codecEntry = (CodecEntry) obj;
                CodecEntry codecEntry2 = (CodecEntry) obj2;
                codecSorter.getClass();
                // CodecTypeA and CodecTypeB sort first, MediaCodec last, everything else in between.
                Class codecClass = codecEntry.codecInfo.codecClass;
                // i was set to 0 above, which is why only tiers 1 and 2 are assigned for the
                // second entry; a MediaCodec entry against a CodecTypeA entry gives 2 minus 0, so
                // the MediaCodec entry sorts later.
                int i3 = codecClass == MediaCodec.class ? 2 : (codecClass == CodecTypeA.class || codecClass == CodecTypeB.class) ? 0 : 1;
                Class codecClass2 = codecEntry2.codecInfo.codecClass;
                if (codecClass2 == MediaCodec.class) {
                    i = 2;
                } else if (codecClass2 != CodecTypeA.class && codecClass2 != CodecTypeB.class) {
                    i = 1;
                }
                return i3 - i;
            default:
                // Orders sizes by how far their width and height are from the rect's.
                Rect rect = (Rect) this.target;
                Size size = (Size) obj;
                Size size2 = (Size) obj2;
                int abs = Math.abs(size.getWidth() - rect.width());
                // Sum of the width and height gaps: a 110x40 size against a 100x50 rect scores 10
                // plus 10, so 20.
                int distance = Math.abs(size.getHeight() - rect.height()) + abs;
                int abs2 = Math.abs(size2.getWidth() - rect.width());
                // The smaller total distance sorts first, so the size closest to the rect leads.
                return distance - (Math.abs(size2.getHeight() - rect.height()) + abs2);
        }
    }
}
