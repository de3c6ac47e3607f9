/*
 * Cache key for a decoded bitmap, built from a source string, resize, rotation and decode options,
 * and an optional postprocessor key and name. The constructor requires the source string, rotation
 * options and decode options, stores all six values, and computes the hash once. hashCode returns
 * that stored value and equals compares the same six fields, so the two stay consistent. matches
 * passes the source string and the Uri's text to StringUtil.startsWith, and getUriString returns
 * the source string.
 */
package unnamed;

import android.net.Uri;
import android.os.SystemClock;

import com.facebook.common.time.RealtimeSinceBootClock;

public final class BitmapMemoryCacheKey implements MessageRecord {

    public final String sourceString;
    public final ResizeOptions resizeOptions;
    public final RotationOptions rotationOptions;
    public final ImageDecodeOptions imageDecodeOptions;
    public final MessageRecord postprocessorCacheKey;
    public final String postprocessorName;
    /**
     * Computed once in the constructor from the same six fields that equals compares. It stays
     * correct only while the option objects' own hashes do not change.
     */
    public final int cachedHashCode;

    public BitmapMemoryCacheKey(String sourceString, ResizeOptions resizeOptions, RotationOptions rotationOptions, ImageDecodeOptions imageDecodeOptions, MessageRecord postprocessorCacheKey, String postprocessorName) {

        // getClass() throws NullPointerException on null, which makes these three arguments
        // mandatory; resizeOptions and both postprocessor values may be null.
        sourceString.getClass();
        rotationOptions.getClass();
        imageDecodeOptions.getClass();

        this.sourceString = sourceString;
        this.resizeOptions = resizeOptions;
        this.rotationOptions = rotationOptions;
        this.imageDecodeOptions = imageDecodeOptions;
        this.postprocessorCacheKey = postprocessorCacheKey;
        this.postprocessorName = postprocessorName;
        // Each field is folded in with multiplier 31, and a null optional field adds 0, which
        // agrees with equals treating two nulls as equal.
        int hash = (sourceString.hashCode() * 31 + (resizeOptions != null ? resizeOptions.hashCode() : 0)) * 31;
        hash = (rotationOptions.hashCode() + hash) * 31;
        int finalHash = ((imageDecodeOptions.hashCode() + hash) * 31 + (postprocessorCacheKey != null ? postprocessorCacheKey.hashCode() : 0)) * 31 + ((postprocessorName != null) ? postprocessorName.hashCode() : 0);
        this.cachedHashCode = finalHash;
        // The clock is queried but its value is not kept
        RealtimeSinceBootClock.get();
        SystemClock.elapsedRealtime();
    }

    @Override
    public final boolean matches(Uri uri) {
        uri.getClass();
        String uriString = uri.toString();
        uriString.getClass();
        return StringUtil.startsWith(sourceString, uriString, false);
    }

    @Override
    public final boolean isResourceId() {
        return false;
    }

    @Override
    public final String getUriString() {
        return sourceString;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A null argument gives a null class to compare against, so the method returns false.
        if (!BitmapMemoryCacheKey.class.equals(other != null ? other.getClass() : null)) {
            return false;
        }
        other.getClass();
        BitmapMemoryCacheKey that = (BitmapMemoryCacheKey) other;
        if (!Equality.areEqual(sourceString, that.sourceString)) {
            return false;
        }
        if (!Equality.areEqual(resizeOptions, that.resizeOptions)) {
            return false;
        }
        if (!Equality.areEqual(rotationOptions, that.rotationOptions)) {
            return false;
        }
        if (!Equality.areEqual(imageDecodeOptions, that.imageDecodeOptions)) {
            return false;
        }
        if (!Equality.areEqual(postprocessorCacheKey, that.postprocessorCacheKey)) {
            return false;
        }
        if (!Equality.areEqual(postprocessorName, that.postprocessorName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return cachedHashCode;
    }

    @Override
    public final String toString() {
        return "BitmapMemoryCacheKey(sourceString=" + sourceString + ", resizeOptions=" + resizeOptions + ", rotationOptions=" + rotationOptions + ", imageDecodeOptions=" + imageDecodeOptions + ", postprocessorCacheKey=" + postprocessorCacheKey + ", postprocessorName=" + postprocessorName + ")";
    }
}
