/*
 * Robolectric tests for layout, draw, drag and text-field nodes, each built directly with
 * hand-made scopes and children, without running a composition. Sizes and offsets go in as two
 * floats packed into one long by pack, x in the high 32 bits and y in the low ones, and expected
 * values use the same packing. Measuring tests use children that record the constraints they get.
 * Placement tests use Placements, which records each place call; describe turns those records into
 * one string to compare.
 */
package com.belnovo.agent.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import unnamed.AnchorSet;
import unnamed.AnimatedBackgroundRenderer;
import unnamed.CancellableTask;
import unnamed.Constraints;
import unnamed.CornerRect;
import unnamed.CoroutineLambda;
import unnamed.CursorBounds;
import unnamed.DensityScale;
import unnamed.DragHandle;
import unnamed.DragPriority;
import unnamed.DragState;
import unnamed.DrawOutlineAction;
import unnamed.DrawScope;
import unnamed.FloatRect;
import unnamed.IndicatorDrawer;
import unnamed.IndicatorLayer;
import unnamed.IndicatorSnapshot;
import unnamed.IndicatorState;
import unnamed.IntHolder;
import unnamed.IntrinsicMeasurable;
import unnamed.LayoutDirectionKind;
import unnamed.LayoutScope;
import unnamed.LocalKeys;
import unnamed.MeasureOutcome;
import unnamed.MeasuredLayoutModifier;
import unnamed.MinSizeElement;
import unnamed.MinSizeNode;
import unnamed.MinSizeState;
import unnamed.ObservableDragState;
import unnamed.ObservableState;
import unnamed.OffsetMapper;
import unnamed.OutlinePath;
import unnamed.OverlayValue;
import unnamed.PaintScope;
import unnamed.PaintWrapper;
import unnamed.PlaceableItem;
import unnamed.PlacementContext;
import unnamed.ProgressState;
import unnamed.RectangleShapes;
import unnamed.ResultHolder;
import unnamed.ScrollContainerNode;
import unnamed.ScrollPosition;
import unnamed.SelectionNode;
import unnamed.SetupAction;
import unnamed.ShaderBrush;
import unnamed.SizeHolder;
import unnamed.SizeValue;
import unnamed.Sizes;
import unnamed.SquircleShapes;
import unnamed.TextLayoutHolder;
import unnamed.ToggleNode;
import unnamed.VerticalScrollLayout;

