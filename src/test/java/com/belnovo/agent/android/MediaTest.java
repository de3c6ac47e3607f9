/*
 * Unit tests for separate media, camera, image and networking pieces. Each piece is built
 * directly, often with fields set by hand, and is checked by its observable result. The pieces are
 * a single-period timeline, a binary seeker driven by a synthetic timestamp reader, a chunk index,
 * AVC config parsing, image data decoding and a bitmap pool. They also include camera callback
 * fan-out, a pinch crop listener, an audio processor lifecycle, parameter quoting, capture
 * pipeline resets, playback-state bundles, list updates and network-gated dispatch. Tests share no
 * state; seek, load and pinch are local helpers.
 */
package com.belnovo.agent.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.ScaleGestureDetector;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import com.canhub.cropper.CropOverlayView;
import com.canhub.cropper.CropWindowHandler;

import unnamed.AudioFormat;
import unnamed.AvcConfig;
import unnamed.BaseAudioProcessor;
import unnamed.CropScaleListener;
import unnamed.BinarySeeker;
import unnamed.BitmapPool3;
import unnamed.ByteReader;
import unnamed.CameraStateCallbackDispatcher;
import unnamed.ChunkIndex;
import unnamed.DefaultPoolStatsListener;
import unnamed.FailureThrower;
import unnamed.Dispatcher;
import unnamed.ListUpdater;
import unnamed.MainExecutor;
import unnamed.Presenter;
import unnamed.Request;
import unnamed.Selection;
import unnamed.SessionHolder;
import unnamed.TaskRunnable3;
import unnamed.CaptureHandle;
import unnamed.CaptureUseCase;
import unnamed.ClosableErrorListener;
import unnamed.DeferredSurface;
import unnamed.PlaybackStateSnapshot;
import unnamed.SessionConfig;
import unnamed.StreamSettings;
import unnamed.TaskRunnable;
import unnamed.ImageDataSource;
import unnamed.LiveSettings;
import unnamed.MediaItemRef;
import unnamed.PeriodBase;
import unnamed.SearchResult;
import unnamed.SeekRange;
import unnamed.SeekTarget;
import unnamed.SeekableInput;
import unnamed.SinglePeriodTimeline;
import unnamed.SourceInfo;
import unnamed.StateCallbackGroup;
import unnamed.TimestampReader;
import unnamed.WindowBase;
import unnamed.DataCallback;
import unnamed.Priority;

@RunWith(RobolectricTestRunner.class)
public final class MediaTest {
    @Test
    public void timelineHasOneWindowAndOnePeriod() {
        // The duration 2000 comes back as 2,000,000 microseconds in both window and period, so the
        // value is taken as milliseconds.
        SinglePeriodTimeline timeline = new SinglePeriodTimeline(new SourceInfo(new MediaItemRef("a"), false, true, true, 2000));
        WindowBase window = timeline.getWindow(0, new WindowBase(), 0);
        PeriodBase period = timeline.getPeriod(0, new PeriodBase(), true);
        // A product of two counts equal to 1 requires each count to be exactly 1.
        assertEquals(1, timeline.getWindowCount() * timeline.getPeriodCount());
        assertEquals(2_000_000, window.durationUs);
        assertSame(LiveSettings.DEFAULT, window.liveConfiguration);
        assertEquals(2_000_000, period.durationUs);
        assertSame(SinglePeriodTimeline.UID, period.uid);
        // Only the shared UID maps to index 0, and any other object gives -1.
        assertEquals(0, timeline.indexOfPeriod(SinglePeriodTimeline.UID));
        assertEquals(-1, timeline.indexOfPeriod(new Object()));
    }

