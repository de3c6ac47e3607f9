/*
 * Backs several unrelated services, selected by the constructor that runs and recorded in variant,
 * with the generic Object fields holding different things in each role. With the File constructor
 * it is an import inbox: bind ties an environment and optional owner to a revision in
 * binding.json, stage copies shared content into a batch under the writing directory, and the
 * finished batch moves atomically into the ready directory, where reads check the revision and
 * owner scope before returning anything. With the int constructor it shows one agreement or
 * calendar confirmation dialog at a time; finishDialog clears that dialog's state and resolves the
 * caller's promise. The other constructors keep a per-content-type media source factory cache, or
 * image bytes with a mirror flag for decodeBitmap. Binding changes, revision checks and the final
 * move of a batch run under the instance lock.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.util.Log;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource;

import com.belnovo.agent.android.R;

import expo.modules.camera.PictureOptions;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.regex.Pattern;

import kotlin.Pair;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ImportStaging {
    /**
     * Fixed by the constructor: 2 for the import store, 1 for media factories, 4 for capture data,
     * and the caller's value for dialogs; finishDialog treats 0 as the calendar dialog and any
     * other value as the agreement dialog.
     */
    public final int variant;
    /**
     * Replacements directory in the import store, bounded set of handled dialog request ids,
     * factory options for media, or capture output, depending on the constructor.
     */
    public Object store;
    /**
     * Clock read as a Producer of epoch milliseconds in the import store, and the open Dialog
     * (null when none) in dialog mode.
     */
    public Object current;
    /**
     * binding.json in the import store, the pending callback in dialog mode, and the
     * content-type-to-factory cache in media mode.
     */
    public Object target;
    /**
     * Ready-batch directory in the import store, the Application holding the lifecycle watcher in
     * dialog mode, and the data source factory in media mode.
     */
    public Object host;
    /**
     * Writing directory for unfinished batches in the import store, the registered lifecycle
     * watcher in dialog mode, and the factory config in media mode.
     */
    public Object companion;
    /**
     * Environment most recently bound in the import store (checked by currentRevision), the open
     * dialog's request id, or the supplier cache in media mode.
     */
    public Object key;
    /**
     * In the import store and dialogs, true blocks further use until bind resets it; the media
     * constructor sets it true and it is passed to setEnabled; the capture constructor stores the
     * mirror flag here.
     */
    public boolean revoked;

    /**
     * Import-store mode: every path lives under the given root, and the clock starts as
     * WallClock.INSTANCE.
     */
    public ImportStaging(File file) {
        variant = 2;
        current = WallClock.INSTANCE;
        target = new File(file, "binding.json");
        host = new File(file, "ready");
        companion = new File(file, ".writing");
        store = new File(file, "replacements");
    }

    /**
     * A null owner yields "pending:" plus the environment, which bind later rewrites to the
     * owner's scope; with an owner the pair is hashed, so manifests store a digest instead of the
     * owner value.
     */
    public static String scopeKey(String owner, String environment) throws IOException, NoSuchAlgorithmException {
        if (owner == null) {
            return "pending:" + environment;
        }
        // Environment comes first and '|' separates the parts, so both values feed one digest;
        // changing the order would change every stored ownerScope.
        byte[] bytes = (environment + "|" + owner).getBytes(TextCharsets.DEFAULT);
        return "user:" + JsonUtils.hashHex(bytes) + ":" + environment;
    }

    /**
     * Text size is applied in sp, and the typeface comes from the font resource passed in.
     */
    public static TextView calendarText(ContextThemeWrapper wrapper, String text, int size, int color, int font) {
        TextView view = new TextView(wrapper);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        view.setTextColor(color);
        view.setTypeface(wrapper.getResources().getFont(font));
        // Font padding is turned off so the measured box fits the glyphs and the dp margins set by
        // callers are the visible gaps.
        view.setIncludeFontPadding(false);
        return view;
    }

    public static TextView agreementText(ContextThemeWrapper wrapper, String text, int size, int color, int font) {
        TextView view = new TextView(wrapper);
        view.setText(text);
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, the same unit calendarText names directly.
        view.setTextSize(2, size);
        view.setTextColor(color);
        view.setTypeface(wrapper.getResources().getFont(font));
        view.setIncludeFontPadding(false);
        return view;
    }

    // Writes to a temporary sibling first, then moves it over the target atomically.
    public static void writeJsonAtomically(File file, JSONObject object) throws IOException {
        try {
            File parentFile = file.getParentFile();
            // A missing parent is created first; if mkdirs fails, AppLog.fail is called and
            // nothing is written.
            if (!parentFile.isDirectory()) {
                if (!file.getParentFile().mkdirs()) {
                    AppLog.fail("Check failed.");
                    return;
                }
            }
            // The dot prefix plus a fresh id makes the temporary name unique, so two writers of
            // the same target never share a temporary file.
            File tempFile = new File(file.getParentFile(), "." + file.getName() + "." + newId());
            FileOutputStream stream;
            try {
                stream = new FileOutputStream(tempFile);
            } catch (Throwable e) {
                tempFile.delete();
                throw e;
            }
            try {
                byte[] bytes = object.toString().getBytes(TextCharsets.DEFAULT);
                stream.write(bytes);
                // Syncing before the rename makes the new bytes durable before they become visible
                // under the target name.
                stream.getFD().sync();
            } catch (Throwable e) {
                try {
                    // The stream is closed with the write failure as primary cause, then the
                    // temporary file is removed and the failure rethrown.
                    Closeables.closeFinally(stream, e);
                    throw e;
                } catch (Throwable e1) {
                    tempFile.delete();
                    throw e1;
                }
            }
            try {
                stream.close();
                // ATOMIC_MOVE with REPLACE_EXISTING means readers see either the old JSON or the
                // complete new JSON, never a half-written file.
                Files.move(tempFile.toPath(), file.toPath(), StandardCopyOption.ATOMIC_MOVE,
                        StandardCopyOption.REPLACE_EXISTING);
            } catch (Throwable e) {
                tempFile.delete();
                throw e;
            }
            // After a successful move the temporary path no longer exists, so this delete only
            // matters if the move left it behind.
            tempFile.delete();
        } catch (Throwable e) {
            // sneakyThrow rethrows the original exception unchanged, checked or not, instead of
            // wrapping it.
            throw sneakyThrow(e);
        }
    }

    /**
     * Builds a pill-shaped dark button: bold style 1, white text (-1), centered gravity 17, size
     * 14 sp, and a 99dp corner radius that rounds the 44dp-high ends fully.
     */
    public static Button agreementButton(ContextThemeWrapper wrapper, String text) {
        Button button = new Button(wrapper);
        button.setText(text);
        button.setAllCaps(false);
        button.setTextSize(2, 14.0F);
        button.setTypeface(Typeface.DEFAULT, 1);
        button.setTextColor(-1);
        button.setGravity(17);
        // Both the TextView and View minimum heights are set, so neither floor can shrink the
        // button below 44dp.
        button.setMinHeight(agreementDp(wrapper, 44));
        button.setMinimumHeight(agreementDp(wrapper, 44));
        button.setPadding(agreementDp(wrapper, 12), 0, agreementDp(wrapper, 12), 0);
        int rgb = Color.rgb(59, 59, 61);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(rgb);
        drawable.setCornerRadius(agreementDp(wrapper, 99));
        button.setBackground(drawable);
        return button;
    }

    /**
     * Reuses calendarText and adds click and focus handling, so a plain TextView acts as a
     * pill-shaped button.
     */
    public static TextView calendarButton(ContextThemeWrapper wrapper, String text, int color) {
        TextView view = calendarText(wrapper, text, 14, color, R.font.ag_manrope_semibold);
        view.setGravity(Gravity.CENTER);
        view.setClickable(true);
        view.setFocusable(true);
        int rgb = Color.rgb(48, 48, 48);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(rgb);
        drawable.setCornerRadius(calendarDp(wrapper, 99));
        view.setBackground(drawable);
        return view;
    }

    /**
     * Converts dp to pixels with rounding; for example 16dp at density 2.75 gives round(44.0) = 44
     * px.
     */
    public static int calendarDp(ContextThemeWrapper wrapper, int dp) {
        return Math.round(dp * wrapper.getResources().getDisplayMetrics().density);
    }

    /**
     * Same conversion as calendarDp; the agreement dialog uses this copy for all of its sizes.
     */
    public static int agreementDp(ContextThemeWrapper wrapper, int dp) {
        return Math.round(dp * wrapper.getResources().getDisplayMetrics().density);
    }

    // True when every assignment points at this batch and covers exactly its accepted items.
    public static boolean isBatchAssignedTo(JSONObject batch, String taskId, JSONArray assignmentArray)
            throws JSONException {
        // JSON arrays become lists so the checks below can iterate and match by id.
        ArrayList assignments = JsonUtils.toList(assignmentArray);
        JSONArray jsonArray = batch.getJSONArray("items");
        ArrayList items = JsonUtils.toList(jsonArray);
        // Accepted items are those whose state is anything but "rejected"; only these must be
        // covered by assignments.
        ArrayList accepted = new ArrayList<>();
        for (Object o : items) {
            if (!Objects.equals(((JSONObject) o).getString("state"), "rejected")) {
                accepted.add(o);
            }
        }
        JSONObject destination = batch.optJSONObject("destination");
        // No destination or no assignments means the batch is not assigned, so the method falls
        // through to false.
        if (destination != null && !assignments.isEmpty()) {
            for (Object o : assignments) {
                // Every assignment must name this batch's id; a single assignment for another
                // batch rejects the whole set.
                if (!Objects.equals(((JSONObject) o).getString("batchID"), batch.getString("id"))) {
                    return false;
                }
            }
            ArrayList assignedIds = new ArrayList<>(assignments.size());
            for (JSONObject assignment : (ArrayList<JSONObject>) assignments) {
                assignedIds.add(assignment.getString("itemID"));
            }
            // A duplicate itemID shrinks the set, so ["a","a"] gives 1 ≠ 2 and fails; the
            // destination must be a new_task for taskId and the batch must be assigned, completed
            // or cancelled.
            if (new LinkedHashSet<>(assignedIds).size() == assignments.size()
                    && Objects.equals(destination.getString("kind"), "new_task")
                    && Objects.equals(destination.getString("taskID"), taskId)
                    && Arrays.asList("assigned", "completed", "cancelled").contains(batch.getString("state"))) {
                ArrayList acceptedIds = new ArrayList<>(accepted.size());
                for (JSONObject item : (ArrayList<JSONObject>) accepted) {
                    acceptedIds.add(item.getString("id"));
                }
                Set acceptedSet = new LinkedHashSet<>(acceptedIds);
                ArrayList itemIds = new ArrayList<>(assignments.size());
                for (JSONObject assignment : (ArrayList<JSONObject>) assignments) {
                    itemIds.add(assignment.getString("itemID"));
                }
                // Set equality requires one assignment per accepted item and none for rejected or
                // unknown items; accepted {a,b} with assignments {a} fails.
                if (acceptedSet.equals(new LinkedHashSet<>(itemIds))) {
                    // Each assignment's attachmentID must equal the matched item's; an item
                    // without one reads as null and never equals the assignment's string.
                    for (JSONObject assignment : (ArrayList<JSONObject>) assignments) {
                        JSONObject match = null;
                        for (Object o : accepted) {
                            if (Objects.equals(((JSONObject) o).getString("id"), assignment.getString("itemID"))) {
                                match = (JSONObject) o;
                                break;
                            }
                        }
                        // Set equality above means a match should exist; if none is found,
                        // AppLog.noSuchElement is called and the result is false.
                        if (match == null) {
                            AppLog.noSuchElement("Collection contains no element matching the predicate.");
                            return false;
                        }
                        if (!Objects.equals(JsonUtils.stringOrNull("attachmentID", match),
                                assignment.getString("attachmentID"))) {
                            return false;
                        }
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Batch, item, temporary-file and revision ids all come from here; batchDir and stagedItem
     * pass them through requireUuid, so they must have UUID form.
     */
    public static String newId() {
        return Ids.random();
    }

    /**
     * The pattern admits only hex digits and dashes, so a checked value can hold no path separator
     * or dot; UUID.fromString then rejects strings with a malformed layout.
     */
    public static void requireUuid(String value) {
        Pattern pattern = Pattern.compile("[a-fA-F0-9-]{36}");
        if (pattern.matcher(value).matches()) {
            UUID.fromString(value);
            return;
        }
        // Any value that fails the pattern goes to Warnings.illegalArgument instead of reaching a
        // File path.
        Warnings.illegalArgument("Failed requirement.");
    }

    public static JSONObject readJson(File file) throws JSONException {
        // A missing or unreadable file, or text that is not a JSON object, surfaces as an
        // exception to the caller.
        return new JSONObject(FileHelpers.readText(file, TextCharsets.DEFAULT));
    }

    public void showAgreementDialog(Activity activity, String requestId, AgreementCallback callback) {
        // Checks run in order: retired module, missing request id, already-handled request
        // (resolved false without a dialog), missing or closing activity, then a dialog already
        // open.
        if (!revoked) {
            if (requestId != null && !requestId.isEmpty()) {
                // store holds the ids finishDialog recorded, so repeating a handled request
                // resolves false at once.
                if (((LinkedHashSet) store).contains(requestId)) {
                    ((PromiseHandle) callback.promise).resolve(false);
                    return;
                }
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    if ((Dialog) current == null) {
                        ContextThemeWrapper wrapper = new ContextThemeWrapper(activity,
                                R.style.AppPlatformLoginAgreementTheme);
                        Dialog dialog = new Dialog(wrapper);
                        // The state is set before any view exists, so finishDialog and the failure
                        // path below recognise this dialog as the current one.
                        current = dialog;
                        this.key = requestId;
                        this.target = callback;
                        Application application = activity.getApplication();
                        this.host = application;
                        DialogLifecycleWatcher watcher = new DialogLifecycleWatcher(this, activity, dialog, 1);
                        this.companion = watcher;
                        // The watcher is registered on the Application, and both finishDialog and
                        // the failure path unregister it through host and companion.
                        application.registerActivityLifecycleCallbacks(watcher);
                        try {
                            // Feature 1 is Window.FEATURE_NO_TITLE.
                            dialog.requestWindowFeature(1);
                            dialog.setCanceledOnTouchOutside(false);
                            // Any dismissal that does not go through finishDialog first, such as
                            // back, ends the request as not confirmed.
                            dialog.setOnDismissListener(dismissed -> finishDialog(dialog, false));
                            LinearLayout layout = new LinearLayout(wrapper);
                            // Orientation 1 is vertical; layout params (-1, -2) mean match parent
                            // width and wrap content height.
                            layout.setOrientation(1);
                            layout.setPadding(agreementDp(wrapper, 20), agreementDp(wrapper, 20),
                                    agreementDp(wrapper, 20), agreementDp(wrapper, 20));
                            int rgb = Color.rgb(28, 29, 26);
                            GradientDrawable drawable = new GradientDrawable();
                            drawable.setColor(rgb);
                            drawable.setCornerRadius(agreementDp(wrapper, 20));
                            layout.setBackground(drawable);
                            layout.addView(agreementText(wrapper, "Agree to continue", 16, -1,
                                    R.font.ag_manrope_semibold), new LinearLayout.LayoutParams(-1, -2));
                            TextView message = agreementText(wrapper,
                                    "To continue, please agree to the Terms of Service and Privacy Policy. We\u2019ll check the box for you.",
                                    13, Color.rgb(163, 163, 163), R.font.ag_manrope_medium);
                            message.setLineSpacing(agreementDp(wrapper, 4), 1.0F);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
                            params.topMargin = agreementDp(wrapper, 6);
                            layout.addView(message, params);
                            LinearLayout buttons = new LinearLayout(wrapper);
                            buttons.setOrientation(1);
                            View agreeButton = agreementButton(wrapper, "Agree & Continue");
                            buttons.addView(agreeButton, new LinearLayout.LayoutParams(-1, agreementDp(wrapper, 44)));
                            View laterButton = agreementButton(wrapper, "Not now");
                            LinearLayout.LayoutParams laterParams = new LinearLayout.LayoutParams(-1,
                                    agreementDp(wrapper, 44));
                            laterParams.topMargin = agreementDp(wrapper, 8);
                            buttons.addView(laterButton, laterParams);
                            LinearLayout.LayoutParams buttonsParams = new LinearLayout.LayoutParams(-1, -2);
                            buttonsParams.topMargin = agreementDp(wrapper, 16);
                            layout.addView(buttons, buttonsParams);
                            // One listener class serves both buttons; the last argument tells the
                            // two apart.
                            agreeButton.setOnClickListener(new AgreementClickListener(this, dialog, 0));
                            laterButton.setOnClickListener(new AgreementClickListener(this, dialog, 1));
                            dialog.setContentView(layout);
                            Window window = dialog.getWindow();
                            // Without a window nothing can be sized; the exception reaches the
                            // catch below, which undoes the setup.
                            if (window == null) {
                                throw new IllegalStateException("No agreement window");
                            }
                            window.setBackgroundDrawableResource(android.R.color.transparent);
                            window.setLayout(agreementDp(wrapper, 328), -2);
                            WindowManager.LayoutParams attributes = window.getAttributes();
                            attributes.dimAmount = 0.5F;
                            window.setAttributes(attributes);
                            // Flag 2 is FLAG_DIM_BEHIND, which makes the 0.5 dim amount take
                            // effect.
                            window.addFlags(2);
                            dialog.show();
                            // Layout is applied again after show, so the 328dp width holds once
                            // the window is attached.
                            window.setLayout(agreementDp(wrapper, 328), -2);
                            return;
                        } catch (RuntimeException e) {
                            // The state is released only if this dialog still owns it, and the
                            // dismiss listener is removed first so dismiss does not run
                            // finishDialog, record the id and resolve the promise before the
                            // exception is rethrown.
                            if ((Dialog) current == dialog) {
                                Application app = (Application) this.host;
                                if (app != null) {
                                    DialogLifecycleWatcher registered = (DialogLifecycleWatcher) this.companion;
                                    if (registered != null) {
                                        app.unregisterActivityLifecycleCallbacks(registered);
                                    }
                                }
                                this.host = null;
                                this.companion = null;
                                current = null;
                                this.key = null;
                                this.target = null;
                            }
                            dialog.setOnDismissListener(null);
                            dialog.dismiss();
                            throw e;
                        }
                    }
                    AppLog.fail("Agreement already open");
                    return;
                }
                AppLog.fail("No active login window");
                return;
            }
            Warnings.illegalArgument("Missing agreement request");
            return;
        }
        AppLog.fail("Agreement module retired");
    }

    public void showCalendarConfirmation(Activity activity, String requestId, boolean retry, String error,
            CalendarCallback callback) {
        if (!revoked) {
            if (requestId != null && !requestId.isEmpty()) {
                if (((LinkedHashSet) store).contains(requestId)) {
                    ((PromiseHandle) callback.promise).resolve(false);
                    return;
                }
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    if ((Dialog) current == null) {
                        ContextThemeWrapper wrapper = new ContextThemeWrapper(activity,
                                R.style.AppPlatformLoginAgreementTheme);
                        Dialog dialog = new Dialog(wrapper);
                        current = dialog;
                        this.key = requestId;
                        this.target = callback;
                        Application application = activity.getApplication();
                        this.host = application;
                        DialogLifecycleWatcher watcher = new DialogLifecycleWatcher(this, activity, dialog, 0);
                        this.companion = watcher;
                        application.registerActivityLifecycleCallbacks(watcher);
                        try {
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            // In retry mode back presses and outside taps do not dismiss, so the
                            // user has to press Retry.
                            boolean cancelable = !retry;
                            dialog.setCancelable(cancelable);
                            dialog.setCanceledOnTouchOutside(cancelable);
                            dialog.setOnDismissListener(dismissed -> finishDialog(dialog, false));
                            LinearLayout layout = new LinearLayout(wrapper);
                            layout.setOrientation(LinearLayout.VERTICAL);
                            int rgb = Color.rgb(26, 26, 26);
                            GradientDrawable drawable = new GradientDrawable();
                            drawable.setColor(rgb);
                            drawable.setCornerRadius(calendarDp(wrapper, 16));
                            layout.setBackground(drawable);
                            LinearLayout content = new LinearLayout(wrapper);
                            content.setOrientation(LinearLayout.VERTICAL);
                            content.setPadding(calendarDp(wrapper, 16), calendarDp(wrapper, 20),
                                    calendarDp(wrapper, 16), 0);
                            TextView title = calendarText(wrapper, retry ? "Finish Event Deletion" : "Delete Event", 16,
                                    -1, R.font.ag_manrope_semibold);
                            title.setGravity(Gravity.START);
                            content.addView(title, new LinearLayout.LayoutParams(-1, -2));
                            TextView message = calendarText(wrapper,
                                    retry ? "This event has been deleted. Finish updating your calendar to continue."
                                    : "Are you sure you want to delete this event? This action cannot be undone.", 13,
                                    Color.argb(153, 255, 255, 255), R.font.ag_manrope_medium);
                            message.setGravity(Gravity.START);
                            // The message is capped at two lines so the card height stays fixed.
                            message.setMaxLines(2);
                            message.setLineSpacing(0.0F, 1.0F);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
                            params.topMargin = calendarDp(wrapper, 4);
                            content.addView(message, params);
                            // A non-empty error is shown in red as a polite live region, so
                            // accessibility services announce it when it appears.
                            if (error != null && !error.isEmpty()) {
                                TextView errorView = calendarText(wrapper, error, 12, Color.rgb(255, 93, 98),
                                        R.font.ag_manrope_medium);
                                errorView.setGravity(Gravity.CENTER);
                                errorView.setAccessibilityLiveRegion(View.ACCESSIBILITY_LIVE_REGION_POLITE);
                                LinearLayout.LayoutParams errorParams = new LinearLayout.LayoutParams(-1, -2);
                                errorParams.topMargin = calendarDp(wrapper, 4);
                                content.addView(errorView, errorParams);
                            }
                            layout.addView(content, new LinearLayout.LayoutParams(-1, -2));
                            LinearLayout buttons = new LinearLayout(wrapper);
                            buttons.setOrientation(LinearLayout.HORIZONTAL);
                            buttons.setGravity(Gravity.CENTER_VERTICAL);
                            buttons.setPadding(calendarDp(wrapper, 4), 0, calendarDp(wrapper, 4),
                                    calendarDp(wrapper, 8));
                            LinearLayout.LayoutParams buttonsParams = new LinearLayout.LayoutParams(-1, -2);
                            buttonsParams.topMargin = calendarDp(wrapper, 16);
                            layout.addView(buttons, buttonsParams);
                            // Cancel exists only outside retry mode; with weight 1 each, the two
                            // buttons split the row evenly.
                            if (!retry) {
                                View cancelButton = calendarButton(wrapper, "Cancel", -1);
                                cancelButton.setOnClickListener(new CalendarClickListener(this, dialog, 0));
                                LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(0,
                                        calendarDp(wrapper, 48), 1.0F);
                                cancelParams.rightMargin = calendarDp(wrapper, 4);
                                buttons.addView(cancelButton, cancelParams);
                            }
                            View confirmButton = calendarButton(wrapper, retry ? "Retry" : "Delete",
                                    Color.rgb(255, 93, 98));
                            confirmButton.setOnClickListener(new CalendarClickListener(this, dialog, 1));
                            buttons.addView(confirmButton,
                                    new LinearLayout.LayoutParams(0, calendarDp(wrapper, 48), 1.0F));
                            dialog.setContentView(layout);
                            Window window = dialog.getWindow();
                            if (window == null) {
                                throw new IllegalStateException("No calendar confirmation window");
                            }
                            window.setBackgroundDrawableResource(android.R.color.transparent);
                            // Screen width minus margins, kept between 220dp and 280dp
                            int width = Math.min(calendarDp(wrapper, 280),
                                    Math.max(calendarDp(wrapper, 220),
                                    wrapper.getResources().getDisplayMetrics().widthPixels - calendarDp(wrapper, 48)));
                            // With widthPixels 1080 at density 3: 1080 − 144 = 936, max(660, 936)
                            // = 936, then min(840, 936) = 840 px.
                            window.setLayout(width, -2);
                            window.setDimAmount(0.4F);
                            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                            dialog.show();
                            // Width is applied again after show, as in the agreement dialog.
                            window.setLayout(width, -2);
                            return;
                        } catch (RuntimeException e) {
                            if ((Dialog) current == dialog) {
                                Application app = (Application) this.host;
                                if (app != null) {
                                    DialogLifecycleWatcher registered = (DialogLifecycleWatcher) this.companion;
                                    if (registered != null) {
                                        app.unregisterActivityLifecycleCallbacks(registered);
                                    }
                                }
                                this.host = null;
                                this.companion = null;
                                current = null;
                                this.key = null;
                                this.target = null;
                            }
                            dialog.setOnDismissListener(null);
                            dialog.dismiss();
                            throw e;
                        }
                    }
                    AppLog.fail("Calendar confirmation already open");
                    return;
                }
                AppLog.fail("No active calendar window");
                return;
            }
            Warnings.illegalArgument("Missing calendar confirmation request");
            return;
        }
        AppLog.fail("Calendar confirmation module retired");
    }

    // Copies the items into a new batch under the writing directory and moves it to ready when done.
    public String stage(String revision, List items) {
        try {
            // A list must hold 1 to 100 items; otherwise Warnings.illegalArgument is called and
            // null is returned.
            if (!items.isEmpty() && items.size() <= 100) {
                String batchId = newId();
                // The batch directory is named by a fresh id under the writing directory, so an
                // unfinished batch never appears in ready.
                File dir = new File((File) companion, batchId);
                JSONObject binding;
                synchronized (this) {
                    // Under the lock the revision is checked, leftovers are pruned and the
                    // directory is created; mkdirs failing here means the fresh directory could
                    // not be made.
                    binding = requireRevision(revision);
                    pruneExpired();
                    if (!dir.mkdirs()) {
                        throw new IllegalStateException("Check failed.");
                    }
                }
                try {
                    JSONArray array = new JSONArray();
                    int index = 0;
                    for (Object o : items) {
                        int nextIndex = index + 1;
                        ImportItem item = (ImportItem) o;
                        // A revision change before an item aborts the whole batch; one during a
                        // copy marks that item copy_failed, and the check before the next item or
                        // before the final move then aborts.
                        requireRevision(revision);
                        String itemId = newId();
                        String name = item.name;
                        // Only the part after the last '/' and then after the last '\\' is kept,
                        // capped at 255 characters; "a/b\\c.pdf" becomes "c.pdf".
                        String baseName = StringSearch.afterLast('/', name, name);
                        String displayName = StringSearch.take(255, StringSearch.afterLast('\\', baseName, baseName));
                        String type = item.mimeType;
                        // Without a MIME type from the source, the type is guessed from the
                        // display name.
                        if (type == null) {
                            type = MimeTypes.guess(displayName);
                        }
                        // order keeps the item's position in the input, rejected items included,
                        // so positions stay stable.
                        JSONObject entry = new JSONObject().put("id", itemId).put("order", index)
                                .put("displayName", displayName).put("state", "ready");
                        File itemFile = new File(dir, itemId);
                        try {
                            if (type == null || !(StringMatch.startsWith(type, "image/", false)
                                    || StringMatch.startsWith(type, "text/", false)
                                    || type.equals("application/pdf"))) {
                                throw new MessageException("unsupported_type");
                            }
                            // Images may reach 16 MiB (16 × 1024 × 1024) and other types 5 MiB; a
                            // 6 MiB PDF fails with file_too_large.
                            long limit = StringMatch.startsWith(type, "image/", false) ? 16777216L : 5242880L;
                            MessageDigest digest = MessageDigest.getInstance("SHA-256");
                            Closeable source = (Closeable) item.opener.invoke();
                            long total;
                            try {
                                InputStream input = (InputStream) source;
                                FileOutputStream output = new FileOutputStream(itemFile);
                                try {
                                    byte[] buffer = new byte[65536];
                                    total = 0L;
                                    while (true) {
                                        int read = input.read(buffer);
                                        requireRevision(revision);
                                        if (read < 0) {
                                            break;
                                        }
                                        total += (long) read;
                                        // The limit is checked before each chunk is written, so an
                                        // oversized source stops at the first chunk that crosses
                                        // it.
                                        if (total > limit) {
                                            throw new MessageException(StringMatch.startsWith(type, "image/", false)
                                                    ? "image_file_too_large"
                                                    : "file_too_large");
                                        }
                                        output.write(buffer, 0, read);
                                        // The digest is fed the same bytes as the file, so the
                                        // stored hash matches the bytes on disk.
                                        digest.update(buffer, 0, read);
                                    }
                                    // The copy is synced before the stream closes, so the bytes
                                    // are on disk before the manifest points at them.
                                    output.getFD().sync();
                                } catch (Throwable e) {
                                    Closeables.closeFinally(output, e);
                                    throw e;
                                }
                                output.close();
                            } catch (Throwable e) {
                                Closeables.closeFinally(source, e);
                                throw e;
                            }
                            source.close();
                            // Empty content is rejected as invalid_payload rather than staged as a
                            // zero-byte file.
                            if (total == 0L) {
                                throw new MessageException("invalid_payload");
                            }
                            JSONObject stored = entry.put("relativePath", itemId)
                                    .put("typeIdentifier", type).put("byteCount", total);
                            byte[] hash = digest.digest();
                            // The SHA-256 bytes are joined into one string with no separator and
                            // stored with the item.
                            stored.put("sha256", ByteArrays.joinToString(hash, "", new HexFormatter(19), 30));
                        } catch (Exception e) {
                            itemFile.delete();
                            entry.put("state", "rejected")
                                    .put("failureCode", e instanceof MessageException ? ((MessageException) e).detail
                                            : "copy_failed");
                        }
                        array.put(entry);
                        index = nextIndex;
                    }
                    JSONObject manifest = new JSONObject().put("schemaVersion", 1).put("id", batchId)
                            .put("source", "open_in")
                            .put("createdAt", ((Number) ((Producer) this.current).invoke()).longValue());
                    String owner = JsonUtils.stringOrNull("owner", binding);
                    String environment = binding.getString("environment");
                    // A null owner stores the pending scope, which bind rewrites once an owner
                    // signs in for this environment.
                    JSONObject completed = manifest.put("ownerScope", scopeKey(owner, environment))
                            .put("environmentScope", binding.getString("environment"))
                            .put("state", "ready").put("items", array);
                    // Under the lock the revision is checked again, the manifest is written inside
                    // the batch and the whole directory moves atomically, so ready never holds a
                    // batch without its manifest.
                    synchronized (this) {
                        requireRevision(revision);
                        writeJsonAtomically(new File(dir, "manifest.json"), completed);
                        if (!((File) host).isDirectory() && !((File) host).mkdirs()) {
                            throw new IllegalStateException("Check failed.");
                        }
                        Files.move(dir.toPath(), batchDir(batchId).toPath(), StandardCopyOption.ATOMIC_MOVE);
                    }
                } catch (Throwable e) {
                    // Any failure deletes the unfinished batch before rethrowing, so the writing
                    // directory keeps no partial work.
                    if (dir.exists()) {
                        FileHelpers.deleteRecursively(dir);
                    }
                    throw e;
                }
                // After a successful move the writing path is gone, so this check is normally
                // false.
                if (dir.exists()) {
                    FileHelpers.deleteRecursively(dir);
                }
                return batchId;
            }
            Warnings.illegalArgument("Failed requirement.");
            return null;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public List readyManifests() {
        // listFiles returns null when ready does not exist, which yields an empty list.
        File[] files = ((File) host).listFiles();
        if (files != null) {
            ArrayList dirs = new ArrayList<>();
            for (File file : files) {
                if (file.isDirectory()) {
                    dirs.add(file);
                }
            }
            ArrayList manifests = new ArrayList<>();
            for (File dir : (ArrayList<File>) dirs) {
                JSONObject manifest;
                // A missing or unparsable manifest just leaves its directory out; one broken batch
                // does not hide the others.
                try {
                    manifest = readJson(new File(dir, "manifest.json"));
                } catch (Throwable e) {
                    manifest = null;
                }
                if (manifest != null) {
                    manifests.add(manifest);
                }
            }
            return manifests;
        }
        return Collections.emptyList();
    }

    /**
     * Returns the manifest only when its ownerScope and environmentScope match the binding;
     * otherwise AppLog.fail is called and null is returned.
     */
    public JSONObject ownedManifest(String batchId, JSONObject binding)
            throws IOException, NoSuchAlgorithmException, JSONException {
        JSONObject manifest = readJson(new File(batchDir(batchId), "manifest.json"));
        String ownerScope = manifest.getString("ownerScope");
        String owner = JsonUtils.stringOrNull("owner", binding);
        String environment = binding.getString("environment");
        if (Objects.equals(ownerScope, scopeKey(owner, environment))
                && Objects.equals(manifest.getString("environmentScope"), binding.getString("environment"))) {
            return manifest;
        }
        AppLog.fail("Check failed.");
        return null;
    }

    public synchronized String currentRevision(String defaultEnvironment)
            throws IOException, NoSuchAlgorithmException, JSONException {
        // With no binding file, a revoked store refuses; otherwise a pending binding for the
        // default environment is created and key is cleared.
        if (!((File) target).exists()) {
            if (revoked) {
                throw new IllegalStateException("Check failed.");
            }
            bind(defaultEnvironment, null);
            key = null;
        }
        JSONObject binding = binding();
        // The bound environment must equal either the one most recently bound here or the
        // requested default; bound "staging" with key "staging" passes for any default.
        if (!Objects.equals((String) key, binding.getString("environment"))
                && !defaultEnvironment.equals(binding.getString("environment"))) {
            throw new IllegalStateException("Check failed.");
        }
        return binding.getString("revision");
    }

    /**
     * Environment must be non-empty and at most 512 encoded bytes, and owner may be null but not
     * empty; the revision returned is what stage and the read methods later require.
     */
    public synchronized String bind(String environment, String owner)
            throws IOException, NoSuchAlgorithmException, JSONException {
        if (environment.length() > 0) {
            byte[] bytes = environment.getBytes(TextCharsets.DEFAULT);
            if (bytes.length <= 512 && !Objects.equals(owner, "")) {
                JSONObject binding;
                if (((File) this.target).exists()) {
                    binding = readJson((File) this.target);
                } else {
                    binding = null;
                }
                // A revoked flag or a revoked binding file wipes all staged data before a new
                // binding is written.
                if (revoked || binding != null && binding.optBoolean("revoked")) {
                    clearStorage();
                }
                // Reuse the existing binding only when it is live and matches owner and environment
                if (!(!revoked && (binding == null || !binding.optBoolean("revoked"))
                        && Objects.equals(binding != null ? JsonUtils.stringOrNull("owner", binding) : null, owner)
                        && Objects.equals(binding != null ? binding.getString("environment") : null, environment))) {
                    binding = new JSONObject().put("environment", environment)
                            .put("owner", owner == null ? JSONObject.NULL : owner)
                            .put("revision", newId());
                }
                File bindingFile = (File) this.target;
                writeJsonAtomically(bindingFile, binding);
                // revoked is cleared only after the new binding has been written.
                revoked = false;
                // When an owner signs in, every ready batch in this environment's pending scope is
                // re-scoped to that owner.
                if (owner != null) {
                    ArrayList pending = new ArrayList<>();
                    for (Object o : readyManifests()) {
                        JSONObject manifest = (JSONObject) o;
                        if (Objects.equals(manifest.getString("ownerScope"), scopeKey(null, environment))
                                && Objects.equals(manifest.getString("environmentScope"), environment)) {
                            pending.add(o);
                        }
                    }
                    for (JSONObject manifest : (ArrayList<JSONObject>) pending) {
                        writeManifest(manifest.put("ownerScope", scopeKey(owner, environment)));
                    }
                }
                // key remembers the environment so currentRevision accepts it later even if the
                // caller's default differs.
                this.key = environment;
                return binding.getString("revision");
            }
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    /**
     * The intake of the import inbox for one environment: the revision is taken now, and each
     * accepted intent's content URIs (1 to 100, from VIEW data, the SEND or SEND_MULTIPLE streams
     * and the ClipData) are resolved and staged as one batch.
     */
    public Consumer<Intent> forEnvironment(String environment) throws IOException, NoSuchAlgorithmException, JSONException {
        // The revision is captured once, so a bind that changes it makes later intents fail the
        // revision check in stage.
        String revision = currentRevision(environment);
        return intent -> {
            try {
                // LinkedHashSet drops a URI that arrives through several channels, such as both
                // the stream extra and ClipData, and keeps first-seen order.
                LinkedHashSet<Uri> uris = new LinkedHashSet<>();
                if ("android.intent.action.VIEW".equals(intent.getAction()) && intent.getData() != null) {
                    uris.add(intent.getData());
                }
                if ("android.intent.action.SEND".equals(intent.getAction())) {
                    Uri stream = intent.getParcelableExtra(Intent.EXTRA_STREAM);
                    if (stream != null) {
                        uris.add(stream);
                    }
                }
                if ("android.intent.action.SEND_MULTIPLE".equals(intent.getAction())) {
                    ArrayList<Uri> streams = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
                    if (streams != null) {
                        uris.addAll(streams);
                    }
                }
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    for (int index = 0; index < clipData.getItemCount(); index++) {
                        if (clipData.getItemAt(index).getUri() != null) {
                            uris.add(clipData.getItemAt(index).getUri());
                        }
                    }
                }
                ArrayList items = new ArrayList<>();
                for (Uri uri : uris) {
                    // A single non-content URI rejects the whole intent before anything is
                    // resolved or copied.
                    if (!"content".equals(uri.getScheme())) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    items.add(UriResolver.resolve(uri, UriResolver.context));
                }
                // stage enforces the 1 to 100 item limit, so an intent with no URIs ends in the
                // catch below.
                stage(revision, items);
            } catch (Throwable e) {
                Log.w("ImportInbox", "The shared files were not imported", e);
            }
        };
    }

    public JSONObject binding() throws JSONException {
        // The binding is returned only when neither the in-memory flag nor the file marks it
        // revoked; in both other cases AppLog.fail is called and null is returned.
        if (!revoked) {
            JSONObject binding = readJson((File) target);
            if (!binding.optBoolean("revoked")) {
                return binding;
            }
            AppLog.fail("Check failed.");
            return null;
        }
        AppLog.fail("Check failed.");
        return null;
    }

    // Removes unfinished batches older than an hour and ready batches older than a week.
    public void pruneExpired() throws JSONException {
        Producer clock = (Producer) this.current;
        // listFiles returns null when the writing directory is missing, which skips the first
        // pass.
        File[] files = ((File) companion).listFiles();
        if (files != null) {
            ArrayList stale = new ArrayList<>();
            for (File file : files) {
                // Age uses the entry's lastModified; 3600000 ms is one hour, so a batch last
                // touched 61 minutes ago is deleted.
                if (((Number) clock.invoke()).longValue() - file.lastModified() > 3600000L) {
                    stale.add(file);
                }
            }
            for (File file : (ArrayList<File>) stale) {
                FileHelpers.deleteRecursively(file);
            }
        }
        ArrayList expired = new ArrayList<>();
        for (Object o : readyManifests()) {
            JSONObject manifest = (JSONObject) o;
            // Age here uses createdAt from the manifest; 604800000 ms is seven days, so createdAt
            // 0 with a clock of 604800001 expires.
            if (((Number) clock.invoke()).longValue() - manifest.getLong("createdAt") > 604800000L) {
                expired.add(o);
            }
        }
        for (Object o : expired) {
            String id = ((JSONObject) o).getString("id");
            // batchDir validates the id from the manifest before anything is deleted.
            FileHelpers.deleteRecursively(batchDir(id));
        }
    }

    /**
     * With options.getExif() true the bytes are decoded unchanged; otherwise orientation 3 or 4
     * rotates 180, 5 or 6 rotates 90, 7 or 8 rotates 270, and any other value rotates 0.
     */
    public Bitmap decodeBitmap(byte[] data, int orientation, PictureOptions options, BitmapFactory.Options decodeOptions) {
        if (!options.getExif()) {
            int degrees = 180;
            switch (orientation) {
                case 3:
                case 4:
                    break;
                case 5:
                case 6:
                    degrees = 90;
                    break;
                case 7:
                case 8:
                    degrees = 270;
                    break;
                default:
                    degrees = 0;
                    break;
            }
            // The mirror flag is the one the capture constructor stored in revoked.
            boolean mirror = this.revoked;
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, decodeOptions);
            // With no rotation and no mirroring the decoded bitmap is returned as is.
            if (degrees == 0 && !mirror) {
                return bitmap;
            }
            Matrix matrix = new Matrix();
            // Rotation is applied first and the horizontal flip after, so the flip acts on the
            // rotated image.
            matrix.postRotate(degrees);
            if (mirror) {
                matrix.postScale(-1.0F, 1.0F);
            }
            try {
                Bitmap transformed = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix,
                        true);
                // The source is recycled only when createBitmap returned a different object, so
                // the returned bitmap is never recycled.
                if (!transformed.equals(bitmap) && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
                return transformed;
            } catch (OutOfMemoryError e) {
                return bitmap;
            }
        }
        return BitmapFactory.decodeByteArray(data, 0, data.length, decodeOptions);
    }

    public File batchDir(String batchId) {
        File readyDir = (File) this.host;
        // Only UUID-form ids resolve, so a batch path always stays directly under the ready
        // directory.
        requireUuid(batchId);
        return new File(readyDir, batchId);
    }

    public void finishDialog(Dialog dialog, boolean confirmed) {
        // Both branches do the same work and differ only in the callback type they cast to.
        switch (variant) {
            case 0:
                // Only the current dialog is finished, so a click followed by the dismiss it
                // causes resolves the promise once.
                if ((Dialog) current == dialog) {
                    CalendarCallback callback = (CalendarCallback) this.target;
                    String requestId = (String) this.key;
                    LinkedHashSet handled = (LinkedHashSet) this.store;
                    // The request id is recorded so a repeat of the same request resolves false
                    // without a new dialog.
                    handled.add(requestId);
                    // Remember at most 256 handled requests
                    if (handled.size() > 256) {
                        // The oldest id, first in insertion order, is evicted; adding a 257th id
                        // removes the first one recorded.
                        handled.remove(handled.iterator().next());
                    }
                    Application application = (Application) this.host;
                    if (application != null) {
                        DialogLifecycleWatcher watcher = (DialogLifecycleWatcher) this.companion;
                        if (watcher != null) {
                            application.unregisterActivityLifecycleCallbacks(watcher);
                        }
                    }
                    this.host = null;
                    this.companion = null;
                    current = null;
                    this.key = null;
                    this.target = null;
                    // The dismiss listener is removed before dismiss so this method is not entered
                    // again.
                    dialog.setOnDismissListener(null);
                    dialog.dismiss();
                    // The promise is resolved last, after the state is cleared, so its handler can
                    // already open a new dialog.
                    if (callback != null) {
                        ((PromiseHandle) callback.promise).resolve(confirmed);
                    }
                }
                return;
            default:
                if ((Dialog) current == dialog) {
                    AgreementCallback callback = (AgreementCallback) this.target;
                    String requestId = (String) this.key;
                    LinkedHashSet handled = (LinkedHashSet) this.store;
                    handled.add(requestId);
                    // Remember at most 256 handled requests
                    if (handled.size() > 256) {
                        handled.remove(handled.iterator().next());
                    }
                    Application application = (Application) this.host;
                    if (application != null) {
                        DialogLifecycleWatcher watcher = (DialogLifecycleWatcher) this.companion;
                        if (watcher != null) {
                            application.unregisterActivityLifecycleCallbacks(watcher);
                        }
                    }
                    this.host = null;
                    this.companion = null;
                    current = null;
                    this.key = null;
                    this.target = null;
                    dialog.setOnDismissListener(null);
                    dialog.dismiss();
                    if (callback != null) {
                        ((PromiseHandle) callback.promise).resolve(confirmed);
                    }
                }
                return;
        }
    }

    /**
     * Factories are cached per content type in target, and their suppliers in key: 0 DASH, 1
     * SmoothStreaming, 2 HLS, 3 RTSP, 4 a loader bound to this object; other types go to
     * Warnings.illegalArgument.
     */
    public SourceFactory mediaSourceFactory(int contentType) {
        try {
            HashMap factories = (HashMap) this.target;
            SourceFactory cached = (SourceFactory) factories.get(contentType);
            if (cached != null) {
                return cached;
            }
            HashMap suppliers = (HashMap) this.key;
            FactorySupplier supplier = (FactorySupplier) suppliers.get(contentType);
            if (supplier == null) {
                StreamSourceFactory dataSourceFactory = (StreamSourceFactory) this.host;
                if (contentType != 0) {
                    if (contentType != 1) {
                        if (contentType != 2) {
                            if (contentType != 3) {
                                if (contentType != 4) {
                                    Warnings.illegalArgument("Unrecognized contentType: " + contentType);
                                    supplier = null;
                                } else {
                                    supplier = new FactoryLoader(this, dataSourceFactory, 3);
                                    suppliers.put(contentType, supplier);
                                }
                            } else {
                                // RTSP support is optional, so it is looked up by name
                                Class factoryClass = Class
                                        .forName("androidx.media3.exoplayer.rtsp.RtspMediaSource$Factory")
                                        .asSubclass(SourceFactory.class);
                                supplier = new ReflectiveFactoryLoader(0, factoryClass);
                                suppliers.put(contentType, supplier);
                            }
                        } else {
                            Class factoryClass = HlsMediaSource.Factory.class.asSubclass(SourceFactory.class);
                            supplier = new FactoryLoader(factoryClass, dataSourceFactory, 2);
                            suppliers.put(contentType, supplier);
                        }
                    } else {
                        Class factoryClass = SsMediaSource.Factory.class.asSubclass(SourceFactory.class);
                        supplier = new FactoryLoader(factoryClass, dataSourceFactory, 1);
                        suppliers.put(contentType, supplier);
                    }
                } else {
                    Class factoryClass = DashMediaSource.Factory.class.asSubclass(SourceFactory.class);
                    supplier = new FactoryLoader(factoryClass, dataSourceFactory, 0);
                    suppliers.put(contentType, supplier);
                }
            }
            // Each new factory gets the optional options, the config and the enabled flag and is
            // prepared before it is cached, so a cached factory is already set up.
            SourceFactory factory = (SourceFactory) supplier.get();
            FactoryOptions options = (FactoryOptions) this.store;
            if (options != null) {
                factory.setOptions(options);
            }
            factory.setConfig((FactoryConfig) this.companion);
            factory.setEnabled(revoked);
            factory.prepare();
            factories.put(contentType, factory);
            return factory;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The binding must have the given owner and revision; otherwise AppLog.fail reports a stale
     * import account and null is returned.
     */
    public JSONObject bindingFor(String owner, String revision) throws JSONException {
        JSONObject binding = binding();
        if (Objects.equals(JsonUtils.stringOrNull("owner", binding), owner)
                && Objects.equals(binding.getString("revision"), revision)) {
            return binding;
        }
        AppLog.fail("Stale import account");
        return null;
    }

    /**
     * The batch must belong to the caller's owner, revision and environment and must not be
     * cancelled, and the item must not be rejected; the result pairs the file with its manifest
     * entry.
     */
    public synchronized Pair stagedItem(String owner, String revision, String batchId, String itemId) {
        try {
            JSONObject manifest = ownedManifest(batchId, bindingFor(owner, revision));
            if (Objects.equals(manifest.getString("state"), "cancelled")) {
                throw new IllegalStateException("Check failed.");
            }
            JSONArray jsonArray = manifest.getJSONArray("items");
            for (Object o : JsonUtils.toList(jsonArray)) {
                if (Objects.equals(((JSONObject) o).getString("id"), itemId)) {
                    JSONObject item = (JSONObject) o;
                    if (Objects.equals(item.getString("state"), "rejected")) {
                        throw new IllegalStateException("Check failed.");
                    }
                    File dir = batchDir(batchId);
                    String relativePath = item.getString("relativePath");
                    // relativePath must have UUID form, so a tampered manifest cannot point
                    // outside the batch directory.
                    requireUuid(relativePath);
                    File file = new File(dir, relativePath);
                    // Only a regular file that is not a symbolic link is returned; anything else
                    // is invalid_payload.
                    if (!file.isFile() || Files.isSymbolicLink(file.toPath())) {
                        throw new MessageException("invalid_payload");
                    }
                    return new Pair<>(file, item);
                }
            }
            // An item id not present in the manifest ends here.
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public void clearStorage() {
        // Ready, writing and replacements are deleted in that order; at the first one that cannot
        // be deleted, AppLog.fail is called and the loop stops.
        for (File file : Arrays.asList((File) host, (File) companion, (File) store)) {
            if (file.exists() && !FileHelpers.deleteRecursively(file)) {
                AppLog.fail("Check failed.");
                break;
            }
        }
    }

    public void deleteReplacement(String id) {
        File replacementsDir = (File) this.store;
        // The id is validated before it becomes a file name, so only "<uuid>.json" directly under
        // replacements can be deleted.
        requireUuid(id);
        String fileName = id.concat(".json");
        File file = new File(replacementsDir, fileName);
        // A file that is already gone counts as deleted; only a failed delete of an existing file
        // is reported.
        if (file.exists() && !file.delete()) {
            AppLog.fail("Check failed.");
        }
    }

    public List replacements(JSONObject binding) throws IOException, NoSuchAlgorithmException, JSONException {
        // Keyed by transaction id in insertion order, so a later entry with the same id replaces
        // an earlier one.
        LinkedHashMap byId = new LinkedHashMap<>();
        File[] files = ((File) store).listFiles();
        if (files != null) {
            ArrayList jsonFiles = new ArrayList<>();
            for (File file : files) {
                if (FileHelpers.extension(file).equals("json")) {
                    jsonFiles.add(file);
                }
            }
            for (File file : (ArrayList<File>) jsonFiles) {
                JSONObject replacement = readJson(file);
                byId.put(replacement.getString("id"), replacement);
            }
        }
        // Transactions embedded in ready manifests override replacement files with the same id.
        for (JSONObject manifest : (List<JSONObject>) readyManifests()) {
            JSONObject transaction = manifest.optJSONObject("homeReplacementTransaction");
            if (transaction != null) {
                // A prepared transaction does not override one that was already rolled back
                if (Objects.equals(transaction.getString("phase"), "prepared")) {
                    JSONObject existing = (JSONObject) byId.get(transaction.getString("id"));
                    if (Objects.equals(existing != null ? existing.getString("phase") : null, "rolled_back")) {
                        continue;
                    }
                }
                byId.put(transaction.getString("id"), transaction);
            }
        }
        Collection values = byId.values();
        ArrayList owned = new ArrayList<>();
        for (Object o : values) {
            JSONObject replacement = (JSONObject) o;
            String ownerScope = replacement.getString("ownerScope");
            String owner = JsonUtils.stringOrNull("owner", binding);
            String environment = binding.getString("environment");
            // Only transactions whose owner and environment scopes match the binding are returned,
            // sorted by ReplacementOrder.
            if (Objects.equals(ownerScope, scopeKey(owner, environment))
                    && Objects.equals(replacement.getString("environmentScope"), binding.getString("environment"))) {
                owned.add(o);
            }
        }
        return ListOps.sortedWith(owned, new ReplacementOrder(21));
    }

    /**
     * Callers get the live binding only if its revision still equals the one they captured;
     * otherwise IllegalStateException "Stale import account" is thrown.
     */
    public synchronized JSONObject requireRevision(String revision) throws JSONException {
        JSONObject binding = binding();
        if (!Objects.equals(binding.getString("revision"), revision)) {
            throw new IllegalStateException("Stale import account");
        }
        return binding;
    }

    /**
     * Rewrites a ready batch's manifest atomically; batchDir validates the manifest's id first.
     */
    public void writeManifest(JSONObject manifest) throws IOException, JSONException {
        String id = manifest.getString("id");
        File dir = batchDir(id);
        writeJsonAtomically(new File(dir, "manifest.json"), manifest);
    }

    /**
     * Dialog-host mode: both branches start an empty set for handled request ids.
     */
    public ImportStaging(int variant) {
        this.variant = variant;
        switch (variant) {
            case 3:
                store = new LinkedHashSet<>();
                return;
            default:
                store = new LinkedHashSet<>();
                return;
        }
    }

    /**
     * Capture mode: the image bytes, promise, options, listener, output directory and output go
     * into the shared fields, and the mirror flag goes into revoked, where decodeBitmap reads it.
     */
    public ImportStaging(byte[] imageData, PromiseHandle promise, PictureOptions options, boolean mirror,
            CaptureListener listener, File outputDir, CaptureOutput output) {
        variant = 4;
        this.current = imageData;
        this.key = promise;
        this.target = options;
        this.revoked = mirror;
        this.host = listener;
        this.companion = outputDir;
        this.store = output;
    }

    /**
     * Media mode: both caches start empty and revoked starts true, so each new factory is enabled.
     */
    public ImportStaging(SourceContext context, FactoryConfig config) {
        variant = 1;
        this.current = context;
        this.companion = config;
        key = new HashMap<>();
        target = new HashMap<>();
        revoked = true;
    }

    /**
     * The unchecked cast to T is erased, so any Throwable, checked or not, propagates unwrapped;
     * the RuntimeException return type only lets callers write "throw sneakyThrow(e)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
