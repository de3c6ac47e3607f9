/*
 * Runs one of two steps of a screen capture for a ProjectionCaptureService. Kind 0 handles a
 * timeout: if the service is still WAITING for a frame, it goes IDLE, detaches the reader's
 * listener, posts a ResultRunnable for the session and, for the floating session, shows a retry
 * notice. Any other kind arms a capture: it sizes an ImageReader to the real display, moves the
 * state from ARMING to WAITING, points the virtual display at the new reader, and releases the old
 * reader. It then schedules stopCallback 3 seconds later.
 */
package unnamed;

import ai.belnovo.capture.FloatingCaptureService;
import ai.belnovo.capture.ProjectionCaptureService;

import android.hardware.display.VirtualDisplay;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.WindowManager;

public final class ProjectionCaptureTask implements Runnable {
    public final int kind;
    public final ProjectionCaptureService service;

    public ProjectionCaptureTask(ProjectionCaptureService service, int kind) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        ProjectionCaptureService service = this.service;
        switch (kind) {
            case 0:
                StateHolder stateHolder = service.stateHolder;
                // Any state other than WAITING makes the timeout step do nothing.
                if ((CaptureState) stateHolder.state == CaptureState.WAITING) {
                    stateHolder.getClass();
                    stateHolder.state = CaptureState.IDLE;
                    ImageReader imageReader = service.imageReader;
                    if (imageReader != null) {
                        // Removing the listener keeps a frame from being delivered to the reader's
                        // listener after the state has become IDLE.
                        imageReader.setOnImageAvailableListener(null, null);
                    }
                    CaptureRequest captureRequest = service.request;
                    String sessionId = captureRequest != null ? captureRequest.sessionId : null;
                    Handler handler = new Handler(Looper.getMainLooper());
                    ProjectionCaptureService service2 = service;
                    handler.post(new ResultRunnable(sessionId, 1));
                    CaptureRequest request2 = service2.request;
                    sessionId = request2 != null ? request2.sessionId : null;
                    // The notice appears only when this request's session matches the floating
                    // service's current session id; a null id never matches.
                    boolean bl = sessionId != null && sessionId.equals(FloatingCaptureService.Companion.getSessionId());
                    if (bl) {
                        CaptureNotifications.instance.notifyProgress(service2, "The screen did not provide a fresh frame. Try again.", null);
                    }
                }
                return;
            default:
        }
        // Arming is skipped when the service is already IDLE or no longer active.
        if ((CaptureState) service.stateHolder.state == CaptureState.IDLE || !ProjectionCaptureService.active) {
            return;
        }
        try {
            int height;
            int width;
            DisplayMetrics displayMetrics = new DisplayMetrics();
            WindowManager windowManager = service.getSystemService(WindowManager.class);
            windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);
            // Each side must be 1 to 12000 pixels and the area at most 24,000,000: 1080 by 2400
            // gives 2,592,000 and passes, while 6000 by 5000 gives 30,000,000 and throws into the
            // catch block.
            boolean bl = 1 <= (width = displayMetrics.widthPixels);
            if (bl && width < 12001) {
                bl = true;
            } else {
                bl = false;
            }
            boolean bl3 = 1 <= (height = displayMetrics.heightPixels) && height < 12001;
            boolean bl4 = (long) width * (long) height <= 24000000L;
            if (!(bl && bl3 && bl4)) {
                throw new IllegalStateException("Check failed.");
            }
            // The last argument lets the reader hold up to 3 images at once.
            ImageReader imageReader = ImageReader.newInstance(width, height, 1, 3);
            imageReader.getClass();
            // Frames are delivered on the service's main handler to an ImageAvailableListener that
            // receives the dimensions measured here.
            imageReader.setOnImageAvailableListener(new ImageAvailableListener(service, width, height), service.mainHandler);
            StateHolder stateHolder = service.stateHolder;
            // Arming requires the ARMING state; any other state throws, and the catch block resets
            // the state to IDLE.
            bl = stateHolder.state == CaptureState.ARMING;
            if (!bl) {
                throw new IllegalStateException("Check failed.");
            }
            stateHolder.state = CaptureState.WAITING;
            // The previous reader is kept until the display has moved to the new surface, and is
            // only detached and closed afterwards.
            ImageReader imageReader2 = service.imageReader;
            service.imageReader = imageReader;
            // The first capture creates the virtual display on the new surface and needs the
            // service's projection; later captures resize the existing display and swap its
            // surface.
            if (service.virtualDisplay == null) {
                MediaProjection mediaProjection = service.mediaProjection;
                if (mediaProjection == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                String string = "ExampleScreenshot";
                int n = width;
                Surface surface = imageReader.getSurface();
                Handler handler = service.mainHandler;
                service.virtualDisplay = mediaProjection.createVirtualDisplay(string, n, height, displayMetrics.densityDpi, 16, surface, null, handler);
            } else {
                VirtualDisplay display = service.virtualDisplay;
                display.resize(width, height, displayMetrics.densityDpi);
                VirtualDisplay virtualDisplay = service.virtualDisplay;
                virtualDisplay.getClass();
                virtualDisplay.setSurface(imageReader.getSurface());
            }
            if (imageReader2 != null) {
                imageReader2.setOnImageAvailableListener(null, null);
            }
            if (imageReader2 != null) {
                imageReader2.close();
            }
            // stopCallback is scheduled on the main handler 3000 ms after arming.
            service.mainHandler.postDelayed(service.stopCallback, 3000L);
        }
        catch (Exception exception) {
            // Any failure, including the size and state checks, resets the state to IDLE and posts
            // the same ResultRunnable as the timeout path, without the notice.
            service.stateHolder.getClass();
            service.stateHolder.state = CaptureState.IDLE;
            CaptureRequest captureRequest = service.request;
            String sessionId = captureRequest != null ? captureRequest.sessionId : null;
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new ResultRunnable(sessionId, 1));
        }
    }
}
