/*
 * Shows a help screen whose pages sit in a ViewFlipper, one per language, with a row of language
 * icons and a back icon. onCreate applies the saved audio and keep-screen-on options, inflates the
 * layout and registers a one-shot layout listener. IntroDraw runs only after the root layout has
 * been measured, because it sizes the icons from the measured height. It then sets the background
 * and text colour from the saved colour option and wires each icon to a click sound plus a page
 * switch or a return to _Intro. onDestroy releases the sound pool created here.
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
import android.widget.ViewFlipper;

public class _Help extends Activity
{
	Game_Save gamesave = null;
	Game_Sound gamesound = null;
	utility myutility = new utility();

	RelativeLayout myRelativeLayout = null;
	int lay_w;
	int lay_h;

	ViewFlipper viewFlipper = null;

	/**
	 * Fires after the first layout pass, when getWidth and getHeight hold real sizes. It removes
	 * itself so IntroDraw does not run again on later passes, which would reapply sizes and click
	 * listeners each time.
	 */
	ViewTreeObserver.OnGlobalLayoutListener myOnGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener()
	{	@Override
		public void onGlobalLayout()
		{
			lay_w = myRelativeLayout.getWidth();
			lay_h = myRelativeLayout.getHeight();
			myRelativeLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
			IntroDraw();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

    // Remove also the bar with time, battery, notifications etc...
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The no-title request just above must come before setContentView; this flag also hides
		// the status bar.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// Volume keys then adjust the music stream, the same stream that Game_Sound scales its
		// clips against.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		if (gamesave == null) gamesave = new Game_Save(this);
		if (gamesound == null) gamesound = new Game_Sound(this);

		// The audio option is copied once here, so later changes are not seen while this screen
		// stays open.
		gamesound.play_sounds = gamesave.OptionGetAUDIO();

		if (gamesave.OptionGetSCREEN_ON() == true) getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		setContentView(R.layout.activity_help);

		myRelativeLayout = (RelativeLayout)findViewById(R.id.piano);
		myRelativeLayout.getViewTreeObserver().addOnGlobalLayoutListener(myOnGlobalLayoutListener);

		viewFlipper = (ViewFlipper) this.findViewById(R.id.view_flipper);
		viewFlipper.setInAnimation(this, R.anim.in_from_right);
		viewFlipper.setOutAnimation(this, R.anim.out_to_left);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
	}

	@Override
	protected void onPause()
	{
		super.onPause();
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// After release the pool can no longer play, so gamesound must not be used past this
		// point.
		if(gamesound.soundPool != null)
		{
			gamesound.soundPool.release();
		}
	}

	private void IntroDraw()
	{
		RelativeLayout		temp_layout;
		temp_layout = (RelativeLayout) findViewById(R.id.piano);

		// Colour options 1 to 8 each pick a background; any other value, including 0, uses
		// ____bg_v.
		if (gamesave.OptionGetBGCOLOR() == 8)
		{
			temp_layout.setBackgroundResource(R.drawable.____bg_wood1);
		}
		else if (gamesave.OptionGetBGCOLOR() == 7)
		{
			temp_layout.setBackgroundResource(R.drawable.____bg_w);
		}
		else if (gamesave.OptionGetBGCOLOR() == 6)
		{
			temp_layout.setBackgroundResource(R.drawable.____bg_vi);
		}
		else if (gamesave.OptionGetBGCOLOR() == 5)
		{
			temp_layout.setBackgroundResource(R.drawable.____bg_t);
		}
		else if (gamesave.OptionGetBGCOLOR() == 4)
		{
			temp_layout.setBackgroundResource(R.drawable.____bg_b);
		}
		else if (gamesave.OptionGetBGCOLOR() == 3)
		{
			temp_layout.setBackgroundResource(R.drawable.____bg_a);
		}
		else if (gamesave.OptionGetBGCOLOR() == 2)
		{
			temp_layout.setBackgroundResource(R.drawable.____bg_g);
		}
		else if (gamesave.OptionGetBGCOLOR() == 1)
		{
			temp_layout.setBackgroundResource(R.drawable.____bg_r);
		}
		else
		{
			temp_layout.setBackgroundResource(R.drawable.____bg_v);
		}

		//-----------------------------------------------------------------------------

		if ( (gamesave.OptionGetBGCOLOR() == 7) || (gamesave.OptionGetBGCOLOR() == 8) )
		{
			// Only options 7 and 8 pass true here; every other option passes false.
			myutility.deepChangeTextColor(temp_layout, true);
		}
		else
		{
			myutility.deepChangeTextColor(temp_layout, false);
		}

		//-----------------------------------------------------------------------------

		ImageView my_img = null;

		my_img = (ImageView)findViewById(R.id.lng_en);
		// Each icon becomes a square one tenth of the measured layout height, for example 108 px
		// for 1080 px; requestLayout applies the changed params.
		my_img.getLayoutParams().height = (lay_h / 10);
		my_img.getLayoutParams().width = (lay_h / 10);
		my_img.requestLayout();
		my_img.setClickable(true);
		my_img.setOnClickListener
		(
			new View.OnClickListener()
			{
				@Override
				public void onClick(View view)
				{
	  			gamesound.PlayClick1();
					// Child indices 0 to 5 follow the icons en, es, fr, pt, it, de, so the
					// flipper's children in activity_help must stay in that order; each switch
					// uses the animations set in onCreate.
					viewFlipper.setDisplayedChild(0);
				}
			}
		);

		my_img = (ImageView)findViewById(R.id.lng_es);
		my_img.getLayoutParams().height = (lay_h / 10);
		my_img.getLayoutParams().width = (lay_h / 10);
		my_img.requestLayout();
		my_img.setClickable(true);
		my_img.setOnClickListener
		(
			new View.OnClickListener()
			{
				@Override
				public void onClick(View view)
				{
		  		gamesound.PlayClick1();
					viewFlipper.setDisplayedChild(1);
				}
			}
		);

		my_img = (ImageView)findViewById(R.id.lng_fr);
		my_img.getLayoutParams().height = (lay_h / 10);
		my_img.getLayoutParams().width = (lay_h / 10);
		my_img.requestLayout();
		my_img.setClickable(true);
		my_img.setOnClickListener
		(
			new View.OnClickListener()
			{
				@Override
				public void onClick(View view)
				{
		  		gamesound.PlayClick1();
					viewFlipper.setDisplayedChild(2);
				}
			}
		);

		my_img = (ImageView)findViewById(R.id.lng_pt);
		my_img.getLayoutParams().height = (lay_h / 10);
		my_img.getLayoutParams().width = (lay_h / 10);
		my_img.requestLayout();
		my_img.setClickable(true);
		my_img.setOnClickListener
		(
			new View.OnClickListener()
			{
				@Override
				public void onClick(View view)
				{
  				gamesound.PlayClick1();
					viewFlipper.setDisplayedChild(3);
				}
			}
		);

		my_img = (ImageView)findViewById(R.id.lng_it);
		my_img.getLayoutParams().height = (lay_h / 10);
		my_img.getLayoutParams().width = (lay_h / 10);
		my_img.requestLayout();
		my_img.setClickable(true);
		my_img.setOnClickListener
		(
			new View.OnClickListener()
			{
				@Override
				public void onClick(View view)
				{
			  	gamesound.PlayClick1();
					viewFlipper.setDisplayedChild(4);
				}
			}
		);

		my_img = (ImageView)findViewById(R.id.lng_de);
		my_img.getLayoutParams().height = (lay_h / 10);
		my_img.getLayoutParams().width = (lay_h / 10);
		my_img.requestLayout();
		my_img.setClickable(true);
		my_img.setOnClickListener
		(
			new View.OnClickListener()
			{
				@Override
				public void onClick(View view)
				{
	  			gamesound.PlayClick1();
					viewFlipper.setDisplayedChild(5);
				}
			}
		);

		//-----------------------------------------------------------------------------

		my_img = (ImageView)findViewById(R.id.back);
		my_img.getLayoutParams().height = (lay_h / 10);
		my_img.getLayoutParams().width = (lay_h / 10);
		my_img.requestLayout();
		my_img.setClickable(true);
		my_img.setOnClickListener
		(
			new View.OnClickListener()
			{
				@Override
				public void onClick(View view)
				{
		  		gamesound.PlayClick1();

					Intent intent = new Intent(_Help.this, _Intro.class);
					// CLEAR_TOP reuses an _Intro already on the back stack by removing the
					// activities above it; finish closes this screen even when a new _Intro is
					// started instead.
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
					finish();

				}
			}
		);

	}
}
