package unnamed;

/** A component that holds a drawable state. */
public interface Stateful {

  /** Returns the current state set. */
  public int[] getState();

  /** Called with a new state set; returns whether the component changed. */
  public boolean onStateChange(int[] state);

  public void jumpToCurrentState();
}
