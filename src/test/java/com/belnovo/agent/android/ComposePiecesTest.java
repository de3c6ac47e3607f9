/*
 * Tests small layout, drawing, input, text and composition helpers one by one, each test building
 * its object directly and asserting on its output or recorded state. Several tests swap in
 * anonymous doubles (a measure context at density 2, a recording canvas, a layer scope that stores
 * each setter's value, a counting text classifier) so results can be read back as plain numbers.
 * Coroutine-style calls get a continuation that ignores resumption, so they must finish
 * synchronously for their results to be checked. The measure helper changes a shared static
 * minimum size and puts it back in a finally block, so other tests see the value it found.
 */
package com.belnovo.agent.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.graphics.Color;
import android.view.PointerIcon;
import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextClassifier;
import android.view.View;

import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import expo.modules.ui.convertibles.GraphicsLayerParams;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import unnamed.AdjacentItems;
import unnamed.AppLocale;
import unnamed.AppLocaleList;
import unnamed.ClassificationResult;
import unnamed.ClassifierConfig;
import unnamed.TaskContext;
import unnamed.TextClassificationCoordinator;
import unnamed.AndroidContainer;
import unnamed.CompositionRegistry;
import unnamed.ContentFunction;
import unnamed.DisposeHook;
import unnamed.LifecycleEvent;
import unnamed.ParentContext;
import unnamed.WrappedComposition;
import unnamed.ColorPainter;
import unnamed.DrawContext;
import unnamed.GraphicsLayerBlock;
import unnamed.LayerScope;
import unnamed.LayerShape;
import unnamed.AnimatedValueState;
import unnamed.FloatHolder;
import unnamed.RecordingError;
import unnamed.ScrollAnimationCoroutineKt;
import unnamed.ScrollDispatcher;
import unnamed.ScrollRequestState;
import unnamed.ScrollSession;
import unnamed.Scroller;
import unnamed.AnnotatedText;
import unnamed.ElementNode;
import unnamed.ItemProvider;
import unnamed.LayoutState;
import unnamed.NodeElement;
import unnamed.PackedRange;
import unnamed.PointerInputElement;
import unnamed.PointerInputNode;
import unnamed.Box;
import unnamed.CenteredLayoutModifier;
import unnamed.ClampedDifference;
import unnamed.DpTouchBoundsExpansion;
import unnamed.DpValue;
import unnamed.EmptyMaps;
import unnamed.Extent;
import unnamed.FloatRangeState;
import unnamed.FloatRect;
import unnamed.FontSpecParser;
import unnamed.GridItemInfo;
import unnamed.GridLayoutInfo;
import unnamed.InteractiveSizes;
import unnamed.ListItemInfo;
import unnamed.ListLayoutInfo;
import unnamed.MeasureContext;
import unnamed.MeasureOutcome;
import unnamed.PagerDecorator;
import unnamed.PagerDefaults;
import unnamed.PagerInsets;
import unnamed.PagerOrientation;
import unnamed.PagerState;
import unnamed.PlaceableItem;
import unnamed.PointerIconApplier;
import unnamed.PointerIconType;
import unnamed.PointerIconTypeSystem;
import unnamed.Scale;

@RunWith(RobolectricTestRunner.class)
public final class ComposePiecesTest {
    /** Measures a 20x30 child at density 2 under the given minimum size. */
    private static MeasureOutcome measureMinimum(float minimumDp, boolean attached) {
        // The minimum size is a shared static, so it is saved here and restored in the finally
        // block even when measuring throws.
        Object saved = InteractiveSizes.minimumSize.value;
        InteractiveSizes.minimumSize.value = new DpValue(minimumDp);
        try {
            CenteredLayoutModifier node = new CenteredLayoutModifier();
            node.enabled = attached;
            MeasureContext context = new MeasureContext() {
                @Override
                public int roundToPx(float dp) {
                    // Density 2: every dp value is doubled and rounded, so 48 dp becomes 96 px.
                    return Math.round(dp * 2);
                }

                @Override
                public MeasureOutcome layout(int width, int height, Map lines, Function1 placement) {
                    return new MeasureOutcome(width, height, lines, placement);
                }
            };
            // The child measurer ignores its constraints and always returns a 20x30 placeable, so
            // only the minimum and the attached flag change the result.
            return node.measure(context, constraints -> new PlaceableItem(20, 30), 0L);
        } finally {
            InteractiveSizes.minimumSize.value = saved;
        }
    }

