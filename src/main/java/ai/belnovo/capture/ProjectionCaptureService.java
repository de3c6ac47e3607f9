package ai.belnovo.capture;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.hardware.display.VirtualDisplay;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import unnamed.CaptureNotifications;
import unnamed.CaptureRequest;
import unnamed.CaptureState;
import unnamed.ProjectionCaptureTask;
import unnamed.StateHolder;

/**
 * The screen-projection capture service that the floating button asks for screenshots. Started
 * with the user's screen-capture consent (extras {@code resultCode} and {@code data}, the result of
 * MediaProjectionManager's consent screen) it holds the MediaProjection session; each start with
 * the action {@code capture} arms one capture ({@link ProjectionCaptureTask} kind 1), whose frame
 * {@code ImageAvailableListener} submits, and which times out after 3 s without a fresh frame
 * (kind 0, {@link #stopCallback}).
 */
public final class ProjectionCaptureService extends Service {
    public static volatile boolean active;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final StateHolder stateHolder = new StateHolder();
    public final Runnable stopCallback = new ProjectionCaptureTask(this, 0);
    public MediaProjection mediaProjection;
    public VirtualDisplay virtualDisplay;
    public ImageReader imageReader;
    public CaptureRequest request;

    @Override
    public void onCreate() {
        super.onCreate();
        stateHolder.state = CaptureState.IDLE;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && "capture".equals(intent.getAction())) {
            // One capture at a time, and only while a projection session is held.
            if (mediaProjection == null) {
                stopSelf(startId);
            } else if (stateHolder.state == CaptureState.IDLE) {
                CaptureRequest captureRequest = new CaptureRequest();
                captureRequest.sessionId = FloatingCaptureService.Companion.getSessionId();
                request = captureRequest;
                stateHolder.state = CaptureState.ARMING;
                mainHandler.post(new ProjectionCaptureTask(this, 1));
            }
            return START_NOT_STICKY;
        }
        // A projection may only be taken by a service in the foreground as a media-projection service.
        Notification notification = CaptureNotifications.instance.buildNotification(this, "Screen capture is on");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(48004, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
        } else {
            startForeground(48004, notification);
        }
        MediaProjection projection = null;
        if (intent != null && intent.hasExtra("data")) {
            projection = getSystemService(MediaProjectionManager.class).getMediaProjection(intent.getIntExtra("resultCode", 0), intent.getParcelableExtra("data"));
        }
        if (projection == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        if (mediaProjection != null) {
            mediaProjection.stop();
        }
        mediaProjection = projection;
        final MediaProjection session = projection;
        // The system ends the session when the user stops sharing the screen.
        projection.registerCallback(new MediaProjection.Callback() {
            @Override
            public void onStop() {
                if (mediaProjection == session) {
                    stopSelf();
                }
            }
        }, mainHandler);
        active = true;
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        active = false;
        mainHandler.removeCallbacksAndMessages(null);
        stateHolder.state = CaptureState.IDLE;
        if (imageReader != null) {
            imageReader.setOnImageAvailableListener(null, null);
            imageReader.close();
            imageReader = null;
        }
        if (virtualDisplay != null) {
            virtualDisplay.release();
            virtualDisplay = null;
        }
        if (mediaProjection != null) {
            MediaProjection projection = mediaProjection;
            mediaProjection = null;
            projection.stop();
        }
        stopForeground(STOP_FOREGROUND_REMOVE);
        super.onDestroy();
    }
}
