package unnamed;

import android.media.ExifInterface;
import android.text.Spanned;

import java.text.BreakIterator;
import java.util.Iterator;

import kotlin.Pair;

public abstract class ImageTextUtils {

    /**
     * Converts a relative normalized crop from an image in the given orientation to
     * coordinates and size in pixels relative to the unrotated image. Also returns a
     * power-of-two inSampleSize value.
     *
     * <p>This function expects [filterLeft, filterTop, filterWidth, filterHeight]
     * to represent a square within the image boundaries, taking into account the
     * orientation EXIF tag.
     *
     * <p>In the returned int array the first three values [cropLeft, cropTop, cropSize]
     * are the rotated and scaled values relative to the unrotated image.
     *
     * <p>The fourth value returned is the smallest power of two sample size that brings
     * the side of the crop down to at most 1024 pixels.
     *
     * @param imageWidth The width of the full image before orientation
     * @param imageHeight The height of the full image before orientation
     * @param orientation One of the [ExifInterface.ORIENTATION_*] values
     * @param filterLeft The relative horizontal offset of the crop
     * @param filterTop The relative vertical offset of the crop
     * @param filterWidth The relative size of the side of the crop
     * @param filterHeight The relative size of the side of the crop
     * @return Null if crop computation is unsuccessful, otherwise
     *[cropLeft, cropTop, cropSize, inSampleSize]
     */
    public static int[] computeCropRect(
        final int imageWidth,
        final int imageHeight,
        final int orientation,
        final double filterLeft,
        final double filterTop,
        final double filterWidth,
        final double filterHeight
    ) {
        // Reject non-positive image sizes
        if (imageWidth <= 0 || imageHeight <= 0) {
            Warnings.warn("Image size must be positive.");
            return null;
        }

        // Return if orientation is one of the reserved unused values.
        if (orientation < 1 || orientation >= 9) {
            Warnings.warn("Unsupported image orientation.");
            return null;
        }

        // Guarding against NaN and Infinity unscaled values, raising a warning in
        // case any such value is caught
        for (Number attribute: (Iterable<Number>) (Iterable) ArrayUtils.asList(new Double[] {
            filterLeft,
            filterTop,
            filterWidth,
            filterHeight
        })) {
            // Written as a negated <= so that NaN fails it too, since any comparison with NaN is
            // false; infinities exceed Double.MAX_VALUE.
            if (!(Math.abs(attribute.doubleValue()) <= Double.MAX_VALUE)) {
                Warnings.warn("Crop is outside the image.");
                return null;
            }
        }

        // Discard invalid crop area
        if (
            filterLeft < 0.0
            || filterTop < 0.0
            || filterWidth <= 0.0
            || filterHeight <= 0.0
            || filterLeft + filterWidth > 1.000001
            || filterTop + filterHeight > 1.000001
        ) {
            // Treat invalid crop as outside image
            Warnings.warn("Crop is outside the image.");
            return null;
        }

        // Orientations 5 to 8 are the ones whose mapping in orientedCorner exchanges the x and y
        // axes.
        boolean rotated = orientation >= 5;

        // Swap image dimensions if image is rotated or mirrored in a way that requires
        // swapping the horizontal and vertical sides
        final double width = (double) (rotated ? imageHeight : imageWidth);
        final double height = (double) (rotated ? imageWidth : imageHeight);

        // Clamped because the bounds check above allows a small overshoot past 1.0.
        final double relativeRight = Math.min(1.0, filterLeft + filterWidth);
        final double relativeBottom = Math.min(1.0, filterTop + filterHeight);

        // All four corners are mapped because a flip or rotation can move any of them to the
        // top-left of the stored image.
        final Pair<Double, Double> topLeft = orientedCorner(
            orientation,
            filterLeft,
            filterTop
        );
        final Pair<Double, Double> topRight = orientedCorner(
            orientation,
            relativeRight,
            filterTop
        );
        final Pair<Double, Double> bottomLeft = orientedCorner(
            orientation,
            filterLeft,
            relativeBottom
        );
        final Pair<Double, Double> bottomRight = orientedCorner(
            orientation,
            relativeRight,
            relativeBottom
        );

        // Compute unrotated crop bounds as bounding box of rotated crop
        final Iterable corners = (Iterable) ArrayUtils.asList(
            new Pair[] {topLeft, topRight, bottomLeft, bottomRight});
        Iterator iterator = corners.iterator();
        if (!iterator.hasNext()) {
            Exceptions.noSuchElement();
            return null;
        }
        // The corners are already in unrotated relative space, so they scale by imageWidth and
        // imageHeight, not by the swapped width and height.
        double left = ((Number) ((Pair) iterator.next()).getFirst()).doubleValue();
        while (iterator.hasNext()) {
            left = Math.min(left, ((Number) ((Pair) iterator.next()).getFirst()).doubleValue());
        }
        // For example, left 0.25 on a 4000 pixel wide image gives 1000; the clamp keeps it a valid
        // pixel index.
        int cropLeft = IntRanges.coerceIn((int) Math.round(left * imageWidth), 0, imageWidth - 1);
        iterator = corners.iterator();
        if (!iterator.hasNext()) {
            Exceptions.noSuchElement();
            return null;
        }
        double top = ((Number) ((Pair) iterator.next()).getSecond()).doubleValue();
        while (iterator.hasNext()) {
            top = Math.min(top, ((Number) ((Pair) iterator.next()).getSecond()).doubleValue());
        }
        int cropTop = IntRanges.coerceIn((int) Math.round(top * imageHeight), 0, imageHeight - 1);

        // Compute crop dimensions, enforce square shape
        double rotatedWidth = width * (relativeRight - filterLeft);
        // The side lengths are measured in oriented space, so they use the swapped width and
        // height.
        double rotatedHeight = height * (relativeBottom - filterTop);
        // The tolerance is the larger of 2 pixels and 0.1% of the longer side. For example, 3000
        // by 2996 differs by 4, which exceeds max(2, 3), so it is rejected.
        if (
            rotatedWidth < 1.0 || rotatedHeight < 1.0 ||
            Math.abs(rotatedWidth - rotatedHeight) >
            Math.max(2.0, 0.001 * Math.max(rotatedWidth, rotatedHeight))
        ) {
            // Safeguard against accidentally using a wrong crop rotation or irregular
            // crop
            Warnings.warn("Crop must be square.");
            return null;
        }
        // Also limited so the square still fits inside the unrotated image from cropLeft and
        // cropTop after rounding.
        int cropWidth = Math.min(
            (int) Math.round(Math.min(rotatedWidth, rotatedHeight)),
            Math.min(imageWidth - cropLeft, imageHeight - cropTop)
        );

        // If the crop is too small, bail out
        if (cropWidth <= 0) {
            Warnings.warn("Crop is too small.");
            return null;
        }

        // Ceiling division with a long sum so cropWidth + inSampleSize cannot overflow. The 1 <<
        // 30 cap keeps the shift from going negative. For example, cropWidth 3000 gives 3000, 1500
        // and 750 per step, so the result is 4.
        int inSampleSize = 1;
        // Smallest power of two sample size that brings the crop side down to at most
        // 1024 pixels
        while (((cropWidth + (long) inSampleSize - 1L) / inSampleSize) > 1024 &&
                inSampleSize < (1 << 30))
            inSampleSize <<= 1;

        return new int[] {cropLeft, cropTop, cropWidth, inSampleSize};
    }