    @Test
    public void childGrowsToTheMinimumInteractiveSizeCentred() {
        // 48 dp at density 2 is 96 px on each side; the child is centred, so the width line is (96
        // - 20) / 2 = 38 and the height line is (96 - 30) / 2 = 33.
        MeasureOutcome grown = measureMinimum(48f, true);
        assertEquals(96, grown.width);
        assertEquals(96, grown.height);
        assertEquals(38, grown.alignmentLines.get(InteractiveSizes.widthLine));
        assertEquals(33, grown.alignmentLines.get(InteractiveSizes.heightLine));
        // A NaN or negative minimum, or a node not attached, leaves the child's size and no lines.
        for (MeasureOutcome kept : Arrays.asList(measureMinimum(Float.NaN, true), measureMinimum(-8f, true), measureMinimum(48f, false))) {
            assertEquals(20, kept.width);
            assertEquals(30, kept.height);
            assertSame(EmptyMaps.EMPTY, kept.alignmentLines);
        }
        // A minimum below the child's size never shrinks it.
        MeasureOutcome small = measureMinimum(12f, true);
        // 12 dp becomes 24 px, which widens the 20 px child to 24 but leaves the 30 px height, so
        // the height offset is 0 and only the width grows.
        assertEquals(24, small.width);
        assertEquals(30, small.height);
        assertEquals(0, small.alignmentLines.get(InteractiveSizes.heightLine));
    }

    @Test
    public void pagerItemOffsetCountsPagesPaddingsAndTheViewport() {
        // The default style yields an offset of 0 even with 4 pages.
        assertEquals(0L, PagerDefaults.computeItemOffset(PagerDefaults.defaultStyle, 4));
        PagerDecorator viewport = new PagerDecorator(0) {
            @Override
            public int getWidth() {
                return 250;
            }

            @Override
            public int getHeight() {
                return 400;
            }
        };
        PagerState horizontal = new PagerState(100, 10, 30, PagerOrientation.Horizontal, -20, 0, 0, FontSpecParser.DEFAULT, viewport, null, new PagerInsets(0), 0L);
        // 5 pages of 110, 20 before and 30 after, less one spacing, less the 250 viewport
        assertEquals(340L, PagerDefaults.computeItemOffset(horizontal, 5));
        // The same pages against the 400 px height give 590 - 400 = 190; a single page gives 110 +
        // 50 - 10 = 150, and 150 - 400 is negative, so the offset is clamped to 0.
        PagerState vertical = new PagerState(100, 10, 30, PagerOrientation.Vertical, -20, 0, 0, FontSpecParser.DEFAULT, viewport, null, new PagerInsets(0), 0L);
        assertEquals(190L, PagerDefaults.computeItemOffset(vertical, 5));
        assertEquals(0L, PagerDefaults.computeItemOffset(vertical, 1));
    }

    @Test
    public void clampedDifferenceNeverGoesBelowZero() {
        Extent large = extent(10);
        Extent small = extent(4);
        Box density = new Box() {
        };
        // 10 - 4 = 6 for both the plain and the direction-aware getters, whichever direction is
        // passed.
        assertEquals(6, new ClampedDifference(large, small).lower(density));
        assertEquals(6, new ClampedDifference(large, small).upperIn(density, Scale.Rtl));
        // Swapped operands give 4 - 10 = -6, which is clamped to 0.
        assertEquals(0, new ClampedDifference(small, large).upper(density));
        assertEquals(0, new ClampedDifference(small, large).lowerIn(density, Scale.Ltr));
    }

