package unnamed;

/**
 * Stands in a RunnerSlot while a cancelling thread interrupts the runner; thread is that
 * cancelling thread.
 */
public final class Interrupter implements Runnable {
    public final RunnerSlot slot;
    public Thread thread;

    public Interrupter(RunnerSlot slot) {
        this.slot = slot;
    }

    public static void setThread(Interrupter interrupter, Thread thread) {
        interrupter.thread = thread;
    }

    @Override
    public void run() {
    }

    @Override
    public String toString() {
        return "Interrupter[" + thread + "]";
    }
}
