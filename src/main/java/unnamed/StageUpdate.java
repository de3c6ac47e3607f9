package unnamed;

/** A capture's stage as the backend reports it: action and task ids, the stage and its widget. */
public final class StageUpdate {
    public final String actionId;
    public final String taskId;
    public final String stage;
    public final Widget widget;

    public StageUpdate(String actionId, String taskId, String stage, Widget widget) {
        this.actionId = actionId;
        this.taskId = taskId;
        this.stage = stage;
        this.widget = widget;
    }
}
