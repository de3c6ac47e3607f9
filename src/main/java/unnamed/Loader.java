package unnamed;

/** A Glide model loader. */
public interface Loader {
}
