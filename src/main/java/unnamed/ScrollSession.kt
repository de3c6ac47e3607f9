package unnamed

/** The scope a scroll runs in (the scrollable's own scroll session). */
interface ScrollSession
