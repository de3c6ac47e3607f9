/*
 * Tests the BelnovoInvitationPresentation module's time-zone caption and its editor focusing.
 * setUp builds a MainActivity whose content holds a 400-pixel-high ScrollView (id 101). Inside it,
 * a 3000-pixel spacer sits above an EditText (id 102), so the editor starts out of view. The tests
 * call focusEditor and retireEditor through HostCall with an owner key and those view ids.
 * tearDown restores the default TimeZone that the caption test changes, so later tests start from
 * the zone the runner had.
 */
package com.belnovo.agent.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.TimeZone;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public final class InvitationPresentationTest {
    private static final String MODULE = "BelnovoInvitationPresentation";
    private MainApplication application;
    private ScrollView scrollView;
    private EditText editText;
    private TimeZone zone;

    @Before
    public void setUp() {
        // Saved before any test changes it, so tearDown can put it back.
        zone = TimeZone.getDefault();
        application = (MainApplication) RuntimeEnvironment.getApplication();
        // A person types with a finger: the window is in touch mode.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // An editor below a tall block, out of the scroll view's sight.
        scrollView = new ScrollView(activity);
        scrollView.setId(101);
        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        column.addView(new View(activity), new LinearLayout.LayoutParams(100, 3000));
        editText = new EditText(activity);
        editText.setId(102);
        column.addView(editText, new LinearLayout.LayoutParams(100, 80));
        scrollView.addView(column);
        ((FrameLayout) activity.findViewById(android.R.id.content)).addView(scrollView, new FrameLayout.LayoutParams(100, 400));
        // Runs pending main-looper work so that layout completes and the views have sizes before
        // any test measures them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void captionIsTheStandardTimeNameOfTheDeviceZone() throws Exception {
        TimeZone.setDefault(TimeZone.getTimeZone("America/Los_Angeles"));
        // Two zones are checked in one application to show the caption follows
        // TimeZone.getDefault() at call time, not a value kept from an earlier call.
        assertEquals("Pacific Standard Time", HostCall.run(application, MODULE, "standardTimeZoneCaption").value);
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        assertEquals("India Standard Time", HostCall.run(application, MODULE, "standardTimeZoneCaption").value);
    }

    @Test
    public void focusEditorFocusesAndRevealsItOnTheMainThreadAndRetireEditorLetsItGo() throws Exception {
        // start returns before the promise settles. focusEditor does its work on the main looper,
        // so nothing has settled until the looper is idled.
        HostCall focus = HostCall.start(application, MODULE, "focusEditor", "draft", 101, 102);
        assertFalse("runs on the main queue", focus.settled);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(focus.settled);
        assertNull(focus.code);
        assertTrue(editText.hasFocus());
        // The editor's bottom is 3000 + 80 = 3080 inside a 400-pixel viewport, so this holds only
        // if the view scrolled at least 2680 pixels.
        assertTrue(scrollView.getScrollY() + scrollView.getHeight() >= editText.getBottom());

        // Retiring uses the same owner key, "draft", that focusEditor was given.
        assertNull(HostCall.run(application, MODULE, "retireEditor", "draft").code);
        assertFalse(editText.hasFocus());
    }

    @Test
    public void moduleDestroyRetiresTheEditorsItHolds() throws Exception {
        HostCall.run(application, MODULE, "focusEditor", "draft", 101, 102);
        assertTrue(editText.hasFocus());
        // Terminating the application destroys the module, which must release focus from the
        // editor it still holds.
        application.onTerminate();
        assertFalse(editText.hasFocus());
    }

    @Test
    public void badCallsRejectTheirPromise() throws Exception {
        // Only the two view ids are missing here, so the argument count is rejected before any
        // lookup.
        assertEquals("ERR_INVALID_ARGS_NUMBER", HostCall.run(application, MODULE, "focusEditor", "draft", 101).code);
        // 999 matches no view, and swapping the ids puts each view where the other type is
        // expected. Both fail as a cast, as does the number 5 in place of a string key.
        assertEquals("ERR_ARGUMENT_CAST", HostCall.run(application, MODULE, "focusEditor", "draft", 999, 102).code);
        assertEquals("ERR_ARGUMENT_CAST", HostCall.run(application, MODULE, "focusEditor", "draft", 102, 101).code);
        assertEquals("ERR_ARGUMENT_CAST", HostCall.run(application, MODULE, "retireEditor", 5).code);
        assertEquals("ERR_FUNCTION_NOT_FOUND", HostCall.run(application, MODULE, "openEditor", "draft").code);
        // None of the rejected calls moved focus to the editor.
        assertFalse(editText.hasFocus());
    }
}