    /**
     * Returns an extent whose four getters all give the same value, whatever box or direction is
     * passed.
     */
    private static Extent extent(int value) {
        return new Extent() {
            public int lower(Box box) { return value; }
            public int lowerIn(Box box, Scale direction) { return value; }
            public int upper(Box box) { return value; }
            public int upperIn(Box box, Scale direction) { return value; }
        };
    }

    @Test
    public void pointerIconAndTouchBoundsExpansion() {
        View view = new View(RuntimeEnvironment.getApplication());
        // A system icon type is turned into the platform's system icon for that type code.
        PointerIconApplier.INSTANCE.applyPointerIcon(view, new PointerIconTypeSystem(PointerIcon.TYPE_HAND));
        assertEquals(PointerIcon.getSystemIcon(view.getContext(), PointerIcon.TYPE_HAND), view.getPointerIcon());
        // A pointer icon type that is not a system type falls back to the platform arrow icon.
        PointerIconApplier.INSTANCE.applyPointerIcon(view, new PointerIconType() {
        });
        assertEquals(PointerIcon.getSystemIcon(view.getContext(), PointerIcon.TYPE_ARROW), view.getPointerIcon());

        // Two default instances compare equal and hash alike, and the string form shows the
        // default values: 10 dp start and end, 40 dp top and bottom, layout-direction aware.
        assertEquals(new DpTouchBoundsExpansion(), new DpTouchBoundsExpansion());
        assertEquals(new DpTouchBoundsExpansion().hashCode(), new DpTouchBoundsExpansion().hashCode());
        assertEquals("DpTouchBoundsExpansion(start=10.0.dp, top=40.0.dp, end=10.0.dp, bottom=40.0.dp, isLayoutDirectionAware=true)", new DpTouchBoundsExpansion().toString());
    }

    @Test
    public void rectContainsIntersectsAndOverlaps() {
        FloatRect rect = new FloatRect(0f, 0f, 10f, 4f);
        // Containment is half-open: the left and top edges are inside, while points on the right
        // edge (x = 10) or the bottom edge (y = 4) are outside.
        assertTrue(rect.containsPacked(pack(0f, 0f)));
        assertFalse(rect.containsPacked(pack(10f, 2f)));
        assertFalse(rect.containsPacked(pack(5f, 4f)));
        // The centre of 0..10 by 0..4 is (5, 2), returned packed in the same layout as pack().
        assertEquals(pack(5f, 2f), rect.packedCenter());
        // Intersection keeps the larger left and top and the smaller right and bottom: max(0,5),
        // max(0,-3), min(10,20), min(4,9) gives (5, 0, 10, 4).
        assertEquals(new FloatRect(5f, 0f, 10f, 4f), rect.intersect(new FloatRect(5f, -3f, 20f, 9f)));
        // Rects that share only the x = 10 edge intersect with zero width, which counts as empty.
        assertTrue(rect.intersect(new FloatRect(10f, 0f, 20f, 4f)).isEmpty());
        // Rects that only touch at an edge do not overlap.
        assertFalse(rect.overlaps(new FloatRect(10f, 0f, 20f, 4f)));
        assertTrue(rect.overlaps(new FloatRect(9f, 3f, 20f, 4f)));
        assertEquals("Rect.fromLTRB(0.0, 0.0, 10.0, 4.0)", rect.toString());
    }

