package unnamed;

import android.os.Bundle;

/** A playback error, by its code. */
public final class ErrorInfo {
    public static final String FIELD_CODE = Integer.toString(0, 36);

    public final int code;

    public ErrorInfo(int code) {
        this.code = code;
    }

    public static ErrorInfo fromBundle(Bundle bundle) {
        return new ErrorInfo(bundle.getInt(FIELD_CODE));
    }
}
