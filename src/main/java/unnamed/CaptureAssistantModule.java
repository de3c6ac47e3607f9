/*
 * Collects unrelated helpers and interface implementations behind one class whose int variant only
 * changes what toString prints. The static helpers map view pointer-event settings to hit-test
 * modes, delete text around a caret so that emoji spans are removed whole, encode protocol lists
 * as length-prefixed bytes, and turn a capture task JSON object into a CaptureAction with its
 * title, body, status and buttons. The instance methods share one private SharedPreferences file
 * named "capture-assistant" and are synchronized on the instance. saveDelivery writes the delivery
 * timestamp and, when the request still matches, the completion fields. loadSession, peekSession
 * and getCaptureStatus read those keys back.
 */
package unnamed;

import ai.belnovo.capture.FloatingCaptureService;
import ai.belnovo.capture.ProjectionCaptureService;

import android.app.NotificationManager;
import android.app.role.RoleManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.Selection;
import android.util.Log;
import android.view.View;

import com.facebook.react.bridge.ReactApplicationContext;

import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most interface methods ignore variant: the builder methods return this, the callbacks do
 * nothing, and the rest return fixed values or convert their argument.
 */
public final class CaptureAssistantModule implements ValueConverter, ByteTransform, ReturnTyped, ArgumentDescriptor, RpcContinuation, ValueListener, DimensionScaler, DrawPass, FlagProvider, HorizontalArrangement, VerticalArrangement, ScaleComputer, ResettableEffect, EffectBuilder {
    public static CaptureAssistantModule instance;
    public static final CaptureAssistantModule VARIANT_ONE = new CaptureAssistantModule(1);
    public static final CaptureAssistantModule VARIANT_TWO = new CaptureAssistantModule(2);
    public static final CaptureAssistantModule VARIANT_THREE = new CaptureAssistantModule(3);
    public static final CaptureAssistantModule VARIANT_FOUR = new CaptureAssistantModule(4);
    public static final CaptureAssistantModule VARIANT_FIVE = new CaptureAssistantModule(5);
    public static final CaptureAssistantModule NO_DECLARED_BRAND = new CaptureAssistantModule(7);
    public static final CaptureAssistantModule VARIANT_EIGHT = new CaptureAssistantModule(8);
    public static final CaptureAssistantModule VARIANT_NINE = new CaptureAssistantModule(9);
    public static final CaptureAssistantModule SINGLE_LINE = new CaptureAssistantModule(11);
    public static final CaptureAssistantModule VARIANT_TWELVE = new CaptureAssistantModule(12);
    public static final CaptureAssistantModule VARIANT_THIRTEEN = new CaptureAssistantModule(13);
    /**
     * Only toString reads this: 7, 11 and 14 have labels, and every other value prints the default
     * Object form.
     */
    public final int variant;

    public CaptureAssistantModule(int variant) {
        this.variant = variant;
    }

    /**
     * Gives variant 15, which has no label, so instances from this constructor print the default
     * toString.
     */
    public CaptureAssistantModule() {
        variant = 15;
        new LinkedHashSet<>(20);
    }

