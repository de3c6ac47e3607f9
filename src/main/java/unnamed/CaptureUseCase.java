package unnamed;

/** The still-capture use case: its camera, pipeline and the surface and listener it owns. */
public final class CaptureUseCase extends CameraUseCase {
    public Object camera;
    public ClosableErrorListener errorListener;
    public DeferredSurface deferredSurface;
    public Object currentConfig;
    public StreamSettings attachedSpec;
    public SessionBuilder sessionBuilder;
    public boolean pipelineBuilt;

    public final Object getCamera() {
        return camera;
    }

    public final void clearPipeline() {
        pipelineBuilt = false;
    }

    public final SessionBuilder createPipeline(CaptureConfig config, StreamSettings settings) {
        pipelineBuilt = true;
        return new SessionBuilder(settings);
    }
}
