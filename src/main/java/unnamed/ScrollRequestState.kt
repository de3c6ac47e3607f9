package unnamed

/** A request to bring content into view; an instant one scrolls without animating. */
class ScrollRequestState(val isInstant: Boolean)
