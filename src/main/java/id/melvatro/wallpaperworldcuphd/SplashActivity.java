/*
 * Shows a splash layout with the action bar hidden and, on a background thread, waits about 2.5
 * seconds before opening GridList and finishing itself. onDestroy interrupts that thread, which
 * skips the launch. At the same time it requests an interstitial ad and shows it as soon as the ad
 * loads.
 */
package id.melvatro.wallpaperworldcuphd;

import android.content.Intent;
import android.os.Bundle;

import com.actionbarsherlock.app.SherlockActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class SplashActivity extends SherlockActivity {
	
	private InterstitialAd mInterstitial;
	private Thread splashThread;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		
		getSupportActionBar().hide();
		
		splashThread = new Thread() {
			@Override
			public void run() {
				try {
					int waited = 0;
					// Waits in 25 sleeps of 100 ms each, 2500 ms in total.
					while (waited < 2500) {
						sleep(100);
						waited += 100;
					}
				} catch (InterruptedException e) {
					// Catching InterruptedException clears the thread's interrupt flag; setting it
					// again lets the isInterrupted check in finally see the cancellation.
					interrupt();
				} finally {
					// An interrupt from onDestroy (Back or rotation) cancels the launch.
					if (!isInterrupted()) {
						Intent mIntent = new Intent(getApplicationContext(), GridList.class);
						startActivity(mIntent);
						finish();
					}
				}
			}
		};
		splashThread.start();
		
		mInterstitial = new InterstitialAd(this.getApplicationContext());
		mInterstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		
		AdRequest adRequest = new AdRequest.Builder().build();
		mInterstitial.loadAd(adRequest);
		
		mInterstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				
				// Shows the ad only if the loaded check passes at the moment the load callback
				// runs.
				if(mInterstitial.isLoaded()){
					mInterstitial.show();
				}
			}
		});
	}

	@Override
	protected void onDestroy() {
		// If the thread is still waiting, this ends its sleep, so GridList is not started after
		// the activity is gone.
		splashThread.interrupt();
		super.onDestroy();
	}
}
