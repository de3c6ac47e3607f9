/*
 * A single Function1 whose kind code selects one voice recording operation on the shared module.
 * Kind 0 dispatches to the guard, 1 starts and 2 stops a recording, 3 releases a reserved id and
 * resets the module, 4 reserves a new recording id, and any other kind measures text. Every kind
 * except 4 reads its string from element 0 of the argument array. Kinds 3 and 4 lock on the
 * module, so a release and a reservation cannot interleave.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.DisplayMetrics;

import java.util.UUID;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RecordingLambda implements Function1 {
    public final int kind;
    public final VoiceStreamModule module;

    public RecordingLambda(VoiceStreamModule module, int i) {
        this.kind = i;
        this.module = module;
    }

    @Override
    public final Object invoke(Object obj) {
        Activity activityD;
        int i = this.kind;
        Object objL = null;
        switch (i) {
            case 0:
                Object[] objArr0 = (Object[]) obj;
                // A null argument array throws NullPointerException here, and the same holds in
                // each branch.
                objArr0.getClass();
                String str0 = (String) objArr0[0];
                this.module.guard.dispatch(str0);
                return Unit.INSTANCE;
            case 1:
                Object[] objArr1 = (Object[]) obj;
                objArr1.getClass();
                String str1 = (String) objArr1[0];
                return this.module.startRecording(str1);
            case 2:
                Object[] objArr = (Object[]) obj;
                objArr.getClass();
                String str = (String) objArr[0];
                return this.module.stopRecording(str);
            case 3:
                Object[] objArr2 = (Object[]) obj;
                objArr2.getClass();
                String str2 = (String) objArr2[0];
                synchronized (this.module) {
                    // The module is reset only when this id is the reserved one. A stale id leaves
                    // the module untouched, but the UI task is still posted below.
                    if (this.module.requestTracker.isReserved(str2)) {
                        this.module.reset();
                        this.module.requestTracker.release(str2);
                    }
                }
                Activity activityD2 = this.module.getAppContext().getCurrentActivity();
                // Returns null when there is no current activity, and Unit once the UI task has
                // been posted.
                if (activityD2 != null) {
                    activityD2.runOnUiThread(new RecordingUiTask(this.module, 2, str2));
                    objL = Unit.INSTANCE;
                }
                return objL;
            case 4:
                ((Object[]) obj).getClass();
                synchronized (this.module) {
                    activityD = this.module.getAppContext().getCurrentActivity();
                    // There are two distinct failures: no activity at all throws
                    // IllegalArgumentException, and a finishing or destroyed activity throws
                    // IllegalStateException.
                    if (activityD == null) {
                        throw new IllegalArgumentException("Microphone activity is unavailable");
                    }
                    if (activityD.isFinishing() || activityD.isDestroyed()) {
                        throw new IllegalStateException("Microphone activity has retired");
                    }
                    RecordingState recordingState = this.module.requestTracker;
                    String string = UUID.randomUUID().toString();
                    string.getClass();
                    recordingState.getClass();
                    // The reservation is refused when the tracker is busy, already holds an id, or
                    // the generated UUID string is blank.
                    if (recordingState.busy || recordingState.activeId != null || StringUtil.isBlank(string)) {
                        throw new IllegalStateException("A recording is already in progress or unavailable");
                    }
                    // The id and the activity are stored while the lock is still held, so a
                    // concurrent call sees activeId set and fails the check above.
                    recordingState.activeId = string;
                    this.module.currentActivity = activityD;
                    objL = string;
                }
                return objL;
            default:
                Object[] objArr3 = (Object[]) obj;
                objArr3.getClass();
                String str3 = (String) objArr3[0];
                Context contextF2 = this.module.getAppContext().getReactContext();
                if (contextF2 != null) {
                    // Measures the text in a monospaced font, in density-independent units
                    DisplayMetrics displayMetrics = contextF2.getResources().getDisplayMetrics();
                    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    paint.setTypeface(Typeface.MONOSPACE);
                    // The text size is 14 sp: scaledDensity folds in the user's font scale.
                    paint.setTextSize(displayMetrics.scaledDensity * 14.0f);
                    // Example: a width of 201.3 px at density 3.0 gives ceil(201.3) = 202, and 202
                    // / 3 is about 67.33.
                    Double width = Math.ceil(paint.measureText(str3)) / displayMetrics.density;
                    // Height is descent minus the negative ascent, for example 12 - (-42) = 54 px,
                    // which is 18 at density 3.0.
                    Double height = (double) (paint.getFontMetricsInt().descent - paint.getFontMetricsInt().ascent)
                            / displayMetrics.density;
                    objL = MapFactory.fromPairs(new Pair[]{new Pair<>("width", width), new Pair<>("height", height)});
                } else {
                    // Without a React context a warning is reported and null is returned.
                    Warnings.report("Required value was null.");
                }
                return objL;
        }
    }
}
