package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/** A link in rendered markdown: drawn in its colour, underlined when asked, a tap goes to the renderer's listener. */
public final class LinkSpan extends ClickableSpan {
    public final MarkdownRenderer renderer;
    public final String url;
    public final int color;
    public final boolean underline;

    public LinkSpan(MarkdownRenderer renderer, String url, int color, boolean underline) {
        this.renderer = renderer;
        this.url = url;
        this.color = color;
        this.underline = underline;
    }

    @Override
    public void onClick(View widget) {
        renderer.linkListener.onLinkClick(url);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setColor(color);
        paint.setUnderlineText(underline);
    }
}
