/*
 * Does one of two jobs, chosen by constructor. The six-argument constructor builds a Runnable that
 * copies a backdrop bitmap, draws a view onto the copy and hands the image to a TaskRunnable2 on a
 * fresh single-thread executor. The three-argument constructor builds an Observer whose onEvent,
 * picked by kind, rebuilds a camera use case's session config from a stored event and reports the
 * reset.
 */
package unnamed;

import android.util.Size;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskRunnable implements Observer, Runnable {
    public final int kind;
    public final CameraUseCase command;
    public final Object event;

    /** The calendar share image's view, backdrop and callbacks (the Runnable that composes it). */
    public android.view.View view;
    public android.graphics.Bitmap source;
    public kotlin.jvm.functions.Function1 onError;
    public kotlin.jvm.functions.Function1 onSuccess;
    public android.content.Context context;

    public TaskRunnable(android.view.View view, android.graphics.Bitmap source, kotlin.jvm.functions.Function1 onError, kotlin.jvm.functions.Function1 onSuccess, android.content.Context context, int kind) {
        // Delegates so that source also lands in event and kind is kept, with command left null.
        this(null, source, kind);
        this.view = view;
        this.source = source;
        this.onError = onError;
        this.onSuccess = onSuccess;
        this.context = context;
    }

    /** Draws the view over the backdrop on the main thread, then saves the image off it. */
    @Override
    public void run() {
        final android.graphics.Bitmap image;
        try {
            // The copy is ARGB_8888 and mutable, which a Canvas needs in order to draw into it.
            image = source.copy(android.graphics.Bitmap.Config.ARGB_8888, true);
            view.draw(new android.graphics.Canvas(image));
        } catch (Throwable th) {
            onError.invoke(th);
            return;
        } finally {
            // The source is recycled whether or not drawing succeeded, so the caller must not use
            // it afterwards.
            source.recycle();
        }
        // shutdown lets the queued task finish and then ends the executor's thread, so no thread
        // is left behind.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // The context must be a ReactApplicationContext, or this cast throws ClassCastException
        // outside the try.
        executor.execute(new TaskRunnable2(onSuccess, (com.facebook.react.bridge.ReactApplicationContext) context, image, onError));
        executor.shutdown();
    }

    public TaskRunnable(CameraUseCase command, Object event, int kind) {
        this.kind = kind;
        this.command = command;
        this.event = event;
    }

    @Override
    public final void onEvent(Event error) {
        int kind = this.kind;
        Object event = this.event;
        CameraUseCase command = this.command;
        switch (kind) {
            case 0:
                {
                    CaptureUseCase capture = (CaptureUseCase) command;
                    CaptureHandle binding = (CaptureHandle) event;
                    // Does nothing unless a camera is attached; the error argument is ignored in
                    // this branch.
                    if (capture.getCamera() != null) {
                        ThreadChecks.checkMainThread();
                        ClosableErrorListener listener = capture.errorListener;
                        // The old listener and deferred surface are closed before the pipeline is
                        // rebuilt. Their fields are nulled so a later reset does not close them
                        // twice.
                        if (listener != null) {
                            listener.close();
                            capture.errorListener = null;
                        }
                        DeferredSurface surface = capture.deferredSurface;
                        if (surface != null) {
                            surface.close();
                            capture.deferredSurface = null;
                        }
                        binding.reset();
                        capture.clearPipeline();
                        Object[] items = new Object[1];
                        CaptureConfig config = (CaptureConfig) capture.currentConfig;
                        StreamSettings settings = capture.attachedSpec;
                        settings.getClass();
                        // The new builder is kept in sessionBuilder, and its built config becomes
                        // the sole element of an unmodifiable list passed to updateSessionConfig.
                        items[0] = (capture.sessionBuilder = capture.createPipeline(config, settings)).build();
                        ArrayList list = new ArrayList<>(1);
                        Object item = items[0];
                        Objects.requireNonNull(item);
                        list.add(item);
                        capture.updateSessionConfig(Collections.unmodifiableList(list));
                        capture.notifyReset();
                    }
                    return;
                }
            default:
                {
                    SizedUseCase sized = (SizedUseCase) command;
                    Size size = (Size) event;
                    // Unlike kind 0, this branch requires a non-null error argument and rebuilds
                    // for the stored Size without checking for a camera.
                    error.getClass();
                    sized.updateSessionConfig(CollectionUtils.listOf(sized.createSessionBuilder(size).build()));
                    sized.notifyReset();
                    return;
                }
        }
    }
}
