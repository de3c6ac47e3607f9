package com.belnovo.agent.android;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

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

        String calls = System.getProperty("call", "");
        Object first = null;
        boolean firstDone = false;
        View lastFocus = null;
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
            } else if (outcome.code != null) {
                System.out.println(module + "." + function + " rejected " + outcome.code + ": " + outcome.message);
            } else {
                System.out.println(module + "." + function + " -> " + toJson(outcome.value));
            }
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

        String view = System.getProperty("view");
        if (view != null && !view.isEmpty()) {
            String[] parts = view.split("/");
            Map<String, Object> props = (Map<String, Object>) fromJson(new JSONObject(System.getProperty("props", "{}")));
            View created = host.createView(parts[0], parts[1], activity, props);
            ((ViewGroup) activity.findViewById(android.R.id.content)).addView(created,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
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