    /**
     * Packs x into the high 32 bits and y into the low 32; the y bits are masked so a negative int
     * does not sign-extend over x.
     */
    private static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    @Test
    public void rangeStateClampsBetweenItsMinimumAndZero() {
        // Values are clamped to the range from -100 to 0: -40 is kept, -150 becomes -100 and 30
        // becomes 0.
        FloatRangeState state = new FloatRangeState(-100f, 0f, 50f);
        state.setValueClamped(-40f);
        assertEquals(-40f, state.current.value, 0f);
        state.setValueClamped(-150f);
        assertEquals(-100f, state.current.value, 0f);
        state.setValueClamped(30f);
        assertEquals(0f, state.current.value, 0f);
    }

    @Test
    public void adjacentItemFollowsTheScrollDirection() {
        ListLayoutInfo list = new ListLayoutInfo(Arrays.asList(new ListItemInfo(3), new ListItemInfo(4), new ListItemInfo(5)));
        // Visible indexes are 3 to 5, so the next item forward is 5 + 1 = 6 and the next item
        // backward is 3 - 1 = 2.
        assertEquals(6, AdjacentItems.getAdjacentIndex(list, true));
        assertEquals(2, AdjacentItems.getAdjacentIndex(list, false));
        GridLayoutInfo vertical = new GridLayoutInfo(Arrays.asList(new GridItemInfo(1, 7), new GridItemInfo(2, 9)), PagerOrientation.Vertical);
        // Vertically the first value of each grid item is used (1 and 2), giving 2 + 1 = 3 forward
        // and 1 - 1 = 0 backward; horizontally the second value (7 and 9) gives 10 and 6.
        assertEquals(3, AdjacentItems.getAdjacentOffset(vertical, true));
        assertEquals(0, AdjacentItems.getAdjacentOffset(vertical, false));
        GridLayoutInfo horizontal = new GridLayoutInfo(vertical.visibleItems, PagerOrientation.Horizontal);
        assertEquals(10, AdjacentItems.getAdjacentOffset(horizontal, true));
        assertEquals(6, AdjacentItems.getAdjacentOffset(horizontal, false));
    }

    @Test
    public void lazyLayoutElementInvalidatesOnlyOnARealChange() {
        ItemProvider items = () -> null;
        LayoutState state = new LayoutState() {
        };
        ElementNode node = new NodeElement(items, state, PagerOrientation.Vertical, true, false).create();
        LayoutState newState = new LayoutState() {
        };
        // Same orientation and flags with a new state: the node takes the new state without
        // counting an invalidation.
        new NodeElement(items, newState, PagerOrientation.Vertical, true, false).update(node);
        assertSame(newState, node.state);
        assertEquals(0, node.invalidations);
        // Changing the orientation and both flags at once counts two invalidations and copies the
        // new flags onto the node.
        new NodeElement(items, newState, PagerOrientation.Horizontal, false, true).update(node);
        assertEquals(2, node.invalidations);
        assertFalse(node.scrollable);
        assertTrue(node.scrollsBackward);
        // Equality needs the same item provider instance; two separate lambdas are not equal even
        // though they behave alike.
        assertEquals(new NodeElement(items, state, PagerOrientation.Vertical, true, false), new NodeElement(items, state, PagerOrientation.Vertical, true, false));
        assertFalse(new NodeElement(items, state, PagerOrientation.Vertical, true, false).equals(new NodeElement(() -> null, state, PagerOrientation.Vertical, true, false)));
    }

    @Test
    public void pointerInputRestartsOnChangedKeysOrHandlerClass() {
        PointerInputEventHandler handler = new PointerInputEventHandler() {
        };
        PointerInputNode node = new PointerInputElement("k", null, handler).create();
        // A handler of another anonymous class, with unchanged keys, resets the node once.
        new PointerInputElement("k", null, new PointerInputEventHandler() {
        }).update(node);
        assertEquals(1, node.resets);
        PointerInputEventHandler same = new PointerInputEventHandler() {
        };
        // The node's handler is set by hand to the instance passed next, so the following update
        // finds the keys and handler unchanged and does not reset.
        node.handler = same;
        new PointerInputElement("k", null, same).update(node);
        assertEquals(1, node.resets);
        // A change to the second key and then to the first each reset once, taking the count from
        // 1 to 3, and the node keeps the latest first key.
        new PointerInputElement("k", "extra", same).update(node);
        new PointerInputElement("other", "extra", same).update(node);
        assertEquals(3, node.resets);
        assertEquals("other", node.key);
    }

