// Stand-in for Google's ads SDK (com.google.android.gms.ads), written for this game: ad services are
// not rebuilt, so no ad is ever served.
package com.google.android.gms.ads;

public class AdSize {

	public static final AdSize SMART_BANNER = new AdSize();
}
