// Stand-in for Google's ads SDK (com.google.android.gms.ads), written for this game: an empty banner
// view. Ad services are not rebuilt, so no ad is ever served and the view stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class AdView extends View {

	private String mAdUnitId;

	public AdView(final Context pContext) {
		super(pContext);
	}

	/** An empty banner has no size to keep. */
	public void setAdSize(final AdSize pAdSize) {
	}

	public void setAdUnitId(final String pAdUnitId) {
		mAdUnitId = pAdUnitId;
	}

	public void loadAd(final AdRequest pAdRequest) {
		Log.i("Ads", "No ad server here: banner " + mAdUnitId + " stays empty");
	}
}
