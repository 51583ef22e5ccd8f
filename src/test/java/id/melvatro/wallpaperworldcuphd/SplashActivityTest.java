/*
 * Robolectric tests of the launcher splash screen. They check that it hides the action bar and
 * shows the interstitial ad, then starts GridList after a wait and finishes. They also check that
 * a back press, a rotation or a destroy during the wait never yields more than one GridList start.
 */
package id.melvatro.wallpaperworldcuphd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	@Test
	public void launcherShowsTheAdThenOpensTheGridAfterTwoAndAHalfSeconds() throws InterruptedException {
		// Resolved through the manifest, so this also proves SplashActivity is the launcher
		// activity.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("id.melvatro.wallpaperworldcuphd");
		assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();

		assertFalse(splash.getActionBar().isShowing());
		// InterstitialAd.show() writes this line, so it proves show ran by the end of setup.
		assertEquals("Interstitial shown for ad unit ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
				ShadowLog.getLogsForTag("InterstitialAd").get(0).msg);
		// The grid must not open before the wait is over.
		assertNull(shadowOf(splash).peekNextStartedActivity());

		// The wait follows the wall clock rather than the paused looper, so the test polls real
		// time for up to 5 seconds.
		long end = System.currentTimeMillis() + 5000;
		while (shadowOf(splash).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
			Thread.sleep(100);
		}
		assertEquals(GridList.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void backOrRotationDuringTheWaitOpensTheGridOnceAtMost() throws InterruptedException {
		// One splash is backed out and destroyed while another is recreated as a rotation would,
		// and both wait at once.
		ActivityController<SplashActivity> back = Robolectric.buildActivity(SplashActivity.class).setup();
		Robolectric.buildActivity(SplashActivity.class).setup().recreate();
		back.get().onBackPressed();
		back.pause().stop().destroy();

		// Four seconds is well past the 2.5-second wait of every splash started above.
		Thread.sleep(4000);
		ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
		assertEquals(GridList.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
		// A second GridList start would still be queued here.
		assertNull(app.getNextStartedActivity());
	}
}
