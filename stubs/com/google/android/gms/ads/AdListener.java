// Stand-in for the Google Mobile Ads SDK: there is no ad server here. Only what SplashActivity calls.
package com.google.android.gms.ads;

/** Told of ad events; an override may call super. */
public abstract class AdListener {

	public void onAdLoaded() {
	}
}
