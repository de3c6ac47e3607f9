package unnamed;

/** The scope of one carousel item. */
public interface CarouselItemContext {
}
