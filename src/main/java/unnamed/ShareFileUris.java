package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Content URIs for the files that the app shares, served by the FileProvider declared with the
 * given authority.
 */
public final class ShareFileUris {
    private ShareFileUris() {
    }

    public static Uri forFile(Context context, File file, String authority) {
        return FileProvider.getUriForFile(context, authority, file);
    }
}
