/*
 * Tests the BelnovoVoiceStream module through `HostCall`, with a shadowed microphone fed from the
 * `microphone` queue and host events collected into `events`. `boot` makes the microphone source
 * serve one 20 ms tone frame per queued entry and forces WAV output by setting
 * `RecordingConfig.oggUnavailable`. `allowOgg` resets that flag after every test. Recording tests
 * follow the order reserve, grant permission, start, `speak`, stop, and check either the WAV file
 * or the Ogg pages that were written. Other tests cover the module's request errors, empty and
 * cancelled recordings, a failing read, the settings screen and the timer views.
 */
package com.belnovo.agent.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.media.MediaFormat;
import android.net.Uri;

import ai.belnovo.voice.ContactVoiceLoadingView;
import ai.belnovo.voice.ContactVoiceTimerView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioSystem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;

import unnamed.RecordingConfig;

/** BelnovoVoiceStream through the host: recordings from the shadowed microphone, its checks, settings and views. */
@RunWith(RobolectricTestRunner.class)
public final class VoiceStreamTest {
    private static final String MODULE = "BelnovoVoiceStream";
    /**
     * `speak` waits for the queue to be drained by the module's reader, and events may arrive from
     * that reader too, hence the synchronized list and the concurrent queue.
     */
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());
    private final ConcurrentLinkedQueue<Integer> microphone = new ConcurrentLinkedQueue<>();
    private MainApplication application;
    private MainActivity activity;

    @Before
    public void boot() {
        application = (MainApplication) RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each event is stored as its name, a space and the body's string form, for example `onPCM
        // {requestId=..., chunk=...`.
        application.appContext.setEventListener((module, event, body) -> {
            events.add(event + " " + body);
            return kotlin.Unit.INSTANCE;
        });
        // Each entry is 20 ms of a tone, or a read result below zero.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] buffer, int offset, int size, boolean blocking) {
                Integer next = microphone.poll();
                if (next == null || next < 0) {
                    // An empty queue reads as 0 bytes, and a negative entry is returned as the
                    // read result itself, which the failure test uses.
                    return next == null ? 0 : next;
                }
                // 320 16-bit samples are written low byte first: 640 bytes, which is 20 ms at the
                // 16,000 Hz rate the WAV test expects.
                for (int i = 0; i < 320; i++) {
                    short sample = (short) (Math.sin(i / 5.0) * 12000);
                    buffer[offset + 2 * i] = (byte) sample;
                    buffer[offset + 2 * i + 1] = (byte) (sample >> 8);
                }
                return 640;
            }
        });
        // WAV unless a test gives the device an Opus encoder (the flag an Ogg writer's failure sets).
        RecordingConfig.oggUnavailable = true;
    }

    @After
    public void allowOgg() {
        // The flag is static, so it is reset after each test to keep its value from carrying into
        // the next one.
        RecordingConfig.oggUnavailable = false;
    }

    private HostCall call(String function, Object... args) throws InterruptedException {
        return HostCall.run(application, MODULE, function, args);
    }

    /**
     * Queues the given number of 640-byte frames, then waits until the recorder has read them all.
     * There is no timeout, so it waits forever if recording never reads.
     */
    private void speak(int frames) throws InterruptedException {
        for (int i = 0; i < frames; i++) {
            microphone.add(640);
        }
        while (!microphone.isEmpty()) {
            Thread.sleep(10);
        }
    }

    /**
     * Reserve, grant RECORD_AUDIO and start, in that order; start must return no error message.
     */
    private String startRecording() throws InterruptedException {
        String id = (String) call("reserve").value;
        shadowOf(application).grantPermissions(Manifest.permission.RECORD_AUDIO);
        assertNull(call("start", id).message);
        return id;
    }

    @Test
    public void recordsWavWhereTheDeviceHasNoOpusEncoder() throws Exception {
        // With the Ogg flag set, the module reports pcm.
        assertEquals("pcm", call("encoding").value);
        String id = (String) call("reserve").value;
        shadowOf(application).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Map<?, ?> started = (Map<?, ?>) call("start", id).value;
        assertEquals("pcm", started.get("encoding"));
        // 25 frames x 320 samples gives the 8,000 frames checked in the WAV header below.
        speak(25);
        String uri = (String) call("stop", id).value;

        // Stop returns the same URI that start reported.
        assertEquals(started.get("uri"), uri);
        File file = new File(Uri.parse(uri).getPath());
        assertEquals("voice-drafts", file.getParentFile().getName());
        AudioFileFormat format = AudioSystem.getAudioFileFormat(file);
        assertEquals(AudioFileFormat.Type.WAVE, format.getType());
        assertEquals(16000f, format.getFormat().getSampleRate(), 0f);
        assertEquals(1, format.getFormat().getChannels());
        assertEquals(25 * 320, format.getFrameLength());
        assertTrue(events.get(0).startsWith("onPCM {requestId=" + id + ", chunk="));
    }

    @Test
    public void recordsOggOpusWithTheDevicesEncoder() throws Exception {
        // Clears the flag and registers an Opus encoder, so the module can choose Ogg Opus.
        RecordingConfig.oggUnavailable = false;
        MediaFormat opus = MediaFormat.createAudioFormat("audio/opus", 16000, 1);
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("c2.android.opus.encoder").setIsEncoder(true)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(opus).setIsEncoder(true).build())
                .build());
        // One packet per 20 ms: the TOC byte of a 20 ms frame, then a few bytes.
        ShadowMediaCodec.addEncoder("c2.android.opus.encoder", new ShadowMediaCodec.CodecConfig(640, 64, (in, out) -> {
            if (in.hasRemaining()) {
                // Each packet is 0x08 followed by the first two input bytes; the position is then
                // moved to the limit so the whole input counts as consumed.
                out.put(new byte[] {0x08, in.get(), in.get()});
            }
            in.position(in.limit());
        }));
        // With an encoder present and the flag cleared, the module reports opus.
        assertEquals("opus", call("encoding").value);
        String id = startRecording();
        speak(30);
        String uri = (String) call("stop", id).value;

        byte[] data = Files.readAllBytes(new File(Uri.parse(uri).getPath()).toPath());
        assertTrue(uri.endsWith(".ogg"));
        int offset = 0;
        byte[] page = null;
        List<Integer> types = new ArrayList<>();
        // Walks the file page by page. Byte 26 holds the segment count, so a page is 27 header
        // bytes, plus that count, plus the segment sizes. Each page must start with OggS and carry
        // a matching CRC.
        while (offset < data.length) {
            int length = 27 + (data[offset + 26] & 255);
            for (int i = 0; i < (data[offset + 26] & 255); i++) {
                length += data[offset + 27 + i] & 255;
            }
            page = java.util.Arrays.copyOfRange(data, offset, offset + length);
            assertEquals("OggS", new String(page, 0, 4, "US-ASCII"));
            assertEquals(OggPageTest.crc(page), OggPageTest.field(page, 22, 4));
            // Byte 5 is the page's header-type flag: 2 begins the stream, 4 ends it, and 0 is
            // neither.
            types.add((int) page[5]);
            offset += length;
        }
        // The first page has a single segment, so its payload, the OpusHead header, starts at 27 +
        // 1 = 28.
        assertEquals("OpusHead", new String(data, 28, 8, "US-ASCII"));
        assertEquals(List.of(2, 0, 0, 4), types);
        // The 30 packets' 960 samples each: within the pre-skip and the samples recorded (312 + 3 x 9600).
        assertEquals(30 * 960, OggPageTest.field(page, 6, 8));
    }

    @Test
    public void theModuleChecksItsRequests() throws Exception {
        // An id that was never reserved is reported as retired.
        assertEquals("Recording request has retired", call("start", "unknown").message);
        String id = (String) call("reserve").value;
        // Only one reservation may be open, so a second reserve is refused.
        assertEquals("A recording is already in progress or unavailable", call("reserve").message);
        shadowOf(application).denyPermissions(Manifest.permission.RECORD_AUDIO);
        // With the permission denied, start fails but keeps the reservation. After the grant, the
        // same id starts, and a second start is rejected.
        assertEquals("Microphone access is off. Allow access in Settings.", call("start", id).message);
        shadowOf(application).grantPermissions(Manifest.permission.RECORD_AUDIO);
        assertNull(call("start", id).message);
        assertEquals("A recording is already in progress", call("start", id).message);
        speak(2);
        assertNull(call("stop", id).message);
        // After a successful stop, the id is retired for both stop and start.
        assertEquals("Recording request has retired", call("stop", id).message);
        assertEquals("Recording request has retired", call("start", id).message);
    }

    @Test
    public void anEmptyRecordingFailsAndCancelDropsTheFile() throws Exception {
        String id = startRecording();
        // Stopping before any frame is read fails with "No audio captured".
        assertEquals("No audio captured", call("stop", id).message);

        id = startRecording();
        speak(2);
        // The draft file appears in `voice-drafts` while recording, and cancel deletes it.
        File file = new File(activity.getFilesDir(), "voice-drafts").listFiles()[0];
        assertTrue(file.exists());
        assertNull(call("cancel", id).code);
        assertFalse(file.exists());
        // A fresh reserve succeeds, so cancel also released the recording slot.
        assertTrue(call("reserve").value instanceof String);
    }

    @Test
    public void aFailingMicrophoneSendsOnCaptureError() throws Exception {
        String id = startRecording();
        // The reader returns -3; the sleep leaves time for the onCaptureError event, whose message
        // includes that code.
        microphone.add(-3);
        Thread.sleep(200);
        assertTrue(events.contains("onCaptureError {requestId=" + id + ", message=Microphone stopped unexpectedly (-3)}"));
        // After the capture error, stop reports the recording as failed.
        assertEquals("Recording failed", call("stop", id).message);
    }

    @Test
    public void microphoneSettingsStayOpenUntilClosed() throws Exception {
        // `start` does not wait for a result, so `settled` shows whether the call has completed.
        HostCall shown = HostCall.start(application, MODULE, "showMicrophoneSettings", "r1");
        Thread.sleep(100);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        // The intent opens this app's details screen in system settings, addressed by a package
        // URI.
        assertEquals("package:com.belnovo.agent.android", settings.getDataString());
        assertFalse(shown.settled);
        // Closing with the same key, r1, completes the pending settings call.
        assertNull(call("closeMicrophoneSettings", "r1").code);
        assertTrue(shown.settled);
    }

    @Test
    public void timerMetricsAndViews() throws Exception {
        Map<?, ?> short_ = (Map<?, ?>) call("contactTimerMetrics", "0:05").value;
        // A longer timer text must measure wider, with a positive height.
        Map<?, ?> long_ = (Map<?, ?>) call("contactTimerMetrics", "10:05").value;
        assertTrue((Double) short_.get("height") > 0);
        assertTrue((Double) long_.get("width") > (Double) short_.get("width"));

        // The `text` prop becomes the timer view's label text.
        ContactVoiceTimerView timer = (ContactVoiceTimerView) application.appContext.createView(
                MODULE, "ContactVoiceTimerView", activity, Map.of("text", "01:23"));
        assertEquals("01:23", timer.getLabel().getText().toString());
        assertTrue(application.appContext.createView(MODULE, "ContactVoiceLoadingView", activity, Map.of())
                instanceof ContactVoiceLoadingView);
    }
}
