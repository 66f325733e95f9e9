// Stand-in for Google's ads SDK (com.google.android.gms.ads), written for this game: ad services are
// not rebuilt, so no interstitial ever loads and show() has nothing to show.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

	private String mAdUnitId;

	public InterstitialAd(final Context pContext) {
	}

	public void setAdUnitId(final String pAdUnitId) {
		mAdUnitId = pAdUnitId;
	}

	public void loadAd(final AdRequest pAdRequest) {
		Log.i("Ads", "No ad server here: interstitial " + mAdUnitId + " does not load");
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
