/*
 * Shows saved game statistics: win and loss counts plus a best time for each of four sections
 * (labelled Single Game, 101, 151 and 201 points), then games played and total time, all read from
 * Game_Save. onCreate applies window and sound options, inflates the layout and registers a
 * one-shot layout listener. Once the root layout has a size, that listener runs IntroDraw, which
 * sizes the back button, applies the background and text colour and sets the labels through
 * LoadLanguage, and then LoadStats, which fills in the numbers. The reset button asks for
 * confirmation in the detected language, and a positive answer clears the statistics and redraws
 * them.
 */
package com.ralvero;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

public class _Statistics extends Activity{
	
	/**
	 * Language code from OptionDetectLanguage, matched case-sensitively against "es", "fr", "pt",
	 * "it" and "de" in the dialog and in LoadLanguage; any other value takes the English branch.
	 * It must be non-null, because equals is called on it.
	 */
	String language;
	/**
	 * Created in onCreate and used for every statistic and option read, including the reset
	 * through StatisticsClear.
	 */
	Game_Save gamesave = null;
	/**
	 * Created in onCreate; its play_sounds flag is copied from the audio option before any click
	 * sound can play, and its soundPool is released in onDestroy.
	 */
	Game_Sound gamesound = null;
	/**
	 * Used only for deepChangeTextColor in IntroDraw.
	 */
	utility myutility = new utility();
	
	RelativeLayout myRelativeLayout;
	/**
	 * Root layout size in pixels, filled once by the global layout listener and zero before it
	 * fires; lay_h sets the back button size.
	 */
	int lay_w,lay_h;		// Layout width and height
	ViewFlipper viewFlipper;	// viewFlipper
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Full screen
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	    // The title feature and fullscreen flags are set before setContentView below, because
	    // Android rejects requestWindowFeature once content has been added.
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		// Media volume default
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		
		// Game Save class
		if(gamesave == null) gamesave = new Game_Save(this);
		// Game Sound class
		if(gamesound == null) gamesound = new Game_Sound(this);
		// Get the language
		language = gamesave.OptionDetectLanguage(this);
		// Get audio
		gamesound.play_sounds = gamesave.OptionGetAUDIO();
		// Detect if screen always on
		if(gamesave.OptionGetSCREEN_ON()) getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
	    // Set the content
		setContentView(R.layout.activity_statistics);
		
		// Main Layout
		myRelativeLayout = (RelativeLayout)findViewById(R.id.piano); 		
        // Width and Height dynamic
        myRelativeLayout.getViewTreeObserver().addOnGlobalLayoutListener(myOnGlobalLayoutListener);
		// Set the ViewFlipper
        viewFlipper = (ViewFlipper)findViewById(R.id.view_flipper);
        // Slide animations the flipper uses when it changes its displayed child.
        viewFlipper.setInAnimation(this, R.anim.in_from_right);
        viewFlipper.setOutAnimation(this, R.anim.out_to_left);
        
