package unnamed;

import android.os.Bundle;

/** An error by its code (a playback error) or its message (the updates state machine's). */
public final class ErrorInfo {
    public static final String FIELD_CODE = Integer.toString(0, 36);

    public final int code;
    public final String message;

    public ErrorInfo(int code) {
        this.code = code;
        this.message = null;
    }

    public ErrorInfo(String message) {
        this.code = 0;
        this.message = message;
    }

    public static ErrorInfo fromBundle(Bundle bundle) {
        return new ErrorInfo(bundle.getInt(FIELD_CODE));
    }
}
