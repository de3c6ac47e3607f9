/*
 * Checks that the test runtime boots MainApplication, that its app context holds the nine modules
 * in the listed order, that a launched MainActivity becomes the context's current activity, and
 * that its window is attached.
 */
package com.belnovo.agent.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.robolectric.RuntimeEnvironment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class StartTest {
    @Test
    public void applicationAndLauncherActivityStart() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        MainApplication application = (MainApplication) RuntimeEnvironment.getApplication();
        // The keys are compared in the holder map's iteration order, so both the set of modules
        // and their order must match.
        assertEquals(List.of("BelnovoInlineComposer", "BelnovoInvitationPresentation", "BelnovoImportInbox", "ExpoLightSensor", "BelnovoAppPlatform", "BelnovoInstallReferrer", "BelnovoShareChannels", "BelnovoVoiceStream", "BelnovoCapture"), List.copyOf(application.appContext.getHolders().keySet()));
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertSame(activity, application.appContext.getCurrentActivity());
        assertEquals("Belnovo", activity.getString(R.string.app_name));
        assertTrue(activity.getWindow().getDecorView().isAttachedToWindow());
    }
}
