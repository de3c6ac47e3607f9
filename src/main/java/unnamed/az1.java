package unnamed;

/** The composer's empty-slot marker. */
public final class az1 {
    public static final hg3 a = new hg3();
}