/** The rules of the Compose layout, draw and text-field nodes (composeb's half of the pieces). */
@RunWith(RobolectricTestRunner.class)
public final class ComposeNodesTest {
    private static long pack(float x, float y) {
        // The y bits are masked with 0xFFFFFFFFL so a negative int from a sign-set float does not
        // fill the high half and overwrite x. pack(10f, 20f) puts the bits of 10f in bits 32 to 63
        // and those of 20f in bits 0 to 31.
        return (long) Float.floatToRawIntBits(x) << 32 | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    @Test
    public void shaderBrushSetsItsShaderForASizeAndClearsItWhenUnspecified() {
        Shader shader = new LinearGradient(0f, 0f, 1f, 1f, Color.RED, Color.BLUE, Shader.TileMode.CLAMP);
        ShaderBrush brush = new ShaderBrush(shader);
        Paint paint = new Paint();
        // Red is set first so the reset to black is visible in the low 24 bits.
        paint.setColor(Color.RED);
        PaintWrapper wrapper = new PaintWrapper(paint);
        brush.applyToPaint(0.5f, pack(10f, 20f), wrapper);
        assertSame(shader, paint.getShader());
        // The color goes back to black, then the alpha is set.
        assertEquals(0, paint.getColor() & 0xFFFFFF);
        // Alpha 0.5 of 255 is 127.5, which ends as 128.
        assertEquals(128, paint.getAlpha());
        brush.applyToPaint(1f, Sizes.UNSPECIFIED, wrapper);
        assertNull(paint.getShader());
        // An unspecified size drops the shader and the brush's paintHolder, and alpha 1 gives 255.
        assertNull(brush.paintHolder);
        assertEquals(255, paint.getAlpha());
    }

    @Test
    public void offsetMapperRoundsTheOutlineByHalfTheWidth() {
        PaintScope scope = new PaintScope(new SizeHolder(pack(100f, 40f)));
        DrawOutlineAction action = (DrawOutlineAction) new OffsetMapper(0xFF00FF00L << 32, null, true).invoke(scope);
        CornerRect rect = action.outline.rect;
        assertEquals(100f, rect.right, 0f);
        assertEquals(40f, rect.bottom, 0f);
        // Width 100 halved gives corner radii of 50 on both axes.
        assertEquals(pack(50f, 50f), rect.topLeft);
        assertEquals(pack(50f, 50f), rect.bottomRight);
        assertEquals(5, action.filter.blendMode);
    }

    @Test
    public void rectangleToSquircleRoundsByTheFurtherProgressAndOtherPairsSwitchAtHalf() {
        DensityScale density = new DensityScale(2f);
        ObservableState overlay = new ObservableState(null);
        float[] fraction = {0.25f};
        // Reading the progress from an array lets the test change it between invocations.
        ProgressState progress = () -> fraction[0];
        SizeHolder size = new SizeHolder(pack(100f, 60f));
        OutlinePath path = new OutlinePath();
        AnimatedBackgroundRenderer toSquircle = new AnimatedBackgroundRenderer(RectangleShapes.RECTANGLE, SquircleShapes.SQUIRCLE, density, progress, overlay);
        // Each invoke appends a new shape to path.shapes, so the assertions below read indexes 0
        // to 4 in turn.
        toSquircle.invoke(path, size, LayoutDirectionKind.Ltr);
        // 28 dp times 0.75, at density 2
        assertEquals(pack(42f, 42f), ((CornerRect) path.shapes.get(0)).topLeft);
        // With an overlay of 1 the corner is the full 28 dp, 56 px at density 2, although the
        // progress is still 0.25.
        overlay.setValue(new OverlayValue(1f));
        toSquircle.invoke(path, size, LayoutDirectionKind.Ltr);
        assertEquals(pack(56f, 56f), ((CornerRect) path.shapes.get(1)).bottomLeft);
        // Done, with no overlay: a plain rect.
        overlay.setValue(null);
        fraction[0] = 1f;
        toSquircle.invoke(path, size, LayoutDirectionKind.Ltr);
        // At progress 1 with no overlay the outline is a plain 100 by 60 rect, not a rounded one.
        assertEquals(new FloatRect(0f, 0f, 100f, 60f), path.shapes.get(2));

        AnimatedBackgroundRenderer back = new AnimatedBackgroundRenderer(SquircleShapes.SQUIRCLE, RectangleShapes.RECTANGLE, density, progress, overlay);
        fraction[0] = 0.49f;
        back.invoke(path, size, LayoutDirectionKind.Ltr);
        // At 0.49 the squircle corners, 56 px, are still used.
        assertEquals(pack(56f, 56f), ((CornerRect) path.shapes.get(3)).topRight);
        fraction[0] = 0.5f;
        back.invoke(path, size, LayoutDirectionKind.Ltr);
        // At exactly 0.5 the pair has switched to the rectangle, whose corners are zero.
        assertEquals(0L, ((CornerRect) path.shapes.get(4)).topRight);
    }

    private static MeasureOutcome outcome(int width, int height, Map lines, Function1 placement) {
        return new MeasureOutcome(width, height, lines, placement);
    }

    @Test
    public void indicatorFadesWithDistanceFromTheCurrentPage() {
        // The pager's current page is 2; the distance of each drawer's page from it sets the
        // alpha.
        IndicatorState state = new IndicatorState(new IndicatorState.Pager(new IndicatorState.Position(new IntHolder(2))));
        long[] measured = new long[1];
        IntrinsicMeasurable child = constraints -> {
            // The recorded constraints show what the drawer passed to the child; 0 means the child
            // was never measured.
            measured[0] = constraints;
            return new ResultHolder(30, 30);
        };
        DrawScope scope = new DrawScope() {
            public LayoutDirectionKind getLayoutDirection() {
                return LayoutDirectionKind.Ltr;
            }

            public int roundToPx(float dp) {
                return Math.round(dp);
            }

            public MeasureOutcome layout(int width, int height, Map lines, Function1 placement) {
                return outcome(width, height, lines, placement);
            }
        };
        // The incoming minimums are 5 and 6 and the maximums 200 and 300.
        Constraints incoming = new Constraints(Constraints.of(5, 6, 200, 300));
        MeasureOutcome hidden = (MeasureOutcome) new IndicatorDrawer(() -> new IndicatorSnapshot(false, 12f), false, 2, state, null, null).invoke(scope, child, incoming);
        assertEquals(0, hidden.width);
        // A hidden indicator lays out at width 0 and never measures its child.
        assertEquals(0L, measured[0]);

        MeasureOutcome far = (MeasureOutcome) new IndicatorDrawer(() -> new IndicatorSnapshot(true, 12.4f), false, 4, state, null, null).invoke(scope, child, incoming);
        // roundToPx turns the 12.4 spacing into 12, which replaces the minimums while the maximums
        // stay.
        assertEquals(Constraints.of(12, 12, 200, 300), measured[0]);
        assertEquals(30, far.width);
        // Page 4 is two from page 2 and gets 1/3; page 1 below is one away and gets 1/2. Both fit
        // 1 / (1 + distance).
        assertEquals(1f / 3, ((IndicatorLayer) far.placement).alpha, 1e-6f);
        // Reversed, the incoming minimums stay and the spacing bounds the rest.
        MeasureOutcome near = (MeasureOutcome) new IndicatorDrawer(() -> new IndicatorSnapshot(true, 12.4f), true, 1, state, null, null).invoke(scope, child, incoming);
        assertEquals(Constraints.of(5, 6, 12, 12), measured[0]);
        assertEquals(0.5f, ((IndicatorLayer) near.placement).alpha, 0f);
    }

    @Test
    public void measuredAnchorsMoveTheDragStateUnlessADragHoldsIt() {
        MeasuredLayoutModifier node = new MeasuredLayoutModifier();
        DragState state = new DragState("closed");
        node.state = state;
        Map<Object, Float> anchors = new HashMap<>();
        anchors.put("closed", 0f);
        anchors.put("open", 80f);
        Object[] value = {"open"};
        // Each measure hands over a copy of the map, so later puts on anchors reach the state only
        // through another measure; the lookahead check relies on this.
        node.measureFunction = (size, constraints) -> new Pair(new AnchorSet(new HashMap<>(anchors)), value[0]);
        boolean[] lookingAhead = {false};
        LayoutScope scope = new LayoutScope() {
            public boolean isLookingAhead() {
                return lookingAhead[0];
            }

            public int roundToPx(float dp) {
                return Math.round(dp);
            }

            public MeasureOutcome layout(int width, int height, Map lines, Function1 placement) {
                return outcome(width, height, lines, placement);
            }
        };
        IntrinsicMeasurable child = constraints -> new ResultHolder(50, 20);
        // With no drag and no lookahead, the measure moves the offset to the anchor of "open", 80,
        // and sets current and settled with no target.
        MeasureOutcome result = (MeasureOutcome) node.measure(scope, child, 0L);
        assertEquals(50, result.width);
        assertEquals(80f, state.offset, 0f);
        assertEquals("open", state.getCurrentValue());
        assertEquals("open", state.settledState.getValue());
        assertNull(state.targetState.getValue());

        // A drag holds the mutex: the new anchors are taken, the value only becomes the target.
        anchors.put("open", 120f);
        value[0] = "closed";
        // Holding the lock stands for a drag in progress.
        assertTrue(state.dragMutex.lock.tryLock());
        node.measure(scope, child, 0L);
        state.dragMutex.lock.unlock(null);
        assertEquals(120f, state.getAnchors().positionOf("open"), 0f);
        // The offset stays at 80 and the current value stays "open" while the lock is held; only
        // the target changes.
        assertEquals(80f, state.offset, 0f);
        assertEquals("closed", state.targetState.getValue());
        assertEquals("open", state.getCurrentValue());

        // The first lookahead pass takes the anchors and moves to the value; a later one keeps them.
        lookingAhead[0] = true;
        anchors.put("open", 200f);
        node.measure(scope, child, 0L);
        assertEquals(200f, state.getAnchors().positionOf("open"), 0f);
        // The first lookahead pass moved the offset to the anchor of "closed", 0.
        assertEquals(0f, state.offset, 0f);
        anchors.put("open", 240f);
        node.measure(scope, child, 0L);
        // The second lookahead pass ignores the new 240 and keeps 200.
        assertEquals(200f, state.getAnchors().positionOf("open"), 0f);

        // A value with no anchor moves nothing but becomes current and settled.
        lookingAhead[0] = false;
        value[0] = "half";
        node.measure(scope, child, 0L);
        // "half" has no anchor, so the offset stays at 0.
        assertEquals(0f, state.offset, 0f);
        assertEquals("half", state.getCurrentValue());
        assertEquals("half", state.settledState.getValue());
    }

    @Test
    public void dragStatePassesDeltasThroughItsTransformAndDragsWhileTheBlockRuns() {
        Function1 doubled = delta -> (Float) delta * 2;
        ObservableDragState drag = new ObservableDragState(doubled);
        // transformDelta passes the delta through the given function: 3 doubled is 6.
        assertEquals(6f, drag.transformDelta(3f), 0f);
        boolean[] dragging = new boolean[1];
        float[] moved = new float[1];
        Continuation<Object> caller = new Continuation<Object>() {
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            public void resumeWith(Object result) {
            }
        };
        Object result = drag.performDrag(DragPriority.Default, (scope, continuation) -> {
            dragging[0] = drag.isDragging();
            // Inside the block, the scope's state applies the same doubling: 4 becomes 8.
            moved[0] = ((DragHandle) scope).state.transformDelta(4f);
            return "done";
        }, caller);
        // performDrag returns Unit, not the block's own "done".
        assertSame(Unit.INSTANCE, result);
        assertTrue(dragging[0]);
        assertEquals(8f, moved[0], 0f);
        // Dragging is true only while the block runs.
        assertFalse(drag.isDragging());
    }

    @Test
    public void minSizeResolvesNaNToTheWrappedHeightAndNegativeToZero() {
        // sizeContext is static, so it is saved here and restored in the finally block, keeping
        // density 2 from leaking into other tests.
        Object saved = LocalKeys.sizeContext.value;
        LocalKeys.sizeContext.value = new DensityScale(2f);
        try {
            MinSizeNode node = new MinSizeElement(new SizeValue(12f)).create();
            node.enabled = true;
            node.wrappedHeight = 30f;
            try {
                new MinSizeElement(new SizeValue(12f)).update(node);
                // Updating before a min size state is set must throw; reaching fail() means it did
                // not.
                fail();
            } catch (IllegalStateException expected) {
                assertEquals("Min size state is not set.", expected.getMessage());
            }
            MinSizeState state = new MinSizeState(null);
            node.minSizeState = state;
            new MinSizeElement(new SizeValue(Float.NaN)).update(node);
            assertEquals(new SizeValue(30f), state.size);
            // A NaN size falls back to the wrapped height, 30, which is 60 px at density 2.
            assertEquals(60, node.minSizePx);
            new MinSizeElement(new SizeValue(-4f)).update(node);
            // A negative size becomes zero.
            assertEquals(new SizeValue(0f), state.size);
            new MinSizeElement(new SizeValue(12f)).update(node);
            assertEquals(new SizeValue(12f), state.size);
            assertEquals(24, node.minSizePx);
            // Three invalidations, matching the three updates made after the state was set.
            assertEquals(3, node.invalidations);
        } finally {
            LocalKeys.sizeContext.value = saved;
        }
    }

    @Test
    public void textFieldActionsRunTheInputSessionOnlyWhileEditable() {
        ToggleNode toggle = new ToggleNode(null);
        SelectionNode node = new SelectionNode(new SelectionNode.Source("hello"), true, toggle);
        // Action 1 starts the input job and enables the manager while the node is editable.
        new SetupAction(node, 1).invoke();
        CancellableTask job = node.job;
        assertNotNull(job);
        assertTrue(node.manager.enabled);
        new SetupAction(node, 1).invoke();
        assertSame(job, node.job);
        // A second run keeps the same job and the counter at index 4 stays at 1, so no second
        // coroutine started.
        assertEquals(1, node.coroutineRuns[4]);
        node.editable = false;
        new SetupAction(node, 1).invoke();
        // Once not editable, action 1 cancels the job, clears it and disables the manager.
        assertTrue(job.cancelled);
        assertNull(node.job);
        assertFalse(node.manager.enabled);

        // Action 7 returns the source's text.
        assertEquals("hello", new SetupAction(node, 7).invoke());
        // Action 11 opens the session, and dismisses it once open.
        new SetupAction(node, 11).invoke();
        assertNotNull(node.session);
        new SetupAction(node, 11).invoke();
        assertNull(node.session);
    }

    private static final class Placements extends PlacementContext {
        final List<int[]> placed = new ArrayList<>();

        @Override
        public void place(PlaceableItem placeable, int x, int y) {
            // The third value is 1 when inScrollFrame was set at the moment of placement, else 0.
            this.placed.add(new int[]{x, y, this.inScrollFrame ? 1 : 0});
        }
    }

    @Test
    public void scrolledContentIsPlacedByItsClampedScroll() {
        Placements placements = new Placements();
        PlaceableItem content = new PlaceableItem(50, 300);
        // Content 300 high with bound 100: a scroll of 150 is clamped to 100 and the content goes
        // to y -100.
        new CoroutineLambda(new ScrollContainerNode(new ScrollContainerNode.State(new IntHolder(150)), true), 100, content, 1).invoke(placements);
        // A scroll of -20 is clamped to 0; with the false flag the scroll moves x instead of y.
        new CoroutineLambda(new ScrollContainerNode(new ScrollContainerNode.State(new IntHolder(-20)), false), 100, content, 1).invoke(placements);
        // A scroll of 40 is within range and moves x to -40.
        new CoroutineLambda(new ScrollContainerNode(new ScrollContainerNode.State(new IntHolder(40)), false), 100, content, 1).invoke(placements);
        assertEquals("[0, -100, 1] [0, 0, 1] [-40, 0, 1]", describe(placements.placed));
        // The scroll frame flag is set during placement and cleared afterwards.
        assertFalse(placements.inScrollFrame);
    }

    @Test
    public void textFieldScrollsTheLeastThatShowsItsCursor() {
        Placements placements = new Placements();
        ScrollPosition position = new ScrollPosition();
        float[] cursorTop = {150f};
        // The shown text has one character more before the cursor; each character is 10 px wide.
        TextLayoutHolder.Layout layout = offset -> new CursorBounds(offset * 10f, cursorTop[0], offset * 10f + 2f, cursorTop[0] + 20f);
        // The cursor offset 3 maps to 4 in the shown text, so the cursor's left edge is 40.
        VerticalScrollLayout field = new VerticalScrollLayout(position, 3, offset -> offset + 1, () -> new TextLayoutHolder(layout));
        // The cursor spans 150 to 170 in a 100-high field, so the least scroll that shows it is
        // 70, placing the text at y -70.
        new CoroutineLambda(field, new PlaceableItem(80, 300), 100).invoke(placements);
        cursorTop[0] = 20f;
        // With the cursor now at 20 to 40 and the scroll at 70, scrolling back to 20 is the least
        // that shows the cursor.
        new CoroutineLambda(field, new PlaceableItem(80, 300), 100).invoke(placements);
        assertEquals(40f, position.previousCursor.left, 0f);
        // A text shorter than the field does not scroll.
        new CoroutineLambda(field, new PlaceableItem(80, 60), 100).invoke(placements);
        // None of these placements ran in a scroll frame, so each third value is 0.
        assertEquals("[0, -70, 0] [0, -20, 0] [0, 0, 0]", describe(placements.placed));
    }

    /**
     * Joins each recorded placement's array text with single spaces, in the order the calls were
     * made.
     */
    private static String describe(List<int[]> placed) {
        StringBuilder text = new StringBuilder();
        for (int[] place : placed) {
            text.append(text.length() == 0 ? "" : " ").append(java.util.Arrays.toString(place));
        }
        return text.toString();
    }
}
