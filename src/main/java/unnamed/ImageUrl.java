/*
 * Wraps a URL string so that instances with the same text are equal, hash alike and print as the
 * URL itself.
 */
package unnamed;

/** An image URL that Glide loads. */
public final class ImageUrl {
    public final String url;

    public ImageUrl(String url) {
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ImageUrl && ((ImageUrl) other).url.equals(url);
    }

    @Override
    public final int hashCode() {
        return url.hashCode();
    }

    @Override
    public final String toString() {
        return url;
    }
}
