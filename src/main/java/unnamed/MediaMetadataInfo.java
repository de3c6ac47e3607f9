package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. */
public class MediaMetadataInfo {
    public android.os.Bundle extras;
    public CharSequence title;
    public CharSequence description;
    public CharSequence subtitle;
    public java.util.AbstractCollection customActionIds;
    public Integer mediaType;
    public Integer folderType;
    public CharSequence displayTitle;
    public CharSequence artist;
    public CharSequence writer;
    public CharSequence composer;
    public CharSequence albumTitle;
    public CharSequence albumArtist;
    public android.net.Uri artworkUri;
}
