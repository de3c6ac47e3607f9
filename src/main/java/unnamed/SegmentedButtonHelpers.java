/*
 * Renders a segmented button from props inside a compose view and starts a foreground capture
 * progress service. The render method first compares its four parameters with the previous
 * composition to decide whether it can skip. When it does not skip, it resolves the colors against
 * cached theme defaults and picks a corner shape from the view's position in its parent. It then
 * builds the modifier and label content and emits a single-choice toggle or a multi-choice switch,
 * depending on the enclosing row scope. Each exit path ends the restart group once and, when a
 * recompose scope is returned, registers a lambda that calls the method again with the same
 * arguments.
 */
package unnamed;

import ai.belnovo.capture.CaptureProgressService;

import android.content.Intent;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.facebook.react.bridge.ReactApplicationContext;

import expo.modules.kotlin.views.ComposeFunctionHolder;
import expo.modules.ui.SegmentedButtonColors;
import expo.modules.ui.SegmentedButtonProps;
import expo.modules.ui.SlotView;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;

public abstract class SegmentedButtonHelpers {
    /**
     * The changed argument uses three bits per parameter, in the order viewScope, props, onClick
     * and onCheckedChange, plus bit 0.
     */
    public static final void RenderSegmentedButton(final ComposeViewScope viewScope, final SegmentedButtonProps props, final ClickHandler onClick, final Function1 onCheckedChange, ComposeContext composeContext, final int changed) {
        viewScope.getClass();
        final ComposableScopeBase scope = viewScope.scope;
        final ComposeFunctionHolder holder = viewScope.view;
        props.getClass();
        onClick.getClass();
        onCheckedChange.getClass();
        final ContextHolder contextHolder = (ContextHolder)composeContext;
        contextHolder.startRestartGroup(-148025820);
        int dirty = changed;
        // A zero slot means the caller did not know whether the parameter changed, so it is
        // compared here: 4 marks viewScope as changed and 2 marks it as unchanged, and props,
        // onClick and onCheckedChange follow the same pattern with 32/16, 256/128 and 2048/1024.
        if ((changed & 0x6) == 0x0) {
            boolean scopeChanged;
            if ((changed & 0x8) == 0x0) {
                scopeChanged = contextHolder.changed(viewScope);
            }
            else {
                scopeChanged = contextHolder.changedInstance(viewScope);
            }
            dirty = (changed | (scopeChanged ? 4 : 2));
        }
        if ((changed & 0x30) == 0x0) {
            dirty |= (contextHolder.changedInstance(props) ? 32 : 16);
        }
        if ((changed & 0x180) == 0x0) {
            dirty |= (contextHolder.changedInstance(onClick) ? 256 : 128);
        }
        if ((changed & 0xC00) == 0x0) {
            dirty |= (contextHolder.changedInstance(onCheckedChange) ? 2048 : 1024);
        }
        // Mask 0x493 keeps bit 0 and the four "unchanged" bits. With all four parameters unchanged
        // and bit 0 clear, dirty is 2|16|128|1024 = 0x492, so the body is skipped.
        if (contextHolder.shouldExecute(dirty & 0x1, (dirty & 0x493) != 0x492)) {
            final SegmentedButtonColors colors = props.getColors();
            final SlotView labelSlot = SlotViews.findSlot(holder, "label");
            final ViewParent parent = holder.getParent();
            MultiChoiceRowScope multiChoiceScope = null;
            ViewGroup viewGroup;
            if (parent instanceof ViewGroup) {
                viewGroup = (ViewGroup)parent;
            }
            else {
                viewGroup = null;
            }
            // Without a ViewGroup parent the view counts as the only child at index 0, so it keeps
            // the base shape.
            int indexOfChild = 0;
            if (viewGroup != null) {
                indexOfChild = viewGroup.indexOfChild(holder);
            }
            int childCount;
            if (viewGroup != null) {
                childCount = viewGroup.getChildCount();
            }
            else {
                childCount = 1;
            }
            final ModifierRoot modifierRoot = ModifierRoot.instance;
            final long activeBorder = BillingRequestHelper.toColorLong(colors.getActiveBorderColor());
            final long activeContent = BillingRequestHelper.toColorLong(colors.getActiveContentColor());
            final long inactiveBorder = BillingRequestHelper.toColorLong(colors.getInactiveBorderColor());
            final long inactiveContent = BillingRequestHelper.toColorLong(colors.getInactiveContentColor());
            final long disabledActiveBorder = BillingRequestHelper.toColorLong(colors.getDisabledActiveBorderColor());
            final long disabledActiveContent = BillingRequestHelper.toColorLong(colors.getDisabledActiveContentColor());
            final long disabledInactiveBorder = BillingRequestHelper.toColorLong(colors.getDisabledInactiveBorderColor());
            final long disabledInactiveContent = BillingRequestHelper.toColorLong(colors.getDisabledInactiveContentColor());
            final long activeContainer = BillingRequestHelper.toColorLong(colors.getActiveContainerColor());
            final long inactiveContainer = BillingRequestHelper.toColorLong(colors.getInactiveContainerColor());
            final long disabledActiveContainer = BillingRequestHelper.toColorLong(colors.getDisabledActiveContainerColor());
            final long disabledInactiveContainer = BillingRequestHelper.toColorLong(colors.getDisabledInactiveContainerColor());
            final ThemeColorScheme colorScheme = ((ThemeState)contextHolder.consume(ThemeKeys.localTheme)).colorScheme;
            SegmentedColorSet defaults;
            // Theme defaults are built once and cached on the color scheme, so later renders reuse
            // that set.
            if ((defaults = colorScheme.defaultSegmentedButtonColors) == null) {
                final long surface = ColorMath.surface;
                defaults = new SegmentedColorSet(ColorTokens.resolve(colorScheme, 31), ColorTokens.resolve(colorScheme, 14), ColorTokens.resolve(colorScheme, 23), surface, ColorTokens.resolve(colorScheme, 17), ColorTokens.resolve(colorScheme, 23), ColorTokens.resolve(colorScheme, 31), ColorMath.withAlpha(ColorTokens.resolve(colorScheme, 17), 0.38f), ColorMath.withAlpha(ColorTokens.resolve(colorScheme, 23), 0.12f), surface, ColorMath.withAlpha(ColorTokens.resolve(colorScheme, 17), 0.38f), ColorMath.withAlpha(ColorTokens.resolve(colorScheme, 23), 0.12f));
                colorScheme.defaultSegmentedButtonColors = defaults;
            }
            // 16L marks an unspecified color; such colors fall back to the theme defaults
            final long activeContainerColor = activeContainer != 16L ? activeContainer : defaults.activeContainer;
            final long activeContentColor = activeContent != 16L ? activeContent : defaults.activeContent;
            final long activeBorderColor = activeBorder != 16L ? activeBorder : defaults.activeBorder;
            final long inactiveContainerColor = inactiveContainer != 16L ? inactiveContainer : defaults.inactiveContainer;
            final long inactiveContentColor = inactiveContent != 16L ? inactiveContent : defaults.inactiveContent;
            final long inactiveBorderColor = inactiveBorder != 16L ? inactiveBorder : defaults.inactiveBorder;
            final long disabledActiveContainerColor = disabledActiveContainer != 16L ? disabledActiveContainer : defaults.disabledActiveContainer;
            final long disabledActiveContentColor = disabledActiveContent != 16L ? disabledActiveContent : defaults.disabledActiveContent;
            final long disabledActiveBorderColor = disabledActiveBorder != 16L ? disabledActiveBorder : defaults.disabledActiveBorder;
            final long disabledInactiveContainerColor = disabledInactiveContainer != 16L ? disabledInactiveContainer : defaults.disabledInactiveContainer;
            final long disabledInactiveContentColor = disabledInactiveContent != 16L ? disabledInactiveContent : defaults.disabledInactiveContent;
            final long disabledInactiveBorderColor = disabledInactiveBorder != 16L ? disabledInactiveBorder : defaults.disabledInactiveBorder;
            final SegmentedColorSet buttonColors = new SegmentedColorSet(activeContainerColor, activeContentColor, activeBorderColor, inactiveContainerColor, inactiveContentColor, inactiveBorderColor, disabledActiveContainerColor, disabledActiveContentColor, disabledActiveBorderColor, disabledInactiveContainerColor, disabledInactiveContentColor, disabledInactiveBorderColor);
            final ButtonShape baseShape = SegmentShapes.itemShape(contextHolder, 6);
            baseShape.getClass();
            final CornerShape cornerShape = (CornerShape)baseShape;
            ButtonShape shape = cornerShape;
            // The first and last segments get rounded outer corners, middle ones are square
            if (childCount != 1) {
                // With three children, index 0 gets the start shape, index 1 the square shape, and
                // index 2 the end shape.
                if (indexOfChild == 0) {
                    shape = SegmentShapes.startShape(cornerShape);
                }
                else if (indexOfChild == childCount - 1) {
                    shape = SegmentShapes.endShape(cornerShape);
                }
                else {
                    shape = SquareShape.instance;
                }
            }
            final LinkedHashMap registry = ModifierBuilder.registry;
            final ComposeModifier modifier = ModifierBuilder.build(props.getModifiers(), viewScope.hostContext, scope, viewScope.eventHub, contextHolder, 64);
            ComposableContent labelContent;
            // Each branch opens its own replace group key, so switching between having a label and
            // having none swaps the group instead of reusing its slots.
            if (labelSlot == null) {
                contextHolder.startReplaceGroup(1095749453);
                contextHolder.endGroup(false);
                labelContent = null;
            }
            else {
                contextHolder.startReplaceGroup(1095749454);
                labelContent = ComposableContents.remember(314958992, new SlotContentLambda(labelSlot, 20), contextHolder);
                contextHolder.endGroup(false);
            }
            // A missing label still yields content, using the empty instance.
            final ComposableContent content = labelContent == null ? EmptyContent.instance : labelContent;
            final RowScopeBase resolvedScope = ScopeResolver.resolve(scope);
            SingleChoiceRowScope singleChoiceScope;
            if (resolvedScope instanceof SingleChoiceRowScope) {
                singleChoiceScope = (SingleChoiceRowScope)resolvedScope;
            }
            else {
                singleChoiceScope = null;
            }
            final RowScopeBase resolvedScope2 = ScopeResolver.resolve(scope);
            if (resolvedScope2 instanceof MultiChoiceRowScope) {
                multiChoiceScope = (MultiChoiceRowScope)resolvedScope2;
            }
            // Outside a single- or multi-choice row nothing is drawn; the restart group is ended
            // here and the method returns, so the endRestartGroup call at the end runs only once
            // per call.
            if (singleChoiceScope == null && multiChoiceScope == null) {
                final RecomposeScope recomposeScope = contextHolder.endRestartGroup();
                if (recomposeScope != null) {
                    recomposeScope.updateBlock = new SegmentedButtonRestartLambda(viewScope, props, onClick, onCheckedChange, changed, 0);
                }
                return;
            }
            if (singleChoiceScope != null) {
                contextHolder.startReplaceGroup(1096326705);
                // dirty & 0x380 passes on only onClick's change bits.
                ActionWidgets.ToggleItem(singleChoiceScope, props.getSelected(), onClick, shape, modifier, props.getEnabled(), buttonColors, null, null, null, content, contextHolder, dirty & 0x380);
                contextHolder.endGroup(false);
            }
            else {
                if (multiChoiceScope != null) {
                    contextHolder.startReplaceGroup(1096624646);
                    final boolean checked = props.getChecked();
                    final boolean enabled = props.getEnabled();
                    // True when the onCheckedChange bits in dirty equal 2048, the "changed" mark.
                    final boolean callbackChanged = (dirty & 0x1C00) == 0x800;
                    Object remembered = contextHolder.rememberedValue();
                    // The wrapping lambda is rebuilt only when the callback changed or nothing has
                    // been remembered yet, so the switch receives the same instance across
                    // recompositions.
                    if (callbackChanged || remembered == RememberSentinel.empty) {
                        remembered = new CheckedChangeLambda(8, onCheckedChange);
                        contextHolder.updateRememberedValue(remembered);
                    }
                    ActionWidgets.SwitchItem(multiChoiceScope, checked, (Function1)remembered, shape, modifier, enabled, buttonColors, null, null, null, content, contextHolder, 0);
                }
                else {
                    contextHolder.startReplaceGroup(1092549758);
                }
                contextHolder.endGroup(false);
            }
        }
        else {
            // On skip the group's previous content is kept unchanged.
            contextHolder.skipToGroupEnd();
        }
        final RecomposeScope endScope = contextHolder.endRestartGroup();
        if (endScope == null) {
            return;
        }
        // Flag 1 marks the restart lambda registered after the normal path, and flag 0 the one
        // from the early return.
        endScope.updateBlock = new SegmentedButtonRestartLambda(viewScope, props, onClick, onCheckedChange, changed, 1);
    }

    /**
     * Checks the owner's account through the capture module's inbox, then starts the progress
     * service in the foreground with owner id, revision and action as intent extras.
     */
    public static void startCaptureService(final ReactApplicationContext reactApplicationContext, final CaptureOwner captureOwner, final String action) {
        // A null action throws NullPointerException here, before any account check or service
        // start.
        action.getClass();
        CaptureModule.variantTwo.getInbox(reactApplicationContext).checkAccount(captureOwner);
        reactApplicationContext.startForegroundService(new Intent(reactApplicationContext, CaptureProgressService.class).putExtra("owner", captureOwner.ownerId).putExtra("revision", captureOwner.revision).putExtra("action", action));
    }
}
