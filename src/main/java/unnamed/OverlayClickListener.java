package unnamed;

import ai.belnovo.capture.FloatingCaptureService;
import ai.belnovo.capture.ProjectionCaptureService;

import android.content.Intent;
import android.view.View;

/** Kind 5: a tap on the floating button asks the projection service for a screenshot. */
public final class OverlayClickListener implements View.OnClickListener {
    public final int kind;
    public final FloatingCaptureService service;

    public OverlayClickListener(int kind, FloatingCaptureService service) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public void onClick(View view) {
        service.startService(new Intent(service, ProjectionCaptureService.class).setAction("capture"));
    }
}
