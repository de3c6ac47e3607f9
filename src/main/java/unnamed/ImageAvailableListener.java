/*
 * Acts only while a capture is WAITING, takes one frame, detaches itself and converts the frame to
 * a bitmap on the calling thread. A worker thread then submits the bitmap, and the main thread is
 * posted a ResultRunnable with kind 0 on success or 1 on failure.
 */
package unnamed;

import ai.belnovo.capture.FloatingCaptureService;
import ai.belnovo.capture.ProjectionCaptureService;

import android.graphics.Bitmap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.Looper;

import java.nio.ByteBuffer;

/**
 * The projection's fresh frame: while a capture waits, the first image that the reader gets is
 * copied into a bitmap of the screen's size and submitted as a capture of the signed-in account
 * (stored in the inbox, then uploaded), on a worker thread; the timeout is cancelled.
 */
public final class ImageAvailableListener implements ImageReader.OnImageAvailableListener {
    public final ProjectionCaptureService service;
    public final int width;
    public final int height;

    public ImageAvailableListener(ProjectionCaptureService service, int width, int height) {
        this.service = service;
        this.width = width;
        this.height = height;
    }

    @Override
    public void onImageAvailable(ImageReader reader) {
        // Frames that arrive when no capture waits are not acquired.
        if (service.stateHolder.state != CaptureState.WAITING) {
            return;
        }
        Image image = reader.acquireNextImage();
        if (image == null) {
            return;
        }
        // Once a frame is held, the capture is finished: the state goes back to IDLE and the
        // listener detaches, so later frames can't start a second submission.
        service.mainHandler.removeCallbacks(service.stopCallback);
        service.stateHolder.state = CaptureState.IDLE;
        reader.setOnImageAvailableListener(null, null);
        CaptureRequest request = service.request;
        // Read into a local before the worker starts, so the posted result names the request this
        // frame served.
        String sessionId = request != null ? request.sessionId : null;
        Bitmap bitmap;
        try {
            // Rows may be padded: the padded bitmap is cropped to the screen's width.
            Image.Plane plane = image.getPlanes()[0];
            int pixelStride = plane.getPixelStride();
            // Example: width 1080, pixelStride 4 and rowStride 4352 give rowPadding 32 bytes, so
            // the padded bitmap is 1080 + 32 / 4 = 1088 pixels wide, and the crop drops the last 8
            // columns.
            int rowPadding = plane.getRowStride() - pixelStride * width;
            ByteBuffer buffer = plane.getBuffer();
            Bitmap padded = Bitmap.createBitmap(width + rowPadding / pixelStride, height, Bitmap.Config.ARGB_8888);
            padded.copyPixelsFromBuffer(buffer);
            bitmap = Bitmap.createBitmap(padded, 0, 0, width, height);
        } catch (RuntimeException e) {
            // A failed conversion posts kind 1 and tells the user, and the finally block still
            // closes the image.
            new Handler(Looper.getMainLooper()).post(new ResultRunnable(sessionId, 1));
            CaptureNotifications.instance.notifyProgress(service, "The screen did not provide a fresh frame. Try again.", null);
            return;
        } finally {
            image.close();
        }
        new Thread(() -> {
            int kind = 0;
            try {
                CaptureOwner owner = CaptureModule.variantTwo.getSignedInAccount(service).a;
                String actionId = CaptureModule.variantTwo.submitScreenshot(service, owner, bitmap);
                CaptureUploadStarter.a(service, owner, actionId);
            } catch (Exception e) {
                // A failure to read the account, submit or start the upload reports kind 1, but
                // the user is told only when this session is still the floating service's current
                // one.
                kind = 1;
                if (sessionId != null && sessionId.equals(FloatingCaptureService.Companion.getSessionId())) {
                    CaptureNotifications.instance.notifyProgress(service, "Could not prepare the screenshot. Open Brightnote to retry.", null);
                }
            } finally {
                bitmap.recycle();
            }
            new Handler(Looper.getMainLooper()).post(new ResultRunnable(sessionId, kind));
        }, "belnovo-projection-capture").start();
    }
}
