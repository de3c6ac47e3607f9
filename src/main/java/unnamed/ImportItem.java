package unnamed;

import kotlin.jvm.functions.Function0;

/** A file handed to the import inbox: its name, its MIME type if known, and what opens its bytes. */
public final class ImportItem {
    public final String name;
    public final String mimeType;
    public final Function0 opener;

    public ImportItem(String name, String mimeType, Function0 opener) {
        this.name = name;
        this.mimeType = mimeType;
        this.opener = opener;
    }
}
