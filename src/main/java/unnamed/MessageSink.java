package unnamed;

import android.app.Activity;

import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MessageSink implements Function2 {
    public final int mode;
    public final ErrorModule owner;

    public MessageSink(ErrorModule owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Object[] args = (Object[]) first;
        String message = (String) args[0];
        switch (this.mode) {
            case 0:
                // getClass() throws NullPointerException on null, so both arguments are required.
                args.getClass();
                message.getClass();
                ErrorState state = (ErrorState) this.owner.errorState.getValue();
                LinkedHashSet pendingErrors = state.pendingErrors;
                AndroidCapability androidCapability = state.capability;
                if (androidCapability == null) {
                    throw new ErrorCodeException(13);
                } else {
                    Activity activity = androidCapability.getActivity();
                    // Only the first message into an empty set posts the UI task, so later ones
                    // just join the set, and duplicate messages collapse.
                    if (pendingErrors.isEmpty()) {
                        activity.runOnUiThread(new ActivityTask(activity, 2));
                    }
                    pendingErrors.add(message);
                    return Unit.INSTANCE;
                }
            // Any mode other than 0 reports directly instead of queueing.
            default:
                args.getClass();
                message.getClass();
                ((ErrorState) this.owner.errorState.getValue()).report(message);
                return Unit.INSTANCE;
        }
    }
}
