package com.anjlab.android.iab.v3;

import android.app.Activity;
import android.content.Context;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the in-app billing library's BillingProcessor: no store is reachable here, so a
 * purchase always fails with BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE and a product is owned
 * only if it is in owned, which the store never fills.
 */
public class BillingProcessor {
	public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;
	/** The products the store reports as owned. */
	public static final Set<String> owned = new HashSet<String>();
	private final IBillingHandler handler;

	public interface IBillingHandler {
		void onProductPurchased(String productId, TransactionDetails details);

		void onBillingError(int errorCode, Throwable error);
	}

	public BillingProcessor(Context context, String licenseKey, IBillingHandler handler) {
		this.handler = handler;
	}

	public boolean purchase(Activity activity, String productId) {
		System.out.println("Billing: no store reachable, " + productId + " not bought");
		handler.onBillingError(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, null);
		return false;
	}

	public boolean loadOwnedPurchasesFromGoogle() {
		return !owned.isEmpty();
	}

	public boolean isPurchased(String productId) {
		return owned.contains(productId);
	}

	public void release() {
	}
}
