/*
 * Shows a full-screen support screen whose title and contact text follow the saved language and
 * whose background follows a saved colour option. onCreate creates Game_Save and Game_Sound, reads
 * the saved options, inflates the layout and registers a one-shot global layout listener on the
 * root layout. Only after that listener has read the measured width and height does IntroDraw run,
 * because the back button is sized from the measured height. The back button plays a click,
 * returns to _Intro and finishes this screen, and onDestroy releases the sound pool.
 */
package com.ralvero;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

public class _Support extends Activity {
	
	/**
	 * Language code taken from Game_Save in onCreate; LoadLanguage compares it with es, fr, pt, it
	 * and de, and any other code gets the English text.
	 */
	String language = null;
	Game_Save gamesave = null;
	Game_Sound gamesound = null;
	
	utility myutility = new utility();
	
	RelativeLayout myRelativeLayout;
	ViewFlipper viewFlipper;
	/**
	 * Root layout size in pixels, zero until onGlobalLayout fills them; IntroDraw needs lay_h to
	 * be set first.
	 */
	int lay_w, lay_h;
	
	/* CALLED WHEN THE ACTIVITY IS FIRST CREATED */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both window calls come before setContentView, because requestWindowFeature throws if
		// content has already been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// The hardware volume keys adjust the music stream while this screen is in front.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		
		/* VARIABLES SET-UP */
		if (gamesave == null) gamesave = new Game_Save(this);
		if (gamesound == null) gamesound = new Game_Sound(this);
		
		language = gamesave.OptionDetectLanguage(this);
		gamesound.play_sounds = gamesave.OptionGetAUDIO();
		if (gamesave.OptionGetSCREEN_ON()) getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		/* SET-UP UI */
		setContentView(R.layout.activity_support);
		
		myRelativeLayout = (RelativeLayout)findViewById(R.id.piano);
		// Views have no size yet at this point, so the size is read in the listener, which fires
		// after the first layout pass.
		myRelativeLayout.getViewTreeObserver().addOnGlobalLayoutListener(myOnGlobalLayoutListener);
		
		viewFlipper = (ViewFlipper)findViewById(R.id.view_flipper);
		viewFlipper.setInAnimation(this, R.anim.in_from_right);
		viewFlipper.setOutAnimation(this, R.anim.out_to_left);	
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// soundPool can be null here, so it is checked before release.
		if (gamesound.soundPool!=null) gamesound.soundPool.release();
	}
	
	/****************/
	/* DRAW METHODS */
	/****************/
	
	/* LOAD LANGUAGE */
	private void LoadLanguage() {
		
		TextView lbl_support_title = (TextView) findViewById(R.id.lbl_support_title);
		
		// This needs language to be non-null; it is set in onCreate, which runs before the layout
		// listener can call this method.
		if (language.equals("es"))	{
			lbl_support_title.setText("Apoyo");
		}	else if (language.equals("fr")) {
			lbl_support_title.setText("Soutien");
		} else if (language.equals("pt"))	{
			lbl_support_title.setText("Suporte");
		}		else if (language.equals("it"))	{
			lbl_support_title.setText("Supporto");
		}		else if (language.equals("de"))	{
			lbl_support_title.setText("Unterstützung");
		}	else { 
			lbl_support_title.setText("Support");
		}
		
		TextView lbl_support_info = (TextView) findViewById(R.id.lbl_support_info);
		
		if (language.equals("es"))	{
			lbl_support_info.setText("Para cualquier tipo de pregunta,\nContactanos en:\n\nsupport@mailhost.example");
		}	else if (language.equals("fr")) {
			lbl_support_info.setText("Pour tout type de question,\nContactez-nous à:\n\nsupport@mailhost.example");
		} else if (language.equals("pt"))	{
			lbl_support_info.setText("Para qualquer tipo de pergunta,\ncontacte-nos em:\n\nsupport@mailhost.example");
		}		else if (language.equals("it"))	{
			lbl_support_info.setText("Per ogni tipo di domanda,\ncontattateci a:\n\nsupport@mailhost.example");
		}		else if (language.equals("de"))	{
			lbl_support_info.setText("Für jede Art von Frage,\nkontaktieren Sie uns unter:\n\nsupport@mailhost.example");
		}	else { 
			lbl_support_info.setText("For any kind of question,\ncontact us at:\n\nsupport@mailhost.example");
		}
				
	}
	
	/* DRAW THE INTRO FRAME */
	private void IntroDraw() {
		
		/* Background */
		RelativeLayout piano = (RelativeLayout)findViewById(R.id.piano);		
		// Options 1 to 8 each map to their own drawable, and any other value, such as 0 or 9, gets
		// the default background.
		if (gamesave.OptionGetBGCOLOR()==8) piano.setBackgroundResource(R.drawable.____bg_wood1);		
		else if (gamesave.OptionGetBGCOLOR()==7) piano.setBackgroundResource(R.drawable.____bg_w);
		else if (gamesave.OptionGetBGCOLOR()==6) piano.setBackgroundResource(R.drawable.____bg_vi);
		else if (gamesave.OptionGetBGCOLOR()==5) piano.setBackgroundResource(R.drawable.____bg_t);
		else if (gamesave.OptionGetBGCOLOR()==4) piano.setBackgroundResource(R.drawable.____bg_b);
		else if (gamesave.OptionGetBGCOLOR()==3) piano.setBackgroundResource(R.drawable.____bg_a);
		else if (gamesave.OptionGetBGCOLOR()==2) piano.setBackgroundResource(R.drawable.____bg_g);
		else if (gamesave.OptionGetBGCOLOR()==1) piano.setBackgroundResource(R.drawable.____bg_r);
		else piano.setBackgroundResource(R.drawable.____bg_v);		
		
		// Options 7 and 8 take the true branch of deepChangeTextColor, and every other value takes
		// the false one.
		if (gamesave.OptionGetBGCOLOR()==7 || gamesave.OptionGetBGCOLOR()==8) {
			myutility.deepChangeTextColor(piano, true);
		} else {
			myutility.deepChangeTextColor(piano, false);
		}
				
		/* Buttons  */
		ImageView back = (ImageView) findViewById(R.id.back);
		// The button is square, one tenth of the root height: a 1920-pixel-high layout gives a 192
		// by 192 button, and the int division drops any remainder.
		back.getLayoutParams().height = lay_h/10;
		back.getLayoutParams().width = lay_h/10;
		back.requestLayout();		
		back.setClickable(true);
		back.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				gamesound.PlayClick1();
				Intent backIntent = new Intent(_Support.this,_Intro.class);
				// CLEAR_TOP brings back an existing _Intro by removing the activities above it,
				// and finish closes this screen in any case.
				backIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(backIntent);
				finish();
			}
		});	
		
		/* LABELS */
		LoadLanguage();
		
	}	
		
	/* LISTENERS */	
	
	ViewTreeObserver.OnGlobalLayoutListener myOnGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

		@Override
	    public void onGlobalLayout() 	{
    	  	lay_w = myRelativeLayout.getWidth();
    	  	lay_h = myRelativeLayout.getHeight();
	        
	        // The listener is removed on its first call so IntroDraw runs only once; without this,
	        // each later layout pass would resize the button and attach a new click listener.
	        myRelativeLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
	        
	        IntroDraw();
	        
	    }
	    
	};	
					
}
