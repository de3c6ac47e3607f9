package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/** Shows a short toast on the main thread, from any thread. */
public final class Toasts {
    public static final Toasts shared = new Toasts();

    public void showToast(Context context, String text, Object unused) {
        Context app = context.getApplicationContext();
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(app, text, Toast.LENGTH_LONG).show());
    }
}