    /** A stream whose timestamp at byte p is 10 * p. */
    private static int seek(int minSearchSize, long targetTimeUs) {
        TimestampReader reader = new TimestampReader() {
            @Override
            public SearchResult search(SeekableInput input, long targetKey) {
                // The synthetic stream: the key at byte p is 10 * p. The result code is 0 on an
                // exact match, -2 when the key is below the target and -1 when above, and the
                // third field reports the current position.
                long value = input.getPosition() * 10;
                return new SearchResult(value == targetKey ? 0 : value < targetKey ? -2 : -1, value, input.getPosition());
            }

            @Override
            public void onSearchFinished() {
            }
        };
        // The identity lambda makes the search key the target time itself, so with keys of 10 * p
        // a target of 43,210 is met exactly at byte 4,321.
        BinarySeeker seeker = new BinarySeeker(timeUs -> timeUs, reader, 0, 100_000, 0, 10_000, 100_000, minSearchSize);
        SeekableInput input = new SeekableInput(0);
        SeekTarget target = new SeekTarget();
        seeker.startSearch(targetTimeUs);
        // The search is over once searchState is null. When searchNext returns 1, the loop reopens
        // the input at target.position, and the 50-step cap fails a search that never converges.
        for (int steps = 0; seeker.searchState != null; steps++) {
            assertTrue(steps < 50);
            if (seeker.searchNext(input, target) == 1) {
                input = new SeekableInput(target.position);
            }
        }
        return (int) input.getPosition();
    }

    @Test
    public void binarySeekFindsTheTargetWithinItsBounds() {
        // 43,210 / 10 = 4,321, the one byte whose key equals the target.
        assertEquals(4_321, seek(0, 43_210));
        // A range no wider than the minimum search size settles on its floor at once.
        assertEquals(0, seek(10_000, 43_210));
    }

    @Test
    public void chunkIndexFindsTheChunksAroundATime() {
        // Times 0, 1000 and 2000 start at positions 0, 10 and 30. Time 1500 lies between the
        // chunks at 1000 and 2000, so those are its two seek points. Time 2500 is in the last
        // chunk, so both points are the same object. The duration is 1000 + 1000 + 1000 = 3000.
        ChunkIndex index = new ChunkIndex(new int[]{10, 20, 30}, new long[]{0, 10, 30}, new long[]{1000, 1000, 1000}, new long[]{0, 1000, 2000});
        SeekRange between = index.getSeekPoints(1500);
        assertEquals("[timeUs=1000, position=10] [timeUs=2000, position=30]", between.first + " " + between.second);
        SeekRange last = index.getSeekPoints(2500);
        assertSame(last.first, last.second);
        assertEquals(3000, index.getDurationUs());
    }

    @Test
    public void avcConfigParsesItsSps() throws Exception {
        byte[] sps = {(byte) 0x67, (byte) 0x42, (byte) 0xC0, (byte) 0x1E, (byte) 0xF4, (byte) 0x05, (byte) 0x01, (byte) 0xEF,
                (byte) 0xCB, (byte) 0xFF, (byte) 0x80, (byte) 0x02, (byte) 0x00, (byte) 0x01, (byte) 0xC0};
        java.io.ByteArrayOutputStream record = new java.io.ByteArrayOutputStream();
        record.write(new byte[]{1, 0x42, (byte) 0xC0, 0x1E, (byte) 0xFF, (byte) 0xE1, 0, (byte) sps.length});
        record.write(sps);
        record.write(new byte[]{1, 0, 4, 0x68, (byte) 0xCE, 0x38, (byte) 0x80});
        AvcConfig config = AvcConfig.parse(new ByteReader(record.toByteArray()));
        assertEquals("avc1.42C01E", config.codecs);
        // Each NAL unit length is expected in a four-byte field.
        assertEquals(4, config.nalUnitLengthFieldLength);
        assertEquals(640 + "x" + 472, config.width + "x" + config.height);
        assertEquals(4f / 3, config.pixelWidthHeightRatio, 1e-6);
        assertEquals(2, config.initializationData.size());
        // The first initialization entry carries four bytes beyond the SPS itself, and the second
        // entry comes from the bytes after the SPS.
        assertEquals(sps.length + 4, ((byte[]) config.initializationData.get(0)).length);
    }

