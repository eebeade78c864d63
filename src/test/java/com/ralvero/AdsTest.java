/*
 * Checks what _AdManager shows under Robolectric when no interstitial is available at the end of a
 * game or a turn: a companion-app panel for an app that is not installed, which a tap either opens
 * in the store or just closes. Each test starts from cleared _AdManager statics, so one test's
 * flags cannot carry into the next. installed() registers packages so that the panel can be
 * steered to one app. continueEndedGame() writes a saved game into the OPTIONS preferences that
 * ends on its first frame.
 */
package com.ralvero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
	/**
	 * The test application's OPTIONS preferences: continueEndedGame writes the saved game here,
	 * and the tests read the LAST_AD2 counter back from it.
	 */
	final SharedPreferences options = RuntimeEnvironment.getApplication().getSharedPreferences("OPTIONS", 0);

	@Before
	public void resetAdManager() {
		_AdManager.gamesave = null;
		_AdManager.gActivity = null;
		_AdManager.adsError = false;
		_AdManager.mInt = null;
		_AdManager.show_ad = 0;
		_AdManager.myads = false;
	}

	/**
	 * Each name gets a PackageInfo with an ApplicationInfo, so the shadow package manager reports
	 * it as installed; no other package counts as installed.
	 */
	void installed(String... packages) {
		for (String name : packages) {
			PackageInfo info = new PackageInfo();
			info.packageName = name;
			info.applicationInfo = new ApplicationInfo();
			info.applicationInfo.packageName = name;
			shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
		}
	}

	/** A saved game that is over as soon as it is continued: the user's hand is empty. */
	Play continueEndedGame() {
		// The user's hand (USR) is empty while CPU1 still holds two cards and one group lies on
		// the table, so continuing ends the game at once.
		options.edit().putString("USR", "").putString("CPU1", "B5CB9Q").putString("MAZZO", "R7FR8F")
				.putString("GIOCO1", "R1CR2CR3C|").commit();
		Play play = new Play().start(true).frames(1);
		assertTrue(play.r.game_over);
		return play;
	}

	@Test
	public void endOfGameWithoutAdShowsMissingCompanionAppAndOpensItsStore() {
		// Five of the six companion apps are installed; only the maze app is missing, so it is the
		// only panel the end of game can offer.
		installed("com.culacchio_free", "com.glab.squarta", "com.glab.gimmyrun", "com.glab.golf.solitaire", "com.glab.run.zaratwo");
		Play play = continueEndedGame();
		// creating the game screen ran the no-fill chain 100, 50, 20, base: one GetViewAd each
		assertEquals(4, options.getInt("LAST_AD2", 0));

		// Touch 998 (new game) on an ended game with no ad loaded sets adsError, and the panel
		// takes over the screen.
		play.touch(998);
		assertTrue(_AdManager.adsError);
		// Clears the textures bound so far, so the next set holds only what the following frame
		// draws.
		play.glstub.drawn.clear();
		play.frames(1);
		// objsfondo loads first: its slot i is texture name i + 1; 13-15 the maze panel, 19 the overlay
		assertEquals(Set.of(14, 15, 16, 20), play.glstub.drawn);
		assertEquals(101, _AdManager.show_ad);

		// A tap on the centre panel opens the missing app's store page and closes the panel, which
		// also lets a new game start.
		play.tap(960, 360);
		Intent store = shadowOf(play.game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.glab.daily.maze", store.getDataString());
		assertFalse(_AdManager.adsError);
		assertFalse(play.r.game_over);
	}

	@Test
	public void tapOnTheCompanionPanelWithoutAStoreAppClosesIt() {
		Play play = continueEndedGame();
		// With checkActivities(true), startActivity fails when nothing handles the intent, so
		// OpenStore ends up in its ActivityNotFoundException branch; the panel must still close.
		shadowOf(play.game.getApplication()).checkActivities(true);
		play.touch(998).frames(1);
		play.tap(960, 360);
		assertNull(shadowOf(play.game).getNextStartedActivity());
		assertFalse(_AdManager.adsError);
	}

	@Test
	public void everySeventeenthEndOfTurnShowsPanelAndLeftTapOnlyClosesIt() {
		Play play = new Play().start(false).untilIdle();
		// The first sixteen end-of-turn touches show no panel; the seventeenth does, and
		// count_multi_ads stays at 0 while the panel is on screen.
		for (int i = 0; i < 16; i++) {
			play.touch(996).untilIdle();
			assertFalse(_AdManager.adsError);
		}
		play.touch(996);
		assertTrue(_AdManager.adsError);
		assertEquals(0, play.r.count_multi_ads);

		// A tap on the left panel only closes it; count_multi_ads moves to 1 once the game runs
		// on.
		play.tap(320, 360);
		assertNull(shadowOf(play.game).getNextStartedActivity());
		assertFalse(_AdManager.adsError);
		play.untilIdle();
		assertEquals(1, play.r.count_multi_ads);
	}

	@Test
	public void withEveryCompanionAppInstalledNextAdIsRequestedInstead() {
		// With all six companion apps installed no panel can be offered, so touch 998 asks for the
		// next ad instead: adsError stays false, the game restarts and LAST_AD2 ends at 2.
		installed("com.culacchio_free", "com.glab.squarta", "com.glab.gimmyrun", "com.glab.golf.solitaire", "com.glab.run.zaratwo", "com.glab.daily.maze");
		Play play = continueEndedGame();
		play.touch(998);
		assertFalse(_AdManager.adsError);
		assertFalse(play.r.game_over);
		assertEquals(2, options.getInt("LAST_AD2", 0));
	}
}
