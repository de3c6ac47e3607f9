package unnamed;

/**
 * This is a value key: two keys are equal exactly when both fields match, and `hashCode` uses the
 * same fields.
 */
public final class LevelFlagKey {
	public LevelFlagKey(int level, boolean includeFontPadding) {
        this.level = level;
        this.includeFontPadding = includeFontPadding;
    }

	public final int level;
	public final boolean includeFontPadding;

	public final int hashCode() {
        // For example, level 2 with padding gives 2 * 31 + 1 = 63.
        return level * 31 + (includeFontPadding ? 1 : 0);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        LevelFlagKey transformKey = (LevelFlagKey) obj;
        return level == transformKey.level && includeFontPadding == transformKey.includeFontPadding;
    }
}