    @Test
    public void annotatedTextClampsItsRangesToTheText() {
        // Ranges are clamped to the 5-character text: the selection 2..9 becomes 2..5 and the
        // composition -3..4 becomes 0..4.
        AnnotatedText inner = new AnnotatedText("hello", PackedRange.pack(2, 9), new PackedRange(PackedRange.pack(-3, 4)), null, null, null, null, 0);
        assertEquals(PackedRange.pack(2, 5), inner.selection);
        assertEquals(PackedRange.pack(0, 4), inner.composition.packed);
        AnnotatedText outer = new AnnotatedText(inner, PackedRange.pack(2, 5), new PackedRange(PackedRange.pack(0, 4)), null, null, null, null, 4);
        // A wrapped text is unwrapped; mask bit 4 drops the composition.
        assertEquals("hello", outer.text);
        assertEquals(null, outer.composition);
        // Equality compares the text by content, so a StringBuilder holding "hello" equals the
        // unwrapped String, and the hash codes agree.
        AnnotatedText same = new AnnotatedText(new StringBuilder("hello"), PackedRange.pack(2, 5), null, null, null, null, null, 0);
        assertEquals(outer, same);
        assertEquals(outer.hashCode(), new AnnotatedText("hello", PackedRange.pack(2, 5), null, null, null, null, null, 0).hashCode());
    }

    /** Scrolls from an animated value of 200 to the target 500, in steps of 100 px. */
    private static Scroller scrollTo500(boolean instant, ScrollDispatcher dispatcher) {
        // The scroller records each scroll delta and the running offset, which the tests read
        // back.
        Scroller scroller = new Scroller();
        RecordingError animation = new RecordingError(null);
        animation.element = new AnimatedValueState(200f, 0f);
        RecordingError request = new RecordingError(null);
        request.element = new ScrollRequestState(instant);
        // The continuation ignores resumption, so returning Unit here shows the animation finished
        // without suspending.
        Object result = ScrollAnimationCoroutineKt.animateScrollToTarget(new ScrollSession() {
        }, new FloatHolder(500f), animation, request, 100f, scroller, 2f, dispatcher, new Continuation<Object>() {
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            public void resumeWith(Object value) {
            }
        });
        assertEquals(kotlin.Unit.INSTANCE, result);
        return scroller;
    }

    @Test
    public void scrollAnimationStepsThenAnimatesTheRest() {
        ScrollDispatcher dispatcher = new ScrollDispatcher();
        Scroller stepped = scrollTo500(false, dispatcher);
        // One step of 100 px, then the other 200 px animated over 100 ms (capped), frame by frame.
        assertEquals(100f, stepped.getScrolls().get(0), 0f);
        // The total scrolled is the whole distance from 200 to 500, that is 300, within float
        // tolerance.
        assertEquals(300f, stepped.getOffset(), 0.001f);
        assertEquals(1 + 7, stepped.getScrolls().size());
        // The stepped run never waits on the dispatcher.
        assertEquals(0L, dispatcher.getWaitedMillis());

        ScrollDispatcher instantDispatcher = new ScrollDispatcher();
        Scroller instant = scrollTo500(true, instantDispatcher);
        // An instant request scrolls the whole distance at once, then rests a 50 ms step.
        assertEquals(Arrays.asList(300f), instant.getScrolls());
        assertEquals(50L, instantDispatcher.getWaitedMillis());
    }

