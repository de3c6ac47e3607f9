package unnamed;

/** A posted action; kind 6 ends the launch splash at once, as when animations are off. */
public final class RunnableAction implements Runnable {
    public final int kind;
    public final Object target;

    public RunnableAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        SplashView splash = (SplashView) target;
        splash.timing.elapsed = 2350L;
        splash.updateAnimation(2350L);
        NoArgFunction onFinished = splash.onFinished;
        if (onFinished != null) {
            onFinished.invoke();
        }
    }
}
