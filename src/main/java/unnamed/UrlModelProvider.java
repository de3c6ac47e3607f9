/*
 * Wraps one image URL as a model provider whose fetcher is built from it; equality, hash and text
 * form depend only on that URL.
 */
package unnamed;

public final class UrlModelProvider implements ModelProvider {
    public final ImageUrl glideUrl;

    public UrlModelProvider(ImageUrl glideurl) {
        this.glideUrl = glideurl;
    }

    @Override
    public Object createFetcher() {
        // Each call builds a new fetcher for the same URL.
        return new UrlFetcher(glideUrl);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality and hashCode both read glideUrl, so a null URL throws here.
        return obj instanceof UrlModelProvider && glideUrl.equals(((UrlModelProvider) obj).glideUrl);
    }

    @Override
    public int hashCode() {
        return glideUrl.hashCode();
    }

    @Override
    public String toString() {
        return "UrlModelProvider(glideUrl=" + glideUrl + ")";
    }
}
