/*
 * Sells one remove-ads product through the anjlab BillingProcessor and logs each button to
 * analytics. Buy and Restore both end in one of two callbacks. onProductPurchased stores the full
 * flag through PreferenceManager and closes the screen. onBillingError only shows a toast and
 * leaves the screen open for another try.
 */
package com.welritia.eggcrush;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.example.libgdxstuffs.PreferenceManager;
import com.google.analytics.tracking.android.EasyTracker;

/**
 * Remove-ads purchase screen. A bought or restored product makes the game full and closes the
 * screen; otherwise nothing changes.
 */
public class Remove_Adds extends Activity implements View.OnClickListener, BillingProcessor.IBillingHandler {

	static final String PRODUCT_ID = "remove_ads";
	BillingProcessor bp;
	Button remove_adds, restore, cancel;
	MainActivity main;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.remove_adds);
		main = new MainActivity();
		// This activity is also the billing handler, so purchase results arrive in
		// onProductPurchased and onBillingError below.
		bp = new BillingProcessor(this, null, this);

		remove_adds = (Button) findViewById(R.id.remove_adds);
		restore = (Button) findViewById(R.id.restore);
		cancel = (Button) findViewById(R.id.cancel);
		remove_adds.setOnClickListener(this);
		restore.setOnClickListener(this);
		cancel.setOnClickListener(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.remove_adds:
			main.Google_Analytics("Button", "Click", "RemoveAds Buy Button");
			bp.purchase(this, PRODUCT_ID);
			break;

		case R.id.restore:
			main.Google_Analytics("Button", "Click", "RemoveAds Restore Button");
			// Restore refreshes the owned list, then calls the same callbacks by hand. An owned
			// product follows the purchase path, and a missing one shows the same toast as a
			// failed purchase.
			bp.loadOwnedPurchasesFromGoogle();
			if (bp.isPurchased(PRODUCT_ID)) {
				onProductPurchased(PRODUCT_ID, null);
			} else {
				onBillingError(0, null);
			}
			break;

		case R.id.cancel:
			main.Google_Analytics("Button", "Click", "RemoveAds Cancel Button");
			finish();
			break;
		}
		// The click sound plays for every button, even Cancel after finish has been called.
		Music_Manager.play_button();
	}

	@Override
	public void onProductPurchased(String productId, TransactionDetails details) {
		PreferenceManager.setFull();
		finish();
	}

	@Override
	public void onBillingError(int errorCode, Throwable error) {
		Toast.makeText(this, "Purchase did not go through", Toast.LENGTH_LONG).show();
	}

	@Override
	protected void onDestroy() {
		bp.release();
		super.onDestroy();
	}
}
