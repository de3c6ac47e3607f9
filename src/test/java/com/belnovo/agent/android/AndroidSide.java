package com.belnovo.agent.android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.projection.IMediaProjection;
import android.media.projection.IMediaProjectionCallback;
import android.media.projection.MediaProjectionManager;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.service.voice.IVoiceInteractionSession;
import android.service.voice.VoiceInteractionSession;
import android.service.voice.VoiceInteractionSessionService;

import ai.belnovo.capture.ProjectionCaptureService;

import com.android.internal.app.IVoiceInteractionManagerService;
import com.android.internal.app.IVoiceInteractor;
import com.belnovo.agent.screenshot.BelnovoVoiceInteractionSessionService;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import unnamed.ScreenshotInteractionSession;

/**
 * Android's part in the screenshot jobs. {@link #invokeAssistant} is the user invoking the
 * assistant: the system binds the app's session service, asks it for a new session under a token
 * of its own, shows it and hands it the screenshot (null where it may not capture the screen); the
 * session's finish reaches the system. {@link #grantProjection} is the user accepting the
 * screen-capture consent: the projection service is started with the consent's result, which
 * carries the system's projection token (it starts and stops; no screen is rendered here).
 */
public final class AndroidSide {
    public volatile boolean sessionFinished;

    public ScreenshotInteractionSession invokeAssistant(Bitmap screenshot) throws Exception {
        BelnovoVoiceInteractionSessionService service = Robolectric.buildService(BelnovoVoiceInteractionSessionService.class).create().get();
        Field system = VoiceInteractionSessionService.class.getDeclaredField("mSystemService");
        system.setAccessible(true);
        system.set(service, new IVoiceInteractionManagerService.Default() {
            @Override
            public boolean deliverNewSession(IBinder token, IVoiceInteractionSession session, IVoiceInteractor interactor) {
                return true;
            }

            @Override
            public void finish(IBinder token) {
                sessionFinished = true;
            }
        });
        Method newSession = VoiceInteractionSessionService.class.getDeclaredMethod("doNewSession", IBinder.class, Bundle.class, int.class);
        newSession.setAccessible(true);
        newSession.invoke(service, new Binder(), new Bundle(), VoiceInteractionSession.SHOW_WITH_SCREENSHOT);
        Field current = VoiceInteractionSessionService.class.getDeclaredField("mSession");
        current.setAccessible(true);
        ScreenshotInteractionSession session = (ScreenshotInteractionSession) current.get(service);
        session.onShow(new Bundle(), VoiceInteractionSession.SHOW_WITH_SCREENSHOT);
        session.onHandleScreenshot(screenshot);
        return session;
    }

    public static ServiceController<ProjectionCaptureService> grantProjection() {
        return Robolectric.buildService(ProjectionCaptureService.class, projectionConsent()).create().startCommand(0, 1);
    }

    /** The consent's result; its projection tells its callback when it is stopped, as the system does. */
    public static Intent projectionConsent() {
        IMediaProjection projection = new IMediaProjection.Default() {
            @Override
            public IBinder asBinder() {
                return new Binder() {
                    @Override
                    public android.os.IInterface queryLocalInterface(String descriptor) {
                        return projectionToken;
                    }
                };
            }

            private final IMediaProjection projectionToken = this;
            private IMediaProjectionCallback callback;

            @Override
            public void start(IMediaProjectionCallback callback) {
                this.callback = callback;
            }

            @Override
            public void stop() throws android.os.RemoteException {
                callback.onStop();
            }
        };
        Bundle binders = new Bundle();
        binders.putBinder(MediaProjectionManager.EXTRA_MEDIA_PROJECTION, projection.asBinder());
        Intent consent = new Intent().putExtras(binders);
        return new Intent().putExtra("resultCode", Activity.RESULT_OK).putExtra("data", consent);
    }
}
