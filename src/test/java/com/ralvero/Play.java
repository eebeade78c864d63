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
		return start(resume, options -> {});
	}

	/** As start(resume), with options set through the menu's Game_Save before the click. */
	Play start(boolean resume, java.util.function.Consumer<Game_Save> options) {
		_Intro intro = Robolectric.buildActivity(_Intro.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		options.accept(intro.gamesave);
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

	/** Draws frames until the condition holds, at most 20000. */
	Play until(java.util.function.BooleanSupplier done) {
		for (int i = 0; i < 20000 && !done.getAsBoolean(); i++)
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

	/** Starts the menu, clicks the button with that id and starts the screen it asks for. */
	static Activity open(int button) {
		_Intro intro = Robolectric.buildActivity(_Intro.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		intro.findViewById(button).performClick();
		return next(intro);
	}

	/** Starts the screen that this activity asked for last, through its first layout. */
	static Activity next(Activity from) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		try {
			Class<? extends Activity> c = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			Activity a = Robolectric.buildActivity(c, intent).setup().get();
			shadowOf(Looper.getMainLooper()).idle();
			return a;
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/**
	 * Sets a hand (2 user, 1, 3, 4 CPU) to these cards, or adds them as a group to a table row (600,
	 * 700, 800), taking them out of the other hands and the pile.
	 */
	Play give(int who, String... cards) {
		java.util.List<String> mine = java.util.Arrays.asList(cards);
		java.util.function.UnaryOperator<String[]> without = a -> java.util.Arrays.stream(a).filter(c -> !mine.contains(c)).toArray(String[]::new);
		r.carteUSR = without.apply(r.carteUSR);
		r.carteCPU1 = without.apply(r.carteCPU1);
		r.carteCPU2 = without.apply(r.carteCPU2);
		r.carteCPU3 = without.apply(r.carteCPU3);
		r.carteMazzo = without.apply(r.carteMazzo);
		if (who >= 600) {
			String group = String.join("", cards);
			if (who == 600) r.carteGioco1 = r.myutility.AddBottom(r.carteGioco1, group);
			else if (who == 700) r.carteGioco2 = r.myutility.AddBottom(r.carteGioco2, group);
			else r.carteGioco3 = r.myutility.AddBottom(r.carteGioco3, group);
		}
		else if (who == 2) r.carteUSR = cards.clone();
		else if (who == 1) r.carteCPU1 = cards.clone();
		else if (who == 3) r.carteCPU2 = cards.clone();
		else r.carteCPU3 = cards.clone();
		return this;
	}

	/** A tap on yes of the open question. */
	Play yes() {
		return tap(r.width / 2 - r.height / 8, r.height / 2 + r.height / 8);
	}

	/** A tap on a card of the user's hand or of a table row, where the renderer hit-tests it. */
	Play tapCard(String card) {
		for (int i = 0; i < r.carteUSR.length; i++)
			if (r.carteUSR[i].equals(card))
				return tap(r.coord_touch[0][9] + r.car_t_user * i + r.car_t_user / 2, r.coord_touch[1][9] + r.coord_touch[3][9] / 2);
		String[][] rows = { r.carteGioco1, r.carteGioco2, r.carteGioco3 };
		for (int row = 0; row < 3; row++) {
			int x = r.coord_touch[0][10 + row];
			for (String group : rows[row])
				for (int h = 0; h < group.length() / 3; h++) {
					if (group.substring(h * 3, h * 3 + 3).equals(card))
						return tap(x + r._car_t_game / 2, r.coord_touch[1][10 + row] + r.coord_touch[3][10 + row] / 4);
					x += h == group.length() / 3 - 1 ? r._car_w + r._car_t_game : r._car_t_game;
				}
		}
		throw new AssertionError("no card " + card);
	}

	/** A tap on the attach target with that id (600-899) that the renderer offers for the selection. */
	Play target(int id) {
		int[][] c = r.coord_sugg_mazzetto;
		for (int i = 0; i < c[0].length; i++)
			if (c[4][i] == id)
				return tap(c[0][i] + c[2][i] / 2, c[1][i] + c[3][i] / 2);
		throw new AssertionError("no target " + id);
	}

	/** Whether the next frame draws the game-over sprite in that slot (0 win, 1 lose, 2 and 3 questions, 7 next round). */
	boolean shows(int slot) throws ReflectiveOperationException {
		java.lang.reflect.Field f = objGameOver.class.getDeclaredField("textures");
		f.setAccessible(true);
		glstub.drawn.clear();
		frames(1);
		return glstub.drawn.contains(((int[]) f.get(r.objgover))[slot]);
	}
}
