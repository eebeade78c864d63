package com.ralvero;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Test helper: plays the game screen as the GL thread and a player would. The game is started from
 * the menu, the renderer gets the GL stand-in's surface, and frames are drawn one at a time.
 */
class Play {
	final StubGL10 glstub = new StubGL10();
	final javax.microedition.khronos.opengles.GL10 gl = glstub.gl();
	ActivityController<GameActivity> controller;
	GameActivity game;
	GameRenderer r;

	/** Starts the menu, clicks New game (or Continue) and starts the screen that it asks for. */
	Play start(boolean resume) {
		_Intro intro = Robolectric.buildActivity(_Intro.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		intro.findViewById(resume ? R.id.continuegame : R.id.newgame).performClick();
		Intent next = shadowOf(intro).getNextStartedActivity();
		controller = Robolectric.buildActivity(GameActivity.class, next).setup();
		game = controller.get();
		r = game.gRenderer;
		r.onSurfaceCreated(gl, null);
		r.onSurfaceChanged(gl, 1280, 720);
		return this;
	}

	/** Draws n frames, without the renderer's 30 fps wait. */
	Play frames(int n) {
		for (int i = 0; i < n; i++) {
			r.startTime = System.nanoTime() - 40000000L;
			r.onDrawFrame(gl);
		}
		return this;
	}

	/** Draws frames until nothing is pending and it is the user's turn, or the game is over. */
	Play untilIdle() {
		for (int i = 0; i < 20000 && !(r.actioncodes.equals("") && (r.turno_play == 2 || r.game_over) && r.touchX == -1); i++)
			frames(1);
		return this;
	}

	/** A tap at x, y through the game view, then the frame that handles it. */
	Play tap(int x, int y) {
		long t = SystemClock.uptimeMillis();
		game.gameView.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		game.gameView.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
		return frames(1);
	}

	/** A tap on the centre of the first touch area with that id. */
	Play touch(int id) {
		for (int i = 0; i < r.coord_touch[0].length; i++)
			if (r.coord_touch[4][i] == id && r.coord_touch[2][i] > 0)
				return tap(r.coord_touch[0][i] + r.coord_touch[2][i] / 2, r.coord_touch[1][i] + r.coord_touch[3][i] / 2);
		throw new AssertionError("no touch area " + id);
	}
}
