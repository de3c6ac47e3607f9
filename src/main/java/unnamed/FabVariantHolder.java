package unnamed;

/**
 * Marks a described class as the props of a view.
 */
public @interface FabVariantHolder {
}
