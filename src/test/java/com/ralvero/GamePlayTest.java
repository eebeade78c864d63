/*
 * Drives whole turns of the card game through the GL renderer under Robolectric, then checks the
 * hands, the table groups, the pile and the stored statistics. Each test builds a Play with
 * play(), which makes the user the starter and sets the animation speed before applying the test's
 * own options. It rigs hands and groups with give(), acts through tapCard, touch codes and screen
 * taps, and runs frames with untilIdle or until. Touch codes seen here: 996 ends the turn, 998
 * starts a new game, 999 mutes, 993 sorts, 994 resets the scroll, 992 deselects and 20 sends a
 * card back to the hand; 60, 70 and 80 lay the selection. _AdManager statics are cleared before
 * each test, so an ad flag left by one test cannot bring up a panel in the next.
 */
package com.ralvero;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.Arrays;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GamePlayTest {

	@Before
	public void resetAds() {
		_AdManager.gamesave = null;
		_AdManager.adsError = false;
		_AdManager.mInt = null;
		_AdManager.show_ad = 0;
	}

	/** A new game that the user starts, at 2 frames a card, dealt and waiting for the user. */
	private static Play play(Consumer<Game_Save> options) {
		// STARTER 0 lets the user play first, which every test needs when it lays cards right
		// after the deal; the caller's options run afterwards, so they can override these two.
		return new Play().start(false, o -> {
			o.OptionSetSTARTER(0);
			o.OptionSetANIMATIONBAR(28);
			options.accept(o);
		}).untilIdle();
	}

	private static Play play() {
		return play(o -> {});
	}

	/**
	 * Selects each card with tapCard, touches the row target, then runs frames until idle, so the
	 * move is complete before the caller asserts.
	 */
	private static Play lay(Play p, int row, String... cards) {
		for (String c : cards)
			p.tapCard(c);
		return p.touch(row).untilIdle();
	}

	@Test
	public void layingSelectedCardsAsNewGroupPassesTheTurnWithoutDrawing() {
		Play p = play();
		GameRenderer r = p.r;
		// Turn 2 is the user: turno_play starts at 2 and becomes 1 (CPU1) after touch 996.
		p.give(2, "R3C", "R4C", "R5C", "R7Q", "R9F");
		int pile = r.carteMazzo.length;
		p.tapCard("R3C").tapCard("R4C").tapCard("R5C");
		// In multiselect mode the selection is the 3-character codes joined in tap order.
		assertEquals("R3CR4CR5C", r.multiselect);
		p.touch(70).untilIdle();
		assertArrayEquals(new String[] { "R3CR4CR5C" }, r.carteGioco2);
		assertArrayEquals(new String[] { "R7Q", "R9F" }, r.carteUSR);
		// Having laid cards, the user ends the turn without drawing: the turn passes to CPU1 and
		// the pile keeps its length.
		p.touch(996);
		assertEquals(1, r.turno_play);
		assertEquals(pile, r.carteMazzo.length);
	}

	@Test
	public void endingTheTurnWithNothingLaidDrawsTheTopCardAndPassesTheTurn() {
		Play p = play();
		GameRenderer r = p.r;
		String top = r.carteMazzo[0];
		int pile = r.carteMazzo.length;
		// Nothing was laid, so ending the turn draws the pile's first card into the 13-card hand
		// (14 cards) and saves the hand, which GameResumeT1(3) must return.
		p.touch(996).until(() -> r.turno_play != 2);
		assertEquals(1, r.turno_play);
		assertEquals(14, r.carteUSR.length);
		assertTrue(Arrays.asList(r.carteUSR).contains(top));
		assertEquals(top, r.carta_pescata);
		assertEquals(pile - 1, r.carteMazzo.length);
		assertArrayEquals(r.carteUSR, r.activity.gamesave.GameResumeT1(3));
	}

	@Test
	public void singleSelectReplacesOrDropsTheSelectedCard() {
		// With MULTISELECT off, a new tap replaces the selection and a tap on the selected card
		// clears it.
		Play p = play(o -> o.OptionSetMULTISELECT(false));
		GameRenderer r = p.r;
		p.give(2, "R3C", "R4C", "R9F");
		p.tapCard("R3C").tapCard("R4C");
		assertEquals("R4C", r.multiselect);
		p.tapCard("R4C");
		assertEquals("", r.multiselect);
	}

	@Test
	public void aSelectedCardAttachesAtEitherEndOfAGroup() throws Exception {
		Play p = play();
		GameRenderer r = p.r;
		p.give(2, "R4C", "R5C", "R6C", "R7C", "R8C", "R9F");
		// Row 60 puts R5C R6C R7C in carteGioco1. Selecting R8C offers only target 601 (the run's
		// high end); R4C then goes to 600, the low end.
		lay(p, 60, "R5C", "R6C", "R7C");
		p.tapCard("R8C");
		assertArrayEquals(new int[] { 601 }, r.sugg_mazzetto);
		p.target(601).untilIdle();
		p.tapCard("R4C").target(600).untilIdle();
		assertArrayEquals(new String[] { "R4CR5CR6CR7CR8C" }, r.carteGioco1);
		assertArrayEquals(new String[] { "R9F" }, r.carteUSR);
		// carte_usr_terra keeps the user's laid cards in the order they were laid, not in group
		// order.
		assertEquals("R5CR6CR7CR8CR4C", r.carte_usr_terra);
	}

	@Test
	public void aLaidCardGoesBackToTheHandAndSplitsItsRun() {
		Play p = play();
		GameRenderer r = p.r;
		p.give(2, "R3C", "R4C", "R5C", "R6C", "R9F");
		lay(p, 70, "R3C", "R4C", "R5C", "R6C");
		// Taking R4C out of R3C R4C R5C R6C splits the run: R3C stays in carteGioco2, R5C R6C move
		// to carteGioco1, and R4C is added at the end of the hand.
		p.tapCard("R4C").touch(20).untilIdle();
		assertArrayEquals(new String[] { "R9F", "R4C" }, r.carteUSR);
		assertArrayEquals(new String[] { "R3C" }, r.carteGioco2);
		assertArrayEquals(new String[] { "R5CR6C" }, r.carteGioco1);
		assertEquals("R3CR5CR6C", r.carte_usr_terra);
	}

	@Test
	public void anInvalidTableAsksQuestion2AndYesRestoresTheTurnWithADraw() throws Exception {
		Play p = play();
		GameRenderer r = p.r;
		String[] hand = r.carteUSR.clone();
		String top = r.carteMazzo[0];
		// A group of one card is invalid, so ending the turn sets question 2 (screen 3). A tap at
		// the right edge dismisses it and leaves the table as it is. Asking again and answering
		// yes takes the card back, draws the first card of the pile and passes the turn.
		lay(p, 60, hand[0]);
		p.touch(996);
		assertEquals(2, r.question);
		assertTrue(p.shows(3));
		p.tap(r.width - 10, r.height / 2);
		assertEquals(0, r.question);
		assertArrayEquals(new String[] { hand[0] }, r.carteGioco1);
		p.touch(996).yes().until(() -> r.turno_play != 2);
		assertEquals(0, r.carteGioco1.length);
		assertEquals(hand.length + 1, r.carteUSR.length);
		assertTrue(Arrays.asList(r.carteUSR).containsAll(Arrays.asList(hand)));
		assertTrue(Arrays.asList(r.carteUSR).contains(top));
		assertEquals(1, r.turno_play);
	}

	@Test
	public void deselectClearsTheSelectionAndItsTargets() {
		Play p = play();
		GameRenderer r = p.r;
		p.give(2, "R3C", "R4C", "R5C", "R6C", "R9F");
		lay(p, 60, "R3C", "R4C", "R5C");
		p.tapCard("R6C");
		assertEquals(1, r.sugg_mazzetto.length);
		// Touch 992 empties multiselect and the target list, and zeroes coord_touch[2][13].
		p.touch(992);
		assertEquals("", r.multiselect);
		assertEquals(0, r.sugg_mazzetto.length);
		assertEquals(0, r.coord_touch[2][13]);
	}

	@Test
	public void sortCyclesRankSuitAndDealtOrderAndIsStored() {
		Play p = play();
		GameRenderer r = p.r;
		p.give(2, "RKQ", "R3F", "R3C", "B1P");
		// Each 993 moves to the next order and stores it in ORDINENEW. The first sorts by rank
		// (B1P R3C R3F RKQ) and the second gives R3C B1P RKQ R3F. The third stores 0 and leaves
		// the cards where they are.
		p.touch(993);
		assertArrayEquals(new String[] { "B1P", "R3C", "R3F", "RKQ" }, r.carteUSR);
		p.touch(993);
		assertArrayEquals(new String[] { "R3C", "B1P", "RKQ", "R3F" }, r.carteUSR);
		assertEquals(2, r.activity.gamesave.GameGetORDINENEW());
		p.touch(993);
		assertArrayEquals(new String[] { "R3C", "B1P", "RKQ", "R3F" }, r.carteUSR);
		assertEquals(0, r.activity.gamesave.GameGetORDINENEW());
	}

	@Test
	public void resetScrollPutsTheRowsBackAfterADrag() {
		Play p = play();
		GameRenderer r = p.r;
		p.give(2, "R3C", "R4C", "R5C", "R9F");
		lay(p, 70, "R3C", "R4C", "R5C");
		long t = SystemClock.uptimeMillis();
		int y = r.height / 2;
		// All three events share time t; dragging 200 pixels to the left across the middle of the
		// screen must leave shift1 above 0.
		p.game.gameView.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 600, y, 0));
		p.game.gameView.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 400, y, 0));
		p.game.gameView.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 400, y, 0));
		assertTrue(r.shift1 > 0);
		// Reset puts shift1 back to 0 and coord_touch[0][11] back to _car_t_base.
		p.touch(994);
		assertEquals(0f, r.shift1, 0f);
		assertEquals(r._car_t_base, r.coord_touch[0][11]);
	}

	@Test
	public void muteTurnsTheSoundOffAndStoresIt() {
		Play p = play();
		GameRenderer r = p.r;
		// 999 flips the renderer's audio, the sound player's play_sounds and the stored AUDIO
		// option together; the second touch turns them back on.
		p.touch(999);
		assertFalse(r.audio);
		assertFalse(r.activity.gamesound.play_sounds);
		assertFalse(r.activity.gamesave.OptionGetAUDIO());
		p.touch(999);
		assertTrue(r.activity.gamesave.OptionGetAUDIO());
	}

	@Test
	public void theCpuLaysWhatItFindsOrElseDraws() {
		Play p = play();
		GameRenderer r = p.r;
		p.give(1, "R7C", "R8C", "R9C", "B2Q", "BJF");
		p.give(2, "B4P", "B6Q", "RKF");
		int pile = r.carteMazzo.length;
		// The user lays nothing and draws (pile - 1); CPU1 lays its run into carteGioco1 without
		// drawing. On the next round both draw: the pile is down 3 and CPU1 holds three cards.
		p.touch(996).untilIdle();
		assertArrayEquals(new String[] { "R7CR8CR9C" }, r.carteGioco1);
		assertArrayEquals(new String[] { "B2Q", "BJF" }, r.carteCPU1);
		assertEquals(pile - 1, r.carteMazzo.length);
		p.touch(996).untilIdle();
		assertEquals(3, r.carteCPU1.length);
		assertEquals(pile - 3, r.carteMazzo.length);
		assertEquals(2, r.turno_play);
	}

	@Test
	public void cpusPlayInTurnSkippingAnEmptyHand() {
		Play p = play(o -> {
			// PLAYERS 13 deals a third CPU hand, as carteCPU3's 13 cards show.
			o.OptionSetPLAYERS(13);
			o.OptionSetCONTINUE_END(true);
		});
		GameRenderer r = p.r;
		assertEquals(13, r.carteCPU3.length);
		// CPU2 has an empty hand, so its turn is skipped. turns records each change of turno_play
		// until the user is back with no actioncodes pending: 2, 1, 4, 2.
		r.carteCPU2 = new String[0];
		StringBuilder turns = new StringBuilder();
		p.touch(996).until(() -> {
			if (turns.length() == 0 || turns.charAt(turns.length() - 1) != (char) ('0' + r.turno_play))
				turns.append(r.turno_play);
			return r.turno_play == 2 && r.actioncodes.equals("");
		});
		assertEquals("2142", turns.toString());
	}

	private GameRenderer cpuTurnBesideASetItCanBreak(boolean hard) {
		// The helper runs twice in one test, so the ad flags are cleared again before the second
		// game.
		resetAds();
		Play p = play(o -> o.OptionSetDIFFICULTY(hard));
		p.give(1, "R5C", "R7C", "B9Q", "BJF");
		// Table: set R6C R6Q R6F as target 600 (carteGioco1), run R3P to R6P as 700 (carteGioco2);
		// CPU1 holds R5C and R7C around the missing R6C.
		p.give(600, "R6C", "R6Q", "R6F").give(700, "R3P", "R4P", "R5P", "R6P");
		p.give(2, "B2Q", "B4F", "BKP");
		return p.touch(996).untilIdle().r;
	}

	@Test
	public void aHardCpuBreaksASetForARunWhereAnEasyOneDraws() {
		GameRenderer easy = cpuTurnBesideASetItCanBreak(false);
		assertEquals(5, easy.carteCPU1.length);
		assertEquals(0, easy.carteGioco3.length);
		// The hard CPU takes R6C from the set, gives it R6P from the end of the run and lays R5C
		// R6C R7C; the easy one only draws, ending with 5 cards.
		GameRenderer hard = cpuTurnBesideASetItCanBreak(true);
		assertArrayEquals(new String[] { "B9Q", "BJF" }, hard.carteCPU1);
		assertArrayEquals(new String[] { "R5CR6CR7C" }, hard.carteGioco3);
		assertArrayEquals(new String[] { "R6QR6FR6P" }, hard.carteGioco1);
		assertArrayEquals(new String[] { "R3PR4PR5P" }, hard.carteGioco2);
	}

	@Test
	public void theUserOutOfCardsWinsAndTheResultIsStored() throws Exception {
		// BEST starts high, so the time of this win must replace it.
		Play p = play(o -> o.StatisticSetBEST(10000));
		GameRenderer r = p.r;
		// Frames run before the win, so game_time is above 0 when it is stored.
		p.frames(100);
		p.give(2, "R7C", "R7Q", "R7F");
		lay(p, 80, "R7C", "R7Q", "R7F");
		assertTrue(p.shows(0));
		Game_Save g = r.activity.gamesave;
		assertEquals(1, g.StatisticGetWINS());
		assertEquals(0, g.StatisticGetLOSES());
		assertEquals(1, g.StatisticGetPLAYED());
		assertTrue(r.game_time > 0);
		assertEquals(r.game_time, g.StatisticGetBEST());
		assertEquals(r.game_time, g.StatisticGetTOTALTIME());
		// The finished game leaves no saved hand to continue.
		assertEquals(0, g.GameResumeT1(1).length);
		// PLAYED becomes 1, which is not in review_at, so no review dialog is posted once the main
		// looper has run.
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void theFifthFinishedGameAsksForAReviewAndYesOpensTheStorePage() {
		// PLAYED 4 makes this the fifth finished game, which is in review_at. The dialog is posted
		// to the UI thread, so the looper must run before it exists. Yes opens the store page of
		// the app's own package.
		Play p = play(o -> o.settings.edit().putInt("PLAYED", 4).commit());
		p.give(2, "R7C", "R7Q", "R7F");
		lay(p, 80, "R7C", "R7Q", "R7F").until(() -> p.r.game_over);
		shadowOf(Looper.getMainLooper()).idle();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("market://details?id=com.ralvero", shadowOf(p.game).getNextStartedActivity().getDataString());
	}

	@Test
	public void yesWithoutAStoreAppLeavesTheGameRunning() {
		Play p = play(o -> o.settings.edit().putInt("PLAYED", 4).commit());
		// With no store app, OpenStore swallows the ActivityNotFoundException: nothing starts and
		// the game screen does not finish.
		shadowOf(p.game.getApplication()).checkActivities(true);
		p.give(2, "R7C", "R7Q", "R7F");
		lay(p, 80, "R7C", "R7Q", "R7F").until(() -> p.r.game_over);
		shadowOf(Looper.getMainLooper()).idle();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(p.game).getNextStartedActivity());
		assertFalse(p.game.isFinishing());
	}

	@Test
	public void aCpuOutOfCardsMakesTheUserLose() throws Exception {
		// PLAYERS 12 brings in CPU2 (hand 3), which goes out with one run while CPU1 still holds
		// cards; the user loses and BEST stays 0.
		Play p = play(o -> o.OptionSetPLAYERS(12));
		GameRenderer r = p.r;
		p.give(3, "R7C", "R8C", "R9C");
		p.touch(996).until(() -> r.game_over);
		// with three players, a user beaten while a CPU still holds cards sees the game-over screen
		assertTrue(p.shows(4));
		Game_Save g = r.activity.gamesave;
		assertEquals(0, g.StatisticGetWINS());
		assertEquals(1, g.StatisticGetLOSES());
		assertEquals(0, g.StatisticGetBEST());
		assertEquals(1, g.StatisticGetPLAYED());
	}

	@Test
	public void aPointsRoundAddsTheHandsAndATapDealsTheNextRound() throws Exception {
		Play p = play(o -> o.OptionSetMODE(101));
		GameRenderer r = p.r;
		p.give(2, "R7C", "R7Q", "R7F");
		// CPU1 is left with RKC RKQ R5F R1P when the user goes out, and PtsModeUSR becomes 36.
		// Screen 7 is the round result; PLAYED counts the round but WINS101 does not.
		p.give(1, "RKC", "RKQ", "R5F", "R1P");
		lay(p, 80, "R7C", "R7Q", "R7F");
		assertTrue(p.shows(7));
		assertEquals(36, r.PtsModeUSR);
		Game_Save g = r.activity.gamesave;
		assertEquals(1, g.StatisticGetPLAYED());
		assertEquals(0, g.StatisticGetWINS101());
		// The tap deals a new 13-card round and keeps the 36 points.
		p.tap(r.width / 2, r.height / 2).untilIdle();
		assertFalse(r.game_over);
		assertEquals(13, r.carteUSR.length);
		assertEquals(36, r.PtsModeUSR);
	}

	@Test
	public void reachingTheTargetWinsInItsOwnCountersAndATapStartsAfresh() throws Exception {
		Play p = play(o -> o.OptionSetMODE(151));
		GameRenderer r = p.r;
		// Starting at 140, the round's points reach the 151 target, so only WINS151 and BEST151
		// count the win, and a tap resets the points to 0.
		r.PtsModeUSR = 140;
		p.give(2, "R7C", "R7Q", "R7F");
		lay(p, 80, "R7C", "R7Q", "R7F");
		assertTrue(p.shows(0));
		Game_Save g = r.activity.gamesave;
		assertEquals(1, g.StatisticGetWINS151());
		assertEquals(r.game_time, g.StatisticGetBEST151());
		assertEquals(0, g.StatisticGetWINS101() + g.StatisticGetWINS201() + g.StatisticGetWINS());
		p.tap(r.width / 2, r.height / 2).untilIdle();
		assertEquals(0, r.PtsModeUSR);
		assertEquals(13, r.carteUSR.length);
	}

	@Test
	public void aCpuReachingTheTargetLosesInItsOwnCounter() throws Exception {
		Play p = play(o -> o.OptionSetMODE(201));
		GameRenderer r = p.r;
		// CPU1 at 190 goes out with its run in mode 201, so only LOSES201 counts the loss (screen
		// 1).
		r.PtsModeCPU1 = 190;
		p.give(1, "R7C", "R8C", "R9C");
		p.touch(996).until(() -> r.game_over);
		assertTrue(p.shows(1));
		Game_Save g = r.activity.gamesave;
		assertEquals(1, g.StatisticGetLOSES201());
		assertEquals(0, g.StatisticGetLOSES101() + g.StatisticGetLOSES151() + g.StatisticGetLOSES());
	}

	@Test
	public void aStalemateEndsTheRoundOnce() throws Exception {
		Play p = play(o -> {
			o.OptionSetPLAYERS(12);
			o.OptionSetMODE(101);
			o.OptionSetCONTINUE_END(true);
		});
		GameRenderer r = p.r;
		p.give(2, "R7C", "R7Q", "R7F");
		p.give(1, "R2C", "R9Q", "BKP");
		p.give(3, "R4C", "RJQ", "B0P");
		// With an empty pile and CONTINUE_END, the CPUs play on after the user goes out, but
		// neither can lay its three cards, so the round ends with the points 45, 24 and 21. Thirty
		// more frames check that it is scored once, with PLAYED at 1.
		r.carteMazzo = new String[0];
		lay(p, 80, "R7C", "R7Q", "R7F").until(() -> r.game_over).frames(30);
		assertTrue(p.shows(7));
		assertEquals(45, r.PtsModeUSR);
		assertEquals(24, r.PtsModeCPU1);
		assertEquals(21, r.PtsModeCPU2);
		assertEquals(1, r.activity.gamesave.StatisticGetPLAYED());
	}

	@Test
	public void newGameAsksQuestion1AndYesDealsAgain() throws Exception {
		Play p = play();
		GameRenderer r = p.r;
		String[] hand = r.carteUSR.clone();
		// 998 asks question 1 (screen 2); a tap at the right edge dismisses it and keeps the hand.
		p.touch(998);
		assertEquals(1, r.question);
		assertTrue(p.shows(2));
		p.tap(r.width - 10, r.height / 2);
		assertArrayEquals(hand, r.carteUSR);
		// Yes with no ad loaded sets adsError and shows the panel; a tap at the left edge closes
		// it and deals a new 13-card hand.
		p.touch(998).yes();
		assertTrue(_AdManager.adsError);
		p.tap(10, r.height / 2).untilIdle();
		assertEquals(0, r.question);
		assertEquals(13, r.carteUSR.length);
		assertFalse(Arrays.equals(hand, r.carteUSR));
	}
}
