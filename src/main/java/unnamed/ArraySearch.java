package unnamed;

import java.util.Arrays;

public final class ArraySearch {
    /**
     * The index of the last element not greater than value in an ascending array; when every
     * element is greater, 0 if stayInBounds, else -1.
     */
    public static int floorIndex(long[] array, long value, boolean stayInBounds) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            index = -(index + 2);
        } else {
            while (index + 1 < array.length && array[index + 1] == value) {
                index++;
            }
        }
        return stayInBounds ? Math.max(0, index) : index;
    }
}
