/*
 * Data fetcher with two behaviours chosen by kind. Kind 0 decodes a Base64 data URI into a
 * ByteBuffer, and any other kind decodes a Base64 thumbhash into a Bitmap through
 * ThumbhashDecoder. a() reports the matching class, l delivers the result to the callback, and m
 * reports LOCAL for both; cancel and k do nothing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Base64;

import java.nio.ByteBuffer;

public final class ImageDataSource implements DataFetcher {
    public final int kind;
    public final String data;

    /**
     * Only kind 1 skips the getClass() null check on data.
     */
    public ImageDataSource(String data, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.data = data;
                return;
            default:
                data.getClass();
                this.data = data;
                return;
        }
    }

    @Override
    public final Class a() {
        switch (this.kind) {
            case 0:
                return ByteBuffer.class;
            default:
                return Bitmap.class;
        }
    }

    @Override
    public final void cancel() {
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void k() {
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void l(Priority priority, DataCallback callback) {
        String data = this.data;
        priority.getClass();
        switch (this.kind) {
            // There is no try block in this branch, so an exception from Base64.decode reaches the
            // caller of l instead of the callback.
            case 0:
                // Data URI: decode the Base64 payload after the first comma.
                callback.q(ByteBuffer.wrap(Base64.decode(data.substring(kya.B(data, ',', 0, 6) + 1), 0)));
                return;
            default:
                try {
                    byte[] bytes = Base64.decode(data, 0);
                    bytes.getClass();
                    callback.q(ThumbhashDecoder.a(bytes));
                } catch (Exception exc) {
                    // A decode failure goes to callback.d as a GlideException whose message quotes
                    // the input and the exception.
                    callback.d(new GlideException("Cannot decode provided thumbhash '" + data + "' " + exc, null));
                }
                return;
        }
    }

    @Override
    public final DataSource m() {
        switch (this.kind) {
            case 0:
                return DataSource.LOCAL;
            default:
                return DataSource.LOCAL;
        }
    }
}
