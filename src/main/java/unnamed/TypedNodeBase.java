/*
 * Base for parsed nodes that hold a named list of child entries plus allowed, required and
 * excluded type sets. The sets start null and are stored as given, so null means not configured;
 * ignored types are not kept at all.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TypedNodeBase extends NodeBase implements EntryContainer, TypeConditions {
    public List entries = new ArrayList();
    public HashSet excludedTypes = null;
    public HashSet allowedTypes = null;
    public HashSet requiredTypes = null;
    public String name = null;

    @Override
    public final List getEntries() {
        return this.entries;
    }

    @Override
    public final Set getIgnoredTypes() {
        return null;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void setAllowedTypes(HashSet hashSet) {
        this.allowedTypes = hashSet;
    }

    @Override
    public void addEntry(Node node) throws ParseError {
        this.entries.add(node);
    }

    @Override
    public final Set getAllowedTypes() {
        return this.allowedTypes;
    }

    @Override
    public final void setRequiredTypes(HashSet hashSet) {
        this.requiredTypes = hashSet;
    }

    @Override
    public final void setName(String str) {
        this.name = str;
    }

    @Override
    public final void setExcludedTypes(HashSet hashSet) {
        this.excludedTypes = hashSet;
    }

    @Override
    public final void setIgnoredTypes(HashSet hashSet) {
    }

    @Override
    public final Set getExcludedTypes() {
        return this.excludedTypes;
    }

    @Override
    public final Set getRequiredTypes() {
        return this.requiredTypes;
    }
}
