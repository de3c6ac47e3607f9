/*
 * One Runnable type with four untyped argument slots, where taskType picks which of five jobs run
 * performs. Type 0 is a blocking audio capture loop, type 1 forwards an encoder error, and type 2
 * handles one MediaCodec output buffer. Type 3 pushes a list and a selection to a presenter, and
 * any other type dispatches a network request only when a connection is active. The type 2 path
 * filters each buffer through several steps: reset and state checks, timebase conversion,
 * ordering, the stop range, pause ranges and key-frame gating. It then either delivers the buffer
 * or releases it, and updates end-of-stream flags. That path shares its state on the
 * FrameProcessor and its VideoEncoder.
 */
package unnamed;

import android.content.Context;
import android.media.AudioRecord;
import android.media.MediaCodec;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.SystemClock;
import android.util.Range;
import android.util.Rational;
import android.util.SparseBooleanArray;

import androidx.camera.video.internal.compat.quirk.AudioEncoderIgnoresInputTimestampQuirk;
import androidx.camera.video.internal.compat.quirk.PrematureEndOfStreamVideoQuirk;
import androidx.camera.video.internal.compat.quirk.VideoEncoderSuspendDoesNotIncludeSuspendTimeQuirk;

import java.util.ArrayDeque;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

/**
 * Each branch of run casts the arg slots to the types its constructor stored, so a mismatched slot
 * fails with ClassCastException only when the task runs.
 */
public final class TaskRunnable3 implements Runnable {
    /**
     * 0 is audio capture, 1 is an encoder error report, 2 is a video output buffer, 3 is a list
     * update, and any other value is network dispatch.
     */
    public final int taskType;
    public final Object arg1;
    /**
     * Holds the buffer size, error code, codec buffer index, insert position or retry count,
     * depending on taskType.
     */
    public final int arg2;
    public final Object arg3;
    public final Object arg4;

