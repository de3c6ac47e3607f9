/*
 * Value pairing a MIME type string with a VideoProfile that may be null, compared by both.
 */
package unnamed;

public final class VideoMimeInfo {
  public final String mimeType;
  public final VideoProfile profile;

  public VideoMimeInfo(String mimeType, VideoProfile profile) {
    this.mimeType = mimeType;
    this.profile = profile;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj instanceof VideoMimeInfo) {
      VideoMimeInfo other = (VideoMimeInfo) obj;
      // mimeType is dereferenced directly, so it must be non-null; profile may be null and is
      // compared through Objects2.areEqual.
      return mimeType.equals(other.mimeType)
              && Objects2.areEqual(profile, other.profile);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Adds profile's hash, or 0 when profile is null, to the AdapterRegistry.combineHash result
    // for the scaled mimeType hash.
    return AdapterRegistry.combineHash(
            -1, mimeType.hashCode() * 31, 31)
            + (profile == null ? 0 : profile.hashCode());
  }

  @Override
  public final String toString() {
    return "VideoMimeInfo(mimeType="
            + mimeType
            + ", profile=-1, compatibleVideoProfile="
            + profile
            + ")";
  }
}
