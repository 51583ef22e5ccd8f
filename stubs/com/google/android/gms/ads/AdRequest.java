// Stand-in for the Google Mobile Ads SDK: there is no ad server here. Only what SplashActivity calls.
package com.google.android.gms.ads;

/** A request for an ad; it carries no targeting. */
public class AdRequest {

	private AdRequest() {
	}

	public static class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
