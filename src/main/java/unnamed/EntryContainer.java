package unnamed;

import java.util.List;

/** An SVG element that holds child nodes. */
public interface EntryContainer {
    List getEntries();

    void addEntry(Node node) throws ParseError;
}
