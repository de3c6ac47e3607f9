package unnamed;

/** Attributes that content is shown with. */
public interface Attributes {
}