    /**
     * Maps a relative position within the oriented image to the corresponding relative
     * position within the stored, unrotated image.
     *
     * <p>This function assumes that [left, top] is normalized such that 0.0 and 1.0
     * correspond to the outer edges of the image, and that cropOrientation
     * is one of the EXIF orientation values.
     */
    public static final Pair<Double, Double> orientedCorner(
        final int cropOrientation,
        final double left,
        final double top
    ) {
        // The identity mapping covers ORIENTATION_NORMAL and any value not listed below.
        Pair<Double, Double> orientedCorner = new Pair<>(left, top);
        switch (cropOrientation) {
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                orientedCorner = new Pair<>(1.0 - left, top);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                orientedCorner = new Pair<>(1.0 - left, 1.0 - top);
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                orientedCorner = new Pair<>(left, 1.0 - top);
                break;
            case ExifInterface.ORIENTATION_TRANSPOSE:
                orientedCorner = new Pair<>(top, left);
                break;
            case ExifInterface.ORIENTATION_ROTATE_90:
                orientedCorner = new Pair<>(top, 1.0 - left);
                break;
            case ExifInterface.ORIENTATION_TRANSVERSE:
                orientedCorner = new Pair<>(1.0 - top, 1.0 - left);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                orientedCorner = new Pair<>(1.0 - top, left);
                break;
        }
        return orientedCorner;
    }

