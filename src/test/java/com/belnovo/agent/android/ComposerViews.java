/*
 * Test helper that builds MainActivity under Robolectric, mounts the host module's views into the
 * activity's content frame, and records each event the host sends as a "source.event body" string.
 * The constructor must run before anything else: it turns on touch mode before the activity is
 * built and installs the listener that fills events. mount and set go through the application's
 * appContext and then drain the main looper, so posted work has run before a test inspects the
 * view. tapSelectionAction drives a text view's custom selection callback through the small
 * ActionMode subclass defined at the end.
 */
package com.belnovo.agent.android;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import androidx.test.platform.app.InstrumentationRegistry;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The BelnovoInlineComposer views mounted through the host in MainActivity, and the events they send. */
final class ComposerViews {
    /**
     * Used both to create views and to look up the module's spec in set, so both paths reach the
     * same module.
     */
    static final String MODULE = "BelnovoInlineComposer";
    final MainApplication application = (MainApplication) RuntimeEnvironment.getApplication();
    final MainActivity activity;
    /**
     * Appended to in arrival order and never cleared, so a test sees every event since
     * construction.
     */
    final List<String> events = new ArrayList<>();

    ComposerViews() {
        // A person uses the screen with a finger: the window is in touch mode.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        // setup() takes the activity through create, start and resume, so its android.R.id.content
        // frame exists before mount adds to it.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The listener returns kotlin.Unit because the host expects a Kotlin function; every event
        // is recorded, whatever its source.
        application.appContext.setEventListener((source, event, body) -> {
            events.add(source + "." + event + " " + body);
            return kotlin.Unit.INSTANCE;
        });
    }

    View mount(String viewName, Map<String, Object> props) {
        View view = application.appContext.createView(MODULE, viewName, activity, props);
        ((FrameLayout) activity.findViewById(android.R.id.content)).addView(view, new FrameLayout.LayoutParams(-1, -1));
        // Idling runs whatever the view posted while it was attached, before the caller inspects
        // it.
        idle();
        return view;
    }

    /** A new value of a prop, as the renderer applies it. */
    void set(View view, String prop, Object value) {
        // The prop setter is found by the view's runtime simple class name, so the view's class
        // name must match the key the module registered it under.
        application.appContext.getHolders().get(MODULE).getSpec().getViews().get(view.getClass().getSimpleName())
                .getProps().get(prop).apply(view, value);
        idle();
    }

    static void idle() {
        // Runs every task on the main looper that is due now; tasks posted for a later time stay
        // queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the text's selection menu as Android does and taps the item titled so; returns the titles shown. */
    static List<String> tapSelectionAction(TextView text, String title) {
        // This is the callback the composer installed on the text view; the helper calls it in the
        // order Android does.
        ActionMode.Callback callback = text.getCustomSelectionActionModeCallback();
        // PopupMenu is used only to get a real Menu the callback can add to, remove from and read
        // back.
        Menu menu = new PopupMenu(text.getContext(), text).getMenu();
        // Copy and Share go in first, like the system's own items, so the titles returned show
        // whether the callback kept, removed or added to them.
        menu.add(0, android.R.id.copy, 0, "Copy");
        menu.add(0, android.R.id.shareText, 0, "Share");
        Mode mode = new Mode(menu);
        // Create comes before prepare, as on a device; titles are read after both, so they include
        // every change the callback made.
        callback.onCreateActionMode(mode, menu);
        callback.onPrepareActionMode(mode, menu);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            titles.add(String.valueOf(menu.getItem(i).getTitle()));
            // Every item whose title matches gets a click, not just the first one.
            if (title.contentEquals(menu.getItem(i).getTitle())) {
                callback.onActionItemClicked(mode, menu.getItem(i));
            }
        }
        // Destroying the mode ends the selection, and the idle that follows runs whatever the
        // click or the destroy posted.
        callback.onDestroyActionMode(mode);
        idle();
        return titles;
    }

    /**
     * ActionMode whose only working member is getMenu: setters do nothing and the other getters
     * return null. Because finish does nothing, a callback that finishes the mode inside a click
     * does not end the loop above.
     */
    private static final class Mode extends ActionMode {
        final Menu menu;

        Mode(Menu menu) {
            this.menu = menu;
        }

        @Override public void setTitle(CharSequence title) { }
        @Override public void setTitle(int resId) { }
        @Override public void setSubtitle(CharSequence subtitle) { }
        @Override public void setSubtitle(int resId) { }
        @Override public void setCustomView(View view) { }
        @Override public void invalidate() { }
        @Override public void finish() { }
        @Override public Menu getMenu() { return menu; }
        @Override public CharSequence getTitle() { return null; }
        @Override public CharSequence getSubtitle() { return null; }
        @Override public View getCustomView() { return null; }
        @Override public MenuInflater getMenuInflater() { return null; }
    }
}
