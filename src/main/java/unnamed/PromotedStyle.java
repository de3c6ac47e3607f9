package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A Live Update's progress style: its segments and points, its progress, and whether the bar is drawn by progress. */
public final class PromotedStyle {
    public final int kind;
    public List segments = new ArrayList<>();
    public List points = new ArrayList<>();
    public int progress;
    public boolean styledByProgress;

    public PromotedStyle(int kind) {
        this.kind = kind;
    }
}