    /**
     * Collects whatever the source delivers: data through q, an exception's message through d.
     * Callers read element 0 right after l returns, so the tests rely on the source calling back
     * before l returns.
     */
    private static List<Object> load(ImageDataSource source) {
        List<Object> results = new ArrayList<>();
        source.l(Priority.NORMAL, new DataCallback() {
            @Override
            public void q(Object data) {
                results.add(data);
            }

            @Override
            public void d(Exception exception) {
                results.add(exception.getMessage());
            }
        });
        return results;
    }

    @Test
    public void imageDataDecodesDataUrisAndThumbhashes() {
        // Mode 0 takes a data URI and delivers a ByteBuffer whose backing array holds the decoded
        // payload.
        ByteBuffer bytes = (ByteBuffer) load(new ImageDataSource("data:image/png;base64,AAEC", 0)).get(0);
        assertArrayEquals(new byte[]{0, 1, 2}, bytes.array());
        // DC only: full lightness, near-neutral colour, no alpha, 7 by 7 factors (square).
        byte[] hash = new byte[24];
        // Three six-bit fields packed low to high: 63 + (32 << 6) + (32 << 12) = 63 + 2048 +
        // 131072 = 133,183. It is then stored little-endian in bytes 0 to 2, with byte 3 set to 7.
        int header24 = 63 | 32 << 6 | 32 << 12;
        hash[0] = (byte) header24;
        hash[1] = (byte) (header24 >> 8);
        hash[2] = (byte) (header24 >> 16);
        hash[3] = 7;
        // Mode 1 takes the hash as Base64 text with default flags and delivers a Bitmap. The test
        // expects 32 by 32 and one sampled pixel.
        Bitmap bitmap = (Bitmap) load(new ImageDataSource(android.util.Base64.encodeToString(hash, 0), 1)).get(0);
        assertEquals("32x32 fffffefc", bitmap.getWidth() + "x" + bitmap.getHeight() + " " + Integer.toHexString(bitmap.getPixel(5, 20)));
        // An undecodable hash is reported through d, and its message names the rejected input.
        assertTrue(((String) load(new ImageDataSource("!", 1)).get(0)).startsWith("Cannot decode provided thumbhash '!'"));
    }

    @Test
    public void bitmapPoolKeepsAndReusesOnlyBitmapsWithinItsSizeLimit() {
        // The limit is 1000 bytes. A 20 by 20 ARGB_8888 bitmap is 1600 bytes, so it is not kept,
        // while 10 by 10 is 400 bytes and is kept.
        BitmapPool3 pool = new BitmapPool3(1000, new DefaultPoolStatsListener());
        pool.release(Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888));
        assertEquals(0, pool.currentSize);
        Bitmap kept = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        pool.release(kept);
        assertEquals(400, pool.currentSize);
        // Asking for 400 bytes hands back the very bitmap released and takes its size out of the
        // pool.
        assertSame(kept, pool.get(400));
        assertEquals(0, pool.currentSize);
        // With the pool empty, get still returns a bitmap, which the test expects to be 400 pixels
        // high.
        assertEquals(400, ((Bitmap) pool.get(400)).getHeight());
        // Past its limit the pool lets its least recently used bitmaps go before it hands one out.
        for (int i = 0; i < 3; i++) {
            pool.release(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        }
        pool.get(400);
        // Three 400-byte releases total 1200 against a limit of 1000. After one get, 400 remain,
        // so one bitmap was dropped and one handed out.
        assertEquals(400, pool.currentSize);
    }

