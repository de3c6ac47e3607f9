package unnamed;

/** An arrangement's spacing spec, handed to the arrangement that it builds. */
public final class ArrangementSpec {
}