    @Test
    public void colorPainterFillsItsAreaAtItsAlpha() {
        // An ARGB colour int is held in the high 32 bits of the packed colour; 0xFFFF0000 is
        // opaque red.
        long red = (0xFFFF0000L) << 32;
        ColorPainter painter = new ColorPainter(red);
        painter.applyAlpha(0.5f);
        java.util.List<String> drawn = new java.util.ArrayList<>();
        Canvas canvas = new Canvas() {
            @Override
            public void drawRect(float left, float top, float right, float bottom, android.graphics.Paint paint) {
                // Records each rectangle drawn with its paint colour as hex, so the test can read
                // the geometry and the applied alpha.
                drawn.add(left + "," + top + "," + right + "," + bottom + " #" + Integer.toHexString(paint.getColor()));
            }
        };
        painter.onDraw(new DrawContext(canvas, pack(4f, 3f)));
        // The rect spans the packed 4x3 size from the origin, and alpha 0.5 appears as 0x80 in the
        // paint colour.
        assertEquals(Arrays.asList("0.0,0.0,4.0,3.0 #80ff0000"), drawn);
        // Painters of one color are equal whatever their alpha.
        assertEquals(new ColorPainter(red), painter);
        assertEquals("ColorPainter(color=Color(1.0, 0.0, 0.0, 1.0, sRGB IEC61966-2.1))", painter.toString());
    }

    @Test
    public void layerBlockScalesDensityRotationDistanceAndDepth() {
        // Each float setter stores its value at a fixed slot in the order the setters are listed;
        // the packed transform origin and ambient colour go into a separate array.
        float[] set = new float[10];
        long[] packed = new long[2];
        LayerScope layer = new LayerScope() {
            public void setScaleX(float v) { set[0] = v; }
            public void setScaleY(float v) { set[1] = v; }
            public void setAlpha(float v) { set[2] = v; }
            public void setTranslationX(float v) { set[3] = v; }
            public void setTranslationY(float v) { set[4] = v; }
            public void setShadowElevation(float v) { set[5] = v; }
            public void setScaledDensity(float v) { set[6] = v; }
            public void setRotationZ(float v) { set[7] = v; }
            public void setCameraDistance(float v) { set[8] = v; }
            public void setTranslationZ(float v) { set[9] = v; }
            public void setTransformOrigin(long origin) { packed[0] = origin; }
            public void setClip(boolean clip) { }
            public void setShape(LayerShape shape) { }
            public void setCompositingStrategy(int strategy) { }
            public void setAmbientShadowColor(long color) { packed[1] = color; }
            // Throwing here makes the test fail if a spot shadow colour is set when none was
            // given.
            public void setSpotShadowColor(long color) { throw new AssertionError("no spot color was given"); }
        };
        GraphicsLayerParams params = new GraphicsLayerParams();
        params.ambientShadowColor = Color.valueOf(Color.BLUE);
        new GraphicsLayerBlock(2f, 3f, 0.5f, 10f, 20f, 4f, 2f, 1.5f, 90f, params, 6f, null, 0).invoke(layer);
        // The first six slots keep the given values (2, 3, 0.5, 10, 20, 4); the last four hold the
        // scaled values 3, 135, 12 and 9 for density, rotation, camera distance and translation Z.
        assertTrue(Arrays.equals(new float[] {2f, 3f, 0.5f, 10f, 20f, 4f, 3f, 135f, 12f, 9f}, set));
        // The transform origin is the centre, (0.5, 0.5) in the pack() layout.
        assertEquals(pack(0.5f, 0.5f), packed[0]);
        // The blue colour int ends up in the high 32 bits of the packed ambient colour.
        assertEquals(((long) Color.BLUE) << 32, packed[1]);
    }

