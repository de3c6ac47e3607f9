package unnamed;

import android.graphics.ImageDecoder;
import android.graphics.Rect;
import android.util.Size;

/**
 * Decodes the relative square crop of the picture, which the decoder has already turned upright,
 * sampled down so that its side is at most 1024 px.
 */
public final class CroppedImageHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    public final double[] crop;

    public CroppedImageHeaderListener(double[] crop) {
        this.crop = crop;
    }

    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        Size size = info.getSize();
        // The decoded image is upright, so the crop needs no orientation of its own.
        int[] rect = ImageTextUtils.computeCropRect(size.getWidth(), size.getHeight(), 1, crop[0], crop[1], crop[2], crop[3]);
        int sample = rect[3];
        decoder.setTargetSampleSize(sample);
        // The crop applies to the sampled image.
        decoder.setCrop(new Rect(rect[0] / sample, rect[1] / sample, (rect[0] + rect[2]) / sample, (rect[1] + rect[2]) / sample));
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }
}
