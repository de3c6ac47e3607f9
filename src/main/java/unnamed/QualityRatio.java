/*
 * Immutable pair of a non-null Quality and an int aspect ratio, with value-based equals, hashCode
 * and toString.
 */
package unnamed;

public final class QualityRatio {
    public final Quality quality;
    public final int aspectRatio;

    public QualityRatio(Quality quality, int aspectRatio) {
        // A null quality is rejected. If NullChecks.fail returns, throw null still raises a
        // NullPointerException, so no instance is ever built with a null quality.
        if (quality != null) {
            this.quality = quality;
            this.aspectRatio = aspectRatio;
            return;
        }
        NullChecks.fail("Null quality");
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof QualityRatio) {
            QualityRatio qualityRatio = (QualityRatio) obj;
            // Equal only when both the qualities and the ratios match.
            return this.quality.equals(qualityRatio.quality) && this.aspectRatio == qualityRatio.aspectRatio;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals, with int overflow wrapping; for example, a quality hash
        // of 0 gives -721379959 ^ aspectRatio.
        return this.aspectRatio ^ ((this.quality.hashCode() ^ 1000003) * 1000003);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("QualityRatio{quality=");
        sb.append(this.quality);
        sb.append(", aspectRatio=");
        return StringBuilders.finish(sb, this.aspectRatio, "}");
    }
}
