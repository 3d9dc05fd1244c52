/*
 * Robolectric tests drive the wanderingchicken activity through its lifecycle and check its
 * sign-in, Chartboost session, leaderboard and back-button handling against the in-memory stubs.
 */
package com.galviza.wanderingchicken;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import com.chartboost.sdk.Chartboost;
import com.google.android.gms.games.Games;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class wanderingchickenTest {
	Chartboost cb = Chartboost.sharedChartboost();
	ActivityController<wanderingchicken> c = Robolectric.buildActivity(wanderingchicken.class);
	wanderingchicken a = c.get();

	/**
	 * The Chartboost singleton, the static score map and mainInstance outlive a single test, so
	 * they are cleared before each one to keep tests independent.
	 */
	@Before
	public void reset() {
		wanderingchicken.mainInstance = null;
		Games.Leaderboards.bestScores.clear();
		cb.appId = null;
		cb.inSession = false;
	}

	@Test
	public void launch() {
		c.setup();
		assertSame(a, wanderingchicken.mainInstance);
		// The pattern accepts an app ID ending in either 1 or 2.
		assertTrue(a.isSignedIn() && cb.inSession && cb.appId.matches("YOUR_CHARTBOOST_APP_ID_[12]"));
		assertTrue(shadowOf(a).getContentView() instanceof Cocos2dxGLSurfaceView);
		assertSame(a, cb.started);
		// After recreation, mainInstance must refer to the new activity, not the first one.
		assertSame(c.recreate().get(), wanderingchicken.mainInstance);
		c.pause().stop();
		// Stopping the activity must end the Chartboost start through onStop.
		assertNull(cb.started);
	}

	@Test
	public void online() {
		c.setup();
		a.updateTopScoreLeaderboard(30);
		assertEquals(30L, (long) Games.Leaderboards.bestScores.get("YOUR_LEADERBOARD_ID"));
		a.showLeaderboards();
		// The leaderboard screen is expected to be started for a result with request code 5001.
		assertEquals(5001, shadowOf(a).getNextStartedActivityForResult().requestCode);
	}

	@Test
	public void offline() {
		// With no mobile network info the device looks offline, and the test expects both the
		// score submission and the leaderboard screen to be skipped.
		shadowOf(a.getSystemService(ConnectivityManager.class)).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
		c.setup();
		a.updateTopScoreLeaderboard(30);
		a.showLeaderboards();
		assertTrue(Games.Leaderboards.bestScores.isEmpty());
		assertNull(shadowOf(a).getNextStartedActivityForResult());
	}

	@Test
	public void adTakesTheFirstBackPress() {
		c.setup();
		a.showChartBoost();
		// The first press only closes the interstitial shown above, so the activity keeps running,
		// and the second press finishes it.
		a.onBackPressed();
		assertFalse(a.isFinishing());
		a.onBackPressed();
		assertTrue(a.isFinishing());
	}
}