    /**
     * Scales the image dimensions so that the shorter side is at most 1024 pixels and
     * computes the largest frame-centered square within the scaled image.
     *
     * @return Null if the size is not positive, otherwise
     *[scaledWidth, scaledHeight, dx, dy, side]
     */
    public static int[] computeCenteredSquare(final int width, final int height) {
        if (width <= 0 || height <= 0) {
            Warnings.warn("Image size must be positive.");
            return null;
        }

        final int side = Math.min(width, height);

        // For example, 3000 by 2000 gives side 2000 and ratio 0.512, so the result is 1536 by 1024
        // with dx 256, dy 0 and side 1024. Images whose shorter side is at most 1024 keep their
        // size.
        double destStretchRatio =  (double) 1024 / (double) side;
        int stretchedWidth;
        if (side <= 1024) {
            stretchedWidth = width;
        } else if (width <= height) {
            stretchedWidth = 1024;
        } else {
            // Math.max stops rounding from pushing the longer side below the 1024 short side.
            stretchedWidth = Math.max(1024, (int) Math.round(width * destStretchRatio));
        }

        int stretchedHeight;
        if (side <= 1024) {
            stretchedHeight = height;
        } else if (height <= width) {
            stretchedHeight = 1024;
        } else {
            stretchedHeight = Math.max(1024, (int) Math.round(height * destStretchRatio));
        }

        final int targetSize = Math.min(stretchedWidth, stretchedHeight);
        final int dx = (stretchedWidth - targetSize) / 2;
        final int dy = (stretchedHeight - targetSize) / 2;

        return new int[] {stretchedWidth, stretchedHeight, dx, dy, targetSize};
    }

    /**
     * Returns the offset of the next grapheme boundary after cursorOffset, treating an
     * emoji as a single unit when emoji support is available.
     */
    public static final int nextGraphemeBoundary(final int cursorOffset, final String charSequence) {
        final EmojiSupport emojiSupport = loadedEmojiSupport();
        Integer boundaryFromEmoji = null;
        if (emojiSupport != null) {
            Checks.checkState("Not initialized yet", emojiSupport.getLoadState() == 1);
            Checks.checkNotNull(charSequence, "charSequence cannot be null");
            final EmojiTextProcessor processor = (EmojiTextProcessor) emojiSupport.helper.processor;
            int emojiEnd = -1;
            // An offset outside the text skips emoji lookup and falls through to BreakIterator.
            if (cursorOffset >= 0 && cursorOffset < charSequence.length()) {
                EmojiMarkerSpan[] spans = null;
                // Text that is already processed carries spans marking the emoji end
                if ((Object) charSequence instanceof Spanned) {
                    spans = ((Spanned) (Object) charSequence).getSpans(
                        cursorOffset, cursorOffset + 1, EmojiMarkerSpan.class);
                }
                if (spans != null && spans.length > 0) {
                    emojiEnd = ((Spanned) (Object) charSequence).getSpanEnd(spans[0]);
                } else {
                    // The search is limited to 16 chars on each side of the cursor. For example,
                    // cursor 5 in a 40 char string scans [0, 21).
                    emojiEnd = ((EmojiEndFinder) processor.process(
                        charSequence,
                        Math.max(0, cursorOffset - 16),
                        Math.min(charSequence.length(), cursorOffset + 16),
                        Integer.MAX_VALUE,
                        true,
                        new EmojiEndFinder(cursorOffset))).end;
                }
            }
            // -1 means no emoji covers the cursor.
            if (emojiEnd != -1) {
                boundaryFromEmoji = emojiEnd;
            }
        }

        if (boundaryFromEmoji != null) {
            return boundaryFromEmoji;
        }

        final BreakIterator iterator = BreakIterator.getCharacterInstance();
        iterator.setText(charSequence);
        // Returns BreakIterator.DONE when the offset is at or past the last boundary. It throws
        // IllegalArgumentException for an offset outside the text.
        return iterator.following(cursorOffset);
    }

    /**
     * Returns the offset of the previous grapheme boundary before cursorOffset, treating
     * an emoji as a single unit when emoji support is available.
     */
    public static final int previousGraphemeBoundary(final int cursorOffset, final String charSequence) {
        final EmojiSupport emojiSupport = loadedEmojiSupport();
        Integer boundaryFromEmoji = null;
        if (emojiSupport != null) {
            // Looks at the char just before the cursor; the max keeps the index at 0 when the
            // cursor is at the start.
            final Integer emojiStart = emojiSupport.getEmojiStart(Math.max(0, cursorOffset - 1), charSequence);
            if (emojiStart.intValue() != -1) {
                boundaryFromEmoji = emojiStart;
            }
        }

        if (boundaryFromEmoji != null) {
            return boundaryFromEmoji;
        }

        final BreakIterator iterator = BreakIterator.getCharacterInstance();
        iterator.setText(charSequence);
        // Returns BreakIterator.DONE when the offset is at the first boundary.
        return iterator.preceding(cursorOffset);
    }

    /**
     * Returns the emoji support instance if it is configured and initialized, otherwise
     * null.
     */
    public static final EmojiSupport loadedEmojiSupport() {
        if (EmojiSupport.isConfigured()) {
            final EmojiSupport emojiSupport = EmojiSupport.get();
            // Only load state 1 is returned. Any other state yields null, so callers use
            // BreakIterator alone.
            if (emojiSupport.getLoadState() == 1) {
                return emojiSupport;
            }
        }
        return null;
    }

}
