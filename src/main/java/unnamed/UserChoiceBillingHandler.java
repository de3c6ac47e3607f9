/*
 * Turns a user-choice billing callback into an event map and forwards it to
 * BillingRequestHelper.sendEvent. The session, request provider, connection flag and pending queue
 * passed in at construction go along with it. The map holds a __typename marker, the external
 * transaction token, the original transaction id, the product list, and each product detail
 * converted through toMap.
 */
package unnamed;

import dev.hyo.openiap.listener.OpenIapUserChoiceBillingListener;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;

public final class UserChoiceBillingHandler implements OpenIapUserChoiceBillingListener {
	public final BillingSession billingContext;
	public final RequestProvider purchaseCallback;
	public final AtomicBoolean connectedFlag;
	public final ConcurrentLinkedQueue pendingQueue;
	
	public UserChoiceBillingHandler(BillingSession ctx, RequestProvider cb, AtomicBoolean flag, ConcurrentLinkedQueue queue) {
		billingContext = ctx;
		purchaseCallback = cb;
		connectedFlag = flag;
		pendingQueue = queue;
	}
	
	@Override
	public final void onUserChoiceBilling(UserChoiceDetails details) {
		// Throws NullPointerException on null details before any map is built.
		details.getClass();
		Pair pair = new Pair("__typename", "UserChoiceBillingDetails");
		String externalTransactionToken = details.externalTransactionToken;
		Pair pair1 = new Pair("externalTransactionToken", externalTransactionToken);
		String originalExternalTransactionId = details.originalExternalTransactionId;
		Pair pair2 = new Pair("originalExternalTransactionId", originalExternalTransactionId);
		ArrayList products = details.products;
		Pair pair3 = new Pair("products", products);
		Iterable productDetails = details.productDetails;
		// The list is presized to the product-detail collection's size, or to 10 when no size is
		// available.
		ArrayList list = new ArrayList<>(ArrayUtils.collectionSizeOrDefault(productDetails, 10));
		java.util.Iterator iterator = productDetails.iterator();
		while (iterator.hasNext()) {
			ProductDetailsItem item = (ProductDetailsItem) iterator.next();
			// Converted maps keep the iteration order of the product details.
			list.add(item.toMap());
		}
		Map map = MapUtil.mapOf(new Pair[]{pair, pair1, pair2, pair3, new Pair("productDetailsAndroid", list)});
		// The flag and queue are the same instances given to the constructor, so any state in them
		// is shared with the code that created this handler.
		BillingRequestHelper.sendEvent(billingContext, purchaseCallback, connectedFlag, pendingQueue, "user-choice-billing-android", map, "alternative-billing-not-available", "Failed to process user choice billing", "USER_CHOICE_BILLING");
	}
}
