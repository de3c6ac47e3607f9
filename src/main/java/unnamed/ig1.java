package unnamed;

import java.util.Set;

/** A capture action as the backend reports it: action id (a), task id (b), stage (c), widget (d). */
public final class ig1 {
    /** The stages a capture action can be in. */
    public static final Set<String> e = Set.of("queued", "uploading", "analyzing", "executing", "awaiting_confirmation", "completed", "failed", "cancelled", "analysis_complete", "review_required");

    public final String a;
    public final String b;
    public final String c;
    public final fh1 d;

    public ig1(String actionId, String taskId, String stage, fh1 widget) {
        this.a = actionId;
        this.b = taskId;
        this.c = stage;
        this.d = widget;
    }
}
