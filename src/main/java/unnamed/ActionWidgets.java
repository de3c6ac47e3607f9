/*
 * Compose UI for action rows, plus a parser for action status JSON. Each composable opens a
 * restart group and builds a dirty mask from which arguments changed. It then either runs its body
 * or skips to the group end, and stores a restart lambda holding its arguments so the composer can
 * call it again. Tile, StatusIcon and ListSection emit one layout node and run their content
 * inside it. SwitchItem and ToggleItem resolve border, padding and icon defaults, pick colors from
 * the enabled and checked pair, and share rememberToggleState. parseAction checks a JSON object
 * field by field and returns a CaptureActionStatus or null.
 */
package unnamed;

import java.util.Locale;
import java.util.Objects;
import java.util.UUID;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ActionWidgets {
   /**
    * Emits one row node built from modifier, then runs content inside it with a remembered
    * RowScope; StatusIcon follows the same steps and builds the same g6a restart type with 0 where
    * Tile passes 1.
    */
   public static final void Tile(Modifier modifier, float weight, ComposableLambda content, Composer composer, int changed) {
      ContextHolder composerImpl = (ContextHolder)composer;
      composerImpl.startRestartGroup(1844783038);
      // modifier sets 4 when it changed and 2 when not, and 0x30 fills the weight group, which is
      // never compared; content's group comes only from changed. Example: changed = 0 with an
      // unchanged modifier gives 0x32, which masks to 0x12, not 146, so the body runs; skipping
      // needs bit 0x80 from changed.
      int dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed | 0x30;
      // (dirty & 0x93) equals 146 (0x92) only when every group reports unchanged and bit 0 is
      // clear. In that case the else branch calls skipToGroupEnd instead of running the body.
      if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         c6a defaults = c6a.a;
         Modifier rowModifier = IntrinsicKt.b(SizeKt.b(modifier, 0.0F, 40.0F, 1), IntrinsicSize.Min);
         RowMeasurePolicy measurePolicy = RowKt.a(new SpacedAligned(-1.0F, true, new mx0(12)), hg3.w0, composerImpl, 48);
         int hashCode = Long.hashCode(composerImpl.keyHash);
         LocalsMap locals = composerImpl.currentLocals();
         Modifier materialized = ComposedModifierKt.d(composerImpl, rowModifier);
         oy1.m.getClass();
         // A node has to be started before the setters below run: insertNode creates it while new
         // content is being inserted, and reuseNode keeps the existing one on later passes.
         composerImpl.startNode();
         if (composerImpl.isInserting) {
            composerImpl.insertNode(w66.d1);
         } else {
            composerImpl.reuseNode();
         }

         // The measure policy, locals, key hash and materialized modifier are written onto the
         // node just started, each through its own setter.
         Updater.d(composerImpl, measurePolicy, ComposeUiNodeSetters.r0);
         Updater.d(composerImpl, locals, ComposeUiNodeSetters.q0);
         Updater.d(composerImpl, hashCode, ComposeUiNodeSetters.s0);
         Updater.c(composerImpl);
         Updater.d(composerImpl, materialized, ComposeUiNodeSetters.Z);
         Object rowScope = composerImpl.rememberedValue();
         // RememberSentinel.empty marks an empty slot. The object is created once, stored with
         // updateRememberedValue, and the stored one is reused on later passes.
         if (rowScope == RememberSentinel.empty) {
            rowScope = new RowScope();
            composerImpl.updateRememberedValue(rowScope);
         }

         content.f((RowScope)rowScope, composerImpl, 54);
         // Closes the node opened by startNode; only the run path opened one, so the skip path
         // calls skipToGroupEnd instead.
         composerImpl.endGroup(true);
         weight = 1.0F;
      } else {
         composerImpl.skipToGroupEnd();
      }

      // When endRestartGroup yields a scope, its d holds a lambda that calls Tile again with
      // modifier, content and changed; weight is 1.0F after a run and the passed value after a
      // skip.
      RecomposeScopeImpl restartScope = composerImpl.endRestartGroup();
      if (restartScope != null) {
         restartScope.d = new g6a(modifier, weight, content, changed, 1);
      }
   }

   /**
    * Draws a switch row through z2b.c. It resolves border, padding and icon, remembers an
    * interaction source and a toggle state, and picks the colors for the enabled and checked pair.
    * It then hands icon, text and padding to an e6a lambda built with ile.c.
    */
   public static final void SwitchItem(
      RowScope scope,
      boolean checked,
      Function1 onCheckedChange,
      Shape strings,
      Modifier modifier,
      boolean enabled,
      z5a colors,
      BorderStroke border,
      PaddingValues contentPadding,
      Function2 icon,
      ComposableLambda text,
      Composer composer,
      int changed
   ) {
      ContextHolder composerImpl = (ContextHolder)composer;
      composerImpl.startRestartGroup(697872538);
      // Each argument adds one bit of its three-bit group: the higher one (4, 32, 256 and so on)
      // if it changed, and the lower one (2, 16, 128 and so on) if not. 0x36400000 sets the low
      // bit of the border, contentPadding and icon groups, which are never compared, so those
      // three never force the body to run.
      int dirty = changed
         | (composerImpl.changed(scope) ? 4 : 2)
         | (composerImpl.changed(checked) ? 32 : 16)
         | (composerImpl.changedInstance(onCheckedChange) ? 256 : 128)
         | (composerImpl.changed(strings) ? 2048 : 1024)
         | (composerImpl.changed(modifier) ? 16384 : 8192)
         | (composerImpl.changed(enabled) ? 131072 : 65536)
         | (composerImpl.changed(colors) ? 1048576 : 524288)
         | 0x36400000;
      // text has its own mask, 32 if changed and 16 if not, with 6 added. (dirtyText & 0x13)
      // equals 18 only when text is unchanged, so a new text instance alone makes the body run.
      int dirtyText = (composerImpl.changedInstance(text) ? 32 : 16) | 6;
      BorderStroke usedBorder;
      PaddingValues usedPadding;
      Function2 usedIcon;
      // Example: if only checked changes, its group holds 32 instead of 16, the masked value loses
      // bit 16 and no longer equals 306783378, so the body runs.
      if (composerImpl.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirtyText & 0x13) != 18)) {
         composerImpl.startDefaults();
         int dirtyDefaults;
         // When bit 0 of changed is set and getDefaultsInvalid() is false, border, contentPadding
         // and icon are used as passed. Otherwise all three are replaced by values built from
         // colors and checked.
         if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd();
            // 0xfe3fffff clears bits 22 to 24, the border group, in both branches; none of the
            // shifts that build z2b.c's flags read those bits.
            dirtyDefaults = dirty & 0xfe3fffff;
            usedBorder = border;
            usedPadding = contentPadding;
            usedIcon = icon;
         } else {
            c6a defaults = c6a.a;
            // Border color comes from colors.c, f, i or l for (enabled, checked) = (true, true),
            // (true, false), (false, true), (false, false), and is passed to fde.a with 1.0F.
            // Track and thumb below use a, d, g, j and b, e, h, k in the same order.
            usedBorder = fde.a(
               enabled && checked ? colors.c : enabled && !checked ? colors.f : !enabled && checked ? colors.i : colors.l, 1.0F
            );
            dirtyDefaults = dirty & 0xfe3fffff;
            FixedPaddingValues defaultPadding = c6a.b;
            // The default icon captures the current checked value; ToggleItem builds the same d6a
            // type with 1 instead of 0.
            ComposableLambda defaultIcon = ile.c(1181873313, new d6a(0, checked), composerImpl);
            usedPadding = defaultPadding;
            usedIcon = defaultIcon;
         }

         composerImpl.endDefaults();
         composerImpl.startReplaceGroup(-1615192863);
         Object cached = composerImpl.rememberedValue();
         // The interaction source is made by InteractionSourceKt.f only when the slot is empty;
         // later passes reuse the stored one.
         InteractionSource interactionSource = (InteractionSource)(cached == RememberSentinel.empty ? InteractionSourceKt.f(composerImpl) : cached);
         composerImpl.endGroup(false);
         long trackColor;
         // Example: enabled = false, checked = true gives track colors.g, thumb colors.h and
         // border colors.i.
         if (enabled && checked) {
            trackColor = colors.a;
         } else if (enabled && !checked) {
            trackColor = colors.d;
         } else if (!enabled && checked) {
            trackColor = colors.g;
         } else {
            trackColor = colors.j;
         }

         long thumbColor;
         if (enabled && checked) {
            thumbColor = colors.b;
         } else {
            thumbColor = enabled && !checked ? colors.e : !enabled && checked ? colors.h : colors.k;
         }

         // The returned state is fed to yl together with checked to build the row modifier, which
         // is then sized by the SwitchDimensions values.
         oh7 toggleState = rememberToggleState(interactionSource, composerImpl);
         // Flags for z2b.c come from dirtyDefaults. >>3 & 0x7e moves the checked and
         // onCheckedChange groups (bits 4 to 9) to bits 1 to 6. >>6 & 0x1c00 moves enabled (16 to
         // 18) to 10 to 12. <<3 & 0xe000 moves strings (10 to 12) to 13 to 15, which matches their
         // argument positions 0, 1, 3 and 4.
         z2b.c(
            checked,
            onCheckedChange,
            SizeKt.a(b0d.d(scope.b(modifier, 1.0F, true), new yl(toggleState, checked, 3)), SwitchDimensions.c, SwitchDimensions.b()),
            enabled,
            strings,
            trackColor,
            thumbColor,
            0.0F,
            0.0F,
            usedBorder,
            interactionSource,
            ile.c(1717860164, new e6a(usedIcon, text, usedPadding, 1, (byte)0), composerImpl),
            composerImpl,
            dirtyDefaults >> 3 & 0x7e | dirtyDefaults >> 6 & 0x1c00 | dirtyDefaults << 3 & 0xe000,
            384
         );
      } else {
         // On a skip, the passed border, padding and icon are kept, so the restart lambda calls
         // again with what the caller gave.
         composerImpl.skipToGroupEnd();
         usedBorder = border;
         usedPadding = contentPadding;
         usedIcon = icon;
      }

      RecomposeScopeImpl restartScope = composerImpl.endRestartGroup();
      if (restartScope != null) {
         restartScope.d = new f6a(
            scope, checked, onCheckedChange, strings, modifier, enabled, colors, usedBorder, usedPadding, usedIcon, text, changed
         );
      }
   }

   /**
    * Same rules as SwitchItem, but in a RowContentScope, drawn with z2b.b and with an extra cached
    * semantics modifier.
    */
   public static final void ToggleItem(
      RowContentScope scope,
      boolean checked,
      tn4 onCheckedChange,
      Shape strings,
      Modifier modifier,
      boolean enabled,
      z5a colors,
      BorderStroke border,
      PaddingValues contentPadding,
      Function2 icon,
      ComposableLambda text,
      Composer composer,
      int changed
   ) {
      ContextHolder composerImpl = (ContextHolder)composer;
      composerImpl.startRestartGroup(1532041126);
      int dirty;
      // Unlike SwitchItem, an argument is compared only when its group in changed is zero. A
      // caller that already filled a group skips that changed() call; for example, changed = 0x30
      // leaves checked's group as given.
      if ((changed & 6) == 0) {
         dirty = (composerImpl.changed(scope) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      int unchangedTextBit = 16;
      if ((changed & 0x30) == 0) {
         dirty |= composerImpl.changed(checked) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composerImpl.changedInstance(onCheckedChange) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= composerImpl.changed(strings) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= composerImpl.changed(modifier) ? 16384 : 8192;
      }

      if ((0x30000 & changed) == 0) {
         dirty |= composerImpl.changed(enabled) ? 131072 : 65536;
      }

      if ((0x180000 & changed) == 0) {
         dirty |= composerImpl.changed(colors) ? 1048576 : 524288;
      }

      // The border group (0xc00000) gets 0x400000 when the caller left it empty, and 0x36000000
      // fills the padding and icon groups, so none of the three forces a run.
      int dirtyAll = ((0xc00000 & changed) == 0 ? dirty | 0x400000 : dirty) | 0x36000000;
      int dirtyText = (composerImpl.changedInstance(text) ? 32 : unchangedTextBit) | 6;
      BorderStroke usedBorder;
      Function2 usedIcon;
      PaddingValues usedPadding;
      if (composerImpl.shouldExecute(dirtyAll & 1, (0x12492493 & dirtyAll) != 306783378 || (dirtyText & 0x13) != 18)) {
         composerImpl.startDefaults();
         int dirtyDefaults;
         if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd();
            usedPadding = contentPadding;
            usedIcon = icon;
            dirtyDefaults = dirtyAll & 0xfe3fffff;
            usedBorder = border;
         } else {
            c6a defaults = c6a.a;
            usedBorder = fde.a(
               enabled && checked ? colors.c : enabled && !checked ? colors.f : !enabled && checked ? colors.i : colors.l, 1.0F
            );
            FixedPaddingValues defaultPadding = c6a.b;
            ComposableLambda defaultIcon = ile.c(-643804033, new d6a(1, checked), composerImpl);
            usedPadding = defaultPadding;
            usedIcon = defaultIcon;
            dirtyDefaults = dirtyAll & 0xfe3fffff;
         }

         composerImpl.endDefaults();
         composerImpl.startReplaceGroup(-1579573323);
         Object cached = composerImpl.rememberedValue();
         RememberSentinel empty = RememberSentinel.empty;
         InteractionSource interactionSource = (InteractionSource)(cached == empty ? InteractionSourceKt.f(composerImpl) : cached);
         composerImpl.endGroup(false);
         long trackColor;
         if (enabled && checked) {
            trackColor = colors.a;
         } else {
            trackColor = enabled && !checked ? colors.d : !enabled && checked ? colors.g : colors.j;
         }

         long thumbColor = enabled && checked ? colors.b : enabled && !checked ? colors.e : !enabled && checked ? colors.h : colors.k;
         oh7 toggleState = rememberToggleState(interactionSource, composerImpl);
         Modifier toggleModifier = SizeKt.a(b0d.d(scope.b(modifier, 1.0F, true), new yl(toggleState, checked, 3)), SwitchDimensions.c, SwitchDimensions.b());
         // A further remembered slot holds the l1a(4) semantics function, created once; slots are
         // read in the same sequence on every pass, so this one always follows
         // rememberToggleState's.
         Object semantics = composerImpl.rememberedValue();
         if (semantics == empty) {
            semantics = new l1a(4);
            composerImpl.updateRememberedValue(semantics);
         }

         // Gets the same flag mapping as z2b.c in SwitchItem, with the modifier wrapped by v7a.b
         // around the remembered semantics function.
         z2b.b(
            checked,
            onCheckedChange,
            v7a.b(toggleModifier, false, (Function1)semantics),
            enabled,
            strings,
            trackColor,
            thumbColor,
            0.0F,
            0.0F,
            usedBorder,
            interactionSource,
            ile.c(-1208080836, new e6a(usedIcon, text, usedPadding, 2, (byte)0), composerImpl),
            composerImpl,
            dirtyDefaults >> 3 & 0x7e | dirtyDefaults >> 6 & 0x1c00 | dirtyDefaults << 3 & 0xe000,
            384
         );
      } else {
         composerImpl.skipToGroupEnd();
         usedBorder = border;
         usedPadding = contentPadding;
         usedIcon = icon;
      }

      RecomposeScopeImpl restartScope = composerImpl.endRestartGroup();
      if (restartScope != null) {
         restartScope.d = new ToggleItemRestartLambda(
            scope, checked, onCheckedChange, strings, modifier, enabled, colors, usedBorder, usedPadding, usedIcon, text, changed
         );
      }
   }

   /**
    * Emits a box node padded by contentPadding, which is applied to ModifierCompanion.x rather
    * than to a caller modifier. Inside it, ofb.a receives a new list state and a lambda over
    * header, footer and the vsd.b result.
    */
   public static final void ListSection(Function2 header, ComposableLambda footer, PaddingValues contentPadding, Composer composer, int changed) {
      ContextHolder composerImpl = (ContextHolder)composer;
      composerImpl.startRestartGroup(-1069265073);
      int dirty = (composerImpl.changedInstance(header) ? 4 : 2) | changed | (composerImpl.changedInstance(footer) ? 32 : 16) | (composerImpl.changed(contentPadding) ? 256 : 128);
      // With changed = 0 and all three arguments unchanged, the mask is 2 | 16 | 128 = 146 and the
      // body is skipped; any changed argument turns its bit into 4, 32 or 256.
      if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         BiasAlignment alignment = hg3.q0;
         Modifier paddedModifier = j3d.h(ModifierCompanion.x, contentPadding);
         BoxMeasurePolicy measurePolicy = BoxMeasurePolicies.d(alignment, false);
         int hashCode = Long.hashCode(composerImpl.keyHash);
         LocalsMap locals = composerImpl.currentLocals();
         Modifier materialized = ComposedModifierKt.d(composerImpl, paddedModifier);
         oy1.m.getClass();
         composerImpl.startNode();
         if (composerImpl.isInserting) {
            composerImpl.insertNode(w66.d1);
         } else {
            composerImpl.reuseNode();
         }

         Updater.d(composerImpl, measurePolicy, ComposeUiNodeSetters.r0);
         Updater.d(composerImpl, locals, ComposeUiNodeSetters.q0);
         Updater.d(composerImpl, hashCode, ComposeUiNodeSetters.s0);
         Updater.c(composerImpl);
         Updater.d(composerImpl, materialized, ComposeUiNodeSetters.Z);
         LazyListState listState = LazyListStateKt.a(composerImpl, 9);
         l84 behavior = vsd.b(composerImpl, 1);
         ofb.a(listState, ile.c(-1372614088, new o6(header, footer, behavior, 19), composerImpl), composerImpl, 48);
         composerImpl.endGroup(true);
      } else {
         composerImpl.skipToGroupEnd();
      }

      RecomposeScopeImpl restartScope = composerImpl.endRestartGroup();
      if (restartScope != null) {
         // The restart lambda calls ListSection again with the original header, footer,
         // contentPadding and changed.
         restartScope.d = new e6a(header, footer, contentPadding, changed);
      }
   }

   /**
    * Like Tile, except that modifier also carries a semantics block from l1a(5) and the row scope
    * is a RowContentScope.
    */
   public static final void StatusIcon(Modifier modifier, float weight, ComposableLambda icon, Composer composer, int changed) {
      ContextHolder composerImpl = (ContextHolder)composer;
      composerImpl.startRestartGroup(2041406825);
      int dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed | 0x30;
      if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         c6a defaults = c6a.a;
         Modifier rowModifier = IntrinsicKt.b(SizeKt.b(v7a.b(modifier, false, new l1a(5)), 0.0F, 40.0F, 1), IntrinsicSize.Min);
         RowMeasurePolicy measurePolicy = RowKt.a(new SpacedAligned(-1.0F, true, new mx0(12)), hg3.w0, composerImpl, 48);
         int hashCode = Long.hashCode(composerImpl.keyHash);
         LocalsMap locals = composerImpl.currentLocals();
         Modifier materialized = ComposedModifierKt.d(composerImpl, rowModifier);
         oy1.m.getClass();
         composerImpl.startNode();
         if (composerImpl.isInserting) {
            composerImpl.insertNode(w66.d1);
         } else {
            composerImpl.reuseNode();
         }

         Updater.d(composerImpl, measurePolicy, ComposeUiNodeSetters.r0);
         Updater.d(composerImpl, locals, ComposeUiNodeSetters.q0);
         Updater.d(composerImpl, hashCode, ComposeUiNodeSetters.s0);
         Updater.c(composerImpl);
         Updater.d(composerImpl, materialized, ComposeUiNodeSetters.Z);
         Object rowScope = composerImpl.rememberedValue();
         if (rowScope == RememberSentinel.empty) {
            rowScope = new RowContentScope();
            composerImpl.updateRememberedValue(rowScope);
         }

         icon.f((RowContentScope)rowScope, composerImpl, 54);
         composerImpl.endGroup(true);
         // As in Tile, the restart lambda receives 1.0F after a run and the passed weight after a
         // skip.
         weight = 1.0F;
      } else {
         composerImpl.skipToGroupEnd();
      }

      RecomposeScopeImpl restartScope = composerImpl.endRestartGroup();
      if (restartScope != null) {
         restartScope.d = new g6a(modifier, weight, icon, changed, 0);
      }
   }

   /**
    * Returns a remembered r68 as oh7, created on the first pass and kept afterwards. It also
    * passes interactionSource and a de7 effect holding both to EffectsKt.d. The effect object is
    * rebuilt when the source changes, so a new source is paired with the same state object.
    */
   public static final oh7 rememberToggleState(InteractionSource interactionSource, Composer composer) {
      ContextHolder composerImpl = (ContextHolder)composer;
      Object cached = composerImpl.rememberedValue();
      RememberSentinel empty = RememberSentinel.empty;
      if (cached == empty) {
         cached = new r68(0);
         composerImpl.updateRememberedValue(cached);
      }

      oh7 state = (oh7)cached;
      // changed() is evaluated before the ||, so it runs on every pass, even when the effect slot
      // is still empty.
      boolean sourceChanged = composerImpl.changed(interactionSource);
      Object effect = composerImpl.rememberedValue();
      if (sourceChanged || effect == empty) {
         effect = new de7(interactionSource, state, null, 17);
         composerImpl.updateRememberedValue(effect);
      }

      EffectsKt.d(composerImpl, interactionSource, (Function2)effect);
      return state;
   }

   /**
    * Calls IllegalStateThrower.p or mx0.k and returns null whenever a rule fails. action_id must
    * equal actionId, and state must be "accepted" or "cancelled". getString throws JSONException for a missing
    * key.
    */
   public static CaptureActionStatus parseAction(String actionId, JSONObject json, boolean strict) throws JSONException {
      // getClass() throws NullPointerException for a null actionId before any field is read.
      actionId.getClass();
      if (NullSafeEquality.d(json.getString("action_id"), actionId)) {
         boolean cancelled = NullSafeEquality.d(json.getString("state"), "cancelled");
         if (!cancelled && !NullSafeEquality.d(json.getString("state"), "accepted")) {
            IllegalStateThrower.p("Check failed.");
            return null;
         }

         String taskId;
         // isNull is true both for a missing task_id and for JSON null, so either one yields a
         // null taskId.
         if (json.isNull("task_id")) {
            taskId = null;
         } else {
            taskId = json.getString("task_id");
            // UUID.fromString throws IllegalArgumentException for text it cannot parse. A
            // parseable but non-canonical id fails the comparison: "1-1-1-1-1" prints as
            // 00000001-0001-0001-0001-000000000001 and is rejected. An uppercase canonical id
            // passes because both sides end up lowercase.
            String normalized = UUID.fromString(taskId).toString();
            taskId.getClass();
            String lowerCase = taskId.toLowerCase(Locale.ROOT);
            lowerCase.getClass();
            if (!NullSafeEquality.d(normalized, lowerCase)) {
               IllegalStateThrower.p("Check failed.");
               return null;
            }
         }

         if (!cancelled) {
            // Only an accepted action gets here. It needs require_confirmation to be the boolean
            // true, so a string "true" fails, and it needs a task id.
            if (!NullSafeEquality.d(json.opt("require_confirmation"), Boolean.TRUE)) {
               IllegalStateThrower.p("Check failed.");
               return null;
            }

            if (taskId == null) {
               mx0.k("Required value was null.");
               return null;
            }
         }

         String stage;
         // stage is read from JSON when present. When absent, strict rejects an accepted action,
         // and otherwise stage defaults by state. Example: accepted, strict = false and no stage
         // give "analyzing", which must then be in CaptureActionStatus.e.
         if (json.has("stage")) {
            stage = json.getString("stage");
         } else {
            if (strict && !cancelled) {
               IllegalStateThrower.p("Check failed.");
               return null;
            }

            if (cancelled) {
               stage = "cancelled";
            } else {
               stage = "analyzing";
            }
         }

         // stage must be in CaptureActionStatus.e, and a cancelled action may only have stage "cancelled".
         if (CaptureActionStatus.e.contains(stage) && (!cancelled || NullSafeEquality.d(stage, "cancelled"))) {
            TaskWidget widget;
            if (json.isNull("widget")) {
               widget = null;
            } else {
               // getJSONObject throws JSONException when widget is not an object. A widget needs a
               // task id even in a cancelled action, and it is built before the cancelled check
               // below.
               JSONObject widgetJson = json.getJSONObject("widget");
               widgetJson.getClass();
               if (taskId == null) {
                  mx0.k("Required value was null.");
                  return null;
               }

               widget = TaskWidgetFactory.b(taskId, widgetJson);
            }

            if (cancelled && widget != null) {
               IllegalStateThrower.p("Check failed.");
               return null;
            }

            return new CaptureActionStatus(actionId, taskId, Objects.requireNonNull(stage), widget);
         }

         IllegalStateThrower.p("Check failed.");
         return null;
      }

      IllegalStateThrower.p("Check failed.");
      return null;
   }
}
