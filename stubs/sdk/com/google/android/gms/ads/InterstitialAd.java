package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the Mobile Ads SDK's interstitial ad: no ad network is reachable here, so a load
 * never completes, the ad is never loaded and show() has nothing to show.
 */
public class InterstitialAd {
	public InterstitialAd(Context context) {
	}

	public void loadAd(AdRequest request) {
		System.out.println("Ads: no ad network reachable, interstitial not loaded");
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
		System.out.println("Ads: no interstitial loaded");
	}
}
