package com.belnovo.agent.android;

import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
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
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioSystem;

import androidx.test.platform.app.InstrumentationRegistry;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowSensor;

import unnamed.PromiseHandle;

/**
 * The app's start under Robolectric: boots MainApplication and MainActivity from the manifest, then
 * does the JavaScript side's part that the command line asks for.
 *
 * -Dcall='Module.function([json args]);…' calls functions through the host, in order (Module.property
 * reads a property); "$N" in the arguments, also inside a string, stands for the N-th call's result,
 * "$N:a.0.b" for a value inside the JSON text, map or list it returned; a call that settles later is printed
 * after the call it settles during. A step @light(lux) is the device's part: Android's
 * light sensor reports that reading; @editor(scrollTag, inputTag) is the JavaScript side rendering a
 * ScrollView with a TextInput at its bottom. @share(path, …) is another app sharing those files to the
 * app: Android starts ImportInboxActivity with the share intent. @apps(pkg,…) and @smsapp(pkg) install apps that take
 * shares (SEND, SEND_MULTIPLE) or smsto: messages, and from then on activities start only where
 * Android resolves them (the system chooser is there); @image(path) and @file(path, text) make
 * files; @clipimage(path) and @cliptext(text) are another app copying to the clipboard;
 * @calendarCard(tag) is the JavaScript side rendering a calendar card with that view tag. Each
 * started activity, a changed clipboard, a returned file and the MediaStore's writes are printed.
 * @microphone(granted|denied) is the user's answer to the RECORD_AUDIO permission; @opus gives the
 * device an Opus encoder; @pcm(hz, ms) is that much of a tone reaching the microphone (given up after
 * 3 s with nothing read); @read reads the
 * file that the last call's uri names.
 * -Dview=Module/ViewClass -Dprops='{json}' mounts a registered view and writes target/view.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class Start {
    @Test
    public void start() throws Exception {
        MainApplication application = (MainApplication) RuntimeEnvironment.getApplication();
        // A person uses the phone with a finger: the window is in touch mode.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = screen.get();
        AppContext host = application.appContext;
        System.out.println("Belnovo started: " + application.getClass().getSimpleName() + ", "
                + activity.getClass().getSimpleName() + "; host modules: " + host.getHolders().keySet());
        printLaunchWindow(activity);
        host.setEventListener((module, event, body) -> {
            System.out.println("event " + module + "." + event + " " + toJson(body));
            return kotlin.Unit.INSTANCE;
        });

        // The device's Android keystore.
        androidkeystore.AndroidKeyStoreStandIn.install();
        // The device has a light sensor.
        SensorManager sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        Sensor light = ShadowSensor.newInstance(Sensor.TYPE_LIGHT);
        shadowOf(sensors).addSensor(light);

        // Android's media provider: MediaStore inserts become files under external storage.
        Robolectric.buildContentProvider(MediaProvider.class).create(MediaStore.AUTHORITY);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData lastClip = null;
        int mediaPrinted = 0;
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
            printLaunchWindow(activity);
        }
        // The device's microphone hands out the PCM that @pcm puts in, and reads silence otherwise.
        ConcurrentLinkedQueue<byte[]> microphone = new ConcurrentLinkedQueue<>();
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] buffer, int offset, int size, boolean blocking) {
                byte[] chunk = microphone.poll();
                if (chunk == null) {
                    return 0;
                }
                System.arraycopy(chunk, 0, buffer, offset, Math.min(size, chunk.length));
                return Math.min(size, chunk.length);
            }
        });

        String calls = System.getProperty("call", "");
        List<Object> results = new ArrayList<>();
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
            if (call.startsWith("@props(")) {
                // The JavaScript side renders the mounted view again with these props.
                String[] parts = view.split("/");
                JSONObject props = new JSONObject(call.substring(7, call.length() - 1));
                for (Iterator<String> names = props.keys(); names.hasNext(); ) {
                    String name = names.next();
                    host.getHolders().get(parts[0]).getSpec().getViews().get(parts[1]).getProps().get(name)
                            .apply(created, fromJson(props.get(name)));
                }
                idle(100);
                continue;
            }
            if (call.startsWith("@children(")) {
                // The JavaScript side renders the mounted view with these children (text views by
                // label, in order): React removes the ones gone, moves the ones that changed place
                // (out, then in at their index) and adds the new ones at their index, through the
                // view's group definition.
                String[] parts = view.split("/");
                unnamed.GroupViewSpec group = host.getHolders().get(parts[0]).getSpec().getViews().get(parts[1]).getGroupView();
                ViewGroup parent = (ViewGroup) created;
                List<String> wanted = new ArrayList<>();
                for (String label : call.substring(10, call.length() - 1).split(",")) {
                    if (!label.isBlank()) {
                        wanted.add(label.trim());
                    }
                }
                for (int i = group.getGetChildCount().invoke(parent) - 1; i >= 0; i--) {
                    View child = group.getGetChildViewAt().invoke(parent, i);
                    if (!wanted.contains(String.valueOf(child.getTag()))) {
                        group.getRemoveChildView().invoke(parent, child);
                    }
                }
                for (int i = 0; i < wanted.size(); i++) {
                    View child = group.getGetChildViewAt().invoke(parent, i);
                    if (child == null || !wanted.get(i).equals(child.getTag())) {
                        View moved = null;
                        for (int j = i + 1; j < group.getGetChildCount().invoke(parent); j++) {
                            if (wanted.get(i).equals(group.getGetChildViewAt().invoke(parent, j).getTag())) {
                                moved = group.getGetChildViewAt().invoke(parent, j);
                            }
                        }
                        if (moved != null) {
                            group.getRemoveChildView().invoke(parent, moved);
                        } else {
                            TextView text = new TextView(activity);
                            text.setTag(wanted.get(i));
                            text.setText(wanted.get(i));
                            text.setTextColor(Color.WHITE);
                            moved = text;
                        }
                        group.getAddChildView().invoke(parent, moved, i);
                    }
                }
                List<Object> held = new ArrayList<>();
                for (int i = 0; i < group.getGetChildCount().invoke(parent); i++) {
                    held.add(group.getGetChildViewAt().invoke(parent, i).getTag());
                }
                System.out.println("children " + held);
                idle(100);
                continue;
            }
            if (call.startsWith("@type(") || call.startsWith("@select(") || call.startsWith("@action(") || call.startsWith("@tap(")) {
                viewStep(activity, created, call);
                idle(100);
                continue;
            }
            if (call.startsWith("@microphone(")) {
                if (call.contains("granted")) {
                    shadowOf(application).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
                } else {
                    shadowOf(application).denyPermissions(android.Manifest.permission.RECORD_AUDIO);
                }
                continue;
            }
            if (call.equals("@opus")) {
                // The device's Opus encoder, 20 ms of 16 kHz mono PCM in, one packet out: the TOC byte
                // of a 20 ms mono frame (config 1, code 0), then the frame's bytes.
                MediaFormat opus = MediaFormat.createAudioFormat("audio/opus", 16000, 1);
                ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("c2.android.opus.encoder")
                        .setIsEncoder(true).setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                                .setMediaFormat(opus).setIsEncoder(true).build()).build());
                ShadowMediaCodec.addEncoder("c2.android.opus.encoder", new ShadowMediaCodec.CodecConfig(640, 256, (in, out) -> {
                    if (!in.hasRemaining()) {
                        return;
                    }
                    out.put((byte) 0x08);
                    while (in.remaining() >= 16) {
                        out.put(in.get());
                        in.position(in.position() + 15);
                    }
                    in.position(in.limit());
                }));
                continue;
            }
            if (call.startsWith("@pcm(")) {
                String[] values = call.substring(5, call.length() - 1).split(",");
                double hz = Double.parseDouble(values[0].trim());
                int samples = Integer.parseInt(values[1].trim()) * 16;
                for (int start = 0; start < samples; start += 320) {
                    byte[] chunk = new byte[2 * Math.min(320, samples - start)];
                    for (int i = 0; i < chunk.length / 2; i++) {
                        short sample = (short) (Math.sin(2 * Math.PI * hz * (start + i) / 16000.0) * 16000);
                        chunk[2 * i] = (byte) sample;
                        chunk[2 * i + 1] = (byte) (sample >> 8);
                    }
                    microphone.add(chunk);
                }
                // Waits while something reads the microphone; after 3 s with nothing read, the tone
                // is gone unheard.
                long deadline = System.currentTimeMillis() + 3000;
                for (int left = microphone.size(); left > 0 && System.currentTimeMillis() < deadline; ) {
                    idle(20);
                    if (microphone.size() < left) {
                        left = microphone.size();
                        deadline = System.currentTimeMillis() + 3000;
                    }
                }
                if (!microphone.isEmpty()) {
                    microphone.clear();
                    System.out.println("nothing read the microphone in 3 s");
                }
                idle(100);
                continue;
            }
            if (call.equals("@read")) {
                Object uri = last instanceof Map ? ((Map<?, ?>) last).get("uri") : last;
                System.out.println(describeFile(new File(Uri.parse(String.valueOf(uri)).getPath())));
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
            if (call.startsWith("@apps(") || call.startsWith("@smsapp(")) {
                boolean sms = call.startsWith("@smsapp(");
                ShadowPackageManager packages = shadowOf(application.getPackageManager());
                if (!sms) {
                    // The system chooser, and activities start only where Android resolves them.
                    install(packages, "android", "com.android.internal.app.ChooserActivity", filter(Intent.ACTION_CHOOSER, null));
                    shadowOf(application).checkActivities(true);
                }
                for (String name : argsOf(call)) {
                    IntentFilter send = filter(Intent.ACTION_SEND, "*/*");
                    send.addAction(Intent.ACTION_SEND_MULTIPLE);
                    IntentFilter smsto = filter(Intent.ACTION_SENDTO, null);
                    smsto.addDataScheme("smsto");
                    install(packages, name, name + ".ShareActivity", sms ? smsto : send);
                    packages.setApplicationIcon(name, new ColorDrawable(Color.rgb(37, 99, 235)));
                }
                continue;
            }
            if (call.startsWith("@image(") || call.startsWith("@file(")) {
                String[] parts = argsOf(call);
                File file = new File(parts[0]);
                file.getAbsoluteFile().getParentFile().mkdirs();
                if (call.startsWith("@image(")) {
                    Bitmap image = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
                    image.eraseColor(Color.rgb(234, 88, 12));
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        image.compress(Bitmap.CompressFormat.PNG, 100, out);
                    }
                } else {
                    Files.write(file.toPath(), parts[1].getBytes(StandardCharsets.UTF_8));
                }
                System.out.println("made " + file.getAbsolutePath() + " (" + file.length() + " bytes)");
                continue;
            }
            if (call.startsWith("@clipimage(") || call.startsWith("@cliptext(")) {
                String value = argsOf(call)[0];
                lastClip = call.startsWith("@clipimage(")
                        ? new ClipData(new ClipDescription("Image", new String[] {"image/png"}), new ClipData.Item(Uri.fromFile(new File(value))))
                        : ClipData.newPlainText("Text", value);
                clipboard.setPrimaryClip(lastClip);
                continue;
            }
            if (call.startsWith("@calendarCard(")) {
                // A card the size the JavaScript side lays it out at, with the event's lines.
                LinearLayout card = new LinearLayout(activity);
                card.setOrientation(LinearLayout.VERTICAL);
                card.setPadding(40, 40, 40, 40);
                card.setId(Integer.parseInt(argsOf(call)[0]));
                for (String line : new String[] {"Dinner with Ana", "Fri 18 Dec, 19:30 - 21:00", "Osteria Nova"}) {
                    TextView text = new TextView(activity);
                    text.setText(line);
                    text.setTextSize(24);
                    text.setTextColor(Color.WHITE);
                    card.addView(text);
                }
                ((ViewGroup) activity.findViewById(android.R.id.content)).addView(card, new ViewGroup.LayoutParams(600, 400));
                idle(50);
                continue;
            }
            if (captureStep(call, application, results) || overlayStep(call, application, results)) {
                continue;
            }
            if (call.startsWith("@")) {
                Object made = platformStep(call, activity, application, results.isEmpty() ? null : results.get(0));
                if (results.isEmpty() && made != null) {
                    results.add(made);
                }
                continue;
            }
            int dot = call.indexOf('.');
            int open = call.indexOf('(');
            String module = call.substring(0, dot);
            // A property (no parentheses) is read as a call with no arguments.
            String function = open < 0 ? call.substring(dot + 1) : call.substring(dot + 1, open);
            String argText = open < 0 ? "" : call.substring(open + 1, call.lastIndexOf(')')).trim();
            // The arguments as a JSON array, with or without its brackets.
            // "$N" anywhere in the arguments, lists included, is the N-th call's result.
            for (int n = results.size(); n >= 1; n--) {
                argText = argText.replace("\"$" + n + "\"", toJson(results.get(n - 1)));
            }
            List<Object> args = (List<Object>) fromJson(new JSONArray(argText.startsWith("[") ? argText : "[" + argText + "]"));
            // A string argument that is "$N" or "$N:path" becomes that value; inside a longer string
            // (a request's JSON text) the value's text stands in its place.
            for (int i = 0; i < args.size(); i++) {
                java.util.regex.Matcher reference = args.get(i) instanceof String
                        ? java.util.regex.Pattern.compile("\\$(\\d+)(?::([\\w.]+))?").matcher((String) args.get(i)) : null;
                StringBuffer text = new StringBuffer();
                while (reference != null && reference.find()) {
                    if (Integer.parseInt(reference.group(1)) > results.size()) {
                        continue;
                    }
                    Object value = results.get(Integer.parseInt(reference.group(1)) - 1);
                    // "$N:path" reads into the JSON text, map or list that call N returned, as the JS side parses it.
                    if (reference.group(2) != null) {
                        value = value instanceof String ? new JSONTokener((String) value).nextValue() : JSONObject.wrap(value);
                        for (String key : reference.group(2).split("\\.")) {
                            value = value instanceof JSONArray ? ((JSONArray) value).get(Integer.parseInt(key)) : ((JSONObject) value).get(key);
                        }
                    }
                    if (reference.group().equals(args.get(i))) {
                        args.set(i, value);
                        reference = null;
                    } else {
                        reference.appendReplacement(text, java.util.regex.Matcher.quoteReplacement(String.valueOf(value)));
                    }
                }
                if (reference != null) {
                    args.set(i, reference.appendTail(text).toString());
                }
            }
            List<File> argFiles = new ArrayList<>();
            for (Object arg : args) {
                for (Object value : arg instanceof List ? (List<Object>) arg : java.util.Collections.singletonList(arg)) {
                    File file = fileOf(value);
                    if (file != null && file.isFile()) {
                        argFiles.add(file);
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
            printSettled();
            printStartedIntents(activity, application);
            last = outcome.value;
            if (clipboard.getPrimaryClip() != null && !clipboard.getPrimaryClip().toString().equals(String.valueOf(lastClip))) {
                lastClip = clipboard.getPrimaryClip();
                System.out.println("clipboard " + describe(lastClip));
            }
            for (File file : argFiles) {
                if (!file.exists()) {
                    System.out.println("deleted " + file);
                }
            }
            for (File file : MediaProvider.files.subList(mediaPrinted, MediaProvider.files.size())) {
                System.out.println("MediaStore file " + file + " (" + file.length() + " bytes)");
            }
            mediaPrinted = MediaProvider.files.size();
            File file = fileOf(outcome.value);
            if (file != null && file.isFile()) {
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                bounds.inJustDecodeBounds = true;
                byte[] bytes = Files.readAllBytes(file.toPath());
                BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
                System.out.println("file " + file + " (" + file.length() + " bytes, " + bounds.outMimeType + " "
                        + bounds.outWidth + "x" + bounds.outHeight + ")");
                Files.copy(file.toPath(), new File("target/returned-file").toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            }
            printLaunchWindow(activity);
            View focused = activity.getWindow().getDecorView().findFocus();
            if (focused != lastFocus) {
                ViewParent parent = focused == null ? null : focused.getParent().getParent();
                System.out.println("focus -> " + (focused == null ? "none" : "view " + focused.getId()
                        + (parent instanceof ScrollView ? " (scrolled to y " + ((ScrollView) parent).getScrollY() + ")" : "")));
                lastFocus = focused;
            }
            results.add(outcome.value);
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

    /** The file that a returned or handed value names: a file:// uri or an absolute path. */
    private static File fileOf(Object value) {
        if (!(value instanceof String) || !(((String) value).startsWith("file://") || ((String) value).startsWith("/"))) {
            return null;
        }
        String text = (String) value;
        return new File(text.startsWith("file://") ? Uri.parse(text).getPath() : text);
    }

    private static String[] argsOf(String step) {
        String[] parts = step.substring(step.indexOf('(') + 1, step.lastIndexOf(')')).split(",");
        for (int i = 0; i < parts.length; i++) {
            parts[i] = parts[i].trim();
        }
        return parts;
    }

    private static IntentFilter filter(String action, String type) throws Exception {
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        if (type != null) {
            filter.addDataType(type);
        }
        return filter;
    }

    private static void install(ShadowPackageManager packages, String packageName, String activityName, IntentFilter filter) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        packages.installPackage(info);
        ComponentName component = new ComponentName(packageName, activityName);
        packages.addActivityIfNotPresent(component);
        packages.addIntentFilterForActivity(component, filter);
    }

    /** An intent's action, target, type, flags and extras; a chooser's target intent within. */
    private static String describe(Intent intent) {
        StringBuilder text = new StringBuilder(String.valueOf(intent.getAction()));
        if (intent.getPackage() != null) {
            text.append(" package=").append(intent.getPackage());
        }
        if (intent.getData() != null) {
            text.append(" data=").append(intent.getData());
        }
        if (intent.getType() != null) {
            text.append(" type=").append(intent.getType());
        }
        text.append(" flags=0x").append(Integer.toHexString(intent.getFlags()));
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : new java.util.TreeSet<>(extras.keySet())) {
                Object value = extras.get(key);
                text.append(' ').append(key.replace("android.intent.extra.", "")).append('=')
                        .append(value instanceof Intent ? "{" + describe((Intent) value) + "}" : value instanceof String ? JSONObject.quote((String) value) : value);
            }
        }
        if (intent.getClipData() != null) {
            text.append(" clip=").append(describe(intent.getClipData()));
        }
        return text.toString();
    }

    private static String describe(ClipData clip) {
        StringBuilder text = new StringBuilder("[");
        for (int i = 0; i < clip.getDescription().getMimeTypeCount(); i++) {
            text.append(i == 0 ? "" : " ").append(clip.getDescription().getMimeType(i));
        }
        text.append("]");
        for (int i = 0; i < clip.getItemCount(); i++) {
            ClipData.Item item = clip.getItemAt(i);
            text.append(" {").append(item.getText() == null ? "" : "text=" + JSONObject.quote(item.getText().toString()) + " ")
                    .append(item.getUri() == null ? "" : "uri=" + item.getUri()).append("}");
        }
        return text.toString();
    }

    /**
     * Android's media provider, as far as the app writes to it: an insert is a new file under
     * external storage at RELATIVE_PATH/DISPLAY_NAME, which the returned uri opens.
     */
    public static final class MediaProvider extends ContentProvider {
        static final List<File> files = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            File file = new File(Environment.getExternalStorageDirectory(), values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH)
                    + File.separator + values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
            file.getParentFile().mkdirs();
            files.add(file);
            System.out.println("MediaStore insert " + values + " -> " + file);
            return Uri.withAppendedPath(uri, String.valueOf(files.size()));
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            File file = files.get(Integer.parseInt(uri.getLastPathSegment()) - 1);
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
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
     * @photo(width, height, orientation) the user picks a JPEG of that size whose EXIF orientation
     * is given (its file URI is the step's result); @jpeg describes the last call's resulting JPEG;
     * @pages prints the pages and dialogs shown and closed; @pageLoadFails(message) the shown web
     * page fails to load; @settingsMissing the device has no notification settings screen;
     * @referral(payload) the installed package carries that payload and was never updated;
     * @press(label) the user taps that control of the dialog on top, and the calls that it settles
     * print their outcome; @tapOutside the user taps above the mounted sheet; @homeFeed(rows) renders
     * the home feed around the mounted view, @scroll(y) scrolls it and @growAbove(px) grows the
     * content above its rows.
     */
    private Object platformStep(String call, MainActivity activity, MainApplication application, Object first) throws Exception {
        String argument = call.indexOf('(') < 0 ? "" : call.substring(call.indexOf('(') + 1, call.lastIndexOf(')')).trim();
        if (call.startsWith("@photo(")) {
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
            printSettled();
            return null;
        }
        if (call.equals("@tapOutside")) {
            // The user taps the screen near the top of the mounted view, above a sheet at its bottom.
            ViewGroup content = activity.findViewById(android.R.id.content);
            View mounted = content.getChildAt(content.getChildCount() - 1);
            int[] at = new int[2];
            mounted.getLocationInWindow(at);
            long now = android.os.SystemClock.uptimeMillis();
            activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + mounted.getWidth() / 2f, at[1] + 10, 0));
            activity.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at[0] + mounted.getWidth() / 2f, at[1] + 10, 0));
            idle(50);
            return null;
        }
        if (call.startsWith("@homeFeed(")) {
            // The JavaScript side renders the home feed: a ScrollView whose content holds the
            // mounted view, a block above the rows and that many home rows.
            ViewGroup content = activity.findViewById(android.R.id.content);
            View mounted = content.getChildAt(content.getChildCount() - 1);
            content.removeView(mounted);
            feed = new unnamed.MomentumScrollView(activity);
            LinearLayout rows = new LinearLayout(activity);
            rows.setOrientation(LinearLayout.VERTICAL);
            rows.addView(mounted, new LinearLayout.LayoutParams(-1, 0));
            feedAbove = new TextView(activity);
            feedAbove.setText("content above the rows");
            feedAbove.setBackgroundColor(0xFF3A3F4A);
            feedAbove.setTextColor(android.graphics.Color.WHITE);
            rows.addView(feedAbove, new LinearLayout.LayoutParams(-1, 300));
            for (int i = 0; i < Integer.parseInt(argument); i++) {
                TextView row = new TextView(activity);
                row.setId(1000 + i);
                row.setTag(R.id.view_tag_native_id, "belnovo-live-home-row:" + i);
                row.setText("home row " + i);
                row.setTextSize(20);
                row.setTextColor(android.graphics.Color.WHITE);
                row.setBackgroundColor(i % 2 == 0 ? 0xFF1E6F5C : 0xFF29335C);
                rows.addView(row, new LinearLayout.LayoutParams(-1, 200));
            }
            feed.addView(rows);
            content.addView(feed, new ViewGroup.LayoutParams(-1, -1));
            idle(50);
            return null;
        }
        if (call.startsWith("@scroll(") || call.startsWith("@growAbove(")) {
            // The user scrolls the feed to y; or the content above the rows grows by that much.
            if (call.startsWith("@scroll(")) {
                feed.scrollTo(0, Integer.parseInt(argument));
            } else {
                feedAbove.getLayoutParams().height += Integer.parseInt(argument);
                feedAbove.requestLayout();
            }
            idle(50);
            feed.getViewTreeObserver().dispatchOnPreDraw();
            View row = null;
            ViewGroup rows = (ViewGroup) feed.getChildAt(0);
            for (int i = 0; i < rows.getChildCount() && row == null; i++) {
                if (rows.getChildAt(i).getId() >= 1000 && rows.getChildAt(i).getBottom() > feed.getScrollY()) {
                    row = rows.getChildAt(i);
                }
            }
            System.out.println("feed scrollY " + feed.getScrollY() + "; first visible row " + ((TextView) row).getText()
                    + " at y " + (row.getTop() - feed.getScrollY()) + " on screen");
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


    private capturebackend.CaptureBackendServer backend;
    private org.robolectric.android.controller.ServiceController<ai.belnovo.capture.ProjectionCaptureService> projection;
    /** The services that @services started, by class, until the app stops them. */
    private final Map<String, org.robolectric.android.controller.ServiceController<?>> running = new HashMap<>();

    private static List<String> actionIds(List<?> entries) throws org.json.JSONException {
        List<String> ids = new ArrayList<>();
        for (Object entry : entries) {
            ids.add(((JSONObject) entry).getString("action_id"));
        }
        return ids;
    }
    private int requestsPrinted;
    private final Map<String, String> notificationsShown = new HashMap<>();

    /**
     * The capture's steps. @captureServer starts the capture backend stand-in on 127.0.0.1 and
     * prints its URL and token (its result, JSON text: "$N:url", "$N:token"); @signIn(owner) is the
     * app's sign-in binding the capture inbox to that owner (CaptureModule.resetCaptureState);
     * @screenshot(path) is the user invoking the assistant: Android hands the app's session
     * (AndroidSide) the image file's bitmap, the session queues it (submitScreenshot) and asks for
     * its upload (its result: the action id); @screenshot() Android hands it none;
     * @projection the user accepting the screen-capture consent (ProjectionCaptureService holds
     * the projection); @floatingTap the user tapping the floating button, its start delivered to
     * the projection service, 3 s waited; @floatingTap(frame) the device also renders the screen;
     * @cardAction(actionId, decision) the user taps that action of the card of the app's own task
     * (cancel_capture, retry_upload, a widget's decision: the PendingIntent the card holds is sent);
     * @services Android destroys each service that the app stopped, then runs each service the app
     * asked to start, until it stops itself (at most 3 s each), and prints its notifications;
     * @backend prints the requests the backend stand-in received since the last @backend and the
     * captures it holds.
     */
    private boolean captureStep(String call, MainApplication application, List<Object> results) throws Exception {
        unnamed.CaptureModule capture = unnamed.CaptureModule.variantTwo;
        if (call.equals("@captureServer")) {
            String token = "token-" + java.util.UUID.randomUUID().toString().substring(0, 8);
            backend = new capturebackend.CaptureBackendServer(token, new File("target/capture-backend"));
            String url = backend.start(0);
            System.out.println("capture backend at " + url + ", token " + token);
            results.add(new JSONObject().put("url", url).put("token", token).toString());
            return true;
        }
        if (call.startsWith("@signIn(")) {
            capture.resetCaptureState(application.appContext.getReactContext(), argsOf(call)[0]);
            System.out.println("signed in " + capture.getInbox(application).readAccount());
            return true;
        }
        if (call.startsWith("@screenshot(")) {
            // The user invokes the assistant: Android hands the app's session the screenshot (none
            // for "@screenshot()"); the session submits it on its worker and finishes.
            String path = argsOf(call)[0];
            Bitmap bitmap = path.isEmpty() ? null : BitmapFactory.decodeFile(new File(path).getAbsolutePath());
            unnamed.CaptureOwner owner = capture.getInbox(application).readAccount();
            List<String> before = actionIds(capture.getInbox(application).listEntries(owner.ownerId));
            AndroidSide android = new AndroidSide();
            android.invokeAssistant(bitmap);
            for (int waited = 0; !android.sessionFinished && waited < 5000; waited += 100) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            }
            List<String> queued = actionIds(capture.getInbox(application).listEntries(owner.ownerId));
            queued.removeAll(before);
            String toast = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
            System.out.println("assistant session: " + (bitmap == null ? "no screenshot from Android" : "screenshot " + path + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")")
                    + (queued.isEmpty() ? ", nothing queued" + (toast == null ? "" : ", toast: " + toast) : " queued as " + queued.get(0))
                    + (android.sessionFinished ? "; session finished" : "; session still shown"));
            org.robolectric.shadows.ShadowToast.reset();
            printNotifications(application);
            results.add(queued.isEmpty() ? null : queued.get(0));
            return true;
        }
        if (call.equals("@projection")) {
            // The user accepts the screen-capture consent; the projection service holds the session.
            // Granted again, the consent reaches the running service, and the old session stops.
            if (projection != null) {
                projection.withIntent(AndroidSide.projectionConsent()).startCommand(0, 2);
                idle(20);
            } else {
                projection = AndroidSide.grantProjection();
            }
            System.out.println("screen projection granted: ProjectionCaptureService active " + ai.belnovo.capture.ProjectionCaptureService.active
                    + (shadowOf(projection.get()).isStoppedBySelf() ? ", stopped itself" : ""));
            return true;
        }
        if (call.startsWith("@floatingTap")) {
            // The user taps the floating button; Android delivers the start it asks for to the
            // running projection service, whose capture then waits for a fresh frame (3 s).
            View button = null;
            for (View root : ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(application.getSystemService(android.view.WindowManager.class))).getViews()) {
                if ("Take screenshot with Belnovo!".contentEquals(String.valueOf(root.getContentDescription()))) {
                    button = root;
                }
            }
            if (button == null) {
                System.out.println("no floating button on screen");
                return true;
            }
            button.performClick();
            // The start the tap asks for goes to the running projection service; other starts stay queued.
            Intent asked = null;
            List<Intent> others = new ArrayList<>();
            for (Intent started = shadowOf(application).getNextStartedService(); started != null; started = shadowOf(application).getNextStartedService()) {
                if (started.getComponent().getClassName().equals(ai.belnovo.capture.ProjectionCaptureService.class.getName())) {
                    asked = started;
                } else {
                    others.add(started);
                }
            }
            for (Intent other : others) {
                application.startForegroundService(other);
            }
            System.out.println("floating button tapped: " + (asked == null ? "nothing started" : "service started: " + describe(asked)));
            if (asked != null && projection != null) {
                projection.withIntent(asked).startCommand(0, 2);
                ai.belnovo.capture.ProjectionCaptureService service = projection.get();
                System.out.println("projection capture " + service.stateHolder.state + ", virtual display " + (service.virtualDisplay != null) + ", image reader "
                        + (service.imageReader == null ? "none" : service.imageReader.getWidth() + "x" + service.imageReader.getHeight()));
                if (call.equals("@floatingTap(frame)") && service.virtualDisplay != null) {
                    // The device renders the screen into the projection's virtual display (its
                    // hardware canvas: the image reader gets those pixels); the frame is submitted
                    // on a worker, which then asks for its upload.
                    int started = shadowOf(application).getAllStartedServices().size();
                    android.graphics.Canvas screen = service.virtualDisplay.getSurface().lockHardwareCanvas();
                    screen.drawColor(0xFF3366CC);
                    service.virtualDisplay.getSurface().unlockCanvasAndPost(screen);
                    for (int waited = 0; shadowOf(application).getAllStartedServices().size() == started && waited < 3000; waited += 20) {
                        idle(20);
                    }
                    List<Intent> all = shadowOf(application).getAllStartedServices();
                    Intent upload = all.size() == started ? null : all.get(all.size() - 1);
                    System.out.println("fresh frame: projection capture " + service.stateHolder.state + (upload == null ? ", nothing submitted" : ", submitted as " + upload.getStringExtra("action")));
                } else {
                    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(3100));
                    System.out.println("projection capture after 3 s: " + service.stateHolder.state);
                }
            }
            printNotifications(application);
            return true;
        }
        if (call.startsWith("@cardAction(")) {
            String[] values = argsOf(call);
            // "$N" is the N-th call's result, as in a call's arguments.
            if (values[0].matches("\\$\\d+")) {
                values[0] = String.valueOf(results.get(Integer.parseInt(values[0].substring(1)) - 1));
            }
            // The card shows the app's own task of the entry (its widget included).
            unnamed.CaptureOwner owner = capture.getInbox(application).readAccount();
            JSONObject entry = capture.getInbox(application).readEntry(owner.ownerId, values[0]);
            unnamed.CaptureAction action = unnamed.CaptureAssistantModule.parseTask(entry);
            unnamed.CaptureActions.createActionPendingIntent(application, owner, action, values[1]).send();
            List<String> shown = new ArrayList<>();
            for (Object button : action.actions) {
                shown.add(((unnamed.ActionButton) button).action);
            }
            String tried = "";
            JSONObject attempts = entry.optJSONObject("widget_attempts");
            for (Iterator<String> keys = attempts == null ? java.util.Collections.emptyIterator() : attempts.keys(); keys.hasNext(); ) {
                String key = keys.next();
                tried += ", attempt " + key + " " + attempts.getJSONObject(key).getString("state");
            }
            System.out.println("card " + action.status + ", buttons " + shown + tried + ": " + values[1] + " tapped");
            return true;
        }
        if (call.equals("@services")) {
            // A service that the app stopped is destroyed, as Android destroys it.
            for (Intent stopped = shadowOf(application).getNextStoppedService(); stopped != null; stopped = shadowOf(application).getNextStoppedService()) {
                String name = stopped.getComponent().getClassName();
                org.robolectric.android.controller.ServiceController<?> controller = running.remove(name);
                if (name.equals(ai.belnovo.capture.ProjectionCaptureService.class.getName()) && projection != null) {
                    controller = projection;
                    projection = null;
                }
                if (controller != null) {
                    controller.destroy();
                    System.out.println("service " + name.substring(name.lastIndexOf('.') + 1) + " stopped by the app: destroyed");
                }
            }
            int startId = 0;
            for (Intent intent = shadowOf(application).getNextStartedService(); intent != null; intent = shadowOf(application).getNextStartedService()) {
                Class<? extends android.app.Service> type = Class.forName(intent.getComponent().getClassName()).asSubclass(android.app.Service.class);
                System.out.println("service " + type.getSimpleName() + " started: " + describe(intent));
                org.robolectric.android.controller.ServiceController<?> controller = Robolectric.buildService(type, intent).create().startCommand(0, ++startId);
                running.put(type.getName(), controller);
                android.app.Service service = controller.get();
                long deadline = System.currentTimeMillis() + 3000;
                while (!shadowOf(service).isStoppedBySelf() && System.currentTimeMillis() < deadline) {
                    idle(20);
                }
                System.out.println("service " + type.getSimpleName() + " in the foreground with notification "
                        + shadowOf(service).getLastForegroundNotificationId() + (shadowOf(service).isStoppedBySelf() ? ", stopped itself" : ", still running"));
                printNotifications(application);
            }
            return true;
        }
        if (call.equals("@backend")) {
            for (String request : backend.requests.subList(requestsPrinted, backend.requests.size())) {
                System.out.println("capture backend received " + request);
            }
            requestsPrinted = backend.requests.size();
            synchronized (backend) {
                System.out.println("capture backend holds " + backend.captures.size() + " capture(s)");
                for (capturebackend.CaptureBackendServer.Capture stored : backend.captures.values()) {
                    JSONObject data = stored.data;
                    System.out.println("  " + data.getString("action_id") + " device " + stored.deviceId + ": " + data.getString("state") + "/" + data.getString("stage")
                            + ", task " + data.getString("task_id") + ", " + data.getString("filename") + " " + data.getString("mimeType") + " " + data.getInt("size")
                            + " bytes, metadata language " + data.getString("language") + " timezone " + data.getString("timezone")
                            + ", file " + (stored.file.exists() ? "stored" : "deleted") + (data.has("widget") ? ", widget " + data.getJSONObject("widget") : ""));
                }
            }
            return true;
        }
        return false;
    }

    private org.robolectric.android.controller.ActivityController<MainActivity> screen;

    /**
     * The overlays' and the device's steps. @backendStage(actionId, stage) is the backend's analysis
     * moving that capture to the stage ("$N": the N-th call's result), @backendWidget(actionId, json)
     * its analysis giving the capture that widget; @overlayPermission(granted|denied) is the user's answer
     * on the "display over other apps" screen; @home the user going to the Home screen (the app's
     * activity pauses and stops), @back coming back to it; @clock(ms) the device's clock moving on
     * (what the main thread has due by then runs); @wait(ms) that much time passing while the
     * services' threads work, then the notifications that changed; @overlayHold the user holding
     * the overlay on screen (the capture card, else the setup's test); @overlay prints the overlays
     * the app shows over other apps (the capture card, the Live Update setup's test) and writes
     * target/overlay.png.
     */
    private boolean overlayStep(String call, MainApplication application, List<Object> results) throws Exception {
        if (call.startsWith("@backendStage(") || call.startsWith("@backendWidget(")) {
            String argument = call.substring(call.indexOf('(') + 1, call.length() - 1);
            String actionId = argument.substring(0, argument.indexOf(',')).trim();
            String value = argument.substring(argument.indexOf(',') + 1).trim();
            actionId = actionId.matches("\\$\\d+") ? String.valueOf(results.get(Integer.parseInt(actionId.substring(1)) - 1)) : actionId;
            synchronized (backend) {
                capturebackend.CaptureBackendServer.Capture held = backend.captures.get(actionId);
                if (held == null) {
                    System.out.println("capture backend holds no capture " + actionId);
                } else if (call.startsWith("@backendStage(")) {
                    held.data.put("stage", value);
                    System.out.println("capture backend: " + actionId + " now " + value);
                } else {
                    held.data.put("widget", new JSONObject(value));
                    System.out.println("capture backend: " + actionId + " shows widget " + held.data.getJSONObject("widget"));
                }
            }
            return true;
        }
        if (call.startsWith("@overlayPermission(")) {
            org.robolectric.shadows.ShadowSettings.setCanDrawOverlays("granted".equals(argsOf(call)[0]));
            return true;
        }
        if (call.equals("@home")) {
            screen.pause().stop();
            idle(20);
            return true;
        }
        if (call.equals("@back")) {
            screen.restart().resume();
            idle(20);
            return true;
        }
        if (call.startsWith("@clock(")) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(Long.parseLong(argsOf(call)[0])));
            System.out.println("clock moved " + argsOf(call)[0] + " ms");
            printNotifications(application);
            return true;
        }
        if (call.startsWith("@wait(")) {
            long deadline = System.currentTimeMillis() + Long.parseLong(argsOf(call)[0]);
            while (System.currentTimeMillis() < deadline) {
                idle(20);
            }
            printNotifications(application);
            return true;
        }
        if (call.equals("@overlayHold")) {
            unnamed.CaptureCardHandle held = unnamed.CaptureCardController.currentCard;
            if (held != null && held.view.visible) {
                held.view.container.performLongClick();
            } else if (unnamed.LiveUpdates.setupOverlay != null) {
                unnamed.LiveUpdates.setupOverlay.root.performLongClick();
            }
            idle(20);
            return true;
        }
        if (call.equals("@overlay")) {
            idle(20);
            Map<String, View> named = new java.util.LinkedHashMap<>();
            unnamed.CaptureCardHandle card = unnamed.CaptureCardController.currentCard;
            if (card != null && card.view.visible) {
                named.put("capture card", card.view.container);
            }
            if (unnamed.LiveUpdates.setupOverlay != null && unnamed.LiveUpdates.setupOverlay.attached) {
                named.put("Live Update setup test", unnamed.LiveUpdates.setupOverlay.root);
            }
            List<View> shown = new ArrayList<>(named.values());
            if (shown.isEmpty()) {
                System.out.println("no overlay shown");
                return true;
            }
            int width = 0, height = 0;
            for (Map.Entry<String, View> entry : named.entrySet()) {
                View overlay = entry.getValue();
                android.view.WindowManager.LayoutParams params = (android.view.WindowManager.LayoutParams) overlay.getLayoutParams();
                overlay.measure(View.MeasureSpec.makeMeasureSpec(params.width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(params.height, View.MeasureSpec.EXACTLY));
                overlay.layout(0, 0, params.width, params.height);
                width = Math.max(width, params.width);
                height += params.height + 20;
                System.out.println("overlay " + entry.getKey() + " " + params.width + "x" + params.height + ": " + overlay.getContentDescription());
            }
            // The overlays as they stand over a grey Home screen, one under the other.
            Bitmap bitmap = Bitmap.createBitmap(width + 40, height + 20, Bitmap.Config.ARGB_8888);
            android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
            canvas.drawColor(0xFF808890);
            canvas.translate(20, 20);
            for (View overlay : shown) {
                overlay.draw(canvas);
                canvas.translate(0, overlay.getHeight() + 20);
            }
            File png = new File("target/overlay.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("overlays written to " + png.getAbsolutePath());
            return true;
        }
        return false;
    }

    /** The notifications that are new or changed since the last print: id and title. */
    private void printNotifications(MainApplication application) {
        for (android.service.notification.StatusBarNotification posted : application.getSystemService(android.app.NotificationManager.class).getActiveNotifications()) {
            String title = posted.getNotification().extras.getString(android.app.Notification.EXTRA_TITLE);
            if (!title.equals(notificationsShown.put(posted.getId() + "/" + posted.getTag(), title))) {
                System.out.println("notification " + posted.getId() + ": " + title);
            }
        }
    }

    private static void printStartedIntents(MainActivity activity, MainApplication application) {
        for (android.content.Intent intent = shadowOf(activity).getNextStartedActivity(); intent != null;
                intent = shadowOf(activity).getNextStartedActivity()) {
            System.out.println("intent started: " + describe(intent));
        }
        for (android.content.Intent intent = shadowOf(application).getNextStartedActivity(); intent != null;
                intent = shadowOf(application).getNextStartedActivity()) {
            System.out.println("intent started: " + describe(intent));
        }
    }

    private final List<Outcome> pending = new ArrayList<>();

    /** The calls that did not settle in time and have settled since: their outcome. */
    private void printSettled() {
        for (Outcome outcome : new ArrayList<>(pending)) {
            if (outcome.settled) {
                pending.remove(outcome);
                System.out.println(outcome.name + (outcome.code != null ? " rejected " + outcome.code + ": " + outcome.message
                        : " -> " + toJson(outcome.value)));
            }
        }
    }
    private unnamed.MomentumScrollView feed;
    private TextView feedAbove;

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

    private String launchWindow;

    /** MainActivity's launch window when it changed: registered, its splash on the screen or gone, or released. */
    private void printLaunchWindow(MainActivity activity) {
        String now = !unnamed.WindowRegistry.windows.containsKey(activity) ? "launch window released"
                : "launch window registered; splash " + (splashShown(activity.getWindow().getDecorView()) ? "on screen" : "played and gone");
        if (!now.equals(launchWindow)) {
            System.out.println(now);
        }
        launchWindow = now;
    }

    private static boolean splashShown(View view) {
        if (view instanceof unnamed.SplashView) {
            return view.isShown();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (splashShown(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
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

    /** What a reader makes of a recording: a WAV file through Java's AudioSystem, Ogg by its pages. */
    private static String describeFile(File file) throws Exception {
        if (!file.getName().endsWith(".ogg")) {
            AudioFileFormat format = AudioSystem.getAudioFileFormat(file);
            return "file " + file.getName() + ": " + format.getType() + ", " + format.getFormat() + ", "
                    + format.getFrameLength() + " frames";
        }
        byte[] data = Files.readAllBytes(file.toPath());
        int pages = 0;
        int badCrc = 0;
        long granule = 0;
        int offset = 0;
        while (offset + 27 <= data.length) {
            if (data[offset] != 'O' || data[offset + 1] != 'g' || data[offset + 2] != 'g' || data[offset + 3] != 'S') {
                return "file " + file.getName() + ": no capture pattern at byte " + offset;
            }
            int segments = data[offset + 26] & 255;
            int length = 27 + segments;
            for (int i = 0; i < segments; i++) {
                length += data[offset + 27 + i] & 255;
            }
            byte[] page = java.util.Arrays.copyOfRange(data, offset, offset + length);
            long stored = ByteBuffer.wrap(page, 22, 4).order(java.nio.ByteOrder.LITTLE_ENDIAN).getInt() & 0xffffffffL;
            page[22] = page[23] = page[24] = page[25] = 0;
            int crc = 0;
            for (byte b : page) {
                crc ^= (b & 255) << 24;
                for (int bit = 0; bit < 8; bit++) {
                    crc = crc < 0 ? (crc << 1) ^ 0x04C11DB7 : crc << 1;
                }
            }
            badCrc += (crc & 0xffffffffL) == stored ? 0 : 1;
            granule = ByteBuffer.wrap(page, 6, 8).order(java.nio.ByteOrder.LITTLE_ENDIAN).getLong();
            pages++;
            offset += length;
        }
        return "file " + file.getName() + ": " + data.length + " bytes, " + pages + " Ogg pages, " + badCrc
                + " bad CRCs, last granule " + granule + (offset == data.length ? "" : ", trailing bytes");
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
