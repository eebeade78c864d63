/*
 * Checks the menu and the screens it opens. Each button starts its screen and finishes the menu,
 * and New game and Continue write RESUME. BGCOLOR sets the background drawable, text colour and
 * back-button height on every screen. firstText finds the label whose colour is checked.
 */
package com.ralvero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("OPTIONS", 0);

	@Test
	public void eachMenuButtonStartsTheScreenItNames() {
		int[] buttons = { R.id.newgame, R.id.continuegame, R.id.options, R.id.statistics, R.id.about, R.id.help };
		Class<?>[] screens = { GameActivity.class, GameActivity.class, _Options.class, _Statistics.class, _Support.class, _Help.class };
		for (int i = 0; i < buttons.length; i++) {
			// RESUME is set opposite to what the click must write. It is true before New game (i =
			// 0), which must leave false, and false before Continue (i = 1), which must leave
			// true.
			prefs.edit().putBoolean("RESUME", i == 0).commit();
			_Intro intro = Robolectric.buildActivity(_Intro.class).setup().get();
			// Runs the tasks posted to the main looper during setup before visibility is checked.
			shadowOf(Looper.getMainLooper()).idle();
			View button = intro.findViewById(buttons[i]);
			assertEquals(View.VISIBLE, button.getVisibility());
			button.performClick();
			assertEquals(screens[i].getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
			assertTrue(intro.isFinishing());
			if (i < 2) assertEquals(i == 1, prefs.getBoolean("RESUME", false));
		}
	}

	@Test
	public void eachScreenStartsOnItsBackgroundWithDarkTextOnWhite() {
		// BGCOLOR 7 must give ____bg_w with black text.
		prefs.edit().putInt("BGCOLOR", 7).commit();
		int[] buttons = { R.id.options, R.id.statistics, R.id.about, R.id.help };
		for (int button : buttons) {
			Activity screen = Play.open(button);
			ViewGroup piano = screen.findViewById(R.id.piano);
			assertEquals(R.drawable.____bg_w, shadowOf(piano.getBackground()).getCreatedFromResId());
			assertEquals(Color.BLACK, firstText(piano).getCurrentTextColor());
			View back = screen.findViewById(R.id.back);
			// The back button's height must be a tenth of the piano view's height.
			assertEquals(piano.getHeight() / 10, back.getLayoutParams().height);
			back.performClick();
			assertEquals(_Intro.class, Play.next(screen).getClass());
		}
		// The menu itself must use the same background.
		_Intro intro = Robolectric.buildActivity(_Intro.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(R.drawable.____bg_w, shadowOf(intro.findViewById(R.id.piano).getBackground()).getCreatedFromResId());
	}

	@Test
	public void anUnknownBackgroundFallsBackToGreenWithLightText() {
		// BGCOLOR 0 gives ____bg_v with white text.
		prefs.edit().putInt("BGCOLOR", 0).commit();
		Activity screen = Play.open(R.id.statistics);
		ViewGroup piano = screen.findViewById(R.id.piano);
		assertEquals(R.drawable.____bg_v, shadowOf(piano.getBackground()).getCreatedFromResId());
		assertEquals(Color.WHITE, firstText(piano).getCurrentTextColor());
	}

	/**
	 * Searches depth-first, taking children in order, and returns null when no TextView is found.
	 */
	private static TextView firstText(ViewGroup group) {
		for (int i = 0; i < group.getChildCount(); i++) {
			View v = group.getChildAt(i);
			if (v instanceof TextView) return (TextView) v;
			if (v instanceof ViewGroup && firstText((ViewGroup) v) != null) return firstText((ViewGroup) v);
		}
		return null;
	}
}
