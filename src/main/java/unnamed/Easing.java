package unnamed;

/** An easing: maps an animation's fraction to its progress. */
public interface Easing {
    float m(float fraction);
}
