/*
 * Drives the game screen through the Play helper under Robolectric. Options are written to the
 * OPTIONS preferences, a game is started from the menu, and frames are drawn by hand until the
 * deal or the user's turn settles. The tests then read the renderer's hands, pile, table rows,
 * turn and timer. They check dealing, first-turn rotation, the new-game and back icons, saving and
 * continuing, and that every draw binds a loaded texture. _AdManager's static fields are cleared
 * before each test, because static state is not reset when a new activity is built.
 */
package com.ralvero;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameScreenTest {
	/**
	 * These are the preferences the menu and game read when Play.start builds them, so any value
	 * set here must be committed before that call.
	 */
	final SharedPreferences options = RuntimeEnvironment.getApplication().getSharedPreferences("OPTIONS", 0);

	@Before
	public void resetAdManager() {
		_AdManager.gamesave = null;
		_AdManager.adsError = false;
	}

	/**
	 * commit writes synchronously, so the next game started already sees PLAYERS, NCARDS and
	 * STARTER.
	 */
	void set(int players, int ncards, int starter) {
		options.edit().putInt("PLAYERS", players).putInt("NCARDS", ncards).putInt("STARTER", starter).commit();
	}

	/**
	 * The deal runs as pending action codes over many frames, so frames are drawn until
	 * actioncodes is empty. The 5000-frame cap turns a deal that never settles into failed
	 * assertions instead of a hang.
	 */
	static Play dealt(Play play) {
		for (int i = 0; i < 5000 && !play.r.actioncodes.equals(""); i++)
			play.frames(1);
		return play;
	}

	@Test
	public void newGameDealsChosenCardsAndGivesFirstTurnAsStarterSays() {
		set(11, 5, 0);
		GameRenderer r = dealt(new Play().start(false)).r;
		// With PLAYERS 11 only the user and CPU1 are dealt, and the pile keeps 104 − 2 × 5 = 94.
		assertEquals(5, r.carteUSR.length);
		assertEquals(5, r.carteCPU1.length);
		assertEquals(0, r.carteCPU2.length + r.carteCPU3.length);
		assertEquals(104 - 10, r.carteMazzo.length);
		// turno_play uses Play.give's codes: 2 is the user, and 1, 3 and 4 are the CPUs.
		assertEquals(2, r.turno_play);

		set(12, 10, 1);
		r = dealt(new Play().start(false)).r;
		assertEquals(10, r.carteUSR.length);
		assertEquals(10, r.carteCPU1.length);
		assertEquals(10, r.carteCPU2.length);
		assertEquals(0, r.carteCPU3.length);
		assertEquals(104 - 30, r.carteMazzo.length);
		assertEquals(1, r.turno_play);

		set(13, 15, 2);
		options.edit().putBoolean("DISTRIBUTION", true).commit();
		r = dealt(new Play().start(false)).r;
		assertEquals(15, r.carteUSR.length);
		assertEquals(15, r.carteCPU1.length);
		assertEquals(15, r.carteCPU2.length);
		assertEquals(15, r.carteCPU3.length);
		assertEquals(104 - 60, r.carteMazzo.length);
		assertEquals(3, r.turno_play);
		// HashSet.add returns false on a repeat, so any card found twice across the hands and pile
		// fails here.
		Set<String> all = new HashSet<>();
		for (String[] cards : new String[][] { r.carteUSR, r.carteCPU1, r.carteCPU2, r.carteCPU3, r.carteMazzo })
			for (String c : cards) assertTrue("dealt twice: " + c, all.add(c));
	}

	@Test
	public void starterRotatesFromGameToGame() {
		set(13, 5, 2);
		// The first turn is read straight after start, without waiting for the deal. Four games
		// with the same options cycle STARTER 2 through 2, 1, 3, 4.
		int[] alternate = new int[4];
		for (int i = 0; i < 4; i++) alternate[i] = new Play().start(false).r.turno_play;
		assertArrayEquals(new int[] { 2, 1, 3, 4 }, alternate);

		set(13, 5, 1);
		int[] cpu = new int[3];
		for (int i = 0; i < 3; i++) cpu[i] = new Play().start(false).r.turno_play;
		assertArrayEquals(new int[] { 1, 3, 4 }, cpu);

		set(12, 5, 2);
		int[] three = new int[3];
		for (int i = 0; i < 3; i++) three[i] = new Play().start(false).r.turno_play;
		assertArrayEquals(new int[] { 2, 1, 3 }, three);
	}

	@Test
	public void newGameIconAsksFirstAndYesDealsAgain() {
		set(11, 13, 0);
		Play play = new Play().start(false).untilIdle().frames(100);
		String[] hand = play.r.carteUSR;
		play.touch(998);
		assertEquals(1, play.r.question);
		// This tap is away from the yes button, closes the question and keeps the hand.
		play.tap(100, 360);
		assertEquals(0, play.r.question);
		assertArrayEquals(hand, play.r.carteUSR);

		// 550, 450 is the yes button that Play.yes computes on the 1280 × 720 surface: 640 − 90
		// and 360 + 90.
		play.touch(998).tap(550, 450);
		// yes also asks for an ad: with none loaded the companion panel comes first
		assertTrue(_AdManager.adsError);
		// Only after the further tap at 320, 360 does the new deal run, which dealt plays out.
		dealt(play.tap(320, 360));
		assertFalse(Arrays.equals(hand, play.r.carteUSR));
		assertEquals(13, play.r.carteUSR.length);
		// Two hands of 13 leave 104 − 26 in the pile, and the timer restarts at 0.
		assertEquals(104 - 26, play.r.carteMazzo.length);
		assertEquals(0, play.r.game_time);
	}

	@Test
	public void backIconReturnsToMenuAndStoresGameTime() {
		Play play = new Play().start(false).untilIdle().frames(100);
		// game_time is above 0 here, so the stored value checked below cannot match merely by
		// being a fresh 0.
		assertTrue(play.r.game_time > 0);
		play.touch(997);
		Intent menu = shadowOf(play.game).getNextStartedActivity();
		assertEquals(_Intro.class.getName(), menu.getComponent().getClassName());
		assertTrue(play.game.isFinishing());
		// The stored time is read only after the lifecycle has run through pause, stop and
		// destroy. The -1 default exposes a missing key.
		play.controller.pause().stop().destroy();
		assertEquals(play.r.game_time, options.getInt("GAME_TIME", -1));
	}

	@Test
	public void continueRestoresHandsTableAndTime() {
		set(13, 10, 0);
		Play play = new Play().start(false).untilIdle();
		// Touches area 996 and waits for the user's turn, at most 15 times, until ContaCarteGioco
		// reports table cards, so the saved table is not empty.
		for (int i = 0; i < 15 && play.r.ContaCarteGioco() == 0; i++)
			play.touch(996).untilIdle();
		play.frames(100).touch(997);
		play.controller.pause().stop().destroy();

		// start(true) clicks Continue. The restored renderer must match the one left array by
		// array and come back on the user's turn with nothing pending.
		GameRenderer r = new Play().start(true).r;
		assertTrue(r.ContaCarteGioco() > 0);
		assertArrayEquals(play.r.carteUSR, r.carteUSR);
		assertArrayEquals(play.r.carteCPU1, r.carteCPU1);
		assertArrayEquals(play.r.carteCPU2, r.carteCPU2);
		assertArrayEquals(play.r.carteCPU3, r.carteCPU3);
		assertArrayEquals(play.r.carteMazzo, r.carteMazzo);
		assertArrayEquals(play.r.carteGioco1, r.carteGioco1);
		assertArrayEquals(play.r.carteGioco2, r.carteGioco2);
		assertArrayEquals(play.r.carteGioco3, r.carteGioco3);
		assertEquals(play.r.game_time, r.game_time);
		assertEquals(2, r.turno_play);
		assertEquals("", r.actioncodes);
	}

	@Test
	public void continueWithoutSavedGameDealsNewOne() {
		set(11, 7, 0);
		// Nothing was saved in this test, so Continue deals afresh with these options and a zero
		// timer.
		GameRenderer r = dealt(new Play().start(true)).r;
		assertEquals(7, r.carteUSR.length);
		assertEquals(7, r.carteCPU1.length);
		assertEquals(0, r.game_time);
	}

	/**
	 * Any texture id in drawn that never appears in filled remains in the difference and fails the
	 * comparison with an empty set. The size check stops a screen that draws almost nothing from
	 * passing.
	 */
	static void assertDrawsBindLoadedTextures(StubGL10 gl) {
		assertTrue(gl.drawn.size() > 20);
		Set<Integer> unfilled = new HashSet<>(gl.drawn);
		unfilled.removeAll(gl.filled);
		assertEquals(Set.of(), unfilled);
	}

	@Test
	public void everyDrawBindsALoadedTexture() {
		set(13, 13, 0);
		options.edit().putInt("GAMEMODE", 101).commit();
		Play play = new Play().start(false).untilIdle();
		// drawn accumulates across frames, so the check covers everything drawn during these
		// touches and six rounds of area 996.
		play.touch(993).touch(999).touch(200);
		for (int i = 0; i < 6; i++)
			play.touch(996).untilIdle();
		assertDrawsBindLoadedTextures(play.glstub);

		// an ended round: the CPU hand face up, the result screen and three-digit scores
		set(11, 13, 0);
		options.edit().putString("USR", "").putString("CPU1", "B5CB9Q").putString("MAZZO", "")
				.putString("GIOCO1", "R1CR2CR3C|").putInt("PUNTEGGIO_CPU1", 120).putInt("PUNTEGGIO_USR", 45).commit();
		// Continue restores this saved state, and three frames are enough for the renderer to
		// reach game_over.
		Play ended = new Play().start(true).frames(3);
		assertTrue(ended.r.game_over);
		assertDrawsBindLoadedTextures(ended.glstub);
	}
}