        // Dialog
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        
		// Reset
        Button btn_statistics_reset=(Button)findViewById(R.id.btt_statistics_reset); 
        // The one builder is reused: each tap resets its message and both buttons and show()
        // creates a new dialog, so taps never pile up settings. Both buttons route to
        // dialogClickListener, which tells them apart by the button id.
        btn_statistics_reset.setOnClickListener( new View.OnClickListener() { 
            @Override
            public void onClick(View v) {
            	gamesound.PlayClick1();            	
        		// Language chain matching the one in LoadLanguage; an unlisted code such as "en"
        		// or "ES" falls through to the English text.
        		if(language.equals("es")) {
        			builder.setMessage("¿Seguro para restablecer las estadísticas?").setPositiveButton("Sí", dialogClickListener).setNegativeButton("No", dialogClickListener).show();
        		}else if(language.equals("fr")) {
        			builder.setMessage("Êtes-vous sûr de réinitialiser les statistiques?").setPositiveButton("Oui", dialogClickListener).setNegativeButton("Non", dialogClickListener).show();
        		}else if(language.equals("pt")) {
        			builder.setMessage("Tem certeza de que redefinir as estatísticas?").setPositiveButton("Sim", dialogClickListener).setNegativeButton("Não", dialogClickListener).show();
        		}else if(language.equals("it")) {
        			builder.setMessage("Sicuro di voler azzerare le statistiche?").setPositiveButton("Si", dialogClickListener).setNegativeButton("No", dialogClickListener).show();
        		}else if(language.equals("de")) {
        			builder.setMessage("Sicher, Statistiken zurückzusetzen?").setPositiveButton("Ja", dialogClickListener).setNegativeButton("Nein", dialogClickListener).show();
        		}else {
        			builder.setMessage("Sure to reset statistics?").setPositiveButton("Yes", dialogClickListener).setNegativeButton("No", dialogClickListener).show();
        		}
            } 
        }); 
	}
	
	// dialogClickListener
    DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Only the positive and negative buttons are handled; any other which value does
            // nothing. AlertDialog dismisses itself after either button, so no explicit dismiss is
            // needed.
            switch (which){
            case DialogInterface.BUTTON_POSITIVE:
            	gamesound.PlayClick1();
            	// Clearing comes before LoadStats so the reload reads the cleared values; without
            	// the reload the old numbers would stay on screen until the activity is reopened.
            	gamesave.StatisticsClear();
            	LoadStats();
                break;

            case DialogInterface.BUTTON_NEGATIVE:
            	// Cancelling only plays the click; the statistics are left untouched.
            	gamesound.PlayClick1();
                break;
            }
        }
    };
	
	@Override
	protected void onResume() {
		// Only delegates to the superclass; no state is saved or restored on resume.
		super.onResume();
	}
	
	@Override
	protected void onPause() {
		// Only delegates to the superclass; statistics are written elsewhere, not here.
		super.onPause();
	}
	
	@Override
    protected void onDestroy() {
        super.onDestroy();
       // Frees the sound pool when the activity goes away; after release it cannot play again,
       // which is fine because this Activity instance is finished.
       if(gamesound.soundPool != null) gamesound.soundPool.release();
    }
	
	//
	// Load stats
	//
	private void LoadStats() {
		// Single
		((TextView) findViewById(R.id.lbl_statistics_single_wins_info) ).setText(Integer.toString(gamesave.StatisticGetWINS()));
		((TextView) findViewById(R.id.lbl_statistics_single_loses_info) ).setText(Integer.toString(gamesave.StatisticGetLOSES()));
		// Best times are whole seconds; zero means no record and shows "-". Otherwise the value is
		// split into hours, minutes and seconds, and the hours part is shown only when nonzero.
		// The same steps repeat for the 101, 151 and 201 sections.
		TextView lbl_statistics_single_best_info = (TextView) findViewById(R.id.lbl_statistics_single_best_info);
		if(gamesave.StatisticGetBEST() == 0) {
			lbl_statistics_single_best_info.setText("-");
		}else {
			// Integer division truncates, so 3725 s gives 1 hour.
			int hours = gamesave.StatisticGetBEST() / 60 / 60;
    		// Seconds left after removing whole hours, divided into minutes: (3725 - 3600) / 60 =
    		// 2.
    		int minutes = (gamesave.StatisticGetBEST() - (hours * 60 * 60)) / 60;
    		// Remainder after hours and minutes: 3725 - 3600 - 120 = 5, so the label reads "1h 2m
    		// 5s".
    		int seconds = gamesave.StatisticGetBEST() - (hours * 60 * 60) - (minutes * 60);
    		if(hours != 0) {
	    		lbl_statistics_single_best_info.setText(Integer.toString(hours) + "h " + Integer.toString(minutes) + "m " + Integer.toString(seconds) + "s");	    		
    		}else {
    			// Under an hour, for example 125 s, gives hours 0 and shows "2m 5s".
    			lbl_statistics_single_best_info.setText(Integer.toString(minutes) + "m " + Integer.toString(seconds) + "s");	    	
    		}
		}
		// 101
		((TextView) findViewById(R.id.lbl_statistics_101_wins_info) ).setText(Integer.toString(gamesave.StatisticGetWINS101()));
		((TextView) findViewById(R.id.lbl_statistics_101_loses_info) ).setText(Integer.toString(gamesave.StatisticGetLOSES101()));
		// Same zero check and formatting as the single best time, reading StatisticGetBEST101.
		TextView lbl_statistics_101_best_info = (TextView) findViewById(R.id.lbl_statistics_101_best_info);
		if(gamesave.StatisticGetBEST101() == 0) {
			lbl_statistics_101_best_info.setText("-");
		}else {
			int hours = gamesave.StatisticGetBEST101() / 60 / 60;
    		int minutes = (gamesave.StatisticGetBEST101() - (hours * 60 * 60)) / 60;
    		int seconds = gamesave.StatisticGetBEST101() - (hours * 60 * 60) - (minutes * 60);
    		if(hours != 0) {
    			lbl_statistics_101_best_info.setText(Integer.toString(hours) + "h " + Integer.toString(minutes) + "m " + Integer.toString(seconds) + "s");	    		
    		}else {
    			lbl_statistics_101_best_info.setText(Integer.toString(minutes) + "m " + Integer.toString(seconds) + "s");	    	
    		}
		}
		// 151
		((TextView) findViewById(R.id.lbl_statistics_151_wins_info) ).setText(Integer.toString(gamesave.StatisticGetWINS151()));
		((TextView) findViewById(R.id.lbl_statistics_151_loses_info) ).setText(Integer.toString(gamesave.StatisticGetLOSES151()));
		// Same zero check and formatting, reading StatisticGetBEST151.
		TextView lbl_statistics_151_best_info = (TextView) findViewById(R.id.lbl_statistics_151_best_info);
		if(gamesave.StatisticGetBEST151() == 0) {
			lbl_statistics_151_best_info.setText("-");
		}else {
			int hours = gamesave.StatisticGetBEST151() / 60 / 60;
    		int minutes = (gamesave.StatisticGetBEST151() - (hours * 60 * 60)) / 60;
    		int seconds = gamesave.StatisticGetBEST151() - (hours * 60 * 60) - (minutes * 60);
    		if(hours != 0) {
    			lbl_statistics_151_best_info.setText(Integer.toString(hours) + "h " + Integer.toString(minutes) + "m " + Integer.toString(seconds) + "s");	    		
    		}else {
    			lbl_statistics_151_best_info.setText(Integer.toString(minutes) + "m " + Integer.toString(seconds) + "s");	    	
    		}
		}
		// 201
		((TextView) findViewById(R.id.lbl_statistics_201_wins_info) ).setText(Integer.toString(gamesave.StatisticGetWINS201()));
		((TextView) findViewById(R.id.lbl_statistics_201_loses_info) ).setText(Integer.toString(gamesave.StatisticGetLOSES201()));
		// Same zero check and formatting, reading StatisticGetBEST201.
		TextView lbl_statistics_201_best_info = (TextView) findViewById(R.id.lbl_statistics_201_best_info);
		if(gamesave.StatisticGetBEST201() == 0) {
			lbl_statistics_201_best_info.setText("-");
		}else {
			int hours = gamesave.StatisticGetBEST201() / 60 / 60;
    		int minutes = (gamesave.StatisticGetBEST201() - (hours * 60 * 60)) / 60;
    		int seconds = gamesave.StatisticGetBEST201() - (hours * 60 * 60) - (minutes * 60);
    		if(hours != 0) {
    			lbl_statistics_201_best_info.setText(Integer.toString(hours) + "h " + Integer.toString(minutes) + "m " + Integer.toString(seconds) + "s");	    		
    		}else {
    			lbl_statistics_201_best_info.setText(Integer.toString(minutes) + "m " + Integer.toString(seconds) + "s");	    	
    		}
		}
		// Played and times
		((TextView) findViewById(R.id.lbl_statistics_played_info) ).setText(Integer.toString(gamesave.StatisticGetPLAYED()));
		// Total time is broken down with long arithmetic and, unlike the best times, also into
		// days; zero shows "-".
		TextView lbl_statistics_totaltime_info = (TextView) findViewById(R.id.lbl_statistics_totaltime_info);
		if(gamesave.StatisticGetTOTALTIME() == 0) {
			lbl_statistics_totaltime_info.setText("-");
		}else {
			// First the same hour, minute and second split as the best times, with hours not yet
			// capped at 24.
			long hours = gamesave.StatisticGetTOTALTIME() / 60 / 60;
    		long minutes = (gamesave.StatisticGetTOTALTIME() - (hours * 60 * 60)) / 60;
    		long seconds = gamesave.StatisticGetTOTALTIME() - (hours * 60 * 60) - (minutes * 60);
    		// Days are taken out of the hour count only after minutes and seconds are computed,
    		// leaving hours in 0..23. Example: 90061 s gives hours 25, minutes 1, seconds 1, then
    		// days 1 and hours 1, shown as "1d 1h 1m 1s".
    		long days = hours / 24;
    		hours = hours - (days * 24);
    		// Every part is always printed, so 59 s shows "0d 0h 0m 59s".
    		lbl_statistics_totaltime_info.setText(Long.toString(days) + "d " + Long.toString(hours) + "h " + Long.toString(minutes) + "m " + Long.toString(seconds) + "s");
		}
	}
	
	//
	// Load Language
	//
	private void LoadLanguage() { 		
		// Sets the text of every fixed label and the reset button from the language code, using
		// the same five-language chain with English as the fallback. It runs from IntroDraw, so
		// the texts change only after the first layout pass.
		TextView lbl_statistics_title = (TextView) findViewById(R.id.lbl_statistics_title);
		if(language.equals("es")) {
			lbl_statistics_title.setText("Estadísticas");
		}else if(language.equals("fr")) {
			lbl_statistics_title.setText("Statistiques");
		}else if(language.equals("pt")) {
			lbl_statistics_title.setText("Estatisticas");
		}else if(language.equals("it")) {
			lbl_statistics_title.setText("Statistiche");
		}else if(language.equals("de")) {
			lbl_statistics_title.setText("Statistiken");
		}else {
			lbl_statistics_title.setText("Statistics");
		}
		// Section headings keep the dashes on both sides in every language.
		TextView lbl_statistics_single_title = (TextView) findViewById(R.id.lbl_statistics_single_title);
		if(language.equals("es")) {
			lbl_statistics_single_title.setText("------- Juego individual -------");
		}else if(language.equals("fr")) {
			lbl_statistics_single_title.setText("------- Une seule partie -------");
		}else if(language.equals("pt")) {
			lbl_statistics_single_title.setText("------- Jogo único -------");
		}else if(language.equals("it")) {
			lbl_statistics_single_title.setText("------- Partita singola -------");
		}else if(language.equals("de")) {
			lbl_statistics_single_title.setText("------- Einzelspiel -------");
		}else {
			lbl_statistics_single_title.setText("------- Single Game -------");
		}
		// Label texts end in " : " and sit beside the value fields that LoadStats fills.
		TextView lbl_statistics_single_wins = (TextView) findViewById(R.id.lbl_statistics_single_wins);
		if(language.equals("es")) {
			lbl_statistics_single_wins.setText("Gana : ");
		}else if(language.equals("fr")) {
			lbl_statistics_single_wins.setText("Victoires : ");
		}else if(language.equals("pt")) {
			lbl_statistics_single_wins.setText("Vitórias : ");
		}else if(language.equals("it")) {
			lbl_statistics_single_wins.setText("Vinte : ");
		}else if(language.equals("de")) {
			lbl_statistics_single_wins.setText("Gewinnt : ");
		}else {
			lbl_statistics_single_wins.setText("Wins : ");
		}
		TextView lbl_statistics_single_loses = (TextView) findViewById(R.id.lbl_statistics_single_loses);
		if(language.equals("es")) {
			lbl_statistics_single_loses.setText("Pierde : ");
		}else if(language.equals("fr")) {
			lbl_statistics_single_loses.setText("Perd : ");
		}else if(language.equals("pt")) {
			lbl_statistics_single_loses.setText("Perde : ");
		}else if(language.equals("it")) {
			lbl_statistics_single_loses.setText("Perse : ");
		}else if(language.equals("de")) {
			lbl_statistics_single_loses.setText("Verliert : ");
		}else {
			lbl_statistics_single_loses.setText("Loses : ");
		}
		TextView lbl_statistics_single_best = (TextView) findViewById(R.id.lbl_statistics_single_best);
		if(language.equals("es")) {
			lbl_statistics_single_best.setText("Mejor tiempo : ");
		}else if(language.equals("fr")) {
			lbl_statistics_single_best.setText("Meilleur temps : ");
		}else if(language.equals("pt")) {
			lbl_statistics_single_best.setText("Melhor tempo : ");
		}else if(language.equals("it")) {
			lbl_statistics_single_best.setText("Miglior tempo : ");
		}else if(language.equals("de")) {
			lbl_statistics_single_best.setText("Beste Zeit : ");
		}else {
			lbl_statistics_single_best.setText("Best time : ");
		}
		// The 101, 151 and 201 sections repeat the single-game pattern: a heading, then wins,
		// losses and best time labels.
		TextView lbl_statistics_101_title = (TextView) findViewById(R.id.lbl_statistics_101_title);
		if(language.equals("es")) {
			lbl_statistics_101_title.setText("------- 101 Puntos -------");
		}else if(language.equals("fr")) {
			lbl_statistics_101_title.setText("------- 101 points -------");
		}else if(language.equals("pt")) {
			lbl_statistics_101_title.setText("------- 101 Pontos -------");
		}else if(language.equals("it")) {
			lbl_statistics_101_title.setText("------- 101 Punti -------");
		}else if(language.equals("de")) {
			lbl_statistics_101_title.setText("------- 101 Punkte -------");
		}else {
			lbl_statistics_101_title.setText("------- 101 Points -------");
		}
		TextView lbl_statistics_101_wins = (TextView) findViewById(R.id.lbl_statistics_101_wins);
		if(language.equals("es")) {
			lbl_statistics_101_wins.setText("Gana : ");
		}else if(language.equals("fr")) {
			lbl_statistics_101_wins.setText("Victoires : ");
		}else if(language.equals("pt")) {
			lbl_statistics_101_wins.setText("Vitórias : ");
		}else if(language.equals("it")) {
			lbl_statistics_101_wins.setText("Vinte : ");
		}else if(language.equals("de")) {
			lbl_statistics_101_wins.setText("Gewinnt : ");
		}else {
			lbl_statistics_101_wins.setText("Wins : ");
		}
		TextView lbl_statistics_101_loses = (TextView) findViewById(R.id.lbl_statistics_101_loses);
		if(language.equals("es")) {
			lbl_statistics_101_loses.setText("Pierde : ");
		}else if(language.equals("fr")) {
			lbl_statistics_101_loses.setText("Perd : ");
		}else if(language.equals("pt")) {
			lbl_statistics_101_loses.setText("Perde : ");
		}else if(language.equals("it")) {
			lbl_statistics_101_loses.setText("Perse : ");
		}else if(language.equals("de")) {
			lbl_statistics_101_loses.setText("Verliert : ");
		}else {
			lbl_statistics_101_loses.setText("Loses : ");
		}
		TextView lbl_statistics_101_best = (TextView) findViewById(R.id.lbl_statistics_101_best);
		if(language.equals("es")) {
			lbl_statistics_101_best.setText("Mejor tiempo : ");
		}else if(language.equals("fr")) {
			lbl_statistics_101_best.setText("Meilleur temps : ");
		}else if(language.equals("pt")) {
			lbl_statistics_101_best.setText("Melhor tempo : ");
		}else if(language.equals("it")) {
			lbl_statistics_101_best.setText("Miglior tempo : ");
		}else if(language.equals("de")) {
			lbl_statistics_101_best.setText("Beste Zeit : ");
		}else {
			lbl_statistics_101_best.setText("Best time : ");
		}
		TextView lbl_statistics_151_title = (TextView) findViewById(R.id.lbl_statistics_151_title);
		if(language.equals("es")) {
			lbl_statistics_151_title.setText("------- 151 Puntos -------");
		}else if(language.equals("fr")) {
			lbl_statistics_151_title.setText("------- 151 points -------");
		}else if(language.equals("pt")) {
			lbl_statistics_151_title.setText("------- 151 Pontos -------");
		}else if(language.equals("it")) {
			lbl_statistics_151_title.setText("------- 151 Punti -------");
		}else if(language.equals("de")) {
			lbl_statistics_151_title.setText("------- 151 Punkte -------");
		}else {
			lbl_statistics_151_title.setText("------- 151 Points -------");
		}
		TextView lbl_statistics_151_wins = (TextView) findViewById(R.id.lbl_statistics_151_wins);
		if(language.equals("es")) {
			lbl_statistics_151_wins.setText("Gana : ");
		}else if(language.equals("fr")) {
			lbl_statistics_151_wins.setText("Victoires : ");
		}else if(language.equals("pt")) {
			lbl_statistics_151_wins.setText("Vitórias : ");
		}else if(language.equals("it")) {
			lbl_statistics_151_wins.setText("Vinte : ");
		}else if(language.equals("de")) {
			lbl_statistics_151_wins.setText("Gewinnt : ");
		}else {
			lbl_statistics_151_wins.setText("Wins : ");
		}
		TextView lbl_statistics_151_loses = (TextView) findViewById(R.id.lbl_statistics_151_loses);
		if(language.equals("es")) {
			lbl_statistics_151_loses.setText("Pierde : ");
		}else if(language.equals("fr")) {
			lbl_statistics_151_loses.setText("Perd : ");
		}else if(language.equals("pt")) {
			lbl_statistics_151_loses.setText("Perde : ");
		}else if(language.equals("it")) {
			lbl_statistics_151_loses.setText("Perse : ");
		}else if(language.equals("de")) {
			lbl_statistics_151_loses.setText("Verliert : ");
		}else {
			lbl_statistics_151_loses.setText("Loses : ");
		}
		TextView lbl_statistics_151_best = (TextView) findViewById(R.id.lbl_statistics_151_best);
		if(language.equals("es")) {
			lbl_statistics_151_best.setText("Mejor tiempo : ");
		}else if(language.equals("fr")) {
			lbl_statistics_151_best.setText("Meilleur temps : ");
		}else if(language.equals("pt")) {
			lbl_statistics_151_best.setText("Melhor tempo : ");
		}else if(language.equals("it")) {
			lbl_statistics_151_best.setText("Miglior tempo : ");
		}else if(language.equals("de")) {
			lbl_statistics_151_best.setText("Beste Zeit : ");
		}else {
			lbl_statistics_151_best.setText("Best time : ");
		}
		TextView lbl_statistics_201_title = (TextView) findViewById(R.id.lbl_statistics_201_title);
		if(language.equals("es")) {
			lbl_statistics_201_title.setText("------- 201 Puntos -------");
		}else if(language.equals("fr")) {
			lbl_statistics_201_title.setText("------- 201 points -------");
		}else if(language.equals("pt")) {
			lbl_statistics_201_title.setText("------- 201 Pontos -------");
		}else if(language.equals("it")) {
			lbl_statistics_201_title.setText("------- 201 Punti -------");
		}else if(language.equals("de")) {
			lbl_statistics_201_title.setText("------- 201 Punkte -------");
		}else {
			lbl_statistics_201_title.setText("------- 201 Points -------");
		}
		TextView lbl_statistics_201_wins = (TextView) findViewById(R.id.lbl_statistics_201_wins);
		if(language.equals("es")) {
			lbl_statistics_201_wins.setText("Gana : ");
		}else if(language.equals("fr")) {
			lbl_statistics_201_wins.setText("Victoires : ");
		}else if(language.equals("pt")) {
			lbl_statistics_201_wins.setText("Vitórias : ");
		}else if(language.equals("it")) {
			lbl_statistics_201_wins.setText("Vinte : ");
		}else if(language.equals("de")) {
			lbl_statistics_201_wins.setText("Gewinnt : ");
		}else {
			lbl_statistics_201_wins.setText("Wins : ");
		}
		TextView lbl_statistics_201_loses = (TextView) findViewById(R.id.lbl_statistics_201_loses);
		if(language.equals("es")) {
			lbl_statistics_201_loses.setText("Pierde : ");
		}else if(language.equals("fr")) {
			lbl_statistics_201_loses.setText("Perd : ");
		}else if(language.equals("pt")) {
			lbl_statistics_201_loses.setText("Perde : ");
		}else if(language.equals("it")) {
			lbl_statistics_201_loses.setText("Perse : ");
		}else if(language.equals("de")) {
			lbl_statistics_201_loses.setText("Verliert : ");
		}else {
			lbl_statistics_201_loses.setText("Loses : ");
		}
		TextView lbl_statistics_201_best = (TextView) findViewById(R.id.lbl_statistics_201_best);
		if(language.equals("es")) {
			lbl_statistics_201_best.setText("Mejor tiempo : ");
		}else if(language.equals("fr")) {
			lbl_statistics_201_best.setText("Meilleur temps : ");
		}else if(language.equals("pt")) {
			lbl_statistics_201_best.setText("Melhor tempo : ");
		}else if(language.equals("it")) {
			lbl_statistics_201_best.setText("Miglior tempo : ");
		}else if(language.equals("de")) {
			lbl_statistics_201_best.setText("Beste Zeit : ");
		}else {
			lbl_statistics_201_best.setText("Best time : ");
		}
		// Games played and total time labels go with the last two values that LoadStats sets.
		TextView lbl_statistics_played = (TextView) findViewById(R.id.lbl_statistics_played);
		if(language.equals("es")) {
			lbl_statistics_played.setText("Partidos jugados : ");
		}else if(language.equals("fr")) {
			lbl_statistics_played.setText("Matchs joués : ");
		}else if(language.equals("pt")) {
			lbl_statistics_played.setText("Partidas jogadas : ");
		}else if(language.equals("it")) {
			lbl_statistics_played.setText("Partite giocate : ");
		}else if(language.equals("de")) {
			lbl_statistics_played.setText("Spiele gespielt : ");
		}else {
			lbl_statistics_played.setText("Games played : ");
		}
		TextView lbl_statistics_totaltime = (TextView) findViewById(R.id.lbl_statistics_totaltime);
		if(language.equals("es")) {
			lbl_statistics_totaltime.setText("Tiempo total : ");
		}else if(language.equals("fr")) {
			lbl_statistics_totaltime.setText("Temps total : ");
		}else if(language.equals("pt")) {
			lbl_statistics_totaltime.setText("Tempo total : ");
		}else if(language.equals("it")) {
			lbl_statistics_totaltime.setText("Tempo totale : ");
		}else if(language.equals("de")) {
			lbl_statistics_totaltime.setText("Gesamtzeit : ");
		}else {
			lbl_statistics_totaltime.setText("Total time : ");
		}
		// Although named lbl_, this is the same reset button wired in onCreate; the spaces around
		// each text are part of the string.
		Button lbl_statistics_reset = (Button) findViewById(R.id.btt_statistics_reset);
		if(language.equals("es")) {
			lbl_statistics_reset.setText("   Reiniciar   ");
		}else if(language.equals("fr")) {
			lbl_statistics_reset.setText("   Réinitialiser   ");
		}else if(language.equals("pt")) {
			lbl_statistics_reset.setText("   Redefinir   ");
		}else if(language.equals("it")) {
			lbl_statistics_reset.setText("   Azzera   ");
		}else if(language.equals("de")) {
			lbl_statistics_reset.setText("   Zurücksetzen   ");
		}else {
			lbl_statistics_reset.setText("   Reset   ");
		}

	}	
	
	//
	// Layout ready: size, draw and load stats
	//
	ViewTreeObserver.OnGlobalLayoutListener myOnGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
		// Runs after a layout pass, when the root layout's size is known. It unregisters itself
		// first, so later layout passes, such as the one the back button's requestLayout triggers,
		// do not repeat the drawing, the listener setup or the stats load.
		@Override
		public void onGlobalLayout() {			
				lay_w = myRelativeLayout.getWidth();
				lay_h = myRelativeLayout.getHeight();			
     	        myRelativeLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);	       
			
     	        // IntroDraw needs lay_h set above, so the size must be read before this call.
     	        IntroDraw();
     	        // The first fill of the statistic values, done only after the labels and colours
     	        // are in place.
     	        LoadStats();
		}		 
	};	
	
		/**
		 * Visual setup, run once from the layout listener. It applies the saved background and the
		 * text colour that goes with it, sizes and wires the back button, then sets the label
		 * texts. The local layout reference is looked up by the same id as the field it shadows.
		 */
		private void IntroDraw() {
			
			//-----------------------------
			// Back Image
			//-----------------------------
				RelativeLayout myRelativeLayout = (RelativeLayout) findViewById(R.id.piano);
				// Background
				if(gamesave.OptionGetBGCOLOR() == 8) {
					// Background option values 1 to 8 each select their own drawable; any other
					// value, including 0 or anything out of range, uses ____bg_v.
					myRelativeLayout.setBackgroundResource(R.drawable.____bg_wood1);
				}else if(gamesave.OptionGetBGCOLOR() == 7) {
					myRelativeLayout.setBackgroundResource(R.drawable.____bg_w);
				}else if(gamesave.OptionGetBGCOLOR() == 6) {
					myRelativeLayout.setBackgroundResource(R.drawable.____bg_vi);
				}else if(gamesave.OptionGetBGCOLOR() == 5) {
					myRelativeLayout.setBackgroundResource(R.drawable.____bg_t);
				}else if(gamesave.OptionGetBGCOLOR() == 4) {
					myRelativeLayout.setBackgroundResource(R.drawable.____bg_b);
				}else if(gamesave.OptionGetBGCOLOR() == 3) {
					myRelativeLayout.setBackgroundResource(R.drawable.____bg_a);
				}else if(gamesave.OptionGetBGCOLOR() == 2) {
					myRelativeLayout.setBackgroundResource(R.drawable.____bg_g);
				}else if(gamesave.OptionGetBGCOLOR() == 1) {
					myRelativeLayout.setBackgroundResource(R.drawable.____bg_r);
				}else {
					myRelativeLayout.setBackgroundResource(R.drawable.____bg_v);
				}
				// Change color
				if(gamesave.OptionGetBGCOLOR() == 7 || gamesave.OptionGetBGCOLOR() == 8) {
					// Options 7 and 8 pass true to deepChangeTextColor and every other option
					// passes false; that method walks the layout and recolours its text.
					myutility.deepChangeTextColor(myRelativeLayout, true);
				}else {
					myutility.deepChangeTextColor(myRelativeLayout, false);
				}
				
			//-----------------------------
			// Back
			//-----------------------------
				ImageView back = (ImageView) findViewById(R.id.back);
				// The back icon is a square one tenth of the layout height, truncated: a 1080 px
				// layout gives 108 × 108.
				back.getLayoutParams().height = lay_h / 10;
				back.getLayoutParams().width = lay_h / 10;
				// Needed so the changed layout params take effect.
				back.requestLayout();	
				back.setClickable(true);
				back.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						gamesound.PlayClick1();
						// Returns to _Intro; with FLAG_ACTIVITY_CLEAR_TOP, an _Intro already in
						// the task is brought forward and activities above it are cleared.
						Intent i = new Intent(_Statistics.this, _Intro.class);
		        		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		        		startActivity(i);
		        		// Finishes this screen so it does not stay in the back stack.
		        		finish();
					} 		
				});
			
			//---------------------------------------
			// Language
			//---------------------------------------	
				LoadLanguage();
		}
}
