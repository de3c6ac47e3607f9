package unnamed;

public enum HapticFeedbackType {
    LIGHT("light"),
    MEDIUM("medium"),
    HEAVY("heavy"),
    SOFT("soft"),
    RIGID("rigid");

    private final String label;

    /**
     * Each constant keeps its lowercase name as label.
     */
    HapticFeedbackType(String str) {
        this.label = str;
    }
}