    @Test
    public void cameraStateChangesReachEveryCallbackInOrder() throws Exception {
        List<String> seen = new ArrayList<>();
        List<CameraDevice.StateCallback> callbacks = new ArrayList<>();
        for (String name : new String[]{"a", "b"}) {
            callbacks.add(new CameraDevice.StateCallback() {
                @Override
                public void onOpened(CameraDevice camera) {
                    seen.add(name + " opened " + camera.getId());
                }

                @Override
                public void onClosed(CameraDevice camera) {
                    seen.add(name + " closed");
                }

                @Override
                public void onDisconnected(CameraDevice camera) {
                }

                @Override
                public void onError(CameraDevice camera, int error) {
                }
            });
        }
        CameraStateCallbackDispatcher dispatcher = new CameraStateCallbackDispatcher();
        // The dispatcher is given the group by setting its field, and openCamera's main-looper
        // handler defers the callbacks until the looper idles.
        dispatcher.callbacks = new StateCallbackGroup(callbacks);
        CameraManager manager = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
        shadowOf(manager).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        manager.openCamera("0", dispatcher, new Handler(Looper.getMainLooper()));
        shadowOf(Looper.getMainLooper()).idle();
        // Both callbacks see onOpened in list order, a before b, with the camera id. onClosed is
        // never reached because the camera stays open.
        assertEquals(List.of("a opened 0", "b opened 0"), seen);
    }

    @Test
    public void pinchSetsTheCropAroundItsFocusWithinTheImage() {
        CropOverlayView overlay = new CropOverlayView(RuntimeEnvironment.getApplication(), new CropWindowHandler(300, 300));
        CropScaleListener listener = new CropScaleListener(overlay);
        // Focus (100, 200) with spans 80 by 60 gives half-widths of 40 and 30. The crop is
        // therefore 60 to 140 across and 170 to 230 down.
        assertTrue(listener.onScale(pinch(100, 200, 80, 60)));
        assertEquals("60.0 170.0 140.0 230.0", overlay.u0.cropRect.left + " " + overlay.u0.cropRect.top + " " + overlay.u0.cropRect.right + " " + overlay.u0.cropRect.bottom);
        // A pinch reaching past the image leaves the crop as it was.
        assertTrue(listener.onScale(pinch(20, 200, 80, 60)));
        assertEquals(60f, overlay.u0.cropRect.left, 0);
    }

    private static ScaleGestureDetector pinch(float focusX, float focusY, float spanX, float spanY) {
        // Overriding the getters gives onScale a fixed focus and fixed spans without any touch
        // events.
        return new ScaleGestureDetector(RuntimeEnvironment.getApplication(), new ScaleGestureDetector.SimpleOnScaleGestureListener()) {
            @Override
            public float getFocusX() {
                return focusX;
            }

            @Override
            public float getFocusY() {
                return focusY;
            }

            @Override
            public float getCurrentSpanX() {
                return spanX;
            }

            @Override
            public float getCurrentSpanY() {
                return spanY;
            }
        };
    }

    @Test
    public void audioProcessorEndsOnceItsLastOutputIsTakenAndFlushKeepsItsFormat() throws Exception {
        BaseAudioProcessor processor = new BaseAudioProcessor() {
            @Override
            public AudioFormat onConfigure(AudioFormat input) {
                // Only stereo input is accepted, and it comes out as mono with the same rate and
                // encoding; any other input gives NOT_SET.
                return input.channelCount == 2 ? new AudioFormat(input.sampleRate, 1, input.encoding) : AudioFormat.NOT_SET;
            }
        };
        // Six-channel input is turned down with the NOT_SET instance itself.
        assertSame(AudioFormat.NOT_SET, processor.configure(new AudioFormat(48000, 6, 2)));
        AudioFormat mono = processor.configure(new AudioFormat(48000, 2, 2));
        assertEquals(1, mono.channelCount);
        // A 64-byte output buffer is pending when end of stream is queued. The processor reports
        // ended only once getOutput has taken that buffer.
        processor.replaceOutputBuffer(64);
        processor.queueEndOfStream();
        assertTrue(!processor.isEnded());
        assertEquals(64, processor.getOutput().capacity());
        assertTrue(processor.isEnded());
        processor.flush();
        // Flush keeps the configured mono format pending, while reset returns it to NOT_SET.
        assertSame(mono, processor.pendingOutputAudioFormat);
        processor.reset();
        assertSame(AudioFormat.NOT_SET, processor.pendingOutputAudioFormat);
    }

