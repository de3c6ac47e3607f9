package unnamed;

/** An easing: maps an animation's fraction to its progress. */
public interface fna {
    float m(float fraction);
}
