/*
 * Packs several node actions into one Invokable, chosen by actionId. Each case works on the shared
 * SelectionNode: it launches a NodeCoroutine variant, keeps the node's editing job in step with
 * isEditable(), invalidates layout or semantics, reads text, or changes the manager's mode. The
 * return type differs by case: Boolean.TRUE, Unit, null, NodeResult.DONE or a String.
 */
package unnamed;

import kotlin.Unit;

public final class SetupAction implements Invokable {
    public final int actionId;

    public final SelectionNode node;

    public SetupAction(SelectionNode selectionNode, int id) {
        this.actionId = id;
        this.node = selectionNode;
    }

    // Runs the action selected by actionId against the node.
    @Override
    public final Object invoke() {
        int id = this.actionId;
        InteractionMode mode = InteractionMode.Selection;
        Unit unit = Unit.INSTANCE;
        Boolean bool = Boolean.TRUE;
        SelectionNode target = this.node;
        // Any id not listed, including negatives, falls to the default, which sets Selection mode.
        switch (id) {
            // Ids 0, 6 and 10 launch NodeCoroutine variants 1, 2 and 0 in the node's scope without
            // keeping the job, and report true.
            case 0:
                Coroutines.launch(target.scope(), null, null, new NodeCoroutine(target, null, 1), 3);
                return bool;
            case 1:
                // Refreshes the cached state first, then makes manager.enabled match isEditable().
                target.readState = (ReadState) LocalValues.read(target, Locals.state);
                target.manager.enabled = target.isEditable();
                // The job check stops repeated calls from launching a second variant-4 coroutine
                // while one is held.
                if (target.isEditable() && target.job == null) {
                    target.job = Coroutines.launch(target.scope(), null, null, new NodeCoroutine(target, null, 4), 3);
                } else if (!target.isEditable()) {
                    // When the node stops being editable, the held job is cancelled and cleared,
                    // so it starts again on the next editable call.
                    CancellableTask job = target.job;
                    if (job != null) {
                        job.cancel(null);
                    }
                    target.job = null;
                }
                return Unit.INSTANCE;
            case 2:
                // Ids 2 and 3 do the same invalidation; only the id differs.
                NodeInvalidation.invalidate(target);
                return Unit.INSTANCE;
            case 3:
                NodeInvalidation.invalidate(target);
                return Unit.INSTANCE;
            case 4:
                // Ids 4 and 5 both invalidate semantics but return different values: null for 4
                // and NodeResult.DONE for 5.
                SemanticsInvalidation.invalidate(target);
                return null;
            case 5:
                SemanticsInvalidation.invalidate(target);
                return NodeResult.DONE;
            case 6:
                Coroutines.launch(target.scope(), null, null, new NodeCoroutine(target, null, 2), 3);
                return bool;
            case 7:
                // Returns the text of a fresh snapshot of the source holder's content.
                return target.source.holder.snapshot().content.toString();
            case 8:
                // An editable node dismisses its controller; otherwise the toggle's delegate is
                // released, but only while the toggle is attached.
                if (target.isEditable()) {
                    Dismissable dismissable = (Dismissable) target.controller();
                    dismissable.dismiss();
                } else {
                    ToggleNode toggle = target.toggle;
                    if (toggle.attached) {
                        NodeOps.release(toggle.delegate);
                    }
                }
                return bool;
            case 9:
                // Same toggle release as id 8 for non-editable nodes, then Selection mode is set
                // in either case.
                if (!target.isEditable()) {
                    ToggleNode toggle2 = target.toggle;
                    if (toggle2.attached) {
                        NodeOps.release(toggle2.delegate);
                    }
                }
                target.manager.setMode(mode);
                return bool;
            case 10:
                Coroutines.launch(target.scope(), null, null, new NodeCoroutine(target, null, 0), 3);
                return bool;
            case 11:
                // Toggles: with a session present the controller is dismissed, and with none the
                // node is opened.
                if (target.session != null) {
                    Dismissable dismissable2 = (Dismissable) target.controller();
                    dismissable2.dismiss();
                } else {
                    target.open(true);
                }
                return unit;
            default:
                target.manager.setMode(mode);
                return unit;
        }
    }
}
