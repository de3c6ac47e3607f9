package unnamed;

/** The Play Store part of a purchase verification. */
public final class GooglePurchaseProps {
}