    @Test
    public void wrappedCompositionTagsItsViewUntilDisposedOnce() {
        View view = new View(RuntimeEnvironment.getApplication());
        AndroidContainer container = new AndroidContainer(view);
        int[] hooks = new int[1];
        // Counts how many times the dispose hook runs; a second run would show as 2.
        container.disposeHook = new DisposeHook(() -> hooks[0]++);
        ParentContext parent = new ParentContext();
        WrappedComposition composition = new WrappedComposition(container, parent);
        CompositionRegistry registry = new CompositionRegistry();
        // The composition is registered by hand so the test can see disposal remove it.
        registry.compositions.add(composition);
        composition.registry = registry;
        ContentFunction content = (composer, changed) -> null;
        // Not attached yet: the content waits until the view is attached.
        composition.setContent(content);
        assertEquals(null, view.getTag(R.id.wrapped_composition_tag));
        android.widget.FrameLayout root = new android.widget.FrameLayout(RuntimeEnvironment.getApplication());
        org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get().setContentView(root);
        root.addView(view);
        // Attaching the view to an activity's content tree triggers the deferred content and tags
        // the view with its composition.
        assertSame(composition, view.getTag(R.id.wrapped_composition_tag));
        assertSame(content, composition.content);

        // Destroy followed by an explicit dispose must still run the hook once; the assertions
        // below also check the tag, the registry and the parent's release count.
        composition.onStateChanged(null, LifecycleEvent.ON_DESTROY);
        composition.dispose();
        assertEquals(null, view.getTag(R.id.wrapped_composition_tag));
        assertTrue(registry.compositions.isEmpty());
        assertEquals(1, hooks[0]);
        assertEquals(2, parent.releases);
        // A disposed composition takes no content again.
        composition.onStateChanged(null, LifecycleEvent.ON_CREATE);
        ContentFunction later = (composer, changed) -> null;
        composition.setContent(later);
        assertSame(content, composition.content);
    }

    @Test
    public void textClassificationSkipsEmptyCollapsedAndAlreadyClassifiedSelections() {
        // Counts calls into the classifier, so skipped requests can be told apart from answered
        // ones.
        int[] calls = new int[1];
        TextClassifier classifier = new TextClassifier() {
            @Override
            public TextClassification classifyText(TextClassification.Request request) {
                calls[0]++;
                // The request's default locales come from the app locale list passed to the
                // coordinator, here Japanese in Japan.
                assertEquals("ja-JP", request.getDefaultLocales().toLanguageTags());
                return new TextClassification.Builder().setText(request.getText().subSequence(request.getStartIndex(), request.getEndIndex()).toString()).build();
            }
        };
        TextClassificationCoordinator coordinator = new TextClassificationCoordinator(new TaskContext() {
        }, RuntimeEnvironment.getApplication(), new ClassifierConfig() {
        }, new AppLocaleList(Arrays.asList(new AppLocale(java.util.Locale.JAPAN))));
        coordinator.setTextClassifier(classifier);
        Continuation<Object> ignored = new Continuation<Object>() {
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            public void resumeWith(Object value) {
            }
        };
        // Empty text and a collapsed selection (start equal to end) are both skipped without
        // calling the classifier.
        coordinator.classifyText("", PackedRange.pack(0, 0), ignored);
        coordinator.classifyText("call Mira", PackedRange.pack(5, 5), ignored);
        assertEquals(0, calls[0]);
        coordinator.classifyText("call Mira", PackedRange.pack(5, 9), ignored);
        // The result pairs the classification of the selected substring (5..9) with the selection
        // it was made for.
        ClassificationResult result = coordinator.getResultState().getValue();
        assertEquals("Mira", result.getClassification().getText());
        assertEquals(PackedRange.pack(5, 9), result.getSelection());
        // The same text and selection are already classified.
        coordinator.classifyText("call Mira", PackedRange.pack(5, 9), ignored);
        assertEquals(1, calls[0]);
        // A different selection on the same text is classified again, and the result now holds the
        // text at 0..4.
        coordinator.classifyText("call Mira", PackedRange.pack(0, 4), ignored);
        assertEquals(2, calls[0]);
        assertEquals("call", coordinator.getResultState().getValue().getClassification().getText());
    }
}
