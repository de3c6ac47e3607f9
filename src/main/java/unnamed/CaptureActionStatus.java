package unnamed;

import java.util.Set;

/** A capture action as the backend reports it: action id (a), task id (b), stage (c), widget (d). */
public final class CaptureActionStatus {
    /** The stages a capture action can be in. */
    public static final Set<String> e = Set.of("queued", "uploading", "analyzing", "executing", "awaiting_confirmation", "completed", "failed", "cancelled", "analysis_complete", "review_required");

    public final String a;
    public final String b;
    public final String c;
    public final TaskWidget d;

    public CaptureActionStatus(String actionId, String taskId, String stage, TaskWidget widget) {
        this.a = actionId;
        this.b = taskId;
        this.c = stage;
        this.d = widget;
    }

    /** The stages after which nothing more happens to the capture. */
    public static final Set<String> TERMINAL = Set.of("completed", "cancelled", "analysis_complete", "review_required", "failed");

    public boolean isTerminal() {
        return TERMINAL.contains(c);
    }

    /** The progress line shown for the stage. */
    public String message() {
        switch (c) {
            case "queued":
            case "uploading":
                return "Uploading screenshot\u2026";
            case "awaiting_confirmation":
            case "review_required":
                return "Review this proposed action";
            case "completed":
            case "analysis_complete":
                return "Screenshot processed";
            case "failed":
                return "Screenshot failed";
            case "cancelled":
                return "Screenshot cancelled";
            default:
                return "Analyzing screenshot\u2026";
        }
    }

    /** The status as the progress surfaces take it. */
    public java.util.Map<String, Object> snapshot() {
        java.util.LinkedHashMap<String, Object> map = new java.util.LinkedHashMap<>();
        map.put("actionId", a);
        map.put("taskId", b);
        map.put("stage", c);
        map.put("message", message());
        map.put("terminal", isTerminal());
        return map;
    }
}
