// Stand-in for Expo Video's VideoThumbnailOptions record: only the members this app calls.
package expo.modules.video.records;

public final class VideoThumbnailOptions {
    public Integer maxWidth;
    public Integer maxHeight;

    public Integer getMaxWidth() {
        return maxWidth;
    }

    public Integer getMaxHeight() {
        return maxHeight;
    }
}
