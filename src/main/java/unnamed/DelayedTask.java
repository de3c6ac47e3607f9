package unnamed;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

/**
 * Kind 1: writes the app's baseline profile, off the main thread, after the first frames.
 */
public final class DelayedTask implements Runnable {
    public final Context context;
    public final int kind;

    public DelayedTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        Context appContext = context.getApplicationContext();
        new Thread(() -> ProfileInstaller.writeProfile(appContext), "ProfileInstaller").start();
    }
}
