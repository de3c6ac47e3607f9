/*
 * Decodes a ThumbHash. It reads header bit fields, unpacks each channel's AC coefficients as 4-bit
 * values, and rebuilds every pixel by summing cosine terms over the L, P, Q and optional alpha
 * channels. It then converts the result to ARGB. The longer side of the output is 32 pixels, and
 * the header's count fields set the aspect ratio.
 */
package unnamed;

import android.graphics.Bitmap;

/** Decodes a ThumbHash into a bitmap of at most 32 by 32 pixels. */
public final class ThumbhashDecoder {
    public static Bitmap a(byte[] hash) {
        // Bytes 0 to 2 form a little-endian 24-bit field and bytes 3 and 4 a 16-bit one; masking
        // with 255 stops negative bytes from sign-extending.
        int header24 = (hash[0] & 255) | ((hash[1] & 255) << 8) | ((hash[2] & 255) << 16);
        int header16 = (hash[3] & 255) | ((hash[4] & 255) << 8);
        float lDc = (header24 & 63) / 63f;
        // Maps 0..63 to about -1..1, since 63 / 31.5 - 1 = 1.
        float pDc = ((header24 >> 6) & 63) / 31.5f - 1;
        float qDc = ((header24 >> 12) & 63) / 31.5f - 1;
        float lScale = ((header24 >> 18) & 31) / 31f;
        // Bit 23, the top bit of the 24-bit field, flags alpha.
        boolean hasAlpha = (header24 >> 23) != 0;
        float pScale = ((header16 >> 3) & 63) / 63f;
        float qScale = ((header16 >> 9) & 63) / 63f;
        boolean isLandscape = (header16 >> 15) != 0;
        // The landscape bit picks which axis takes the stored low three bits. The other axis is 5
        // with alpha or 7 without, and both are raised to at least 3.
        int lx = Math.max(3, isLandscape ? hasAlpha ? 5 : 7 : header16 & 7);
        int ly = Math.max(3, isLandscape ? header16 & 7 : hasAlpha ? 5 : 7);
        // With alpha, byte 5 holds its DC in the low nibble and its scale in the high one.
        float aDc = hasAlpha ? (hash[5] & 15) / 15f : 1;
        float aScale = ((hash[5] >> 4) & 15) / 15f;

        // The AC factors; saturation is boosted by 1.25 to make up for quantization.
        int[] index = {hasAlpha ? 6 : 5, 0};
        // channel advances index[1] across calls, so L, P, Q and alpha are read back to back;
        // reordering these calls would misread the later channels.
        float[] lAc = channel(hash, index, lx, ly, lScale);
        float[] pAc = channel(hash, index, 3, 3, pScale * 1.25f);
        float[] qAc = channel(hash, index, 3, 3, qScale * 1.25f);
        float[] aAc = hasAlpha ? channel(hash, index, 5, 5, aScale) : null;

        int ratioX = isLandscape ? hasAlpha ? 5 : 7 : hash[3] & 7;
        int ratioY = isLandscape ? hash[3] & 7 : hasAlpha ? 5 : 7;
        float ratio = (float) ratioX / ratioY;
        // Landscape without alpha and a stored 4 gives ratio 7 / 4 = 1.75, so w = 32 and h =
        // round(32 / 1.75) = 18.
        int w = Math.round(ratio > 1 ? 32 : 32 * ratio);
        int h = Math.round(ratio > 1 ? 32 / ratio : 32);
        int[] pixels = new int[w * h];
        // The tables are sized to the largest count that reads them: 3 for P and Q, 5 for alpha,
        // and lx or ly for L.
        float[] fx = new float[Math.max(lx, hasAlpha ? 5 : 3)];
        float[] fy = new float[Math.max(ly, hasAlpha ? 5 : 3)];
        for (int y = 0, i = 0; y < h; y++) {
            for (int x = 0; x < w; x++, i++) {
                float l = lDc;
                float p = pDc;
                float q = qDc;
                float a = aDc;
                for (int cx = 0; cx < fx.length; cx++) {
                    // Each entry is the cosine basis sampled at the pixel's centre, x + 0.5.
                    fx[cx] = (float) Math.cos(Math.PI / w * (x + 0.5f) * cx);
                }
                for (int cy = 0; cy < fy.length; cy++) {
                    fy[cy] = (float) Math.cos(Math.PI / h * (y + 0.5f) * cy);
                }
                for (int cy = 0, j = 0; cy < ly; cy++) {
                    float fy2 = fy[cy] * 2;
                    // The condition walks the triangle cx * ly < lx * (ly - cy) and skips (0, 0),
                    // the DC term already in l; channel counts the same triangle, so j stays in
                    // step with lAc.
                    for (int cx = cy > 0 ? 0 : 1; cx * ly < lx * (ly - cy); cx++, j++) {
                        l += lAc[j] * fx[cx] * fy2;
                    }
                }
                for (int cy = 0, j = 0; cy < 3; cy++) {
                    float fy2 = fy[cy] * 2;
                    // For 3 by 3 this walks (1,0), (2,0), (0,1), (1,1) and (0,2): five terms,
                    // matching channel.
                    for (int cx = cy > 0 ? 0 : 1; cx < 3 - cy; cx++, j++) {
                        float f = fx[cx] * fy2;
                        p += pAc[j] * f;
                        q += qAc[j] * f;
                    }
                }
                if (hasAlpha) {
                    for (int cy = 0, j = 0; cy < 5; cy++) {
                        float fy2 = fy[cy] * 2;
                        for (int cx = cy > 0 ? 0 : 1; cx < 5 - cy; cx++, j++) {
                            a += aAc[j] * fx[cx] * fy2;
                        }
                    }
                }
                // With l = 0.5 and p = q = 0, b = 0.5, r = (1.5 - 0.5) / 2 = 0.5 and g = 0.5,
                // giving mid grey.
                float b = l - 2f / 3f * p;
                float r = (3 * l - b + q) / 2;
                float g = r - q;
                // unit keeps each channel in 0..255, so none spills into its neighbour's byte.
                pixels[i] = (unit(a) << 24) | (unit(r) << 16) | (unit(g) << 8) | unit(b);
            }
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }

    private static int unit(float value) {
        // The value is clamped to at most 1, scaled, then truncated: 0.5 gives 127, negatives give
        // 0 and anything above 1 gives 255.
        return (int) Math.max(0, 255 * Math.min(1, value));
    }

    private static float[] channel(byte[] hash, int[] index, int nx, int ny, float scale) {
        // Counts the same triangle the decode loops walk, so their indices fit the array; 3 by 3
        // gives 5.
        int count = 0;
        for (int cy = 0; cy < ny; cy++) {
            for (int cx = cy > 0 ? 0 : 1; cx * ny < nx * (ny - cy); cx++) {
                count++;
            }
        }
        float[] ac = new float[count];
        for (int k = 0; k < count; k++, index[1]++) {
            // Nibbles are taken low first. An even count reads the low four bits of byte index[0]
            // + count / 2, and an odd count reads the high four.
            int nibble = (hash[index[0] + (index[1] >> 1)] >> ((index[1] & 1) << 2)) & 15;
            // Nibble 0 maps to -1 and 15 to 1 before scaling.
            ac[k] = (nibble / 7.5f - 1) * scale;
        }
        return ac;
    }
}
