/*
 * Checks the options screen. Each choice is written to Game_Save at once and shown checked when
 * the screen reopens. Choices in the starred groups clear a saved game, while the others keep it.
 * The background choice repaints the screen and recolours its text, and reset asks first and
 * restores the defaults only on yes. A two-entry array saved with GameSave(…, 3) and measured
 * through GameResumeT1(3) shows whether the saved game survived.
 */
package com.ralvero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class OptionsTest {
	// The choice in every group that differs from its default: first the options marked "*", then the others
	private static final int[] CHOICES = { R.id.opt_difficulty_high, R.id.opt_mode_151, R.id.opt_allow_234_yes,
			R.id.opt_players_13, R.id.opt_continue_end_yes, R.id.opt_starting_player_cpu, R.id.opt_n_cards_7,
			R.id.opt_distribution_cards_seq, R.id.opt_sugg_no, R.id.opt_highlight_cpu_no, R.id.opt_multi_selection_no,
			R.id.opt_game_spacing_double, R.id.opt_user_spacing_single_half, R.id.opt_btt_cpu_bottom_right,
			R.id.opt_bg_color_a, R.id.opt_show_cpu_yes, R.id.opt_audio_no, R.id.opt_screen_yes };
	/**
	 * The first 8 entries of CHOICES, difficulty through distribution, are starred, so a loop
	 * starting at STARRED reaches only the others.
	 */
	private static final int STARRED = 8;
	// Every choice of the options marked "*"
	private static final int[] CLEARING = { R.id.opt_difficulty_low, R.id.opt_difficulty_high, R.id.opt_mode_single,
			R.id.opt_mode_101, R.id.opt_mode_151, R.id.opt_mode_201, R.id.opt_allow_234_no, R.id.opt_allow_234_yes,
			R.id.opt_players_11, R.id.opt_players_12, R.id.opt_players_13, R.id.opt_continue_end_yes,
			R.id.opt_continue_end_no, R.id.opt_starting_player_usr, R.id.opt_starting_player_cpu,
			R.id.opt_starting_player_alt, R.id.opt_n_cards_5, R.id.opt_n_cards_7, R.id.opt_n_cards_10,
			R.id.opt_n_cards_13, R.id.opt_n_cards_15, R.id.opt_distribution_cards_alt, R.id.opt_distribution_cards_seq };

	@Test
	public void choicesAreStoredAtOnceAndCheckedWhenTheScreenOpensAgain() {
		_Options options = (_Options) Play.open(R.id.options);
		for (int id : CHOICES) options.findViewById(id).performClick();
		options.findViewById(R.id.opt_language_it).performClick();
		// The Italian choice relabels the open screen at once.
		assertEquals("Opzioni", ((TextView) options.findViewById(R.id.lbl_options_title)).getText().toString());
		SeekBar bar = options.findViewById(R.id.bar_card_animation);
		bar.setProgress(5);
		// setProgress does not end a drag, so the listener's onStopTrackingTouch is called
		// directly, as a finished drag would.
		shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);

		Game_Save saved = options.gamesave;
		assertEquals(151, saved.OptionGetMODE());
		assertEquals(7, saved.OptionGetNCARDS());
		assertEquals(5, saved.OptionGetANIMATIONBAR());
		assertEquals("it", saved.OptionGetLanguage());

		// Back, then Options from the menu, builds a fresh screen that must check every saved
		// choice.
		options.findViewById(R.id.back).performClick();
		_Intro intro = (_Intro) Play.next(options);
		intro.findViewById(R.id.options).performClick();
		_Options again = (_Options) Play.next(intro);
		for (int id : CHOICES)
			assertTrue(again.getResources().getResourceEntryName(id), ((RadioButton) again.findViewById(id)).isChecked());
		assertTrue(((RadioButton) again.findViewById(R.id.opt_language_it)).isChecked());
		assertEquals(5, ((SeekBar) again.findViewById(R.id.bar_card_animation)).getProgress());
	}

	@Test
	public void theStarredOptionsClearTheSavedGameAndTheOthersKeepIt() {
		_Options options = (_Options) Play.open(R.id.options);
		Game_Save saved = options.gamesave;
		for (int id : CLEARING) {
			// Each click starts from a fresh two-entry save and must leave none. This includes a
			// choice that is already checked, since every choice of each starred group is clicked.
			saved.GameSave(new String[] { "C01", "D02" }, 3);
			options.findViewById(id).performClick();
			assertEquals(options.getResources().getResourceEntryName(id), 0, saved.GameResumeT1(3).length);
		}
		saved.GameSave(new String[] { "C01", "D02" }, 3);
		// All non-starred choices run against one save, which must keep both entries.
		for (int i = STARRED; i < CHOICES.length; i++) options.findViewById(CHOICES[i]).performClick();
		assertEquals(2, saved.GameResumeT1(3).length);
	}

	@Test
	public void theBackgroundChoiceRepaintsAndRecoloursTheText() {
		_Options options = (_Options) Play.open(R.id.options);
		TextView title = options.findViewById(R.id.lbl_options_title);
		// bg_w gives black text, and bg_r gives white text and stores BGCOLOR 1.
		options.findViewById(R.id.opt_bg_color_w).performClick();
		assertEquals(R.drawable.____bg_w, shadowOf(options.findViewById(R.id.piano).getBackground()).getCreatedFromResId());
		assertEquals(Color.BLACK, title.getCurrentTextColor());
		options.findViewById(R.id.opt_bg_color_r).performClick();
		assertEquals(R.drawable.____bg_r, shadowOf(options.findViewById(R.id.piano).getBackground()).getCreatedFromResId());
		assertEquals(Color.WHITE, title.getCurrentTextColor());
		assertEquals(1, options.gamesave.OptionGetBGCOLOR());
	}

	@Test
	public void resetAsksAndOnlyYesRestoresTheDefaultsAndClearsTheGame() {
		_Options options = (_Options) Play.open(R.id.options);
		Game_Save saved = options.gamesave;
		for (int id : CHOICES) options.findViewById(id).performClick();
		saved.GameSave(new String[] { "C01", "D02" }, 3);

		// No keeps mode 151 and the saved game.
		answerReset(options, DialogInterface.BUTTON_NEGATIVE);
		assertEquals(151, saved.OptionGetMODE());
		assertEquals(2, saved.GameResumeT1(3).length);

		// Yes restores mode 0, PLAYERS 11, BGCOLOR 2 with ____bg_g, audio on in both Game_Save and
		// gamesound, 13 cards and animation bar 22. It also clears the save, and the open screen's
		// controls follow.
		answerReset(options, DialogInterface.BUTTON_POSITIVE);
		assertEquals(0, saved.OptionGetMODE());
		assertEquals(11, saved.OptionGetPLAYERS());
		assertEquals(2, saved.OptionGetBGCOLOR());
		assertEquals(true, saved.OptionGetAUDIO());
		assertTrue(options.gamesound.play_sounds);
		assertEquals(0, saved.GameResumeT1(3).length);
		assertTrue(((RadioButton) options.findViewById(R.id.opt_mode_single)).isChecked());
		assertTrue(((RadioButton) options.findViewById(R.id.opt_n_cards_13)).isChecked());
		assertEquals(22, ((SeekBar) options.findViewById(R.id.bar_card_animation)).getProgress());
		assertEquals(R.drawable.____bg_g, shadowOf(options.findViewById(R.id.piano).getBackground()).getCreatedFromResId());
	}

	/**
	 * Clicks reset, answers the newest AlertDialog with which, then runs the looper so work posted
	 * by the answer ends before the checks.
	 */
	private static void answerReset(_Options options, int which) {
		options.findViewById(R.id.btt_options_reset).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}
}
