// Stand-in for Expo Video's VideoSource record: the source's URI.
package expo.modules.video.records;

public final class VideoSource {
    public final String uri;

    public VideoSource(String uri) {
        this.uri = uri;
    }
}
