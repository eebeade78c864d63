/*
 * Checks that the statistics screen shows counts and times read from the "OPTIONS" preferences,
 * and that resetting them needs confirmation. storeStatistics writes fixed values before each
 * test. Each test then opens the screen and compares one string built by shown. answerReset taps
 * reset, answers the dialog with one button, and lets the main looper run before the labels are
 * read.
 */
package com.ralvero;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {
	@Before
	public void storeStatistics() {
		// Best and total times are stored in seconds. 3725 is shown as 1h 2m 5s, 125 as 2m 5s and
		// 3600 as 1h 0m 0s. 90061 is 86400+3600+60+1, so it reads 1d 1h 1m 1s. No BEST151 is
		// stored, so that cell shows "-".
		RuntimeEnvironment.getApplication().getSharedPreferences("OPTIONS", 0).edit()
				.putInt("WINS", 1).putInt("LOSES", 2).putInt("BEST", 3725)
				.putInt("WINS101", 3).putInt("LOSES101", 4).putInt("BEST101", 125)
				.putInt("WINS151", 5).putInt("LOSES151", 6)
				.putInt("WINS201", 7).putInt("LOSES201", 8).putInt("BEST201", 3600)
				.putInt("PLAYED", 36).putLong("TOTALTIME", 90061L).commit();
	}

	@Test
	public void showsTheStoredStatisticsInTheirFormats() {
		Activity screen = Play.open(R.id.statistics);
		assertEquals("1 2 1h 2m 5s | 3 4 2m 5s | 5 6 - | 7 8 1h 0m 0s | 36 1d 1h 1m 1s", shown(screen));
	}

	@Test
	public void resetAsksAndOnlyYesZeroesTheStatistics() {
		Activity screen = Play.open(R.id.statistics);
		// Answering No first must leave both the labels and the saved PLAYED count unchanged.
		answerReset(screen, DialogInterface.BUTTON_NEGATIVE);
		assertEquals("1 2 1h 2m 5s | 3 4 2m 5s | 5 6 - | 7 8 1h 0m 0s | 36 1d 1h 1m 1s", shown(screen));
		assertEquals(36, ((_Statistics) screen).gamesave.StatisticGetPLAYED());

		answerReset(screen, DialogInterface.BUTTON_POSITIVE);
		// After Yes, every count reads 0 and every zero time reads "-" rather than "0s".
		assertEquals("0 0 - | 0 0 - | 0 0 - | 0 0 - | 0 -", shown(screen));
		Game_Save saved = ((_Statistics) screen).gamesave;
		// One getter from each kind and mode is summed so a single assertion checks the reset
		// save.
		assertEquals(0, saved.StatisticGetWINS201() + saved.StatisticGetLOSES() + saved.StatisticGetBEST101() + saved.StatisticGetPLAYED());
		assertEquals(0L, saved.StatisticGetTOTALTIME());
	}

	private static void answerReset(Activity screen, int which) {
		screen.findViewById(R.id.btt_statistics_reset).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
		// Idling runs the work the dialog button posted before the caller reads any label.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Each mode gives wins, loses and best, with " | " between modes, then played games and total
	 * time.
	 */
	private static String shown(Activity s) {
		return text(s, R.id.lbl_statistics_single_wins_info) + " " + text(s, R.id.lbl_statistics_single_loses_info) + " " + text(s, R.id.lbl_statistics_single_best_info)
				+ " | " + text(s, R.id.lbl_statistics_101_wins_info) + " " + text(s, R.id.lbl_statistics_101_loses_info) + " " + text(s, R.id.lbl_statistics_101_best_info)
				+ " | " + text(s, R.id.lbl_statistics_151_wins_info) + " " + text(s, R.id.lbl_statistics_151_loses_info) + " " + text(s, R.id.lbl_statistics_151_best_info)
				+ " | " + text(s, R.id.lbl_statistics_201_wins_info) + " " + text(s, R.id.lbl_statistics_201_loses_info) + " " + text(s, R.id.lbl_statistics_201_best_info)
				+ " | " + text(s, R.id.lbl_statistics_played_info) + " " + text(s, R.id.lbl_statistics_totaltime_info);
	}

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}
}
