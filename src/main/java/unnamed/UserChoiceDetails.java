/*
 * Holds the four values given to its constructor: an external transaction token, an original
 * external transaction id, a product list and a typed list of product details. The lists are
 * stored as passed rather than copied, so later changes to them show through these fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** What the store reports when the user picks the app's own billing. */
public final class UserChoiceDetails {
    public final String externalTransactionToken;
    public final String originalExternalTransactionId;
    /**
     * A raw ArrayList with no element type, unlike productDetails.
     */
    public final ArrayList products;
    public final List<ProductDetailsItem> productDetails;

    public UserChoiceDetails(String externalTransactionToken, String originalExternalTransactionId, ArrayList products, List<ProductDetailsItem> productDetails) {
        this.externalTransactionToken = externalTransactionToken;
        this.originalExternalTransactionId = originalExternalTransactionId;
        this.products = products;
        this.productDetails = productDetails;
    }
}