    @Test
    public void parameterValuesAreQuotedUnlessAllTokenCharacters() {
        // FailureThrower(14) is used here as a parameter-value quoter. Values made only of token
        // characters stay bare. Any other value is wrapped in double quotes with its quotes and
        // backslashes escaped, so a "b\ becomes "a \"b\\". The empty string has no characters to
        // pass, so it becomes "".
        FailureThrower quote = new FailureThrower(14);
        assertEquals("utf-8", quote.map("utf-8"));
        assertEquals("\"a \\\"b\\\\\"", quote.map("a \"b\\"));
        assertEquals("\"\"", quote.map(""));
    }

    @Test
    public void captureRebuildsItsPipelineOnlyWithACamera() {
        CaptureUseCase capture = new CaptureUseCase();
        capture.attachedSpec = new StreamSettings(new Size(640, 480));
        ClosableErrorListener listener = capture.errorListener = new ClosableErrorListener();
        DeferredSurface surface = capture.deferredSurface = new DeferredSurface();
        TaskRunnable observer = new TaskRunnable(capture, new CaptureHandle(), 0);
        // With no camera set, the event leaves the capture untouched and resetCount stays 0.
        observer.onEvent(null);
        assertEquals(0, capture.resetCount);
        capture.camera = new Object();
        // With a camera present, the event closes and clears the error listener and the deferred
        // surface, records a session config built on the attached spec, and counts one reset.
        observer.onEvent(null);
        assertTrue(listener.closed && surface.closed && capture.errorListener == null && capture.deferredSurface == null);
        assertSame(capture.attachedSpec, ((SessionConfig) capture.sessionConfigs.get(0)).spec);
        assertEquals(1, capture.resetCount);
    }

    @Test
    public void playbackStateReadsItsPayloadByKind() {
        Bundle item = new Bundle();
        // Bundle keys are digit strings. In the state, "0" holds the error code 3 and "4" selects
        // the payload kind, which 2 reads from the bundle under "3" as a MediaItemRef.
        item.putString("0", "song");
        Bundle state = new Bundle();
        state.putInt("0", 3);
        state.putInt("4", 2);
        state.putBundle("3", item);
        PlaybackStateSnapshot snapshot = PlaybackStateSnapshot.fromBundle(state);
        assertEquals("song", ((MediaItemRef) snapshot.payload).mediaId);
        assertEquals(3, snapshot.errorInfo.code);
        // An unrecognized kind such as 9 makes fromBundle return null instead of a snapshot.
        state.putInt("4", 9);
        assertEquals(null, PlaybackStateSnapshot.fromBundle(state));
    }
    @Test
    public void mediaListUpdateReplacesOrInsertsAndSelects() {
        Presenter presenter = new Presenter();
        ListUpdater updater = new ListUpdater(new SessionHolder(presenter));
        Selection selection = new Selection();
        // Index -1 sets the list to a, b; index 1 then places c at position 1, giving a, c, b. The
        // same selection object reaches the presenter.
        new TaskRunnable3(-1, updater, List.of("a", "b"), selection, 3).run();
        new TaskRunnable3(1, updater, List.of("c"), selection, 3).run();
        assertEquals(List.of("a", "c", "b"), presenter.view.items);
        assertSame(selection, presenter.selection);
    }

    @Test
    public void requestIsDispatchedOnlyWithANetworkElseRetried() {
        List<String> seen = new ArrayList<>();
        Context context = RuntimeEnvironment.getApplication();
        // Both executors are MainExecutor, and the retry callback records the retry count it is
        // handed.
        Dispatcher dispatcher = new Dispatcher(context, new MainExecutor(), new MainExecutor(), (request, retryCount, network) -> seen.add("retry " + retryCount));
        // The first request runs while the emulated default network is present, so it is
        // dispatched and reports done.
        new TaskRunnable3(dispatcher, new Request(), 0, () -> seen.add("done")).run();
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // With no active network, this request is not dispatched. Its retry count of 2 is passed
        // on as 3, yet its done callback still runs, and both done entries precede the retry
        // record.
        new TaskRunnable3(dispatcher, new Request(), 2, () -> seen.add("done")).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, dispatcher.dispatched);
        assertEquals(List.of("done", "done", "retry 3"), seen);
    }
}
