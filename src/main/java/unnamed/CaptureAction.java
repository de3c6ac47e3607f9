/*
 * Holds one capture card's data as a value whose equality and hash cover all thirteen constructor
 * fields. The mutable deepLink is left out of both, so setting it never changes a card's equality
 * or hash. Construction neither copies nor checks its arguments, so nulls are kept as given.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * A capture card: its action and task ids, progress revision, creation and progress times,
 * status, widget kind and operation, title, fallback title, message, widget and buttons.
 */
public final class CaptureAction {
    public final String actionId;
    public final String taskId;
    public final long progressRevision;
    public final long createdAt;
    public final long progressChangedAt;
    public final String status;
    public final String kind;
    public final String operation;
    public final String title;
    public final String fallbackTitle;
    public final String message;
    public final Widget widget;
    public final List actions;
    /** The page a "details" action opens; none is handed in, so the app's launch page opens. */
    public String deepLink;

    /**
     * The actions list is kept by reference, so changing it later also changes this card's
     * equality and hash.
     */
    public CaptureAction(String actionId, String taskId, long progressRevision, long createdAt, long progressChangedAt, String status, String kind, String operation, String title, String fallbackTitle, String message, Widget widget, List actions) {
        this.actionId = actionId;
        this.taskId = taskId;
        this.progressRevision = progressRevision;
        this.createdAt = createdAt;
        this.progressChangedAt = progressChangedAt;
        this.status = status;
        this.kind = kind;
        this.operation = operation;
        this.title = title;
        this.fallbackTitle = fallbackTitle;
        this.message = message;
        this.widget = widget;
        this.actions = actions;
    }

    @Override
    public boolean equals(Object other) {
        // The instanceof test also rejects null, so comparing with null returns false.
        if (!(other instanceof CaptureAction)) {
            return false;
        }
        CaptureAction that = (CaptureAction) other;
        // Objects.equals counts two nulls as equal, so cards missing the same fields still match,
        // while the three long fields compare by value.
        return Objects.equals(actionId, that.actionId) && Objects.equals(taskId, that.taskId) && progressRevision == that.progressRevision && createdAt == that.createdAt
                && progressChangedAt == that.progressChangedAt && Objects.equals(status, that.status) && Objects.equals(kind, that.kind) && Objects.equals(operation, that.operation)
                && Objects.equals(title, that.title) && Objects.equals(fallbackTitle, that.fallbackTitle) && Objects.equals(message, that.message)
                && Objects.equals(widget, that.widget) && Objects.equals(actions, that.actions);
    }

    @Override
    public int hashCode() {
        // Hashes the same thirteen fields that equals compares, so equal cards get equal hashes.
        return Objects.hash(actionId, taskId, progressRevision, createdAt, progressChangedAt, status, kind, operation, title, fallbackTitle, message, widget, actions);
    }
}
