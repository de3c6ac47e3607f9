package unnamed;

import android.net.Uri;

/** Parses what a loadable read from a URI. */
public interface StreamParser {
    Object parseContactFile(Uri uri, LoadableInputStream inputStream) throws StreamParseException;
}
