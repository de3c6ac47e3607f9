/*
 * Calls ContactRecordMapper.submitCapture directly against a fresh test backend for each test.
 * POST uploads bytes, GET reads the status and DELETE cancels, all keyed by a random action id.
 * The session carries the base URL, token, device id, locale and time zone. Server refusals come
 * back as status codes on the response, while a bad size or content type throws
 * IllegalArgumentException before any request is made.
 */
package com.belnovo.agent.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import capturebackend.CaptureBackendServer;

import java.io.File;
import java.nio.file.Files;
import java.util.UUID;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.CaptureResponse;
import unnamed.CaptureSession;
import unnamed.ContactRecordMapper;

/** The capture upload client (ContactRecordMapper.submitCapture) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public final class CaptureUploadTest {
    private CaptureBackendServer backend;
    private CaptureSession session;

    @Before
    public void startBackend() throws Exception {
        backend = new CaptureBackendServer("token-1", Files.createTempDirectory("captures").toFile());
        // The session's token matches the one the backend accepts, so requests from it are
        // authorised.
        session = new CaptureSession(backend.start(0), "token-1", "device-1", "en-US", "UTC");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void aScreenshotIsUploadedAsMultipartAndItsStatusAndCancelComeBack() throws Exception {
        String actionId = UUID.randomUUID().toString();
        // Only the round trip matters: the same bytes must reach the stored file.
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        // The last argument is a no-op callback in every call here.
        CaptureResponse posted = ContactRecordMapper.submitCapture(session, "POST", actionId, png, "image/png", () -> { });
        assertEquals(201, posted.status);
        CaptureBackendServer.Capture stored = backend.captures.get(actionId);
        assertArrayEquals(png, Files.readAllBytes(stored.file.toPath()));
        // The stored filename's extension follows the content type, png here, jpg in the submit
        // test.
        assertEquals("Screenshot.png", stored.data.getString("filename"));
        assertEquals("device-1", stored.deviceId);
        // The backend receives require_confirmation as true for this upload.
        assertTrue(stored.data.getBoolean("require_confirmation"));

        JSONObject status = ContactRecordMapper.submitCapture(session, "GET", actionId, null, null, () -> { }).body.getJSONObject("data");
        assertEquals("analyzing", status.getString("stage"));
        // The status names the same task the POST created.
        assertEquals(posted.body.getJSONObject("data").getString("task_id"), status.getString("task_id"));

        CaptureResponse cancelled = ContactRecordMapper.submitCapture(session, "DELETE", actionId, null, null, () -> { });
        assertEquals("cancelled", cancelled.body.getJSONObject("data").getString("state"));
        // Cancelling removes the stored file on the backend.
        assertFalse(stored.file.exists());
    }

    @Test
    public void anOversizedPngOrAnUnknownTypeIsRefusedBeforeAnyRequest() {
        String actionId = UUID.randomUUID().toString();
        assertThrows(IllegalArgumentException.class, () ->
                ContactRecordMapper.submitCapture(session, "POST", actionId, new byte[10 * 1048576 + 1], "image/png", () -> { }));
        assertThrows(IllegalArgumentException.class, () ->
                ContactRecordMapper.submitCapture(session, "POST", actionId, new byte[4], "image/gif", () -> { }));
        // Neither refusal reached the backend.
        assertTrue(backend.captures.isEmpty());
    }

    @Test
    public void aWrongTokenIsAnswered401AndAnotherDevice403() throws Exception {
        String actionId = UUID.randomUUID().toString();
        CaptureSession wrongToken = new CaptureSession(session.baseUrl, "expired", "device-1", "en-US", "UTC");
        // A wrong token gets 401 as a response status, not an exception.
        assertEquals(401, ContactRecordMapper.submitCapture(wrongToken, "POST", actionId, new byte[] {1}, "image/jpeg", () -> { }).status);
        // This upload with the good token creates the capture as device-1, so the next DELETE from
        // device-2 targets a capture that exists.
        ContactRecordMapper.submitCapture(session, "POST", actionId, new byte[] {1}, "image/jpeg", () -> { });
        CaptureSession otherDevice = new CaptureSession(session.baseUrl, "token-1", "device-2", "en-US", "UTC");
        assertEquals(403, ContactRecordMapper.submitCapture(otherDevice, "DELETE", actionId, null, null, () -> { }).status);
    }
}
