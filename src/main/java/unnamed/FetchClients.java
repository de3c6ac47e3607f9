package unnamed;

import okhttp3.OkHttpClient;

/** The app's one shared OkHttp client, created on first use, and a fresh client configuration. */
public final class FetchClients {
    public static FetchClient shared;

    private FetchClients() {
    }

    public static OkHttpClient.Builder newConfig() {
        return new OkHttpClient.Builder();
    }
}
