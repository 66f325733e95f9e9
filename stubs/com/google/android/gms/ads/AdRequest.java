// Stand-in for Google's ads SDK (com.google.android.gms.ads), written for this game: ad services are
// not rebuilt, so no ad is ever served.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
