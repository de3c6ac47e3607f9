/*
 * Runs BelnovoCapture calls through HostCall on the Robolectric application. It checks that
 * beginning a session puts its mode into the assistant state, that a second begin is refused, and
 * that only a clear quoting the returned request id removes the mode.
 */
package com.belnovo.agent.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** BelnovoCapture (NativeCaptureModule, bodies CaptureBridge) through the host: the capture session. */
@RunWith(RobolectricTestRunner.class)
public final class NativeCaptureTest {
    @Test
    public void aCaptureSessionBeginsShowsInTheStatusAndClearsOnlyWithItsId() throws Exception {
        MainApplication application = (MainApplication) RuntimeEnvironment.getApplication();
        // The value returned by the begin is the request id that the final clear must quote.
        String requestId = (String) HostCall.run(application, "BelnovoCapture", "beginCaptureSession", "probe").value;
        assertEquals("probe", ((Map<?, ?>) HostCall.run(application, "BelnovoCapture", "getAssistantState").value).get("mode"));

        assertEquals("ERR_UNEXPECTED", HostCall.run(application, "BelnovoCapture", "beginCaptureSession", "other").code);
        // An unknown id yields no error code, yet the next read still shows mode probe, so nothing
        // was cleared.
        assertNull(HostCall.run(application, "BelnovoCapture", "clearCaptureSession", "stale-id").code);
        assertEquals("probe", ((Map<?, ?>) HostCall.run(application, "BelnovoCapture", "getAssistantState").value).get("mode"));
        assertNull(HostCall.run(application, "BelnovoCapture", "clearCaptureSession", requestId).code);
        assertNull(((Map<?, ?>) HostCall.run(application, "BelnovoCapture", "getAssistantState").value).get("mode"));
    }
}
