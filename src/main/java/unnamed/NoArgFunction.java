package unnamed;

/** A function of no arguments (the same as tn4, the name the inbox clock is read under). */
public interface NoArgFunction extends tn4 {
    Object invoke();
}
