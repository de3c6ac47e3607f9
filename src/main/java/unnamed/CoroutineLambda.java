/*
 * Function1 whose kind field picks one of three callbacks, each using the owner, payload and int
 * value fixed at construction. Kind 0 prunes stale observations from a scope's tracked-value
 * table. Kind 1 places a scrolling child at an offset clamped to the scroll range. Any other kind
 * updates a vertical scroll position from a text cursor rectangle before placing its content. The
 * three-argument constructor always yields kind 2.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CoroutineLambda implements Function1 {
    public final int kind;
    public final Object owner;
    public final Object payload;
    public final int value;

    public CoroutineLambda(VerticalScrollLayout layout, PlaceableItem placeable, int value) {
        this.kind = 2;
        this.owner = layout;
        this.payload = placeable;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        int value = this.value;
        switch (kind) {
            case 0: {
                ObserverScope scope = (ObserverScope) owner;
                ObjectIntTable table = (ObjectIntTable) payload;
                Observer observer = (Observer) obj;
                // Pruning runs only when the scope still carries this token, the table is still
                // the scope's tracked table and the observer is an ObservingComposition; otherwise
                // nothing changes.
                if (scope.currentToken == value && Objects2.areEqual(table, scope.trackedValues) && observer instanceof ObservingComposition) {
                    // walk the table's control bytes, eight slots per word, and drop entries with another token
                    long[] metadata = table.metadata;
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // Words that fail this mask test are skipped whole, without looking at
                            // their eight control bytes.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // For every group before lastGroup this gives 8; for lastGroup, ~0
                                // >>> 31 is 1, so it gives 7 and the loop ends after that group.
                                int slots = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    // A low control byte below 128 marks a used slot; shifting the
                                    // word right by 8 after each slot brings the next byte down.
                                    if ((0xffL & word) < 128L) {
                                        int index = (group << 3) + slot;
                                        Object key = table.keys[index];
                                        boolean stale;
                                        if (table.values[index] != value) {
                                            stale = true;
                                        } else {
                                            stale = false;
                                        }
                                        if (stale) {
                                            ObservingComposition composition = (ObservingComposition) observer;
                                            ScopeMultiMap observations = composition.observations;
                                            ScopeMaps.removeScope(observations, key, scope);
                                            if (key instanceof DerivedValue) {
                                                DerivedValue derived = (DerivedValue) key;
                                                // A derived key also leaves the derived-observation
                                                // map once no observation of it remains, and it is
                                                // dropped from the scope's own derived values.
                                                if (!observations.containsKey(derived)) {
                                                    ScopeMaps.removeEntry(composition.derivedObservations, derived);
                                                }
                                                ScopeMultiMap derivedValues = scope.derivedValues;
                                                if (derivedValues != null) {
                                                    derivedValues.remove(key);
                                                }
                                            }
                                        }
                                        if (stale) {
                                            table.removeAt(index);
                                        }
                                    }
                                    word >>= 8;
                                }
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ScrollContainerNode node = (ScrollContainerNode) owner;
                PlaceableItem placeable = (PlaceableItem) payload;
                PlacementContext placement = (PlacementContext) obj;
                int scroll = node.scrollState.position.getIntValue();
                if (scroll < 0) {
                    scroll = 0;
                }
                // Scroll is clamped to 0..value and then negated; e.g. scroll 150 with value 100
                // gives offset -100, placed at (0, -100) when vertical or (-100, 0) otherwise.
                int offset = -(scroll <= value ? scroll : value);
                boolean vertical = node.vertical;
                int x = vertical ? 0 : offset;
                int y = vertical ? offset : 0;
                // The flag is set only for the duration of this placement and is reset right
                // after.
                placement.inScrollFrame = true;
                PlacementContext.placeWithLayer(placement, placeable, x, y, null, 12);
                placement.inScrollFrame = false;
                return Unit.INSTANCE;
            }
            default: {
                VerticalScrollLayout layout = (VerticalScrollLayout) owner;
                PlaceableItem placeable = (PlaceableItem) payload;
                PlacementContext placement = (PlacementContext) obj;
                int cursorOffset = layout.cursorOffset;
                ScrollPosition position = layout.scrollPosition;
                DisplayedText text = layout.transformedText;
                TextLayoutHolder holder = (TextLayoutHolder) layout.textLayout.invoke();
                CursorBounds cursor = CursorRects.cursorRect(placement, cursorOffset, text, holder != null ? holder.layoutResult : null, false, placeable.width);
                // The scroll position is updated from the cursor, value and the child's height
                // before placing, so the y offset read next reflects it.
                position.update(PagerOrientation.Vertical, cursor, value, placeable.height);
                PlacementContext.place(placement, placeable, 0, Math.round(-position.offset.getFloatValue()));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * General constructor; kind picks the branch in invoke, and owner and payload must match the
     * types that branch casts them to.
     */
    public CoroutineLambda(Object owner, int value, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
        this.payload = payload;
    }
}
