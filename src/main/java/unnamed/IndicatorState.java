package unnamed;

/** The state a page indicator follows: its pager's scroll position, whose current page is selected. */
public final class IndicatorState {
    public final Pager pager;

    public IndicatorState(Pager pager) {
        this.pager = pager;
    }

    public static final class Pager {
        public final Position scrollPosition;

        public Pager(Position scrollPosition) {
            this.scrollPosition = scrollPosition;
        }
    }

    public static final class Position {
        public Object currentPage;

        public Position(Object currentPage) {
            this.currentPage = currentPage;
        }
    }
}
