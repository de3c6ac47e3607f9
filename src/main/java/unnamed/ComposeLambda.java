/*
 * Wraps one of three composable bodies as a function of a ComposeContext and an int of changed
 * flags. The constructor chosen fixes variant, and invoke dispatches on it. Variants 0 and 1
 * forward their stored specs and content lambda to PanelComposables.panel or
 * SheetComposables.sheet. Variant 2 emits two nested layout nodes inline: an outer one with an
 * input modifier and an inner one with a layout modifier fed by two observed states. The content
 * lambda then runs inside the inner node.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable lambda bodies, selected by variant
public final class ComposeLambda implements Function2 {
    /**
     * Set only by the constructors: 0 for the panel, 1 for the sheet and 2 for the inline box. Any
     * value other than 0 or 1 reaches the box branch of invoke.
     */
    public final int variant;
    public final Object owner;
    /**
     * The slots arg1 to arg4 hold different types per variant; for example, arg1 is a StyleSpec in
     * variants 0 and 1 but an ObservableValue in variant 2. Each constructor and its branch in
     * invoke must keep the same slot mapping, or the casts throw ClassCastException.
     */
    public final Object arg1;
    public final Object arg2;
    public final ContentLambda arg5;

    public final Object arg3;
    public final Object arg4;
    
    public ComposeLambda(ChainedModifier owner, StyleSpec arg1, HeaderSpec arg2, BodySpec arg3, BorderSpec arg4, ContentLambda arg5, int flags) {
        this.variant = 0;
        this.owner = owner;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
    }
    
    public ComposeLambda(ChainedModifier owner, FillSpec arg2, PaddingSpec arg3, ShapeSpec arg4, StyleSpec arg1, ContentLambda arg5, int flags) {
        this.variant = 1;
        this.owner = owner;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg1 = arg1;
        this.arg5 = arg5;
    }

    public ComposeLambda(GestureOwner owner, ObservableValue arg1, ObservableValue arg2, ObservableValue arg3, ContentLambda arg5, SlotScope arg4) {
        this.variant = 2;
        this.owner = owner;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg5 = arg5;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }
    
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        ChainedModifier modifier;
        StyleSpec style;
        Function1 function;
        if (this.variant == 0) {
            HeaderSpec header;
            BodySpec body;
            BorderSpec border;
            modifier = (ChainedModifier) this.owner;
            style = (StyleSpec) this.arg1;
            header = (HeaderSpec) this.arg2;
            body = (BodySpec) this.arg3;
            border = (BorderSpec) this.arg4;
            ComposeContext handle = (ComposeContext) arg0;
            int flags = (int) arg1;
            // This variant always passes the fixed value 196609 through ChangedFlags.update rather
            // than the caller's flags.
            int checkDiff = ChangedFlags.update(196609);
            PanelComposables.panel(modifier, style, header, body, border, arg5, handle, checkDiff);
            return Unit.INSTANCE;
        }
        if (this.variant == 1) {
            FillSpec fill;
            PaddingSpec padding;
            ShapeSpec shape;
            modifier = (ChainedModifier) this.owner;
            fill = (FillSpec) this.arg2;
            padding = (PaddingSpec) this.arg3;
            shape = (ShapeSpec) this.arg4;
            style = (StyleSpec) this.arg1;
            ComposeContext handle = (ComposeContext) arg0;
            int flags = (int) arg1;
            int changedFlags = ChangedFlags.update(7);
            SheetComposables.sheet(modifier, fill, padding, shape, style, arg5, handle, changedFlags);
            return Unit.INSTANCE;
        }
        ObservableValue firstState;
        ObservableValue secondState;
        GestureOwner gestureOwner = (GestureOwner) this.owner;
        firstState = (ObservableValue) this.arg1;
        secondState = (ObservableValue) this.arg2;
        int contentFlags = 6;
        ObservableValue keyState = (ObservableValue) this.arg3;
        SlotScope scope = (SlotScope) this.arg4;
        ComposeContext handle = (ComposeContext) arg0;
        int changed = (int) arg1;
        // The low two bits of changed decide this. Changed 2 gives shouldCompose false and
        // forceFlag 0; changed 3 gives shouldCompose true and forceFlag 1. Both values go to
        // composer.shouldExecute.
        boolean shouldCompose = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ContextHolder composer = (ContextHolder) handle;
        if(composer.shouldExecute(forceFlag, shouldCompose)) {
            Object oldGesture = composer.rememberedValue();
            RememberSentinel empty = RememberSentinel.empty;
            // When the remembered slot holds RememberSentinel.empty, a new IndexedCallback is
            // built and stored with updateRememberedValue. Any other stored value is reused as the
            // gesture callback.
            if(oldGesture == empty) {
                oldGesture = new IndexedCallback(gestureOwner, 10);
                composer.updateRememberedValue(oldGesture);
            }
            function = (Function1)oldGesture;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            ChainedModifier inputModifier = InputModifiers.onInput(emptyModifier, function);
            boolean vertical = false;
            BoxAlignment alignment = SlotMarker.START_ALIGNMENT;
            LayoutPolicy outerPolicy = BoxPolicies.policyFor(alignment, vertical);
            int outerKeyHash = Long.hashCode(composer.keyHash);
            LocalsMap outerLocals = composer.currentLocals();
            ChainedModifier outerModifier = ModifierMaterializer.materialize(composer, inputModifier);
            UiNodes.COMPANION.getClass();
            // Opens the outer node. While the composer is inserting, a node is created from
            // NodeFactories.CONSTRUCTOR; otherwise the existing node is reused. The setters then
            // apply policy, locals, key hash and modifier in that order.
            composer.startNode();
            boolean inserting = composer.isInserting;
            NodeConstructor constructor = NodeFactories.CONSTRUCTOR;
            if(inserting) {
                composer.insertNode(constructor);
            }
            else {
                composer.reuseNode();
            }
            NodeSetter setPolicy = NodeSetters.SET_POLICY;
            NodeUpdates.set(composer, outerPolicy, setPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            NodeUpdates.set(composer, outerLocals, setLocals);
            Object boxedKeyHash = outerKeyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            NodeUpdates.set(composer, boxedKeyHash, setKeyHash);
            NodeUpdates.finishKeyHash(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdates.set(composer, outerModifier, setModifier);
            int groupKey = -1350495383;
            // Starts a group with a fixed key, passing keyState's current value as an int. That
            // value must be a Number, or the cast throws.
            composer.startGroup(groupKey, ((Number)keyState.getValue()).intValue());
            // The | operator makes both changed calls always run. With ||, the second would be
            // skipped whenever the first reports a change.
            boolean statesChanged = composer.changed(firstState) | composer.changed(secondState);
            Object layoutCallback = composer.rememberedValue();
            // The PairCallback is rebuilt and stored when either state reports a change or when
            // the slot still holds the empty sentinel. Otherwise the stored callback is reused.
            if(statesChanged || layoutCallback == empty) {
                layoutCallback = new PairCallback(firstState, secondState, 1);
                composer.updateRememberedValue(layoutCallback);
            }
            ChainedModifier layoutModifier = LayoutModifiers.withLayout(emptyModifier, ((Function1)layoutCallback));
            LayoutPolicy innerPolicy = BoxPolicies.policyFor(alignment, vertical);
            int innerKeyHash = Long.hashCode(composer.keyHash);
            LocalsMap innerLocals = composer.currentLocals();
            ChainedModifier innerModifier = ModifierMaterializer.materialize(composer, layoutModifier);
            // Opens the inner node the same way as the outer one. Its key hash, however, is
            // applied through ComposeHelpers.updateKeyHash rather than through NodeUpdates.set
            // followed by finishKeyHash.
            composer.startNode();
            if(composer.isInserting) {
                composer.insertNode(constructor);
            }
            else {
                composer.reuseNode();
            }
            NodeUpdates.set(composer, innerPolicy, setPolicy);
            NodeUpdates.set(composer, innerLocals, setLocals);
            ComposeHelpers.updateKeyHash(innerKeyHash, composer, setKeyHash, composer);
            NodeUpdates.set(composer, innerModifier, setModifier);
            ContentLambda content = arg5;
            // Runs the stored content lambda with the slot scope, the composer and fixed flags 6
            // while the inner node is still open.
            content.call(scope, composer, contentFlags);
            // These three calls close, in reverse order of opening, the inner node, the keyed
            // group and the outer node. The true arguments line up with the two startNode calls.
            composer.endGroup(true);
            composer.endGroup(false);
            composer.endGroup(true);
            return Unit.INSTANCE;
        }
        // Reached only when shouldExecute returns false; no nodes or groups are opened on this
        // path.
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
