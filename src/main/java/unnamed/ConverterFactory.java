package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;

public final class ConverterFactory {
    /** Posts the body to the URL through the data source; a failure is a DrmCallbackException. */
    public static DrmResponse executePost(DataSourceHandle dataSource, String url, byte[] body, Map headers) throws DrmCallbackException {
        try {
            return new DrmResponse(dataSource.post(url, body, headers));
        } catch (IOException e) {
            Uri uri = Uri.parse(url);
            throw new DrmCallbackException(new DataRequestSpec(uri, 0L, 2, body, headers, 0L, -1L, null, 1), uri, FrozenMap.EMPTY, 0L, e);
        }
    }
}
