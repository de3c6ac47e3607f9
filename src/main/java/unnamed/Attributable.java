package unnamed;

/** A modifier node that reads values provided by the composition around it. */
public interface Attributable {
}
