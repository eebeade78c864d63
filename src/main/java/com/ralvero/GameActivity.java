package com.ralvero;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

/**
 * The game screen: a GameView whose renderer plays the game. The renderer reads every option
 * through gamesave, so gamesave and gamesound are made before the view.
 */
public class GameActivity extends Activity {

	Game_Save gamesave = null;
	Game_Sound gamesound = null;
	GameRenderer gRenderer;
	GameView gameView;

	/* CALLED WHEN THE ACTIVITY IS FIRST CREATED */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		/* VARIABLES SET-UP */
		if (gamesave == null) gamesave = new Game_Save(this);
		if (gamesound == null) gamesound = new Game_Sound(this);

		gamesound.play_sounds = gamesave.OptionGetAUDIO();
		if (gamesave.OptionGetSCREEN_ON()) getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		gameView = new GameView(this);
		setContentView(gameView);

		_AdManager.mInitAdMob(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		gameView.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		gameView.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The game time is stored here, the only place that writes it
		gameView.onGameDestroy();
		if (gamesound.soundPool!=null) gamesound.soundPool.release();
	}

	// Called by the renderer from the GL thread (touch 997)
	public void BackToMenu() {
		runOnUiThread(new Runnable() {
			public void run() {
				Intent intent = new Intent(GameActivity.this, _Intro.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				finish();
			}
		});
	}

	/* STORE PAGES OF THE COMPANION APPS */
	void OpenStore(String packagename) {
		try {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packagename)));
		} catch (ActivityNotFoundException e) {
			// No app on the device handles the store link
		}
	}

	public void CulacchioStore() { OpenStore("com.culacchio_free"); }

	public void Scala40Store() { OpenStore("com.glab.squarta"); }

	public void GinRummyStore() { OpenStore("com.glab.gimmyrun"); }

	public void GolfSolitaireStore() { OpenStore("com.glab.golf.solitaire"); }

	public void PencilPastelStore() { OpenStore("com.glab.run.zaratwo"); }

	public void DailyMazeStore() { OpenStore("com.glab.daily.maze"); }
}
