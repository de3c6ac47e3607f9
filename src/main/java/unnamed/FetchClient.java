package unnamed;

import okhttp3.OkHttpClient;

/** OkHttp's client under the app's renamed name, built from its configuration. */
public final class FetchClient extends OkHttpClient {
    public FetchClient(OkHttpClient.Builder config) {
        super(config);
    }
}
