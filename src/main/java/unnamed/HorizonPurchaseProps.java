package unnamed;

/** The Horizon store part of a purchase verification. */
public final class HorizonPurchaseProps {
}