    @Override
    public final void run() {
        switch (taskType) {
            case 0: {
                // Reads PCM on the calling thread until recorder.recording turns false, passing
                // each encoded chunk and the current level to recorder.onFinished.
                AudioRecorder2 recorder = (AudioRecorder2) arg1;
                int bufferSize = arg2;
                AudioRecord record = (AudioRecord) arg3;
                AudioSink sink = (AudioSink) arg4;
                LevelMeter meter = new LevelMeter();

                // Set only once the read loop has ended without throwing. A failure in finish()
                // after that is stored in recorder.error but not sent to the listener.
                boolean cleanExit = false;
                try {
                    // The buffer is allocated once and reused, and sink.encode is given the valid
                    // length on each pass.
                    byte[] buffer = new byte[bufferSize];
                    while (recorder.recording) {
                        // A non-blocking read returns 0 when no data is ready, which leads to the
                        // poll-and-sleep branch instead of stalling the loop.
                        int result = record.read(buffer, 0, bufferSize, AudioRecord.READ_NON_BLOCKING);
                        if (result > 0) {
                            // An odd byte count cannot hold whole 16-bit samples, so the loop
                            // aborts.
                            if (result % 2 != 0) {
                                throw new IllegalStateException("Invalid PCM sample alignment");
                            }

                            for (int i = 0; i + 1 < result; i += 2) {
                                // Little-endian 16-bit sample: bytes 0x34 then 0x12 give 0x1234 =
                                // 4660, which normalises to about 0.142 and adds about 0.0202 to
                                // sumSquares.
                                short sample = (short)(((buffer[i + 1] & 0xFF) << 8) | (buffer[i] & 0xFF));
                                double normalized = sample / 32768.0d;
                                meter.sumSquares += normalized * normalized;
                            }
                            // Each sample is two bytes, so a 320-byte read adds 160 samples.
                            meter.sampleCount += result / 2;

                            byte[] encoded = sink.encode(buffer, result);
                            // The meter's totals are never reset inside this loop, so every rms()
                            // call sees every sample read so far.
                            recorder.onFinished.invoke(encoded, meter.rms());
                        } else if (result < 0) {
                            // A negative read result is an AudioRecord error code, and it ends
                            // capture with that code in the message.
                            throw new IllegalStateException(("Microphone stopped unexpectedly (" + result + ")").toString());
                        } else {
                            // When idle, anything the sink still holds is drained, then the thread
                            // sleeps 10 ms so the loop does not spin.
                            byte[] flushed = sink.poll();
                            if (flushed != null) {
                                recorder.onFinished.invoke(flushed, meter.rms());
                            }
                            SystemClock.sleep(10L);
                        }
                    }
                    cleanExit = true;
                    // The tail chunk is emitted only when the loop ended because recording was
                    // cleared and stopRequested is false.
                    if (!recorder.stopRequested) {
                        byte[] tail = sink.finish();
                        if (tail != null) {
                            recorder.onFinished.invoke(tail, meter.rms());
                        }
                    }
                } catch (Throwable t) {
                    // Every failure is stored, but the listener hears only about failures from
                    // inside the read loop.
                    recorder.error = t;
                    if (!cleanExit) {
                        recorder.listener.invoke(t);
                    }
                } finally {
                    // recording is cleared even on failure. A close() error is kept only if no
                    // earlier error exists, so the first failure wins.
                    recorder.recording = false;
                    try {
                        sink.close();
                    } catch (Throwable t) {
                        if (recorder.error == null) {
                            recorder.error = t;
                        }
                    }
                }
                break;
            }
            // Passes the code, message and throwable to the encoder's reportError on whichever
            // thread runs this task.
            case 1: {
                ((VideoEncoder) arg1).reportError(arg2, (String) arg3, (Throwable) arg4);
                break;
            }
            case 2: {
                // Each output buffer is either delivered or released back to the codec, and then
                // its end-of-stream flags are checked.
                FrameProcessor processor = (FrameProcessor) arg1;
                MediaCodec.BufferInfo bufferInfo = (MediaCodec.BufferInfo) arg3;
                MediaCodec codec = (MediaCodec) arg4;
                int bufferIndex = arg2;
                // After a reset, incoming frames are only logged. The task returns before any
                // release or end-of-stream handling.
                if (processor.reset) {
                    VideoLog.info(processor.encoder.tag, "Receives frame after codec is reset.");
                    return;
                }
                // Only state codes 1 to 6 process the buffer. Codes 0, 7 and 8 ignore it, and any
                // other code is reported.
                switch (ModuleLogger.stateCode(processor.encoder.state)) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        EncoderCallback callback;
                        Executor executor;
                        // Reading the callback and executor together under the lock gives a pair
                        // taken at one moment.
                        synchronized (processor.encoder.lock) {
                            VideoEncoder enc = processor.encoder;
                            callback = enc.callback;
                            executor = enc.callbackExecutor;
                        }
                        // Below Android R, with output enabled, timestamps go through
                        // adjustTimestamp unless the frame rate is non-null with equal numerator
                        // and denominator.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                            VideoEncoder enc = processor.encoder;
                            if (enc.outputEnabled) {
                                Rational frameRate = enc.frameRate;
                                boolean variableFrameRate = frameRate != null && frameRate.getDenominator() == frameRate.getNumerator();
                                if (!variableFrameRate) {
                                    bufferInfo.presentationTimeUs = processor.encoder.adjustTimestamp(bufferInfo.presentationTimeUs);
                                }
                            }
                        }
                        // The first processed buffer posts one CallbackNotifier. A null callback
                        // throws out of run, and only a rejected post is logged and skipped.
                        if (!processor.callbackScheduled) {
                            processor.callbackScheduled = true;
                            try {
                                Objects.requireNonNull(callback);
                                executor.execute(new CallbackNotifier(callback, 0));
                            } catch (RejectedExecutionException e) {
                                VideoLog.error(processor.encoder.tag, "Unable to post to the supplied executor.", e);
                            }
                        }
                        // Buffers that are not handed on for delivery are released here.
                        deliverOrRelease:
                        {
                            dropFrame:
                            {
                                // The first failing check decides the drop: a buffer after end of
                                // stream, an empty buffer, or codec config data, which is not
                                // treated as a frame.
                                if (processor.endOfStream) {
                                    VideoLog.debug(processor.encoder.tag, "Drop buffer by already reach end of stream.");
                                } else if (bufferInfo.size <= 0) {
                                    VideoLog.debug(processor.encoder.tag, "Drop buffer by invalid buffer size.");
                                } else if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                                    VideoLog.debug(processor.encoder.tag, "Drop buffer by codec config.");
                                } else {
                                    VideoTimebaseConverter converter = processor.timebaseConverter;
                                    // Without a converter, the codec's timestamp is used
                                    // unchanged.
                                    if (converter != null) {
                                        long presentationTimeUs = bufferInfo.presentationTimeUs;
                                        TimebaseClock clock = converter.clock;
                                        // The timebase is worked out once, on the first frame that
                                        // gets this far, and cached in detectedTimebase, so later
                                        // frames skip detection.
                                        if (converter.detectedTimebase == null) {
                                            Timebase reportedTimebase = converter.reportedTimebase;
                                            Timebase detected = reportedTimebase;
                                            boolean checkForInconsistency = true;
                                            boolean detectTimebase = true;
                                            // With the inconsistency quirk set, detection still
                                            // runs, but a mismatch no longer produces the warning.
                                            if (converter.inconsistentQuirk != null) {
                                                VideoLog.info("VideoTimebaseConverter", "CameraUseInconsistentTimebaseQuirk is enabled");
                                                checkForInconsistency = false;
                                            } else {
                                                long uptimeUs = clock.uptimeUs();
                                                long realtimeUs = clock.realtimeUs();
                                                // The two clocks drift apart by more than 3,000,000
                                                // us (3 s) only after the device has slept. Below
                                                // that gap a frame timestamp cannot tell them apart.
                                                if (realtimeUs - uptimeUs > 3000000) {
                                                    checkForInconsistency = true;
                                                } else {
                                                    // Clocks lie close together: keep the reported timebase.
                                                    detectTimebase = false;
                                                }
                                            }
                                            if (detectTimebase) {
                                                long uptimeUs = clock.uptimeUs();
                                                long realtimeUs = clock.realtimeUs();
                                                // Picks the clock nearer to the frame. For example,
                                                // pts 10,000,000 with uptime 10,000,050 and realtime
                                                // 40,000,000 is 50 from uptime, so UPTIME is chosen.
                                                // Ties also go to UPTIME.
                                                if (Math.abs(presentationTimeUs - realtimeUs) < Math.abs(presentationTimeUs - uptimeUs)) {
                                                    detected = Timebase.REALTIME;
                                                } else {
                                                    detected = Timebase.UPTIME;
                                                }
                                                // The warning fires only when the detected clock
                                                // differs from the reported one and checking is
                                                // allowed. It includes the device build fields.
                                                if (checkForInconsistency && detected != reportedTimebase) {
                                                    int apiLevel = Build.VERSION.SDK_INT;
                                                    String socModel = apiLevel >= Build.VERSION_CODES.S ? ", SOC: " + Build.SOC_MODEL : "";
                                                    VideoLog.warn("VideoTimebaseConverter", String.format(
                                                            "Detected camera timebase inconsistent. Please file an issue at https://issuetracker.google.com/issues/new?component=618491&template=1257717 with this error message [Manufacturer: %s, Model: %s, Hardware: %s, API Level: %d%s].\nCamera timebase is inconsistent. The timebase reported by the camera is %s, but the actual timebase contained in the frame is detected as %s.",
                                                            Build.MANUFACTURER, Build.MODEL, Build.HARDWARE, apiLevel, socModel,
                                                            converter.reportedTimebase, detected));
                                                } else {
                                                    VideoLog.debug("VideoTimebaseConverter", "Detect input timebase = " + detected);
                                                }
                                            }
                                            // Stored even when detection was skipped, so the
                                            // reported timebase is then used for every later
                                            // frame.
                                            converter.detectedTimebase = detected;
                                        }
                                        // A timebase with ordinal 1 has the measured offset
                                        // subtracted and ordinal 0 passes through unchanged. Any
                                        // other ordinal is reported and the task returns before
                                        // releasing the buffer.
                                        switch (converter.detectedTimebase.ordinal()) {
                                            case 1: {
                                                // -1 marks the offset as not yet measured, so the
                                                // measurement runs once and is cached on the
                                                // converter.
                                                if (converter.uptimeToRealtimeOffsetUs == -1L) {
                                                    long bestRtt = 0;
                                                    long bestOffset = 0;
                                                    // Each attempt brackets one uptime read between two
                                                    // realtime reads, and the attempt with the smallest
                                                    // gap is kept. Readings 1500, 1000, 1506 give
                                                    // midpoint 1503, gap 6 and offset 503.
                                                    for (int attempt = 0; attempt < 3; attempt++) {
                                                        long realtimeUs = clock.realtimeUs();
                                                        long uptimeUs = clock.uptimeUs();
                                                        long realtimeUs2 = clock.realtimeUs();
                                                        long midpoint = (realtimeUs + realtimeUs2) >> 1;
                                                        long rtt = realtimeUs2 - realtimeUs;
                                                        if (attempt == 0 || rtt < bestRtt) {
                                                            bestRtt = rtt;
                                                            bestOffset = midpoint - uptimeUs;
                                                        }
                                                    }
                                                    // Negative estimates are clamped to 0, so the
                                                    // subtraction below never raises a timestamp.
                                                    converter.uptimeToRealtimeOffsetUs = Math.max(0L, bestOffset);
                                                    VideoLog.debug("VideoTimebaseConverter", "mUptimeToRealtimeOffsetUs = " + converter.uptimeToRealtimeOffsetUs);
                                                }
                                                // With offset 503, a pts of 5,000,503 becomes
                                                // 5,000,000.
                                                presentationTimeUs -= converter.uptimeToRealtimeOffsetUs;
                                                break;
                                            }
                                            case 0: {
                                                break;
                                            }
                                            default: {
                                                ErrorHandler.reportUnknown(converter.detectedTimebase, "Unknown timebase: ");
                                                return;
                                            }
                                        }
                                        bufferInfo.presentationTimeUs = presentationTimeUs;
                                    }
                                    long presentationTimeUs = bufferInfo.presentationTimeUs;
                                    // Frames at or before the last accepted raw timestamp are
                                    // dropped. lastSentUs advances before the stop-range check, so
                                    // frames outside the range also move it.
                                    if (presentationTimeUs <= processor.lastSentUs) {
                                        VideoLog.debug(processor.encoder.tag, "Drop buffer by out of order buffer from MediaCodec.");
                                    } else {
                                        processor.lastSentUs = presentationTimeUs;
                                        // Frames outside the encoder's start-stop window are
                                        // dropped in the else branch below.
                                        boolean inStopRange = processor.encoder.stopRange.contains(presentationTimeUs);
                                        VideoEncoder enc = processor.encoder;
                                        if (inStopRange) {
                                            long presentationTimeUs2 = bufferInfo.presentationTimeUs;
                                            ArrayDeque<Range<Long>> ranges = enc.pausedRanges;
                                            // Paused ranges that end before this frame are removed
                                            // and their lengths are summed. For example, a range
                                            // of 1,000,000 to 3,000,000 with a frame at 4,000,000
                                            // is removed and adds 2,000,000 to pausedDurationUs.
                                            while (!ranges.isEmpty()) {
                                                Range<Long> range = ranges.getFirst();
                                                if (presentationTimeUs2 > range.getUpper()) {
                                                    ranges.removeFirst();
                                                    VideoEncoder vEnc = enc;
                                                    vEnc.pausedDurationUs = (range.getUpper() - range.getLower()) + vEnc.pausedDurationUs;
                                                    VideoLog.debug(vEnc.tag, "Total paused duration = ".concat(TimeFormat.format(vEnc.pausedDurationUs)));
                                                } else {
                                                    break;
                                                }
                                            }
                                            long pt = bufferInfo.presentationTimeUs;
                                            boolean inPausedRange = false;
                                            // The early break on pt below a range's lower bound
                                            // relies on the deque being kept in ascending order.
                                            for (Range<Long> range : processor.encoder.pausedRanges) {
                                                if (range.contains(pt)) {
                                                    inPausedRange = true;
                                                    break;
                                                }
                                                if (pt < range.getLower()) {
                                                    break;
                                                }
                                            }
                                            // Entering pause notifies the callback, may pause the
                                            // encoder, records the pause timestamp and completes
                                            // any pending stop.
                                            if (!processor.paused && inPausedRange) {
                                                VideoLog.debug(processor.encoder.tag, "Switch to pause state");
                                                processor.paused = true;
                                                synchronized (processor.encoder.lock) {
                                                    executor = processor.encoder.callbackExecutor;
                                                    callback = processor.encoder.callback;
                                                }
                                                Objects.requireNonNull(callback);
                                                executor.execute(new CallbackNotifier(callback, 0));
                                                // Only in state 3. With output enabled, the video
                                                // suspend quirk must be absent. Without output, the
                                                // audio timestamp quirk must be absent.
                                                if (processor.encoder.state == 3) {
                                                    VideoEncoder pauseEnc = processor.encoder;
                                                    if ((pauseEnc.outputEnabled || QuirkRegistry.quirks.get(AudioEncoderIgnoresInputTimestampQuirk.class) == null) && (!processor.encoder.outputEnabled || QuirkRegistry.quirks.get(VideoEncoderSuspendDoesNotIncludeSuspendTimeQuirk.class) == null)) {
                                                        Source source = processor.encoder.source;
                                                        if (source instanceof PauseableSource) {
                                                            ((PauseableSource) source).setPaused(false);
                                                        }
                                                        processor.encoder.pauseEncoder(true);
                                                    }
                                                }
                                                processor.encoder.pauseTimestampUs = bufferInfo.presentationTimeUs;
                                                VideoEncoder pauseEnc = processor.encoder;
                                                // A pending stop completes here: its timeout future
                                                // is cancelled, finishStop runs and the flag is
                                                // cleared.
                                                if (pauseEnc.stopPending) {
                                                    Future<?> future = pauseEnc.stopFuture;
                                                    if (future != null) {
                                                        future.cancel(true);
                                                    }
                                                    processor.encoder.finishStop();
                                                    processor.encoder.stopPending = false;
                                                }
                                            } else if (processor.paused && !inPausedRange) {
                                                VideoLog.debug(processor.encoder.tag, "Switch to resume state");
                                                processor.paused = false;
                                                // Resuming on a non-key frame means video output
                                                // must wait for the next key frame.
                                                if (processor.encoder.outputEnabled && (bufferInfo.flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) == 0) {
                                                    processor.awaitingKeyFrame = true;
                                                }
                                            }
                                            if (processor.paused) {
                                                VideoLog.debug(processor.encoder.tag, "Drop buffer by pause.");
                                            } else {
                                                long pausedDurationUs = processor.encoder.pausedDurationUs;
                                                long timestampUs = bufferInfo.presentationTimeUs;
                                                // Shifts the frame back by the total paused time.
                                                // For example, pts 10,000,000 with 2,000,000 paused
                                                // gives 8,000,000.
                                                long adjustedTimestamp = pausedDurationUs > 0 ? timestampUs - pausedDurationUs : timestampUs;
                                                // The adjusted time must be strictly above the last
                                                // delivered one. If a dropped frame is a key frame,
                                                // awaitingKeyFrame is set so that a later key frame
                                                // restarts the stream.
                                                if (adjustedTimestamp <= processor.lastAdjustedUs) {
                                                    VideoLog.debug(processor.encoder.tag, "Drop buffer by adjusted time is less than the last sent time.");
                                                    if (processor.encoder.outputEnabled && (bufferInfo.flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0) {
                                                        processor.awaitingKeyFrame = true;
                                                    }
                                                } else {
                                                    // The first delivered frame of video output must be
                                                    // a key frame.
                                                    if (!processor.loggedFirst && !processor.awaitingKeyFrame && processor.encoder.outputEnabled) {
                                                        processor.awaitingKeyFrame = true;
                                                    }
                                                    if (processor.awaitingKeyFrame) {
                                                        if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) == 0) {
                                                            VideoLog.debug(processor.encoder.tag, "Drop buffer by not a key frame.");
                                                            // Each non-key frame dropped while waiting also asks
                                                            // the encoder for a fresh key frame.
                                                            processor.encoder.requestKeyFrame();
                                                            break dropFrame;
                                                        } else {
                                                            processor.awaitingKeyFrame = false;
                                                        }
                                                    }
                                                    if (!processor.loggedFirst) {
                                                        processor.loggedFirst = true;
                                                        VideoLog.debug(processor.encoder.tag, "data timestampUs = " + bufferInfo.presentationTimeUs + ", data timebase = " + processor.encoder.timebase + ", current system uptimeMs = " + SystemClock.uptimeMillis() + ", current system realtimeMs = " + SystemClock.elapsedRealtime());
                                                    }
                                                    long pausedDurationUs2 = processor.encoder.pausedDurationUs;
                                                    long timestampUs2 = bufferInfo.presentationTimeUs;
                                                    long adjustedTime = pausedDurationUs2 > 0 ? timestampUs2 - pausedDurationUs2 : timestampUs2;
                                                    MediaCodec.BufferInfo adjustedInfo;
                                                    // A new BufferInfo is built when the time changes,
                                                    // so the codec's own info object stays untouched.
                                                    // The check repeats the ordering already enforced
                                                    // above.
                                                    if (bufferInfo.presentationTimeUs != adjustedTime) {
                                                        Preconditions.check(null, adjustedTime > processor.lastAdjustedUs);
                                                        MediaCodec.BufferInfo newInfo = new MediaCodec.BufferInfo();
                                                        newInfo.set(bufferInfo.offset, bufferInfo.size, adjustedTime, bufferInfo.flags);
                                                        adjustedInfo = newInfo;
                                                    } else {
                                                        adjustedInfo = bufferInfo;
                                                    }
                                                    // Updated before delivery, so a delivery that throws
                                                    // still advances lastAdjustedUs.
                                                    processor.lastAdjustedUs = adjustedInfo.presentationTimeUs;
                                                    try {
                                                        processor.deliver(new EncodedFrame(codec, bufferIndex, adjustedInfo), callback, executor);
                                                        // A delivered buffer skips the release below,
                                                        // because the EncodedFrame now holds it.
                                                        break deliverOrRelease;
                                                    } catch (MediaCodec.CodecException e2) {
                                                        // Reports error code 1 and returns, which skips
                                                        // end-of-stream handling for this buffer.
                                                        processor.encoder.onCodecError(1, e2.getMessage(), e2);
                                                        return;
                                                    }
                                                }
                                            }
                                        } else {
                                            VideoLog.debug(enc.tag, "Drop buffer by not in start-stop range.");
                                            VideoEncoder stopEnc = processor.encoder;
                                            // With a stop pending, the first frame at or past the
                                            // stop range's upper bound completes the stop from the
                                            // data, without waiting for stopFuture.
                                            if (stopEnc.stopPending && bufferInfo.presentationTimeUs >= stopEnc.stopRange.getUpper()) {
                                                Future<?> future2 = processor.encoder.stopFuture;
                                                if (future2 != null) {
                                                    future2.cancel(true);
                                                }
                                                processor.encoder.pauseTimestampUs = bufferInfo.presentationTimeUs;
                                                processor.encoder.finishStop();
                                                processor.encoder.stopPending = false;
                                            }
                                        }
                                    }
                                }
                            }
                            try {
                                // Released with render=false, which hands the buffer back to the
                                // codec without displaying it.
                                processor.encoder.mediaCodec.releaseOutputBuffer(bufferIndex, false);
                            } catch (MediaCodec.CodecException e3) {
                                processor.encoder.onCodecError(1, e3.getMessage(), e3);
                                return;
                            }
                        }
                        if (!processor.endOfStream) {
                            // The codec's end-of-stream flag ends the stream, except when
                            // eosPending is set and PrematureEndOfStreamVideoQuirk applies, in
                            // which case the flag is ignored.
                            if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0 && (!processor.eosPending || QuirkRegistry.quirks.get(PrematureEndOfStreamVideoQuirk.class) == null)) {
                                processor.signalEos();
                            } else if (processor.checkEosAtEnd) {
                                VideoEncoder enc = processor.encoder;
                                if (enc.eosReached && bufferInfo.presentationTimeUs > enc.stopRange.getUpper()) {
                                    processor.signalEos();
                                }
                            }
                        }
                        // eosPending covers only the one buffer that follows it being set.
                        if (processor.eosPending) {
                            processor.eosPending = false;
                        }
                        break;
                    case 7:
                    case 8:
                        break;
                    case 0:
                        break;
                    default:
                        ErrorReporter.report("Unknown state: ".concat(IoUtils.stateName(processor.encoder.state)));
                        break;
                }
                break;
            }
            case 3: {
                // Pushes the list to the presenter's view and then applies the selection.
                ListUpdater updater = (ListUpdater) arg1;
                int index = arg2;
                List items = (List) arg3;
                Selection selection = (Selection) arg4;
                Presenter presenter = ((SessionHolder) updater.holder).presenter;
                // An index of -1 replaces the whole list, and any other index inserts the items at
                // that position.
                if (index == -1) {
                    presenter.view.setItems(items);
                } else {
                    presenter.view.insertItems(items, index);
                }
                SparseBooleanArray changes = new SparseBooleanArray();
                changes.append(20, true);
                Object commandSet = CommandSet.instance;
                presenter.select(selection);
                break;
            }
            default: {
                // Dispatches the request only when the active network is connected, and otherwise
                // posts a RetryTask.
                Dispatcher dispatcher = (Dispatcher) arg1;
                Request request = (Request) arg3;
                int retryCount = arg2;
                Runnable original = (Runnable) arg4;
                MainExecutor mainExecutor = (MainExecutor) dispatcher.mainExecutor;
                // A ShutdownException reports the request to the retry listener with retryCount +
                // 1 and false.
                try {
                    MainExecutor effectiveExecutor = (MainExecutor) dispatcher.queue;
                    Objects.requireNonNull(effectiveExecutor);
                    // The DrainTask is posted to the main executor before connectivity is checked,
                    // whatever the outcome.
                    mainExecutor.post(new DrainTask(effectiveExecutor, 1));
                    // "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
                    ConnectivityManager cm = (ConnectivityManager) ((Context) dispatcher.context).getSystemService("connectivity");
                    NetworkInfo activeInfo = cm.getActiveNetworkInfo();
                    if (activeInfo != null && activeInfo.isConnected()) {
                        dispatcher.dispatch(request, retryCount);
                    } else {
                        // The RetryTask carries the same request and retry count.
                        mainExecutor.post(new RetryTask(dispatcher, request, retryCount, 7));
                    }
                } catch (ShutdownException e) {
                    ((RetryListener) dispatcher.retryListener).onRetry(request, retryCount + 1, false);
                } finally {
                    // original runs after every outcome, including a ShutdownException or any
                    // other throw.
                    original.run();
                }
                break;
            }
        }
    }

    /**
     * The parameter order is arg2, arg1, arg3, arg4, taskType. Types 1 and 3 can only be built
     * through this constructor.
     */
    public TaskRunnable3(int arg2, Object arg1, Object arg3, Object arg4, int taskType) {
        this.taskType = taskType;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    /**
     * Fixes taskType 2 for one codec output buffer.
     */
    public TaskRunnable3(FrameProcessor processor, MediaCodec.BufferInfo bufferInfo, MediaCodec codec, int bufferIndex) {
        this.taskType = 2;
        this.arg1 = processor;
        this.arg3 = bufferInfo;
        this.arg4 = codec;
        this.arg2 = bufferIndex;
    }

    /**
     * Fixes taskType 4, which run handles in its default branch.
     */
    public TaskRunnable3(Dispatcher dispatcher, Request request, int retryCount, Runnable original) {
        this.taskType = 4;
        this.arg1 = dispatcher;
        this.arg3 = request;
        this.arg2 = retryCount;
        this.arg4 = original;
    }

    /**
     * Fixes taskType 0 for the audio capture loop.
     */
    public TaskRunnable3(int bufferSize, AudioRecorder2 recorder, AudioRecord record, AudioSink audioSink) {
        this.taskType = 0;
        this.arg2 = bufferSize;
        this.arg1 = recorder;
        this.arg3 = record;
        this.arg4 = audioSink;
    }
}
