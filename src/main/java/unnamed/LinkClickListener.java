package unnamed;

/** Hears a tap on a link that MarkdownRenderer rendered, with its URL. */
public interface LinkClickListener {
    void onLinkClick(String url);
}
