package unnamed;

public final class ArrangementUtil {
    /**
     * Places the first size at the start and the last at the end with equal gaps between;
     * reversed places them from the last to the first.
     */
    public static void placeSpaceBetween(int totalSize, int[] sizes, int[] outPositions, boolean reversed) {
        if (sizes.length == 0) {
            return;
        }
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        float gap = sizes.length > 1 ? (float) (totalSize - consumed) / (sizes.length - 1) : 0f;
        float current = 0f;
        for (int n = 0; n < sizes.length; n++) {
            int index = reversed ? sizes.length - 1 - n : n;
            outPositions[index] = Math.round(current);
            current += sizes[index] + gap;
        }
    }
}
