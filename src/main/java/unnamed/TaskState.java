package unnamed;

/**
 * What the live-update overlay shows of one capture task: its status (1-based: 2 analyzing, 3
 * pending confirmation, 4 needs more info, 5 processing, 6 success, 7 failed, 8 stale), its type
 * (1 calendar, 2 contact, 3 reminder, 4 to meet, 6 other) and operation (1 create, 2 update,
 * 3 delete, 6 other), its title, details, the hint under the title and its progress revision.
 */
public final class TaskState {
    public final int status;
    public final int taskType;
    public final int operation;
    public final String customTitle;
    public final String details;
    public final String hint;
    public final long revision;
    /** The ring's percentage for the status: -1 where the status shows no progress. */
    public final int progress;

    public TaskState(int status, int taskType, int operation, String customTitle, String details, String hint, long revision) {
        this.status = status;
        this.taskType = taskType;
        this.operation = operation;
        this.customTitle = customTitle == null ? "" : customTitle;
        this.details = details == null ? "" : details;
        this.hint = hint == null ? "" : hint;
        this.revision = revision;
        this.progress = status == 2 ? 25 : status == 5 ? 75 : status == 6 ? 100 : -1;
    }

    /** The task's title, or the fallback where it has none. */
    public String getTitle(String fallback) {
        return customTitle.trim().isEmpty() ? fallback : customTitle;
    }

    /** The hint, or the fallback where there is none. */
    public String getSubtitle(String fallback) {
        return hint.trim().isEmpty() ? fallback : hint;
    }

    public String getHeadline() {
        return getTitle(getSubtitle("Screenshot task"));
    }

    public String getTypeLabel() {
        switch (EnumOrdinals.ordinal(taskType)) {
            case 0:
                return "Calendar";
            case 1:
                return "Contact";
            case 2:
                return "Reminder";
            case 3:
                return "To Meet";
            default:
                return "Task";
        }
    }
}
