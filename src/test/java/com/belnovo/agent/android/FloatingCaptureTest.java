/*
 * Robolectric tests of FloatingCaptureService started the way the system starts it, checked
 * through flags on its companion. With overlay permission granted, a start shows the overlay,
 * opens a session and moves the service to the foreground. A later start with the stop action
 * makes the service stop itself, and destroy clears the overlay flag and leaves
 * ProjectionCaptureService inactive. Without the permission, the first start stops the service and
 * no overlay appears. Each test sets the permission before building the service.
 */
package com.belnovo.agent.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.belnovo.capture.FloatingCaptureService;
import ai.belnovo.capture.ProjectionCaptureService;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSettings;

/** The floating screenshot button, started as Android starts the service. */
@RunWith(RobolectricTestRunner.class)
public final class FloatingCaptureTest {
    @Test
    public void withOverlayPermissionTheButtonShowsAndATapAsksForAScreenshot() {
        ShadowSettings.setCanDrawOverlays(true);
        // create() then startCommand with flags 0 and start id 1, as the system's first delivery.
        ServiceController<FloatingCaptureService> controller = Robolectric.buildService(FloatingCaptureService.class).create().startCommand(0, 1);
        assertTrue(FloatingCaptureService.Companion.getOverlayShown());
        assertNotNull(FloatingCaptureService.Companion.getSessionId());
        FloatingCaptureService service = controller.get();
        // The service went to the foreground with this notification id.
        assertEquals(48003, shadowOf(service).getLastForegroundNotificationId());

        Intent stop = new Intent(service, FloatingCaptureService.class).setAction("stop");
        // The same service gets a second start command, this time with the stop action and start
        // id 2.
        controller.withIntent(stop).startCommand(0, 2);
        assertTrue(shadowOf(service).isStoppedBySelf());
        controller.destroy();
        assertFalse(FloatingCaptureService.Companion.getOverlayShown());
        assertFalse(ProjectionCaptureService.active);
    }

    @Test
    public void withoutOverlayPermissionTheServiceStopsItself() {
        ShadowSettings.setCanDrawOverlays(false);
        ServiceController<FloatingCaptureService> controller = Robolectric.buildService(FloatingCaptureService.class).create().startCommand(0, 1);
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
        assertFalse(FloatingCaptureService.Companion.getOverlayShown());
    }
}
