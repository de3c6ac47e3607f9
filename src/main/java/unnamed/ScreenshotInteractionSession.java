package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.service.voice.VoiceInteractionSession;

import com.belnovo.agent.screenshot.BelnovoVoiceInteractionSessionService;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The assistant session: shown when the user invokes the assistant, it takes the screenshot that
 * Android hands it, records the delivery for the capture session that JS began (route
 * "assistant") and submits the screenshot for the signed-in account on its worker
 * (DispatchRunnable kind 9), then finishes. Without a screenshot within 3 s of being shown it tells
 * the user and finishes (DispatchRunnable3 kind 23).
 */
public class ScreenshotInteractionSession extends VoiceInteractionSession {
    public final BelnovoVoiceInteractionSessionService service;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Runnable screenshotTimeout;
    public boolean sessionVisible;
    public boolean screenshotPending;

    public ScreenshotInteractionSession(BelnovoVoiceInteractionSessionService service) {
        super(service);
        this.service = service;
        this.screenshotTimeout = new DispatchRunnable3(this, 23, service);
    }

    @Override
    public void onShow(Bundle args, int showFlags) {
        super.onShow(args, showFlags);
        sessionVisible = true;
        screenshotPending = false;
        mainHandler.postDelayed(screenshotTimeout, 3000L);
    }

    @Override
    public void onHandleScreenshot(Bitmap screenshot) {
        // A null screenshot is what Android hands over when it may not capture the screen (a
        // locked device, a secure window); the timeout then tells the user.
        if (screenshot == null || !sessionVisible || screenshotPending) {
            return;
        }
        screenshotPending = true;
        mainHandler.removeCallbacks(screenshotTimeout);
        Context context = getContext();
        CaptureAssistantModule assistant = CaptureAssistantModule.VARIANT_ONE;
        assistant.saveDelivery(context, assistant.peekSession(context), "assistant");
        CaptureOwner owner;
        try {
            owner = CaptureModule.variantTwo.getSignedInAccount(context).a;
        } catch (Exception e) {
            Toasts.shared.showToast(context, "Could not prepare the screenshot. Open Brightnote to retry.", null);
            finish();
            return;
        }
        executor.execute(new DispatchRunnable(this, owner, screenshot.copy(Bitmap.Config.ARGB_8888, false), 9));
    }

    @Override
    public void onHide() {
        sessionVisible = false;
        mainHandler.removeCallbacks(screenshotTimeout);
        super.onHide();
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }
}
