package unnamed;

import android.graphics.ImageDecoder;
import android.graphics.Rect;
import android.util.Size;

/**
 * Decodes the whole picture, already turned upright by the decoder, as its centred square with
 * the shorter side at most 1024 px.
 */
public final class FullImageHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        Size size = info.getSize();
        int[] square = ImageTextUtils.computeCenteredSquare(size.getWidth(), size.getHeight());
        decoder.setTargetSize(square[0], square[1]);
        decoder.setCrop(new Rect(square[2], square[3], square[2] + square[4], square[3] + square[4]));
        // A software bitmap, so the avatar's canvas can draw it.
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }
}
