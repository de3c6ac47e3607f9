/*
 * Opens a content URI's input stream only when invoked, acting as a no-argument function that
 * defers the open until a caller needs the bytes. The kind field is stored but not read here.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.InputStream;

import kotlin.jvm.functions.Function0;

/** Opens a URI's bytes through the content resolver (kind 1). */
public final class UriLoader implements Function0 {
    public final Context context;
    public final Uri uri;
    public final int kind;

    public UriLoader(Context context, Uri uri, int kind) {
        this.context = context;
        this.uri = uri;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        try {
            InputStream stream = context.getContentResolver().openInputStream(uri);
            // The resolver can return null instead of throwing, so that case becomes the same
            // FileNotFoundException and reaches the one catch below.
            if (stream == null) {
                throw new FileNotFoundException(uri.toString());
            }
            return stream;
        } catch (FileNotFoundException e) {
            // invoke cannot declare the checked exception, so the failure is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }
}
