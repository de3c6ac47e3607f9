package com.belnovo.agent.android;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Looper;
import android.text.Editable;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TextView;

import expo.modules.kotlin.AppContext;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import unnamed.PromiseHandle;

/**
 * The app's start under Robolectric: boots MainApplication and MainActivity from the manifest, then
 * does the JavaScript side's part that the command line asks for.
 *
 * -Dcall='Module.function([json args]);…' calls functions through the host, in order; "$1" in the
 * arguments stands for the first call's result. A step @light(lux) is the device's part: Android's
 * light sensor reports that reading; @editor(scrollTag, inputTag) is the JavaScript side rendering a
 * ScrollView with a TextInput at its bottom. @share(path, …) is another app sharing those files to the
 * app: Android starts ImportInboxActivity with the share intent.
 * -Dview=Module/ViewClass -Dprops='{json}' mounts a registered view and writes target/view.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class Start {
    @Test
    public void start() throws Exception {
        MainApplication application = (MainApplication) RuntimeEnvironment.getApplication();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppContext host = application.appContext;
        System.out.println("Belnovo started: " + application.getClass().getSimpleName() + ", "
                + activity.getClass().getSimpleName() + "; host modules: " + host.getHolders().keySet());
        host.setEventListener((module, event, body) -> {
            System.out.println("event " + module + "." + event + " " + toJson(body));
            return kotlin.Unit.INSTANCE;
        });

        // The device has a light sensor.
        SensorManager sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        Sensor light = ShadowSensor.newInstance(Sensor.TYPE_LIGHT);
        shadowOf(sensors).addSensor(light);

        // A view given with -Dview is mounted first; the steps of -Dcall then act on it.
        String view = System.getProperty("view");
        View created = null;
        if (view != null && !view.isEmpty()) {
            String[] parts = view.split("/");
            Map<String, Object> props = (Map<String, Object>) fromJson(new JSONObject(System.getProperty("props", "{}")));
            created = host.createView(parts[0], parts[1], activity, props);
            // The JavaScript side's screen behind the view is the app's dark one.
            activity.findViewById(android.R.id.content).setBackgroundColor(0xFF101418);
            ((ViewGroup) activity.findViewById(android.R.id.content)).addView(created,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            idle(300);
        }

        String calls = System.getProperty("call", "");
        Object first = null;
        boolean firstDone = false;
        View lastFocus = null;
        last = null;
        for (String call : splitCalls(calls)) {
            if (call.startsWith("@light(")) {
                float lux = Float.parseFloat(call.substring(7, call.length() - 1));
                SensorEvent event = SensorEventBuilder.newBuilder(light, new float[] {lux}).build();
                shadowOf(sensors).sendSensorEventToListeners(event);
                idle(100);
                continue;
            }
            if (call.startsWith("@share(")) {
                // Another app shares these files to Belnovo: Android starts ImportInboxActivity with
                // the SEND (one file) or SEND_MULTIPLE intent, their content URIs readable by it.
                List<File> files = new ArrayList<>();
                for (String path : call.substring(7, call.length() - 1).split(",")) {
                    files.add(new File(path.trim()).getAbsoluteFile());
                }
                Intent intent = SharedFiles.share(files.toArray(new File[0]));
                boolean finished = SharedFiles.deliver(intent).get().isFinishing();
                System.out.println("shared " + files.size() + " file(s) " + intent.getAction().substring(22) + " -> ImportInboxActivity "
                        + (finished ? "finished" : "still running after 10 s"));
                continue;
            }
            if (call.startsWith("@type(") || call.startsWith("@select(") || call.startsWith("@action(") || call.startsWith("@tap(")) {
                viewStep(activity, created, call);
                idle(100);
                continue;
            }
            if (call.startsWith("@editor(")) {
                // The JavaScript side renders a ScrollView holding a tall block and, below it, a
                // TextInput; their view tags are the given ids.
                String[] tags = call.substring(8, call.length() - 1).split(",");
                ScrollView scroll = new ScrollView(activity);
                scroll.setId(Integer.parseInt(tags[0].trim()));
                LinearLayout column = new LinearLayout(activity);
                column.setOrientation(LinearLayout.VERTICAL);
                column.addView(new View(activity), new LinearLayout.LayoutParams(-1, 3000));
                EditText input = new EditText(activity);
                input.setId(Integer.parseInt(tags[1].trim()));
                column.addView(input, new LinearLayout.LayoutParams(-1, -2));
                scroll.addView(column);
                ((ViewGroup) activity.findViewById(android.R.id.content)).addView(scroll);
                idle(50);
                continue;
            }
            if (call.startsWith("@")) {
                Object made = platformStep(call, activity, application, first);
                if (!firstDone && made != null) {
                    first = made;
                    firstDone = true;
                }
                continue;
            }
            int dot = call.indexOf('.');
            int open = call.indexOf('(');
            String module = call.substring(0, dot);
            String function = call.substring(dot + 1, open);
            String argText = call.substring(open + 1, call.lastIndexOf(')')).trim();
            // The arguments as a JSON array, with or without its brackets.
            List<Object> args = (List<Object>) fromJson(new JSONArray(argText.startsWith("[") ? argText : "[" + argText + "]"));
            if (firstDone) {
                for (int i = 0; i < args.size(); i++) {
                    if ("$1".equals(args.get(i))) {
                        args.set(i, first);
                    }
                }
            }
            Outcome outcome = new Outcome();
            host.call(module, function, args, outcome);
            long deadline = System.currentTimeMillis() + 10_000;
            while (!outcome.settled && System.currentTimeMillis() < deadline) {
                idle(10);
            }
            if (!outcome.settled) {
                System.out.println(module + "." + function + " did not settle in 10 s");
                outcome.name = module + "." + function;
                pending.add(outcome);
            } else if (outcome.code != null) {
                System.out.println(module + "." + function + " rejected " + outcome.code + ": " + outcome.message);
            } else {
                System.out.println(module + "." + function + " -> " + toJson(outcome.value));
            }
            printStartedIntents(activity, application);
            last = outcome.value;
            View focused = activity.getWindow().getDecorView().findFocus();
            if (focused != lastFocus) {
                ViewParent parent = focused == null ? null : focused.getParent().getParent();
                System.out.println("focus -> " + (focused == null ? "none" : "view " + focused.getId()
                        + (parent instanceof ScrollView ? " (scrolled to y " + ((ScrollView) parent).getScrollY() + ")" : "")));
                lastFocus = focused;
            }
            if (!firstDone) {
                first = outcome.value;
                firstDone = true;
            }
        }

        if (created != null) {
            idle(300);
            View root = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new android.graphics.Canvas(bitmap));
            File png = new File("target/view.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("view " + view + " mounted; window written to " + png.getAbsolutePath());
        }
    }

    /**
     * The user's part on the mounted view's text: @type(text) types at the focused field's cursor
     * as the keyboard commits it; @select(start,end) selects that range of the view's text;
     * @action(title) opens the text's selection menu and taps the item of that title; @tap(text)
     * taps the first place where that text is shown (a link).
     */
    private static void viewStep(MainActivity activity, View root, String step) {
        String argument = step.substring(step.indexOf('(') + 1, step.length() - 1);
        View focused = activity.getWindow().getDecorView().findFocus();
        TextView text = focused instanceof TextView ? (TextView) focused : firstText(root);
        if (text == null) {
            System.out.println(step + ": no text view");
            return;
        }
        if (step.startsWith("@type(")) {
            Editable editable = text.getEditableText();
            int start = Math.max(0, Selection.getSelectionStart(editable));
            int end = Math.max(0, Selection.getSelectionEnd(editable));
            editable.replace(Math.min(start, end), Math.max(start, end), argument);
        } else if (step.startsWith("@select(")) {
            String[] range = argument.split(",");
            Selection.setSelection((Spannable) text.getText(), Integer.parseInt(range[0].trim()), Integer.parseInt(range[1].trim()));
        } else if (step.startsWith("@action(")) {
            ActionMode.Callback callback = text.getCustomSelectionActionModeCallback();
            Menu menu = new PopupMenu(activity, text).getMenu();
            // Android's own items of a text selection come first.
            menu.add(0, android.R.id.copy, 0, "Copy");
            menu.add(0, android.R.id.selectAll, 0, "Select all");
            menu.add(0, android.R.id.shareText, 0, "Share");
            SelectionMode mode = new SelectionMode(menu);
            if (callback == null || !callback.onCreateActionMode(mode, menu)) {
                System.out.println(step + ": no selection menu");
                return;
            }
            callback.onPrepareActionMode(mode, menu);
            List<String> titles = new ArrayList<>();
            MenuItem chosen = null;
            for (int i = 0; i < menu.size(); i++) {
                titles.add(String.valueOf(menu.getItem(i).getTitle()));
                if (argument.contentEquals(menu.getItem(i).getTitle())) {
                    chosen = menu.getItem(i);
                }
            }
            System.out.println("selection menu " + titles);
            if (chosen != null && !callback.onActionItemClicked(mode, chosen)) {
                text.onTextContextMenuItem(chosen.getItemId());
            }
            if (mode.finished) {
                callback.onDestroyActionMode(mode);
            }
        } else {
            int offset = text.getText().toString().indexOf(argument);
            Layout layout = text.getLayout();
            if (offset < 0 || layout == null) {
                System.out.println(step + ": not shown");
                return;
            }
            int line = layout.getLineForOffset(offset);
            float x = layout.getPrimaryHorizontal(offset) + 1 + text.getTotalPaddingLeft();
            float y = (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f + text.getTotalPaddingTop();
            long now = android.os.SystemClock.uptimeMillis();
            text.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
            text.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        }
    }

    private static TextView firstText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = firstText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The selection menu's mode, as Android's floating toolbar holds it. */
    private static final class SelectionMode extends ActionMode {
        final Menu menu;
        boolean finished;
        CharSequence title;
        CharSequence subtitle;
        View custom;

        SelectionMode(Menu menu) {
            this.menu = menu;
        }

        @Override public void setTitle(CharSequence title) { this.title = title; }
        @Override public void setTitle(int resId) { }
        @Override public void setSubtitle(CharSequence subtitle) { this.subtitle = subtitle; }
        @Override public void setSubtitle(int resId) { }
        @Override public void setCustomView(View view) { this.custom = view; }
        @Override public void invalidate() { }
        @Override public void finish() { finished = true; }
        @Override public Menu getMenu() { return menu; }
        @Override public CharSequence getTitle() { return title; }
        @Override public CharSequence getSubtitle() { return subtitle; }
        @Override public View getCustomView() { return custom; }
        @Override public MenuInflater getMenuInflater() { return new MenuInflater(null); }
    }

    private Object last;

    /**
     * The platform module's steps: what the user, the device or Android does around its calls.
     * @image(width, height, orientation) the user picks a JPEG of that size whose EXIF orientation
     * is given (its file URI is the step's result); @jpeg describes the last call's resulting JPEG;
     * @pages prints the pages and dialogs shown and closed; @pageLoadFails(message) the shown web
     * page fails to load; @settingsMissing the device has no notification settings screen;
     * @referral(payload) the installed package carries that payload and was never updated;
     * @press(label) the user taps that control of the dialog on top, and the calls that it settles
     * print their outcome.
     */
    private Object platformStep(String call, MainActivity activity, MainApplication application, Object first) throws Exception {
        String argument = call.indexOf('(') < 0 ? "" : call.substring(call.indexOf('(') + 1, call.lastIndexOf(')')).trim();
        if (call.startsWith("@image(")) {
            String[] values = argument.split(",");
            int width = Integer.parseInt(values[0].trim());
            int height = Integer.parseInt(values[1].trim());
            // The left half red and the right half blue, so the turn shows in the result.
            Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            android.graphics.Canvas canvas = new android.graphics.Canvas(picture);
            canvas.drawColor(android.graphics.Color.BLUE);
            android.graphics.Paint red = new android.graphics.Paint();
            red.setColor(android.graphics.Color.RED);
            canvas.drawRect(0, 0, width / 2f, height, red);
            File file = new File(activity.getFilesDir(), "picked.jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                picture.compress(Bitmap.CompressFormat.JPEG, 95, out);
            }
            android.media.ExifInterface exif = new android.media.ExifInterface(file.getAbsolutePath());
            exif.setAttribute(android.media.ExifInterface.TAG_ORIENTATION, values[2].trim());
            exif.saveAttributes();
            String uri = android.net.Uri.fromFile(file).toString();
            System.out.println("picked image " + uri + " (" + width + "x" + height + ", orientation " + values[2].trim() + ")");
            return uri;
        }
        if (call.startsWith("@press(")) {
            // The user taps the control with that label in the dialog on top.
            String label = argument.replaceAll("^\"|\"$", "");
            View control = findText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), label);
            control.performClick();
            idle(50);
            for (Outcome outcome : new ArrayList<>(pending)) {
                if (outcome.settled) {
                    pending.remove(outcome);
                    System.out.println(outcome.name + (outcome.code != null ? " rejected " + outcome.code + ": " + outcome.message
                            : " -> " + toJson(outcome.value)));
                }
            }
            return null;
        }
        if (call.equals("@jpeg")) {
            File file = new File(android.net.Uri.parse(String.valueOf(last)).getPath());
            android.graphics.BitmapFactory.Options options = new android.graphics.BitmapFactory.Options();
            Bitmap bitmap = android.graphics.BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            android.media.ExifInterface exif = new android.media.ExifInterface(file.getAbsolutePath());
            System.out.println("jpeg " + file.getName() + ": " + options.outMimeType + " " + bitmap.getWidth() + "x" + bitmap.getHeight()
                    + ", " + file.length() + " bytes, EXIF orientation " + exif.getAttributeInt(android.media.ExifInterface.TAG_ORIENTATION, 0)
                    + ", top-left " + colorName(bitmap.getPixel(2, 2)) + ", top-right "
                    + colorName(bitmap.getPixel(bitmap.getWidth() - 3, 2)) + ", bottom-left "
                    + colorName(bitmap.getPixel(2, bitmap.getHeight() - 3)));
            return null;
        }
        if (call.equals("@pages")) {
            for (org.robolectric.shadows.ShadowLog.LogItem item : org.robolectric.shadows.ShadowLog.getLogsForTag("WebKit")) {
                System.out.println("page " + item.msg);
            }
            org.robolectric.shadows.ShadowLog.clear();
            for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing()) {
                    System.out.println("showing: " + describe(dialog.getWindow().getDecorView()).trim());
                }
            }
            return null;
        }
        if (call.startsWith("@pageLoadFails(")) {
            String message = argument.replaceAll("^\"|\"$", "");
            android.webkit.WebView web = findWebView(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
            android.webkit.WebResourceRequest request = new android.webkit.WebResourceRequest() {
                public android.net.Uri getUrl() { return android.net.Uri.parse(shadowOf(web).getLastLoadedUrl()); }
                public boolean isForMainFrame() { return true; }
                public boolean isRedirect() { return false; }
                public boolean hasGesture() { return false; }
                public String getMethod() { return "GET"; }
                public Map<String, String> getRequestHeaders() { return new HashMap<>(); }
            };
            android.webkit.WebResourceError error = new android.webkit.WebResourceError() {
                public int getErrorCode() { return android.webkit.WebViewClient.ERROR_HOST_LOOKUP; }
                public CharSequence getDescription() { return message; }
            };
            shadowOf(web).getWebViewClient().onReceivedError(web, request, error);
            idle(50);
            return null;
        }
        if (call.equals("@settingsMissing")) {
            // Only the app details screen resolves; starting any other screen fails.
            shadowOf(application).checkActivities(true);
            android.content.Intent details = new android.content.Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                    android.net.Uri.fromParts("package", application.getPackageName(), null));
            android.content.pm.ResolveInfo info = new android.content.pm.ResolveInfo();
            info.activityInfo = new android.content.pm.ActivityInfo();
            info.activityInfo.packageName = "com.android.settings";
            info.activityInfo.name = "InstalledAppDetails";
            shadowOf(application.getPackageManager()).addResolveInfoForIntent(details, info);
            return null;
        }
        if (call.startsWith("@referral(")) {
            // The installed package: a ZIP whose end record's comment is the payload.
            File apk = new File(application.getFilesDir(), "installed.apk");
            try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(new FileOutputStream(apk))) {
                zip.putNextEntry(new java.util.zip.ZipEntry("AndroidManifest.xml"));
                zip.closeEntry();
                zip.setComment(argument);
            }
            application.getApplicationInfo().sourceDir = apk.getAbsolutePath();
            android.content.pm.PackageInfo info = shadowOf(application.getPackageManager())
                    .getInternalMutablePackageInfo(application.getPackageName());
            info.firstInstallTime = 1_700_000_000_000L;
            info.lastUpdateTime = info.firstInstallTime;
            return null;
        }
        throw new IllegalArgumentException("Unknown step " + call);
    }

    private static void printStartedIntents(MainActivity activity, MainApplication application) {
        for (android.content.Intent intent = shadowOf(activity).getNextStartedActivity(); intent != null;
                intent = shadowOf(activity).getNextStartedActivity()) {
            System.out.println("intent started: " + intent.toUri(0));
        }
        for (android.content.Intent intent = shadowOf(application).getNextStartedActivity(); intent != null;
                intent = shadowOf(application).getNextStartedActivity()) {
            System.out.println("intent started: " + intent.toUri(0));
        }
    }

    private final List<Outcome> pending = new ArrayList<>();

    private static View findText(View view, String label) {
        if (view instanceof android.widget.TextView && label.contentEquals(((android.widget.TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static android.webkit.WebView findWebView(View view) {
        if (view instanceof android.webkit.WebView) {
            return (android.webkit.WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.webkit.WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts, buttons and web pages of a window, in order. */
    private static String describe(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof android.widget.Button) {
            return " [" + ((android.widget.Button) view).getText() + "]";
        }
        if (view instanceof android.widget.TextView) {
            return " \"" + ((android.widget.TextView) view).getText() + "\"";
        }
        if (view instanceof android.webkit.WebView) {
            return " web page " + shadowOf((android.webkit.WebView) view).getLastLoadedUrl();
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(describe(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }

    private static String colorName(int color) {
        int red = android.graphics.Color.red(color);
        int blue = android.graphics.Color.blue(color);
        return red > 128 && blue < 128 ? "red" : blue > 128 && red < 128 ? "blue" : String.format("#%06x", color & 0xFFFFFF);
    }

    private static void idle(long millis) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(millis);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Splits at each ';' that stands outside a JSON string. */
    private static List<String> splitCalls(String text) {
        List<String> calls = new ArrayList<>();
        StringBuilder current = new StringBuilder();
        boolean quoted = false;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '"' && (i == 0 || text.charAt(i - 1) != '\\')) {
                quoted = !quoted;
            }
            if (c == ';' && !quoted) {
                calls.add(current.toString().trim());
                current.setLength(0);
            } else {
                current.append(c);
            }
        }
        calls.add(current.toString().trim());
        calls.removeIf(String::isEmpty);
        return calls;
    }

    private static Object fromJson(Object json) throws Exception {
        if (json == JSONObject.NULL) {
            return null;
        }
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(fromJson(array.get(i)));
            }
            return list;
        }
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, fromJson(object.get(key)));
            }
            return map;
        }
        return json;
    }

    private static String toJson(Object value) {
        if (value instanceof String) {
            return JSONObject.quote((String) value);
        }
        return value == null ? "null" : String.valueOf(JSONObject.wrap(value));
    }

    private static final class Outcome implements PromiseHandle {
        volatile boolean settled;
        volatile Object value;
        volatile String code;
        volatile String message;
        String name;

        @Override
        public void resolve(Object value) {
            this.value = value;
            this.settled = true;
        }

        @Override
        public void reject(String code, String message, Throwable cause) {
            this.code = code;
            this.message = message;
            this.settled = true;
        }
    }
}