    /**
     * Views that do not implement PointerEventsHolder are treated as AUTO. A disabled view turns
     * AUTO into BOX_NONE and BOX_ONLY into NONE, while a disabled view that is already NONE or
     * BOX_NONE falls through to the plain mapping below.
     */
    public static HitTestMode pointerEventsFor(View view) {
        PointerEventsMode pointerEvents;
        if (view instanceof PointerEventsHolder) {
            pointerEvents = ((PointerEventsHolder) view).getPointerEvents();
        } else {
            pointerEvents = PointerEventsMode.AUTO;
        }
        if (!view.isEnabled()) {
            if (pointerEvents == PointerEventsMode.AUTO) {
                return HitTestMode.BOX_NONE;
            }
            if (pointerEvents == PointerEventsMode.BOX_ONLY) {
                return HitTestMode.NONE;
            }
        }
        // This mapping depends on the declaration order of PointerEventsMode: 0 is NONE, 1
        // BOX_NONE, 2 BOX_ONLY and 3 AUTO. Reordering that enum changes the result, and any other
        // ordinal returns null after Logger3.noMatchingBranch.
        int ordinal = pointerEvents.ordinal();
        if (ordinal == 0) {
            return HitTestMode.NONE;
        }
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal == 3) {
                    return HitTestMode.AUTO;
                }
                Logger3.noMatchingBranch();
                return null;
            }
            return HitTestMode.BOX_ONLY;
        }
        return HitTestMode.BOX_NONE;
    }

    /**
     * Returns true only when at least one EmojiSpan overlaps the computed range; the range is then
     * widened to cover those spans whole and deleted inside a batch edit. Without an emoji span
     * nothing is deleted and the result is false, as it is for a null editable, negative lengths
     * or an invalid selection.
     */
    public static boolean deleteSurroundingText(BatchEditor inputConnection, Editable editable, int lengthBeforeCursor, int lengthAfterCursor, boolean inCodePoints) {
        if (editable == null || lengthBeforeCursor < 0 || lengthAfterCursor < 0) {
            return false;
        }
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        // Only a collapsed caret qualifies; a missing selection or a range selection is refused
        // before any index math.
        if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
            return false;
        }
        int start;
        int end;
        if (inCodePoints) {
            // Walk back over whole code points; a broken surrogate pair yields -1.
            int remainingBefore = Math.max(lengthBeforeCursor, 0);
            start = selectionStart;
            if (start < 0 || start > editable.length() || remainingBefore < 0) {
                start = -1;
            } else {
                // Walking backwards, a low surrogate must be preceded by a high one. For example,
                // with "a" plus one surrogate pair and the caret at 3, asking for 1 code point
                // sees the low surrogate at 2, then the high one at 1, and stops at start = 1.
                boolean pendingHighSurrogate = false;
                while (remainingBefore > 0) {
                    start--;
                    if (start < 0) {
                        // Reaching the start of the text with code points still requested clamps
                        // to 0, unless a low surrogate is still waiting for its high half.
                        start = pendingHighSurrogate ? -1 : 0;
                        break;
                    }
                    char ch = editable.charAt(start);
                    if (pendingHighSurrogate) {
                        if (!Character.isHighSurrogate(ch)) {
                            start = -1;
                            break;
                        }
                        remainingBefore--;
                        pendingHighSurrogate = false;
                    } else if (!Character.isSurrogate(ch)) {
                        remainingBefore--;
                    } else if (Character.isHighSurrogate(ch)) {
                        start = -1;
                        break;
                    } else {
                        pendingHighSurrogate = true;
                    }
                }
            }
            // Walk forward over whole code points; a broken surrogate pair yields -1.
            int remainingAfter = Math.max(lengthAfterCursor, 0);
            int length = editable.length();
            end = selectionEnd;
            if (end < 0 || end > length || remainingAfter < 0) {
                end = -1;
            } else {
                boolean pendingLowSurrogate = false;
                while (remainingAfter > 0) {
                    // Running past the end clamps to the text length, unless a high surrogate was
                    // just consumed without its low half.
                    if (end >= length) {
                        end = pendingLowSurrogate ? -1 : length;
                        break;
                    }
                    char ch = editable.charAt(end);
                    if (pendingLowSurrogate) {
                        if (!Character.isLowSurrogate(ch)) {
                            end = -1;
                            break;
                        }
                        remainingAfter--;
                        end++;
                        pendingLowSurrogate = false;
                    } else if (!Character.isSurrogate(ch)) {
                        remainingAfter--;
                        end++;
                    } else if (Character.isLowSurrogate(ch)) {
                        end = -1;
                        break;
                    } else {
                        // A high surrogate is stepped over at once, and the next character must
                        // then be its low surrogate.
                        end++;
                        pendingLowSurrogate = true;
                    }
                }
            }
            if (start == -1 || end == -1) {
                return false;
            }
        } else {
            // Character mode simply clamps. A caret at 5 with 10 before and 2 after in a
            // 6-character text gives the range [0, 6).
            start = Math.max(selectionStart - lengthBeforeCursor, 0);
            end = Math.min(selectionEnd + lengthAfterCursor, editable.length());
        }
        EmojiSpan[] spans = editable.getSpans(start, end, EmojiSpan.class);
        if (spans != null && spans.length > 0) {
            for (EmojiSpan span : spans) {
                int spanStart = editable.getSpanStart(span);
                int spanEnd = editable.getSpanEnd(span);
                // Widening uses each span's full bounds. A range [3, 4) touching a span at [2, 6)
                // grows to [2, 6), so no emoji is cut in half.
                start = Math.min(spanStart, start);
                end = Math.max(spanEnd, end);
            }
            // Clamping keeps the widened bounds inside the text before delete is called.
            int deleteStart = Math.max(start, 0);
            int deleteEnd = Math.min(end, editable.length());
            inputConnection.beginBatchEdit();
            editable.delete(deleteStart, deleteEnd);
            inputConnection.endBatchEdit();
            return true;
        }
        return false;
    }

    public static boolean isDalvik() {
        // A missing java.vm.name property yields null, and the equals call on the literal then
        // returns false.
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }

    /**
     * Drops every HTTP_1_0 entry and maps the rest to their protocolId strings in list order. An
     * element that is not an HttpProtocol fails the cast with a ClassCastException.
     */
    public static ArrayList alpnProtocolNames(List list) {
        ArrayList filtered = new ArrayList<>();
        for (Object element : (Iterable) list) {
            if ((HttpProtocol) element != HttpProtocol.HTTP_1_0) {
                filtered.add(element);
            }
        }
        ArrayList names = new ArrayList<>(ArrayUtils.collectionSizeOrDefault(filtered, 10));
        for (HttpProtocol protocol : (ArrayList<HttpProtocol>) filtered) {
            names.add(protocol.protocolId);
        }
        return names;
    }

    /**
     * Each name is written as one length byte followed by its UTF-8 bytes. Names "h2" and
     * "http/1.1" would give 0x02 'h' '2' 0x08 followed by the eight characters. The length comes
     * from String.length, so it matches the byte count only for names made of single-byte UTF-8
     * characters.
     */
    public static byte[] concatLengthPrefixed(List list) {
        ByteSink buffer = new ByteSink();
        for (String protocol : (ArrayList<String>) alpnProtocolNames(list)) {
            buffer.writeByte(protocol.length());
            buffer.writeUtf8(protocol);
        }
        return buffer.readByteArray(buffer.size);
    }

    /**
     * The class's qualified name is looked up in the read-only to mutable table, and a hit is
     * resolved through the built-ins of the same class. A class missing from the table goes to
     * Logger3.illegalArgument, and null is returned.
     */
    public static KotlinClassRef convertReadOnlyToMutable(KotlinClassRef klass) {
        QualifiedName javaName = ClassNames.fqNameOf(klass);
        String tag = CollectionMapping.tag;
        ClassQualifiedName mutableName = (ClassQualifiedName) CollectionMapping.readOnlyToMutable.get(javaName);
        if (mutableName != null) {
            return BuiltInsLookup.of(klass).classByName(mutableName);
        }
        Logger3.illegalArgument("Given class ", klass, " is not a read-only collection");
        return null;
    }

    /**
     * Tries three ISO forms in order and returns the first that parses. Text with an offset or
     * zone is moved to the same instant in zoneId, text without one is read as wall time in
     * zoneId, and date-only text becomes the start of that day in zoneId. A missing or non-string
     * value, or text matching none of the forms, gives null.
     */
    public static final ZonedDateTime parseZonedDateTime(JSONObject jsonObject, ZoneId zoneId, String key) {
        Object value = jsonObject.opt(key);
        String text;
        if (value instanceof String) {
            text = (String) value;
        } else {
            text = null;
        }
        if (text == null) {
            return null;
        }
        Object zonedResult;
        try {
            zonedResult = ZonedDateTime.parse(text).withZoneSameInstant(zoneId);
        } catch (Throwable e) {
            // Any failure is wrapped in a ResultFailure instead of being thrown, so the next
            // format is tried.
            zonedResult = new ResultFailure(e);
        }
        ZonedDateTime time = (ZonedDateTime) (zonedResult instanceof ResultFailure ? null : zonedResult);
        if (time == null) {
            Object localResult;
            try {
                localResult = LocalDateTime.parse(text).atZone(zoneId);
            } catch (Throwable e) {
                localResult = new ResultFailure(e);
            }
            time = (ZonedDateTime) (localResult instanceof ResultFailure ? null : localResult);
            if (time == null) {
                Object dateResult;
                try {
                    dateResult = LocalDate.parse(text).atStartOfDay(zoneId);
                } catch (Throwable e) {
                    dateResult = new ResultFailure(e);
                }
                time = (ZonedDateTime) (dateResult instanceof ResultFailure ? null : dateResult);
            }
        }
        return time;
    }

    /**
     * Wraps a non-null value in PresentValue; null maps to the shared AbsentValue instance.
     */
    public static OptionalValue optionalOf(Object it) {
        if (it != null) {
            return new PresentValue(it);
        }
        return AbsentValue.INSTANCE;
    }

    /**
     * Builds the display model for one task. It parses the widget, derives the headline, subtitle
     * and body from the widget kind, computes a status from task and widget states, picks action
     * buttons, and then overrides the texts for attention and upload-failure cases. Missing
     * action_id or createdAt, or an incomplete attempt record, throws JSONException.
     */
    public static CaptureAction parseTask(JSONObject task) throws JSONException {
        ZoneId zoneId = ZoneId.systemDefault();
        Locale locale = Locale.getDefault();
        long currentTimeMillis = System.currentTimeMillis();
        String taskId;
        // isNull is true both for an absent key and for JSON null, so either gives a null task id.
        if (task.isNull("task_id")) {
            taskId = null;
        } else {
            taskId = task.getString("task_id");
        }
        JSONObject widgetJson = task.optJSONObject("widget");
        Widget widget;
        if (widgetJson != null) {
            // A widget needs a task id to be parsed. Without one, Checks.illegalState is called
            // and the method returns null.
            if (taskId == null) {
                Checks.illegalState("Required value was null.");
                return null;
            }
            widget = WidgetParser.parse(taskId, widgetJson);
        } else {
            widget = null;
        }
        // Without a widget, kind and operation are "unknown", so the payload stays empty and every
        // switch takes its default branch.
        String kind = widget != null ? widget.kind : "unknown";
        String operation = widget != null ? widget.operation : "unknown";
        JSONObject payload = null;
        if (widget != null) {
            // The payload key follows the kind: calendar reads "event", contact reads "contact",
            // and every other kind, including unknown ones, reads "twomeet". A missing key becomes
            // an empty object.
            payload = new JSONObject(widget.payloadJson)
                    .optJSONObject(kind.equals("calendar") ? "event" : kind.equals("contact") ? "contact" : "twomeet");
        }
        if (payload == null) {
            payload = new JSONObject();
        }
        String clusterName = firstNotBlankString(payload, "cluster_display_name", "clusterDisplayName", "location");
        String contactName = firstNotBlankString(payload, "contact_name", "contactName", "name");
        String headline;
        switch (kind) {
            case "contact":
                headline = firstNotBlankString(payload, "name", "full_name");
                if (headline == null) {
                    headline = "Contact";
                }
                // The company is appended only when the name has no '@'. A name "A" with company
                // "B" becomes "A @B".
                if (!StringUtil.containsChar(headline, '@') && firstNotBlankString(payload, "company") != null) {
                    headline = Strings2.concat3(headline, " @", firstNotBlankString(payload, "company"));
                }
                break;
            case "calendar":
                headline = firstNotBlankString(payload, "title", "name");
                if (headline == null) {
                    headline = "Calendar event";
                }
                break;
            case "twomeet":
                if (clusterName != null) {
                    headline = "To Meet \u2022 ".concat(clusterName);
                } else {
                    headline = "To Meet";
                }
                break;
            default:
                headline = "Glimmo!";
                break;
        }
        String subtitle;
        // Only twomeet tasks build a subtitle from cluster and contact joined by " • ". Other
        // kinds, or a twomeet task with neither value, reuse the headline.
        if (!kind.equals("twomeet")
                || (subtitle = IterableUtil.joinToString(ByteArrays.filterNotNull(new String[]{clusterName, contactName}), " \u2022 ", null, null, null, 62)).length() == 0) {
            subtitle = headline;
        }
        String body;
        switch (kind) {
            case "contact":
                // An update shows the notes. Any other operation lists emails followed by phone
                // numbers, one per line.
                body = IterableUtil.joinToString(operation.equals("update") ? (Iterable) optStringList(payload, "notes", "note")
                        : IterableUtil.plus((Collection) optStringList(payload, "emails", "email"),
                        (Iterable) optStringList(payload, "telephones", "phones", "phone")), "\n", null, null, null, 62);
                break;
            case "calendar": {
                Object timezoneValue = payload.opt("timezone");
                String timezone;
                if (timezoneValue instanceof String) {
                    timezone = (String) timezoneValue;
                } else {
                    timezone = null;
                }
                // A zone id that ZoneId.of rejects is dropped here, so the event falls back to the
                // device zone and the "·zone" suffix is omitted.
                if (timezone != null) {
                    Object zoneResult;
                    try {
                        zoneResult = ZoneId.of(timezone);
                    } catch (Throwable e) {
                        zoneResult = new ResultFailure(e);
                    }
                    if (zoneResult instanceof ResultFailure) {
                        timezone = null;
                    }
                }
                ZoneId eventZone;
                if (timezone == null || (eventZone = ZoneId.of(timezone)) == null) {
                    eventZone = zoneId;
                }
                ZonedDateTime start = parseZonedDateTime(payload, eventZone, "start_time");
                String timeText;
                // The start comes from start_time, else start_local. If both are missing, there is
                // no time line and the body holds only the location.
                if (start == null && (start = parseZonedDateTime(payload, eventZone, "start_local")) == null) {
                    timeText = null;
                } else if (Objects2.areEqual(payload.opt("all_day"), Boolean.TRUE)) {
                    timeText = start.format(DateTimeFormatter.ofPattern("MMM d, EEEE", locale));
                } else {
                    ZonedDateTime end = parseZonedDateTime(payload, eventZone, "end_time");
                    if (end == null) {
                        end = parseZonedDateTime(payload, eventZone, "end_local");
                    }
                    // The start omits AM/PM when the end falls on the same date and in the same
                    // half of the day. For 9:00 to 11:00 both hours divided by 12 give 0, so the
                    // start prints as M/d 9:00. For 11:00 to 13:00 they give 0 and 1, so AM/PM is
                    // kept. An end on another date also shows its own M/d.
                    timeText = Strings2.concat(start.format(DateTimeFormatter.ofPattern("M/d "
                            .concat(end != null && Objects2.areEqual(start.toLocalDate(), end.toLocalDate())
                            && start.getHour() / 12 == end.getHour() / 12 ? "h:mm" : "h:mm a"), locale)),
                            end != null
                            ? Strings2.prepend("-",
                            end.format(DateTimeFormatter.ofPattern(!Objects2.areEqual(end.toLocalDate(), start.toLocalDate())
                            ? "M/d h:mm a" : "h:mm a", locale))) : "").concat(timezone != null ? "\u00b7".concat(timezone) : "");
                }
                body = IterableUtil.joinToString(ByteArrays.filterNotNull(new String[]{timeText, firstNotBlankString(payload, "location")}), "\n", null, null, null, 62);
                break;
            }
            case "twomeet":
                body = IterableUtil.joinToString(ByteArrays.filterNotNull(new String[]{contactName, firstNotBlankString(payload, "note", "notes", "description")}), "\n", null, null, null, 62);
                break;
            default:
                body = "";
                break;
        }
        // The body is cut to 800 characters before it becomes the message, which may still be
        // replaced at the end.
        String message = StringUtil.take(800, body);
        String state = task.optString("state");
        String status = "failed";
        // Without a stage field, a failed state counts as stage "failed" and anything else as
        // "analyzing".
        String stage = task.optString("stage", Objects2.areEqual(state, "failed") ? "failed" : "analyzing");
        // A task with neither widget nor task id in state failed is treated as an upload that
        // never reached the server.
        boolean uploadFailed = widget == null && taskId == null && Objects2.areEqual(task.optString("state"), "failed");
        boolean cancelPending = Objects2.areEqual(task.optString("cancel_state"), "pending");
        // Attention is needed when the stage failed although the widget reports it was applied.
        boolean needsAttention = Objects2.areEqual(stage, "failed") && Objects2.areEqual(widget != null ? widget.status : null, "applied");
        String widgetId = widget != null ? widget.id : null;
        String suffix;
        if (widget != null && widget.needsDecision()) {
            suffix = ":decision";
        } else {
            suffix = ":ack";
        }
        // Attempts are keyed by widget id plus a suffix. A widget "w1" that needs a decision is
        // looked up as "w1:decision", any other widget as "w1:ack".
        String attemptKey = Strings2.concat(widgetId, suffix);
        JSONObject attempts = task.optJSONObject("widget_attempts");
        JSONObject attemptJson;
        WidgetAttempt attempt;
        // Every attempt field is read with getString, so a record missing any of them throws
        // JSONException.
        if (attempts != null && (attemptJson = attempts.optJSONObject(attemptKey)) != null) {
            String id = attemptJson.getString("id");
            String capture = attemptJson.getString("capture");
            String attemptWidget = attemptJson.getString("widget");
            String attemptTask = attemptJson.getString("task");
            String decision = attemptJson.getString("decision");
            String snapshot = attemptJson.getString("snapshot");
            String attemptState = attemptJson.getString("state");
            attempt = new WidgetAttempt(id, capture, attemptWidget, attemptTask, decision, snapshot, attemptState);
        } else {
            attempt = null;
        }
        // createdAt is read even when progress_changed_at exists, because getLong runs before
        // optLong, so createdAt is always required.
        long progressChangedAt = task.optLong("progress_changed_at", task.getLong("createdAt"));
        String currentState = task.optString("state");
        // The checks below run in order and the first match wins. Any cancellation gives ended. A
        // pending cancel gives cancelling. Attention or a validation error gives needs_more_info.
        // A failed stage keeps "failed". A decision with a done attempt gives processing, and
        // without one pending_confirm. Processing or executing gives processing, completed gives
        // success, the two review stages give needs_more_info, and anything else is analyzing.
        if (!Objects2.areEqual(currentState, "cancelled") && !Objects2.areEqual(stage, "cancelled")
                && (!Objects2.areEqual(widget != null ? widget.status : null, "cancelled") && (widget == null || !widget.cancelled))) {
            if (cancelPending) {
                status = "cancelling";
            } else if (!needsAttention && !Objects2.areEqual(widget != null ? widget.status : null, "validation_error")) {
                if (!Objects2.areEqual(stage, "failed")) {
                    if (widget == null || !widget.needsDecision() || !Objects2.areEqual(attempt != null ? attempt.state : null, "done")) {
                        if (widget != null && widget.needsDecision()) {
                            status = "pending_confirm";
                        } else if (!Objects2.areEqual(widget != null ? widget.status : null, "processing") && !Objects2.areEqual(stage, "executing")) {
                            if (Objects2.areEqual(stage, "completed")) {
                                status = "success";
                            } else if (ByteArrays.setOf(new String[]{"review_required", "analysis_complete"}).contains(stage)) {
                                status = "needs_more_info";
                            } else {
                                status = "analyzing";
                            }
                        } else {
                            status = "processing";
                        }
                    } else {
                        status = "processing";
                    }
                }
            } else {
                status = "needs_more_info";
            }
        } else {
            status = "ended";
        }
        // Work that has not progressed for 30 seconds is reported as stale.
        if (ByteArrays.setOf(new String[]{"analyzing", "processing"}).contains(status) && currentTimeMillis >= progressChangedAt
                && currentTimeMillis - progressChangedAt >= 30000L) {
            status = "stale";
        }
        List actions;
        // Only the task state, the stage and widget.cancelled empty the button list. A widget
        // status of "cancelled" alone still yields buttons, although the status is ended.
        if (!Objects2.areEqual(task.optString("state"), "cancelled") && !Objects2.areEqual(stage, "cancelled") && (widget == null || !widget.cancelled)) {
            if (cancelPending) {
                // As with status, the first matching branch decides the buttons.
                actions = ArrayUtils.asList(new ActionButton[]{new ActionButton("cancel_capture", "Check again", false),
                        new ActionButton("details", "Open Glimmo!", false)});
            } else if (uploadFailed) {
                actions = ArrayUtils.asList(new ActionButton[]{new ActionButton("cancel_capture", "\u00d7", false),
                        new ActionButton("retry_upload", "Retry", true)});
            } else if (widget == null && status.equals("analyzing")) {
                actions = ArrayUtils.asList(new ActionButton[]{new ActionButton("cancel_capture", "Cancel", false),
                        new ActionButton("details", "Open Glimmo!", false)});
            } else if (status.equals("stale")) {
                actions = ArrayUtils.asList(new ActionButton[]{new ActionButton("cancel_capture", "Cancel", false),
                        new ActionButton("details", "Open Glimmo!", false)});
            } else if (needsAttention) {
                actions = CollectionUtils.listOf(new ActionButton("details", "Details", false));
            } else if (Objects2.areEqual(attempt != null ? attempt.state : null, "pending")) {
                // A pending attempt reuses its stored decision as the first button's id, so
                // pressing "Check again" repeats that decision.
                ActionButton[] buttons = new ActionButton[2];
                String decision = attempt.decision;
                buttons[0] = new ActionButton(decision, "Check again", false);
                buttons[1] = new ActionButton("details", "Details", false);
                actions = ArrayUtils.asList(buttons);
            } else if (widget != null && widget.needsDecision() && (attempt == null || attempt.state.equals("superseded"))) {
                ActionButton dismiss = new ActionButton("cancelled", "\u00d7", false);
                ActionButton details = new ActionButton("details", "Details", false);
                String confirmLabel = operation.equals("create") ? "Add" : operation.equals("update") ? "Update" : "Delete";
                actions = ArrayUtils.asList(new ActionButton[]{dismiss, details, new ActionButton("confirmed", confirmLabel, true)});
            } else if (widget != null && widget.isAcknowledgement() && (attempt == null || attempt.state.equals("superseded"))) {
                actions = ArrayUtils.asList(new ActionButton[]{new ActionButton("ok", "OK", false), new ActionButton("details", "Details", false)});
            } else {
                actions = CollectionUtils.listOf(new ActionButton("details", "Details", false));
            }
        } else {
            actions = EmptyList.INSTANCE;
        }
        // action_id is read with getString and throws when missing.
        String actionId = task.getString("action_id");
        long progressRevision = task.optLong("progress_revision", 0L);
        long createdAt = task.getLong("createdAt");
        String fallbackTitle = "Screenshot upload failed";
        // Attention takes priority over upload failure, and otherwise the headline and subtitle
        // supply the title and fallback title, each cut to 200 characters.
        String title = needsAttention ? "Some screenshot actions need attention"
                : uploadFailed ? "Screenshot upload failed" : StringUtil.take(200, headline);
        if (needsAttention) {
            fallbackTitle = "Some screenshot actions need attention";
        } else if (!uploadFailed) {
            fallbackTitle = StringUtil.take(200, subtitle);
        }
        if (needsAttention) {
            message = "Open the task to review all results.";
        } else if (uploadFailed) {
            message = "Retry to send this screenshot.";
        }
        return new CaptureAction(actionId, taskId, progressRevision, createdAt, progressChangedAt, status, kind, operation, title, fallbackTitle, message, widget, actions);
    }

    /**
     * Returns the trimmed text of the first key whose value is a string that is not empty after
     * trimming. Numbers, objects and blank strings are skipped, and null is returned if no key
     * qualifies.
     */
    public static final String firstNotBlankString(JSONObject jsonObject, String... keys) {
        for (String key : keys) {
            Object value = jsonObject.opt(key);
            String text;
            if (value instanceof String) {
                text = (String) value;
            } else {
                text = null;
            }
            if (text != null) {
                String trimmed = StringUtil.trim(text).toString();
                if (trimmed != null && trimmed.length() > 0) {
                    return trimmed;
                }
            }
        }
        return null;
    }

    /**
     * A non-blank string under a key gives a one-element trimmed list. An array gives its
     * non-blank strings untrimmed, plus from each object the first non-blank of value, email,
     * phone or number. An array that yields nothing moves on to the next key, so ["",
     * {"email":"x"}] gives ["x"].
     */
    public static final List optStringList(JSONObject jsonObject, String... keys) {
        for (String key : keys) {
            Object value = jsonObject.opt(key);
            if (value instanceof String && !StringUtil.isBlank((CharSequence) value)) {
                return CollectionUtils.listOf(StringUtil.trim((String) value).toString());
            }
            if (value instanceof JSONArray) {
                JSONArray array = (JSONArray) value;
                IndexRange indices = Ranges.until(0, array.length());
                ArrayList list = new ArrayList<>();
                Iterator iterator = indices.iterator();
                while (true) {
                    IndexRangeIterator indexIterator = (IndexRangeIterator) iterator;
                    // The index range covers 0 up to array.length() - 1, so an empty array ends
                    // the loop at once.
                    if (!indexIterator.hasMore) {
                        break;
                    }
                    Object item = array.opt(indexIterator.nextInt());
                    String text = null;
                    if (item instanceof String) {
                        if (!StringUtil.isBlank((String) item)) {
                            text = (String) item;
                        }
                    } else if (item instanceof JSONObject) {
                        // Structured entries carry their text under one of these fields.
                        Iterator fieldIterator = ((Iterable) ArrayUtils.asList(new String[]{"value", "email", "phone", "number"}))
                                .iterator();
                        while (fieldIterator.hasNext()) {
                            String field = (String) fieldIterator.next();
                            Object fieldValue = ((JSONObject) item).opt(field);
                            String candidate;
                            if (fieldValue instanceof String) {
                                candidate = (String) fieldValue;
                            } else {
                                candidate = null;
                            }
                            if (candidate != null && !StringUtil.isBlank(candidate)) {
                                text = candidate;
                                break;
                            }
                        }
                    }
                    if (text != null) {
                        list.add(text);
                    }
                }
                if (!list.isEmpty()) {
                    return list;
                }
            }
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Scans MatchCategory.ENTRIES in order and returns the first category whose keys contain the
     * given key, or NONE if none does.
     */
    public static MatchCategory categoryFor(CategoryKey key) {
        EntryList entries = MatchCategory.ENTRIES;
        EntryIterator iterator = new EntryIterator(0, entries);
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!ByteArrays.contains(key, ((MatchCategory) found).keys));
        MatchCategory category = (MatchCategory) found;
        if (category == null) {
            return MatchCategory.NONE;
        }
        return category;
    }

    /**
     * A stored mode counts only while its deadline has not passed. A missing deadline reads as 0
     * and is always expired, and a missing requestId becomes the empty string.
     */
    public synchronized CaptureSession loadSession(ReactApplicationContext reactContext) {
        SharedPreferences sharedPreferences = reactContext.getSharedPreferences("capture-assistant", Context.MODE_PRIVATE);
        CaptureSession session = null;
        String string = sharedPreferences.getString("mode", null);
        if (string != null) {
            // A deadline equal to the current time is still valid, which matches the >= check in
            // saveDelivery.
            if (sharedPreferences.getLong("deadline", 0L) < System.currentTimeMillis()) {
                string = null;
            }
            if (string != null) {
                session = new CaptureSession(string, Objects.requireNonNull(sharedPreferences.getString("requestId", "")));
            }
        }
        return session;
    }

    /**
     * Reports capture readiness as a map of 12 named values, combining live checks (assistant
     * role, floating and projection services, notification and overlay permission) with stored
     * fields.
     */
    public synchronized Map getCaptureStatus(ReactApplicationContext reactContext) {
        SharedPreferences sharedPreferences = reactContext.getSharedPreferences("capture-assistant", Context.MODE_PRIVATE);
        RoleManager roleManager = reactContext.getSystemService(RoleManager.class);
        boolean assistantRoleHeld;
        if (roleManager != null && roleManager.isRoleHeld("android.app.role.ASSISTANT")) {
            assistantRoleHeld = true;
        } else {
            assistantRoleHeld = false;
        }
        Pair floatingEnabled = new Pair<>("floatingEnabled", FloatingCaptureService.Companion.getSessionId() != null);
        Pair floatingRunning = new Pair<>("floatingRunning", FloatingCaptureService.Companion.getInstance() != null);
        Pair projectionActive = new Pair<>("projectionActive", ProjectionCaptureService.active);
        Pair notificationsGranted = new Pair<>("notificationsGranted",
                reactContext.getSystemService(NotificationManager.class).areNotificationsEnabled());
        Pair roleHeld = new Pair<>("assistantRoleHeld", assistantRoleHeld);
        // A stored verified flag counts only while the assistant role is held, so losing the role
        // reports false without touching storage.
        Pair verified = new Pair<>("verified", assistantRoleHeld && sharedPreferences.getBoolean("verified", false));
        // loadSession locks the same instance, and Java monitors are reentrant, so this nested
        // call does not block.
        CaptureSession session = loadSession(reactContext);
        String mode = session != null ? session.mode : null;
        Pair[] pairs = new Pair[12];
        pairs[0] = floatingEnabled;
        pairs[1] = floatingRunning;
        pairs[2] = projectionActive;
        pairs[3] = notificationsGranted;
        pairs[4] = roleHeld;
        pairs[5] = verified;
        pairs[6] = new Pair<>("mode", mode);
        // A route that was never stored reads as "assistant".
        pairs[7] = new Pair<>("completedRoute", sharedPreferences.getString("completedRoute", "assistant"));
        pairs[8] = new Pair<>("completedMode", sharedPreferences.getString("completedMode", null));
        Pair completedRequestId = new Pair<>("completedRequestId", sharedPreferences.getString("completedRequestId", null));
        Pair lastDeliveredAt = new Pair<>("lastDeliveredAt", sharedPreferences.getLong("lastDeliveredAt", 0L));
        Pair overlayGranted = new Pair<>("overlayGranted", Settings.canDrawOverlays(reactContext));
        pairs[9] = completedRequestId;
        pairs[10] = lastDeliveredAt;
        pairs[11] = overlayGranted;
        return MapUtil.mapOf(pairs);
    }

    @Override
    public Object convertValue(Object value) {
        // A non-Long value fails the cast with a ClassCastException. null passes through as null,
        // and a Long such as 5 becomes the Double 5.0.
        Long number = (Long) value;
        if (number != null) {
            return (double) number;
        }
        return null;
    }

    @Override
    public float getDefaultSize() {
        return 0.0f;
    }

    @Override
    public Object toByteArray(Object param) {
        // The argument must already be a byte[]; anything else throws ClassCastException.
        return (byte[]) param;
    }

    @Override
    public EffectBuilder withAutoMirror(boolean autoMirror) {
        // Like the other with methods here, the setting is ignored and the same instance is
        // returned, so chained calls change nothing.
        return this;
    }

    /**
     * A successful task yields its Bundle. A failure is logged at debug level and surfaces as
     * IOException "SERVICE_NOT_AVAILABLE" carrying the task's exception, rethrown unchecked.
     */
    @Override
    public Object unwrapRpcBundle(RpcTask param) {
        try {
            if (param.isSuccessful()) {
                return (Bundle) param.getResult();
            }
            if (Log.isLoggable("Rpc", Log.DEBUG)) {
                Log.d("Rpc", "Error making request: ".concat(String.valueOf(param.getException())));
            }
            // This IOException is caught right below and rethrown through sneakyThrow. Callers
            // therefore receive a checked exception that the method does not declare, and a
            // non-Bundle result takes the same path as a ClassCastException.
            throw new IOException("SERVICE_NOT_AVAILABLE", param.getException());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public EffectBuilder withPadding(int padding) {
        return this;
    }

    @Override
    public void destroy() {
    }

    @Override
    public EffectBuilder withBackground(Drawable drawable) {
        return this;
    }

    @Override
    public void onReset() {
    }

    @Override
    public long divideScale(long sourceSize, long targetSize) {
        // Both sizes pack width in the high 32 bits and height in the low 32 bits.
        float max = Math.max(Float.intBitsToFloat((int) (targetSize >> 32)) / Float.intBitsToFloat((int) (sourceSize >> 32)),
                Float.intBitsToFloat((int) (targetSize & 0xffffffffL)) / Float.intBitsToFloat((int) (sourceSize & 0xffffffffL)));
        // The same factor goes into both halves, so width and height are scaled uniformly.
        long packed = (long) Float.floatToRawIntBits(max) << 32 | Float.floatToRawIntBits(max) & 0xffffffffL;
        int marker = ScaleFactors.marker;
        return packed;
    }

    @Override
    public ValueKind getReturnType() {
        return ValueKind.LONG;
    }

    @Override
    public boolean canDraw(Canvas canvas) {
        return true;
    }

    @Override
    public void arrangeHorizontal(LayoutDensity direction, int widthPx, int[] heightPx, LayoutDirectionKind layoutDirection, int[] bottomPositions) {
        // Left-to-right layouts place items in order, and any other direction passes true so the
        // helper reverses them. The direction argument is not read.
        if (layoutDirection == LayoutDirectionKind.Ltr) {
            ArrangementUtil.placeSpaceBetween(widthPx, heightPx, bottomPositions, false);
            return;
        }
        ArrangementUtil.placeSpaceBetween(widthPx, heightPx, bottomPositions, true);
    }

    @Override
    public EffectBuilder withStrictMode(boolean strictMode) {
        return this;
    }

    @Override
    public EffectBuilder withScale(float scale) {
        return this;
    }

    /**
     * Unlike loadSession, this ignores the deadline and returns a stored session even after it
     * expired.
     */
    public synchronized CaptureSession peekSession(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("capture-assistant", Context.MODE_PRIVATE);
        String string = sharedPreferences.getString("mode", null);
        return string != null ? new CaptureSession(string, Objects.requireNonNull(sharedPreferences.getString("requestId", "")))
                : null;
    }

    @Override
    public void onSetValue(Object value) {
    }

    @Override
    public void arrangeVertical(LayoutDensity direction, int widthPx, int[] heightPx, int[] bottomPositions) {
        ArrangementUtil.placeSpaceBetween(widthPx, heightPx, bottomPositions, false);
    }

    /**
     * Always records the delivery time. The completion fields and the verified flag are written
     * only when the session's request id matches the stored one and the deadline has not passed,
     * so a null or stale session updates only lastDeliveredAt.
     */
    public synchronized void saveDelivery(Context context, CaptureSession session, String route) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("capture-assistant", Context.MODE_PRIVATE);
        long currentTimeMillis = System.currentTimeMillis();
        SharedPreferences.Editor editor = sharedPreferences.edit().putLong("lastDeliveredAt", currentTimeMillis);
        if (session != null && Objects2.areEqual(sharedPreferences.getString("requestId", null), session.requestId)
                && sharedPreferences.getLong("deadline", 0L) >= currentTimeMillis) {
            editor.putString("completedRoute", route).putBoolean("verified", true).putString("completedMode", session.mode)
                    .putString("completedRequestId", session.requestId);
        }
        // commit writes synchronously and reports failure, which is turned into an
        // IllegalStateException instead of being ignored.
        if (!editor.commit()) {
            throw new IllegalStateException("Check failed.");
        }
    }

    @Override
    public String toString() {
        switch (variant) {
            case 7:
                return "NoDeclaredBrand";
            case 11:
                return "TextFieldLineLimits.SingleLine";
            case 14:
                return "Arrangement#SpaceBetween";
            default:
                return super.toString();
        }
    }

    @Override
    public Boolean nullableFlag() {
        return null;
    }

    @Override
    public Object roundScaled(NumberSource value, float factor) {
        // Math.round on a float returns an int, so the result is a boxed Integer. A value of 2.4
        // with factor 1.5 gives 3.6, which rounds to 4.
        return Math.round(NumberReader.readFloat(value) * factor);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...), because the
        // method never returns normally.
        throw (T) thrown;
    }
}
