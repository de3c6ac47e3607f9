/*
 * Looks up the system AudioManager through the application context, not through the context that
 * was passed in.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

public final class AudioManagers {
    public static AudioManager get(Context context) {
        return (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }
}
