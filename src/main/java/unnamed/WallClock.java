package unnamed;

/** The device clock in milliseconds since the epoch. */
public final class WallClock implements Producer, NoArgFunction, tn4 {
    public static final WallClock INSTANCE = new WallClock();

    @Override
    public Object invoke() {
        return System.currentTimeMillis();
    }
}
