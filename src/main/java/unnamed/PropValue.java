package unnamed;

/**
 * The holder type of the view props that PlainTooltipViewProps keeps.
 */
public interface PropValue {
}
