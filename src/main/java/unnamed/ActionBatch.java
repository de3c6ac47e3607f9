/*
 * Collects BatchItems for one position within an ActionGroup; each item is built from the group's
 * target and config, so items are added only while that target is non-null.
 */
package unnamed;

import java.util.ArrayList;

public final class ActionBatch {
    public final ActionGroup parent;

    public final int index;

    public final ArrayList items;

    public ActionBatch(ActionGroup group, int i) {
        this.parent = group;
        this.index = i;
        this.items = new ArrayList();
    }

    public final void addItem(int i) {
        ActionGroup group = this.parent;
        if (group.target != null) {
            ActionConfig config = group.config;
            BatchItem item = new BatchItem(group.target, i, config, null);
            this.items.add(item);
        }
    }
}
