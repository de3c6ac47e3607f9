package unnamed;

/** Insets of a box: lower/upper edges, and the start/end edges that follow the layout direction. */
public interface Extent {
    int lower(Box box);

    int lowerIn(Box box, Scale direction);

    int upper(Box box);

    int upperIn(Box box, Scale direction);
}
