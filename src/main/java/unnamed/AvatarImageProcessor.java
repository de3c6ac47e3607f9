/*
 * Turns a picked image URI into a square JPEG avatar file in the app cache and returns that file's
 * URI string. With a crop, it reads the EXIF orientation, decodes only the cropped region at the
 * sample size from ImageTextUtils.computeCropRect, then rotates or mirrors it upright. If region
 * decoding yields nothing, it falls back to ImageDecoder with CroppedImageHeaderListener; without
 * a crop, it uses FullImageHeaderListener. The bitmap is then drawn onto a white square of at most
 * 1024 px and encoded at falling JPEG qualities until it fits 5 MiB. The two line helpers find
 * line boundaries around an index in a CharSequence.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageDecoder;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class AvatarImageProcessor {

    /**
     * When crop is non-null it must hold at least four values, passed in order as crop[0] to
     * crop[3] to computeCropRect. Each intermediate bitmap is recycled once it has been replaced
     * or drawn, so only the written file outlives the call.
     */
    public static String prepareAvatarUri(Context context, String uriString, double[] crop) {
        try {
            Bitmap bitmap;
            if (crop != null) {
                Uri uri = Uri.parse(uriString);
                int orientation;
                try {
                    InputStream exifStream = context.getContentResolver().openInputStream(uri);
                    if (exifStream == null) {
                        throw new IOException("Cannot read picture");
                    }
                    try {
                        orientation = new ExifReader(exifStream).getIntAttribute(1, "Orientation");
                    } catch (Throwable th) {
                        Closeables.closeWithCause(exifStream, th);
                        throw th;
                    }
                    exifStream.close();
                } catch (IOException ignored) {
                    // An unreadable or missing stream does not abort the call; it is treated like
                    // orientation 1, which needs no transform.
                    orientation = 1;
                }
                // Valid EXIF orientations are 1 to 8, so any other value, such as 0 or 9, is
                // clamped to 1.
                if (1 > orientation || orientation >= 9) {
                    orientation = 1;
                }
                bitmap = null;
                InputStream imageStream = context.getContentResolver().openInputStream(uri);
                if (imageStream != null) {
                    try {
                        BitmapRegionDecoder decoder = null;
                        try {
                            // If the format can't be region-decoded, decoder stays null and bitmap
                            // stays null, so the ImageDecoder fallback below handles the crop
                            // instead.
                            decoder = BitmapRegionDecoder.newInstance(imageStream, false);
                        } catch (IOException | IllegalArgumentException ignored) {
                        }
                        if (decoder != null) {
                            try {
                                // As read here, cropRect[0] and cropRect[1] are the left and top
                                // edges, cropRect[2] is the side length and cropRect[3] is the
                                // sample size.
                                int[] cropRect = ImageTextUtils.computeCropRect(decoder.getWidth(), decoder.getHeight(), orientation, crop[0], crop[1], crop[2], crop[3]);
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inSampleSize = cropRect[3];
                                // cropRect[2] is used for both width and height, so the decoded
                                // region is always square before sampling.
                                bitmap = decoder.decodeRegion(new Rect(cropRect[0], cropRect[1], cropRect[0] + cropRect[2], cropRect[1] + cropRect[2]), options);
                                if (bitmap == null) {
                                    throw new IOException("Cannot decode picture");
                                }
                            } finally {
                                // The decoder is released in finally, whether decodeRegion
                                // returned a bitmap or threw.
                                decoder.recycle();
                            }
                        }
                    } catch (Throwable th) {
                        // On any failure the stream is closed through closeWithCause before the
                        // same throwable is rethrown.
                        Closeables.closeWithCause(imageStream, th);
                        throw th;
                    }
                    imageStream.close();
                    if (bitmap != null) {
                        // Undo the EXIF orientation of the decoded region.
                        Matrix matrix = new Matrix();
                        // The cases follow EXIF orientation: 2 mirrors left-right, 3 turns 180°, 4
                        // mirrors top-bottom, 5 turns 90° then mirrors left-right, 6 turns 90°, 7
                        // turns 90° then mirrors top-bottom, and 8 turns 270°. Orientation 1 keeps
                        // the identity matrix, so no copy is made.
                        switch (orientation) {
                            case 2:
                                matrix.setScale(-1.0f, 1.0f);
                                break;
                            case 3:
                                matrix.setRotate(180.0f);
                                break;
                            case 4:
                                matrix.setScale(1.0f, -1.0f);
                                break;
                            case 5:
                                matrix.setRotate(90.0f);
                                matrix.postScale(-1.0f, 1.0f);
                                break;
                            case 6:
                                matrix.setRotate(90.0f);
                                break;
                            case 7:
                                matrix.setRotate(90.0f);
                                matrix.postScale(1.0f, -1.0f);
                                break;
                            case 8:
                                matrix.setRotate(270.0f);
                                break;
                            default:
                                break;
                        }
                        if (!matrix.isIdentity()) {
                            try {
                                Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                                // createBitmap may return the source itself, and recycling it in
                                // that case would destroy the result.
                                if (rotated != bitmap) {
                                    bitmap.recycle();
                                }
                                bitmap = rotated;
                            } catch (Throwable th) {
                                // The source is recycled before the failure propagates, so its
                                // pixels are not left allocated.
                                bitmap.recycle();
                                throw th;
                            }
                        }
                    }
                }
                if (bitmap == null) {
                    bitmap = ImageDecoder.decodeBitmap(ImageDecoder.createSource(context.getContentResolver(), uri), new CroppedImageHeaderListener(crop));
                }
            } else {
                bitmap = ImageDecoder.decodeBitmap(ImageDecoder.createSource(context.getContentResolver(), Uri.parse(uriString)), new FullImageHeaderListener());
            }
            // The side is the shorter edge capped at 1024: a 3000×2000 image gives 1024, and
            // 800×600 gives 600. The whole source is drawn into the square, so a non-square image
            // is stretched to fit.
            int size = Math.min(bitmap.getWidth(), Math.min(bitmap.getHeight(), 1024));
            Bitmap avatar;
            try {
                avatar = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(avatar);
                // JPEG has no alpha channel, so transparent pixels come out white rather than
                // black.
                canvas.drawColor(Color.WHITE);
                canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), new Rect(0, 0, size, size), new Paint(Paint.FILTER_BITMAP_FLAG));
            } finally {
                // The source is recycled whether or not drawing succeeded; only avatar is used
                // from here on.
                bitmap.recycle();
            }
            try {
                // Lower the JPEG quality step by step until the result fits the 5 MiB limit.
                int[] qualities = {88, 80, 70, 60};
                for (int i = 0; i < 4; i++) {
                    int quality = qualities[i];
                    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                    if (!avatar.compress(Bitmap.CompressFormat.JPEG, quality, buffer)) {
                        throw new IOException("Cannot encode picture");
                    }
                    // 5242880 is 5 × 1024 × 1024. If quality 88 gives 6 MiB, the loop retries at
                    // 80, then 70, then 60. If all four are too large, it throws below.
                    if (buffer.size() <= 5242880) {
                        // The temp file gets a unique name in the cache directory. If writing
                        // fails, it is deleted so no partial file remains.
                        File file = File.createTempFile("exampleapp-contact-avatar-", ".jpg", context.getCacheDir());
                        try {
                            byte[] bytes = buffer.toByteArray();
                            FileOutputStream fileOutputStream = new FileOutputStream(file);
                            try {
                                fileOutputStream.write(bytes);
                            } catch (Throwable th) {
                                Closeables.closeWithCause(fileOutputStream, th);
                                throw th;
                            }
                            fileOutputStream.close();
                        } catch (Exception e) {
                            file.delete();
                            throw e;
                        }
                        return Uri.fromFile(file).toString();
                    }
                }
                throw new IOException("The picture is too large to upload.");
            } finally {
                // The avatar is recycled on every path; by the time of a return its bytes are
                // already on disk.
                avatar.recycle();
            }
        } catch (Throwable th) {
            // This wraps the whole method, so checked exceptions such as IOException reach callers
            // unchanged without a throws clause.
            throw sneakyThrow(th);
        }
    }

    /**
     * Moves back from i to just after the previous '\n', or to 0. In "ab\ncd", i=4 gives 3 and i=1
     * gives 0; i at or below 0 returns 0. i must not exceed the length.
     */
    public static final int findLineStart(int i, CharSequence charSequence) {
        while (i > 0 && charSequence.charAt(i - 1) != '\n') {
            i--;
        }
        return i > 0 ? i : 0;
    }

    /**
     * Moves forward from i to the next '\n', or to the length. In "ab\ncd", i=1 gives 2 and i=4
     * gives 5.
     */
    public static final int findLineEnd(int i, CharSequence charSequence) {
        int length = charSequence.length();
        while (i < length && charSequence.charAt(i) != '\n') {
            i++;
        }
        return i < length ? i : length;
    }

    // Rethrows any throwable without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked, so the original throwable propagates as is.
        // The RuntimeException return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
