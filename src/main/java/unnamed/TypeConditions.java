package unnamed;

import java.util.HashSet;
import java.util.Set;

/** The conditions under which an SVG element is rendered: allowed, required, excluded, ignored types. */
public interface TypeConditions {
    String getName();

    void setName(String name);

    Set getAllowedTypes();

    void setAllowedTypes(HashSet types);

    Set getRequiredTypes();

    void setRequiredTypes(HashSet types);

    Set getExcludedTypes();

    void setExcludedTypes(HashSet types);

    Set getIgnoredTypes();

    void setIgnoredTypes(HashSet types);
}
