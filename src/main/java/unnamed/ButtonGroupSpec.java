/*
 * Holds the settings for a button group: leading content, items, colors, a label and four separate
 * action lists. The constructor passes items through FrozenList.copyOf and keeps the four action
 * lists as the same references the caller gave.
 */
package unnamed;

import java.util.ArrayList;

public final class ButtonGroupSpec
{
    public final LeadingSpec leading;
    public final FrozenList items;
    public final ColorsSpec colors;
    public final String label;
    public final ArrayList primaryActions;
    public final ArrayList secondaryActions;
    public final ArrayList tertiaryActions;
    public final ArrayList extraActions;

    public ButtonGroupSpec(final LeadingSpec leading, final ArrayList items, final ColorsSpec colors, final String label, final ArrayList primaryActions, final ArrayList secondaryActions, final ArrayList tertiaryActions, final ArrayList extraActions) {
        this.leading = leading;
        // Items are exposed only as the FrozenList built here, so the field's type differs from
        // the constructor's ArrayList parameter.
        this.items = FrozenList.copyOf(items);
        this.colors = colors;
        this.label = label;
        this.primaryActions = primaryActions;
        this.secondaryActions = secondaryActions;
        this.tertiaryActions = tertiaryActions;
        this.extraActions = extraActions;
    }
}
