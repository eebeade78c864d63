/*
 * Opens the help, about and options screens from the menu through Play.open and checks what they
 * show or play. Each help flag flips to its language page, and the about texts follow the saved
 * language. The click sound stops once audio is off, including on the menu reached afterwards.
 */
package com.ralvero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
public class HelpAboutSoundTest {
	@Test
	public void eachHelpFlagShowsItsLanguagePage() {
		Activity help = Play.open(R.id.help);
		ViewFlipper pages = help.findViewById(R.id.view_flipper);
		// Flags and openings pair by index, but the page order runs the other way: de (i = 0)
		// shows child 5 and en (i = 5) shows child 0.
		int[] flags = { R.id.lng_de, R.id.lng_it, R.id.lng_pt, R.id.lng_fr, R.id.lng_es, R.id.lng_en };
		String[] starts = { "So wird", "Come si", "Como jogar", "Comment", "Cómo", "How to" };
		for (int i = 0; i < flags.length; i++) {
			help.findViewById(flags[i]).performClick();
			assertEquals(5 - i, pages.getDisplayedChild());
			TextView page = (TextView) ((ViewGroup) pages.getCurrentView()).getChildAt(0);
			assertTrue(starts[i], page.getText().toString().startsWith(starts[i]));
		}
	}

	@Test
	public void aboutShowsItsTextsInTheSavedLanguage() {
		// LANGUAGE is saved before the screen opens.
		RuntimeEnvironment.getApplication().getSharedPreferences("OPTIONS", 0).edit().putString("LANGUAGE", "it").commit();
		Activity about = Play.open(R.id.about);
		assertEquals("Supporto", ((TextView) about.findViewById(R.id.lbl_support_title)).getText().toString());
		assertTrue(((TextView) about.findViewById(R.id.lbl_support_info)).getText().toString().startsWith("Per ogni tipo di domanda"));
	}

	@Test
	public void aClickIsHeardWhileSoundIsOnAndSilentOnceItIsOff() {
		_Options options = (_Options) Play.open(R.id.options);
		// The raw resource name carries gamesound's sample rate, so the id is looked up at run
		// time.
		int click1 = options.getResources().getIdentifier("click1_" + options.gamesound.sampleRate, "raw", options.getPackageName());
		ShadowSoundPool pool = shadowOf(options.gamesound.soundPool);
		options.findViewById(R.id.opt_sugg_no).performClick();
		assertTrue(pool.wasResourcePlayed(click1));

		options.findViewById(R.id.opt_audio_no).performClick();
		// Clearing the record leaves only clicks made after audio is off to be checked, back
		// included.
		pool.clearPlayed();
		options.findViewById(R.id.opt_sugg_yes).performClick();
		options.findViewById(R.id.back).performClick();
		assertFalse(pool.wasResourcePlayed(click1));

		// The menu that follows has its own sound pool, which must also stay silent.
		_Intro intro = (_Intro) Play.next(options);
		intro.findViewById(R.id.help).performClick();
		assertFalse(shadowOf(intro.gamesound.soundPool).wasResourcePlayed(click1));
	}
}
