package unnamed;

import java.util.List;

/** Hands a list of items to a source. */
public interface ListVisitor {
    void visit(SourceInfo source, RequestContext request, List items);
}
