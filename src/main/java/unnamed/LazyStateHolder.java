/*
 * Saveable state holder that forwards registry calls to a map-backed registry and passes per-key
 * content to a wrapped DefaultStateHolder. Before each save it walks its own key set and drops the
 * wrapped holder's saved state for any key that has no registry in that holder, and only then
 * saves through the store. provideState renders through the wrapped holder and registers a
 * disposable effect keyed on the given key.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class LazyStateHolder implements StateRegistry, SaveableStateHolder {
    public final MapStateRegistry store;
    public final DefaultStateHolder evictor;
    public final HashSlotSet slots;

    public LazyStateHolder(StateRegistry parentRegistry, Map map, DefaultStateHolder holder) {
        // The store reaches the parent registry only through this callback.
        RegistryCallback registryCallback = new RegistryCallback(24, parentRegistry);
        LocalKey themeKey = RegistryLocals.localRegistry;
        this.store = new MapStateRegistry(map, registryCallback);
        this.evictor = holder;
        HashSlotSet emptySlots = SlotSets.EMPTY;
        // Key set that performSave walks. It starts empty here.
        this.slots = new HashSlotSet();
    }

    @Override
    public final ProviderEntry registerProvider(String str, ValueSupplier supplier) {
        return this.store.registerProvider(str, supplier);
    }

    @Override
    public final boolean canBeSaved(Object obj) {
        return this.store.canBeSaved(obj);
    }

    @Override
    public final Map performSave() {
        HashSlotSet slotSet = this.slots;
        long[] jArr = slotSet.metadata;
        // Each long packs the control bytes for eight slots. The loop visits groups 0 through
        // length inclusive.
        int length = jArr.length - 2;
        // Walks the occupied slots and drops saved state whose key has no registry left
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = jArr[i];
                // Skips a whole group of eight when none of its control bytes marks a full slot.
                // 0x8080808080808080 is the all-unoccupied pattern.
                if ((((~j) << 7) & j & 0x8080808080808080L) != -9187201950435737472L) {
                    // The last group checks 7 slots and every other group checks 8. When i ==
                    // length, ~(0) >>> 31 is 1, so the count is 8 - 1 = 7.
                    int radixSortKey = 8 - ((~(i - length)) >>> 31);
                    for (int i2 = 0; i2 < radixSortKey; i2++) {
                        // A control byte below 128 marks a full slot, and j is shifted one byte
                        // per slot.
                        if ((j & 255) < 128) {
                            Object obj = slotSet.elements[(i << 3) + i2];
                            DefaultStateHolder holder = this.evictor;
                            // A key that the wrapped holder can no longer find a registry for has
                            // its entry removed from that holder's saved states.
                            if (holder.registries.find(obj) == null) {
                                holder.savedStates.remove(obj);
                            }
                        }
                        j >>= 8;
                    }
                    if (radixSortKey != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        return this.store.performSave();
    }

    @Override
    public final Object consumeRestored(String str) {
        return this.store.consumeRestored(str);
    }

    @Override
    public final void provideState(final Object obj, ComposableContent content, ComposeContext composeContext, final int i) {
        ContextHolder contextHolder = (ContextHolder) composeContext;
        contextHolder.startRestartGroup(-858296452);
        int i2;
        // Flag bits in i carry per-argument change info. When the caller supplied none, it is
        // computed here: obj gets 4 if changed and 2 if not, content gets 32 or 16, and this gets
        // 256 or 128.
        if ((i & 6) == 0) {
            i2 = (contextHolder.changed(obj) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= contextHolder.changed(content) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= contextHolder.changed(this) ? 256 : 128;
        }
        // When all three arguments are flagged unchanged and bit 0 is clear, (i2 & 147) equals 2 +
        // 16 + 128 = 146, so the body may be skipped.
        if (contextHolder.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            // The mask 126 passes on only the obj and content flag fields.
            this.evictor.provideState(obj, content, contextHolder, i2 & 126);
            boolean zH = contextHolder.changed(this) | contextHolder.changed(obj);
            Object objK = contextHolder.rememberedValue();
            // A new dispose lambda is built only when this holder or the key changed, or when
            // nothing has been remembered yet. Otherwise the remembered one is reused.
            if (zH || objK == RememberSentinel.empty) {
                objK = new StateDisposeLambda(this, 7, obj);
                contextHolder.updateRememberedValue(objK);
            }
            Effects.disposableEffect(obj, (Function1) objK, contextHolder);
        } else {
            contextHolder.skipToGroupEnd();
        }
        RestartScope restartScope = contextHolder.endRestartGroup();
        if (restartScope != null) {
            // On recomposition the restart block calls provideState again with the original flags
            // i.
            restartScope.updateBlock = new ProvideStateLambda(this, obj, content, i, 1);
        }
    }
}
