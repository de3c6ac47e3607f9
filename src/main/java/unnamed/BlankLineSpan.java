package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

/** The newline of a blank markdown line: the gap between blocks is half a line, not a whole one. */
public final class BlankLineSpan implements LineHeightSpan {
    public final MarkdownRenderer renderer;

    public BlankLineSpan(MarkdownRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int lineHeight, Paint.FontMetricsInt fm) {
        fm.ascent /= 2;
        fm.top /= 2;
        fm.descent /= 2;
        fm.bottom /= 2;
    }
}
