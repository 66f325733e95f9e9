// Stand-in for StartApp's SDK (com.startapp.android.publish), written for this game: ad services are
// not rebuilt, so an ad that is asked for is logged and never served.
package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

public class StartAppAd {

	public static final String TAG = "StartAppAd";

	public StartAppAd(final Context pContext) {
	}

	public static void init(final Context pContext, final String pDeveloperId, final String pAppId) {
		Log.i(TAG, "init " + pDeveloperId + " " + pAppId);
	}

	public void loadAd() {
		Log.i(TAG, "ad asked for; no ad server here");
	}

	/** True would mean an ad was shown instead of going back; none ever is. */
	public boolean onBackPressed() {
		return false;
	}
}
