/*
 * Plain JUnit tests, without Robolectric, of two helpers. ChangedFlags.update rewrites packed
 * per-argument change bits. LazyStateHolder wraps a DefaultStateHolder and also acts as a
 * save-state registry, with restored values, providers and a parent that decides what may be
 * saved. The stub classes at the end give a parent that accepts strings alone and content that
 * draws nothing.
 */
package com.belnovo.agent.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import kotlin.Unit;
import unnamed.ChangedFlags;
import unnamed.ComposableContent;
import unnamed.ContextHolder;
import unnamed.DefaultStateHolder;
import unnamed.LazyStateHolder;
import unnamed.ProviderEntry;
import unnamed.StateRegistry;
import unnamed.ValueSupplier;
import unnamed.Composer;

/** The rules under the R8-merged composable bodies (restart flags, the lazy layout's saved state). */
public final class ComposeBodiesTest {
    @Test
    public void restartFlagsMarkChangedArgumentsSameAndKeepStaticOnes() {
        // ActionInvoker's 4 | 1: the first argument "different" (0b010) becomes "same" (0b001).
        assertEquals(0b011, ChangedFlags.update(0b101));
        // Static (0b011) fields stay, as in ComposeLambda's fixed 7 and 196609.
        assertEquals(7, ChangedFlags.update(7));
        // 196609 is 3 << 16 plus 1: the low bit and a static 0b011 in the sixth three-bit field
        // (bits 16 to 18), left as it is.
        assertEquals(196609, ChangedFlags.update(196609));
        // A "same" field and the stable bit (0b100 of a field) stay; uncertain stays uncertain.
        assertEquals(0b1011, ChangedFlags.update(0b1011));
        // 0b1011 is the low bit with 0b101 in the first field, that is "same" (0b001) plus the
        // stable bit (0b100). 1 is the low bit alone, every field uncertain.
        assertEquals(1, ChangedFlags.update(1));
    }

    @Test
    public void lazyStateHolderPrunesStatesOfKeysThatLeftAndSavesItsRegistry() {
        DefaultStateHolder wrapped = new DefaultStateHolder();
        Map<String, List<Object>> restored = new HashMap<>();
        restored.put("scroll", new ArrayList<>(Arrays.asList(10, 20)));
        // No parent, so canBeSaved accepts anything. The restored map supplies "scroll", and
        // wrapped holds the per-key saved states that performSave prunes.
        LazyStateHolder holder = new LazyStateHolder(null, restored, wrapped);
        // Twenty keys that left (more than one group of slots), one whose registry is still there,
        // and one that is shown again.
        for (int i = 0; i < 20; i++) {
            // Twenty keys fill more than one group of slots, so the pruning is checked past the
            // first group.
            holder.slots.add("left" + i);
            wrapped.savedStates.put("left" + i, "state" + i);
        }
        holder.slots.add("kept");
        wrapped.savedStates.put("kept", "k");
        // A registry still present for "kept" is what keeps its saved state.
        wrapped.registries.put("kept", new Object());
        holder.slots.add("back");
        wrapped.savedStates.put("back", "b");
        // Providing state for "back" marks it as shown again, which also keeps its saved state.
        holder.provideState("back", new Content(), new ContextHolder(null), 0);
        holder.registerProvider("page", () -> 3);

        Map saved = holder.performSave();

        // All twenty left keys were pruned; only the kept and shown ones stay.
        assertEquals(new HashSet<>(Arrays.asList("kept", "back")), wrapped.savedStates.keySet());
        // Restored values nobody consumed are carried over into the saved map.
        assertEquals(Arrays.asList(10, 20), saved.get("scroll"));
        // Each provider's value is saved as a one-element list.
        assertEquals(Arrays.asList(3), saved.get("page"));
    }

    @Test
    public void stateRegistryGivesRestoredValuesInTurnAndSavesWhatItsParentAccepts() {
        Map<String, List<Object>> restored = new HashMap<>();
        restored.put("scroll", new ArrayList<>(Arrays.asList(10, 20)));
        LazyStateHolder holder = new LazyStateHolder(new StringsOnly(), restored, new DefaultStateHolder());
        // Restored values come out in list order, one per call, then null once the list is used
        // up.
        assertEquals(10, holder.consumeRestored("scroll"));
        assertEquals(20, holder.consumeRestored("scroll"));
        assertNull(holder.consumeRestored("scroll"));
        assertTrue(holder.canBeSaved("text"));
        assertFalse(holder.canBeSaved(new Object()));
        // With a null parent every value can be saved.
        assertTrue(new LazyStateHolder(null, null, new DefaultStateHolder()).canBeSaved(new Object()));
        holder.registerProvider("query", () -> new Object());
        // The provider's value is one the strings-only parent refuses, so saving fails with
        // IllegalStateException instead of storing it.
        assertThrows(IllegalStateException.class, holder::performSave);
    }

    /** A parent registry that can save strings alone. */
    private static final class StringsOnly implements StateRegistry {
        @Override
        public ProviderEntry registerProvider(String key, ValueSupplier supplier) {
            // Only canBeSaved is used by the tests; the other methods return null.
            return null;
        }

        @Override
        public boolean canBeSaved(Object value) {
            return value instanceof String;
        }

        @Override
        public Map performSave() {
            return null;
        }

        @Override
        public Object consumeRestored(String key) {
            return null;
        }
    }

    /** Content that shows nothing. */
    private static final class Content implements ComposableContent {
        @Override
        public Object invoke(Object composer, Object changed) {
            return Unit.INSTANCE;
        }

        @Override
        public Object f(Object scope, Composer composer, int changed) {
            return Unit.INSTANCE;
        }
    }
}
