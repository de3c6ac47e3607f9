package unnamed;

/** A job posted on the capture card's handler; kind 6 takes the card down when the inbox's owner changes. */
public final class mc implements Runnable {
    public final int kind;

    public mc(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        CaptureCardController.reset();
    }
}
