package unnamed;

/** Fetches the data of one image URL. */
public final class UrlFetcher {
    public final ImageUrl url;

    public UrlFetcher(ImageUrl url) {
        this.url = url;
    }
}
