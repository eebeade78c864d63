/*
 * Shows a full-screen start menu, laid out as image buttons scaled from a 1280x720 design grid,
 * and routes each button to another screen of the game. onCreate reads saved options through
 * Game_Save, applies audio and keep-screen-on settings, and records which of six other packages
 * are installed. It then registers a one-shot layout listener, because the container's pixel size
 * is only known after the first layout pass. That listener stores the size in lay_w and lay_h and
 * calls IntroDraw, which adds every image using those two values. Each button plays a click,
 * starts its target activity and finishes this one.
 */
package com.ralvero;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class _Intro extends Activity {

    /**
     * Pixel width and height of the menu container, captured once by the layout listener; every
     * position and size in IntroDraw is scaled from them, so they must be set before IntroDraw
     * runs.
     */
    int lay_h, lay_w;
    RelativeLayout myRelativeLayout;
    /**
     * Language code returned by Game_Save; IntroDraw compares it against es, fr, pt, it and de to
     * pick button images, and any other value gets the English images.
     */
    String language;
    Game_Save gamesave = null;
    Game_Sound gamesound = null;
    utility myutility = new utility();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //NO STATUS BAR
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // This activity's volume keys control the music stream
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // On a new activity instance both fields are still null here, so these lines create the
        // helpers once per onCreate.
        if (gamesave == null) gamesave = new Game_Save(this);
        if (gamesound == null) gamesound = new Game_Sound(this);

        language = gamesave.OptionDetectLanguage(this);
        // The saved audio option is copied into the sound helper, so click sounds played by the
        // buttons follow that setting.
        gamesound.play_sounds = gamesave.OptionGetAUDIO();

        if (gamesave.OptionGetSCREEN_ON()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        final PackageManager pm = getPackageManager();

        // Six installed-package checks, one per saved flag, all sharing the PackageManager fetched
        // above; each result is written into Game_Save during every onCreate.
        gamesave.SetCulacchio(myutility.isPackageInstalled("com.culacchio_free", pm));
        gamesave.SetScala40(myutility.isPackageInstalled("com.glab.squarta", pm));
        gamesave.SetGinRummy(myutility.isPackageInstalled("com.glab.gimmyrun", pm));
        gamesave.SetGolfSolitaire(myutility.isPackageInstalled("com.glab.golf.solitaire", pm));
        gamesave.SetPencilPastel(myutility.isPackageInstalled("com.glab.run.zaratwo", pm));
        gamesave.SetDailyMaze(myutility.isPackageInstalled("com.glab.daily.maze", pm));

        setContentView(R.layout.activity_main);
        myRelativeLayout = (RelativeLayout) findViewById(R.id.piano);
        // Width and height read at this point would still be 0 because the view has not been
        // measured, so drawing waits for the global layout callback.
        myRelativeLayout.getViewTreeObserver().addOnGlobalLayoutListener(myOnGlobalLayoutListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    // Draws the menu once the layout size is known
    ViewTreeObserver.OnGlobalLayoutListener myOnGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        // Runs after layout with the real container size, then unregisters itself before drawing.
        // Adding views inside IntroDraw requests another layout pass, so a listener left
        // registered would call IntroDraw again and stack duplicate images.
        @Override
        public void onGlobalLayout() {
            lay_w = myRelativeLayout.getWidth();
            lay_h = myRelativeLayout.getHeight();
            myRelativeLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            IntroDraw();
        }


    };

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The sound pool is released only if Game_Sound created one, so a helper without a pool is
        // skipped instead of dereferencing null.
        if (gamesound.soundPool != null) gamesound.soundPool.release();
    }

    /**
     * Builds the whole menu in code: a background, a full-size intro image, then six clickable
     * images. Positions and sizes use design values on a 1280x720 grid scaled by integer
     * arithmetic, for example with lay_w = 1920 and lay_h = 1080 a margin of lay_w * 140 / 1280
     * gives 210 and a height of lay_h * 70 / 720 gives 105. Division truncates, so odd sizes lose
     * a fraction of a pixel.
     */
    private void IntroDraw() {
        // This local variable shadows the field of the same name but looks up the same container
        // id.
        RelativeLayout myRelativeLayout = (RelativeLayout) findViewById(R.id.piano);

        // Saved values 1 to 8 each select their own background drawable; 0 and any value outside 1
        // to 8 fall through to the final else. The getter is called again for each comparison
        // until one matches.
        if (gamesave.OptionGetBGCOLOR() == 8)
            myRelativeLayout.setBackgroundResource(R.drawable.____bg_wood1);
        else if (gamesave.OptionGetBGCOLOR() == 7)
            myRelativeLayout.setBackgroundResource(R.drawable.____bg_w);
        else if (gamesave.OptionGetBGCOLOR() == 6)
            myRelativeLayout.setBackgroundResource(R.drawable.____bg_vi);
        else if (gamesave.OptionGetBGCOLOR() == 5)
            myRelativeLayout.setBackgroundResource(R.drawable.____bg_t);
        else if (gamesave.OptionGetBGCOLOR() == 4)
            myRelativeLayout.setBackgroundResource(R.drawable.____bg_b);
        else if (gamesave.OptionGetBGCOLOR() == 3)
            myRelativeLayout.setBackgroundResource(R.drawable.____bg_a);
        else if (gamesave.OptionGetBGCOLOR() == 2)
            myRelativeLayout.setBackgroundResource(R.drawable.____bg_g);
        else if (gamesave.OptionGetBGCOLOR() == 1)
            myRelativeLayout.setBackgroundResource(R.drawable.____bg_r);
        else
            myRelativeLayout.setBackgroundResource(R.drawable.____bg_v);

        // First image is stretched to exactly lay_w by lay_h with no margins, covering the whole
        // container behind the buttons; later images are added after it, so they draw on top.
        ImageView myImageView = new ImageView(this);
        myRelativeLayout.addView(myImageView);
        myImageView.setImageResource(R.drawable.__intro);
        RelativeLayout.LayoutParams lparams8 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lparams8.setMargins(0, 0, 0, 0);
        myImageView.setLayoutParams(lparams8);
        myImageView.getLayoutParams().height = lay_h;
        myImageView.getLayoutParams().width = lay_w;

        myImageView = new ImageView(this);
        myRelativeLayout.addView(myImageView);
        if (language.equals("es"))
            myImageView.setImageResource(R.drawable.es_newgame);
        else if (language.equals("fr"))
            myImageView.setImageResource(R.drawable.fr_newgame);
        else if (language.equals("pt"))
            myImageView.setImageResource(R.drawable.pt_newgame);
        else if (language.equals("it"))
            myImageView.setImageResource(R.drawable.it_newgame);
        else if (language.equals("de"))
            myImageView.setImageResource(R.drawable.de_newgame);
        else
            myImageView.setImageResource(R.drawable.en_newgame);

        lparams8 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // New Game sits at design point (140, 360), size 500 by 70; at 1920x1080 that is a left
        // margin of 210, top 540, width 750, height 105.
        lparams8.setMargins(lay_w * 140 / 1280, lay_h * 360 / 720, 0, 0);
        myImageView.setLayoutParams(lparams8);
        myImageView.getLayoutParams().height = lay_h * 70 / 720;
        myImageView.getLayoutParams().width = lay_w * 500 / 1280;
        myImageView.setVisibility(View.VISIBLE);

        // Assigned ids come from resources, so each button is identifiable in the view tree.
        myImageView.setId(R.id.newgame);
        myImageView.setClickable(true);
        myImageView.setOnClickListener(new ImageView.OnClickListener() {
            public void onClick(View v) {
                gamesound.PlayClick1();
                // Stores false for the resume flag before starting the game, so GameActivity can
                // tell a new game from a continued one through Game_Save.
                gamesave.GameSetRESUME(false);
                Intent r = new Intent(_Intro.this, GameActivity.class);
                r.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(r);
                // Finishing after startActivity removes the menu from the back stack, so Back from
                // the game does not return here.
                _Intro.this.finish();
            }
        });


        myImageView = new ImageView(this);
        myRelativeLayout.addView(myImageView);

        if (language.equals("es"))
            myImageView.setImageResource(R.drawable.es_continue);
        else if (language.equals("fr"))
            myImageView.setImageResource(R.drawable.fr_continue);
        else if (language.equals("pt"))
            myImageView.setImageResource(R.drawable.pt_continue);
        else if (language.equals("it"))
            myImageView.setImageResource(R.drawable.it_continue);
        else if (language.equals("de"))
            myImageView.setImageResource(R.drawable.de_continue);
        else
            myImageView.setImageResource(R.drawable.en_continue);


        lparams8 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Continue starts at design x 640, exactly where New Game ends (140 + 500), so the two sit
        // side by side on the same row.
        lparams8.setMargins(lay_w * 640 / 1280, lay_h * 360 / 720, 0, 0);
        myImageView.setLayoutParams(lparams8);
        myImageView.getLayoutParams().height = lay_h * 70 / 720;
        myImageView.getLayoutParams().width = lay_w * 500 / 1280;
        myImageView.setVisibility(View.VISIBLE);

        myImageView.setId(R.id.continuegame);
        myImageView.setClickable(true);
        myImageView.setOnClickListener(new ImageView.OnClickListener() {
            public void onClick(View v) {
                gamesound.PlayClick1();
                // Same launch as New Game except the resume flag is set to true.
                gamesave.GameSetRESUME(true);
                Intent r = new Intent(_Intro.this, GameActivity.class);
                r.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(r);
                _Intro.this.finish();
            }
        });


        myImageView = new ImageView(this);
        myRelativeLayout.addView(myImageView);

        if (language.equals("es"))
            myImageView.setImageResource(R.drawable.es_options);
        else if (language.equals("fr"))
            myImageView.setImageResource(R.drawable.fr_options);
        else if (language.equals("pt"))
            myImageView.setImageResource(R.drawable.pt_options);
        else if (language.equals("it"))
            myImageView.setImageResource(R.drawable.it_options);
        else if (language.equals("de"))
            myImageView.setImageResource(R.drawable.de_options);
        else
            myImageView.setImageResource(R.drawable.en_options);

        lparams8 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Options sits on the second row at design y 460, 100 units below the first row, which
        // leaves a 30-unit gap after the 70-unit buttons.
        lparams8.setMargins(lay_w * 140 / 1280, lay_h * 460 / 720, 0, 0);
        myImageView.setLayoutParams(lparams8);
        myImageView.getLayoutParams().height = lay_h * 70 / 720;
        myImageView.getLayoutParams().width = lay_w * 500 / 1280;
        myImageView.setVisibility(View.VISIBLE);

        myImageView.setId(R.id.options);
        myImageView.setClickable(true);
        myImageView.setOnClickListener(new ImageView.OnClickListener() {
            public void onClick(View v) {
                gamesound.PlayClick1();
                // Opens the options screen and closes the menu the same way the game buttons do,
                // without touching the resume flag.
                Intent r = new Intent(_Intro.this, _Options.class);
                r.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(r);
                _Intro.this.finish();
            }
        });


        myImageView = new ImageView(this);
        myRelativeLayout.addView(myImageView);

        if (language.equals("es"))
            myImageView.setImageResource(R.drawable.es_statistics);
        else if (language.equals("fr"))
            myImageView.setImageResource(R.drawable.fr_statistics);
        else if (language.equals("pt"))
            myImageView.setImageResource(R.drawable.pt_statistics);
        else if (language.equals("it"))
            myImageView.setImageResource(R.drawable.it_statistics);
        else if (language.equals("de"))
            myImageView.setImageResource(R.drawable.de_statistics);
        else
            myImageView.setImageResource(R.drawable.en_statistics);

        lparams8 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Statistics fills the right slot of the second row, mirroring Continue's x of 640.
        lparams8.setMargins(lay_w * 640 / 1280, lay_h * 460 / 720, 0, 0);
        myImageView.setLayoutParams(lparams8);
        myImageView.getLayoutParams().height = lay_h * 70 / 720;
        myImageView.getLayoutParams().width = lay_w * 500 / 1280;
        myImageView.setVisibility(View.VISIBLE);
        myImageView.setId(R.id.statistics);
        myImageView.setClickable(true);
        myImageView.setOnClickListener(new ImageView.OnClickListener() {
            public void onClick(View v) {
                gamesound.PlayClick1();

                // Plays the click and hands off to the statistics screen, finishing this activity
                // like the other buttons.
                Intent r = new Intent(_Intro.this, _Statistics.class);
                r.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(r);
                _Intro.this.finish();
            }
        });

        myImageView = new ImageView(this);
        myRelativeLayout.addView(myImageView);
        // Unlike the other buttons, this one uses the same image for every language.
        myImageView.setImageResource(R.drawable.en_about);

        lparams8 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Bottom row at design y 600; this button is narrower, 150 units wide, starting at x 100.
        lparams8.setMargins(lay_w * 100 / 1280, lay_h * 600 / 720, 0, 0);
        myImageView.setLayoutParams(lparams8);
        myImageView.getLayoutParams().height = lay_h * 70 / 720;
        myImageView.getLayoutParams().width = lay_w * 150 / 1280;
        myImageView.setVisibility(View.VISIBLE);
        myImageView.setId(R.id.about);
        myImageView.setClickable(true);
        myImageView.setOnClickListener(new ImageView.OnClickListener() {
            public void onClick(View v) {
                gamesound.PlayClick1();
                // The about button opens _Support, not a screen named after it.
                Intent r = new Intent(_Intro.this, _Support.class);
                r.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(r);
                _Intro.this.finish();
            }
        });

        myImageView = new ImageView(this);
        myRelativeLayout.addView(myImageView);

        if (language.equals("es"))
            myImageView.setImageResource(R.drawable.es_help);
        else if (language.equals("fr"))
            myImageView.setImageResource(R.drawable.fr_help);
        else if (language.equals("pt"))
            myImageView.setImageResource(R.drawable.pt_help);
        else if (language.equals("it"))
            myImageView.setImageResource(R.drawable.it_help);
        else if (language.equals("de"))
            myImageView.setImageResource(R.drawable.de_help);
        else
            myImageView.setImageResource(R.drawable.en_help);

        lparams8 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Help starts at design x 970 with width 310, so its right edge lands on 1280, the right
        // edge of the container; at lay_w = 1920 that is a margin of 1455 and a width of 465.
        lparams8.setMargins(lay_w * 970 / 1280, lay_h * 600 / 720, 0, 0);
        myImageView.setLayoutParams(lparams8);
        myImageView.getLayoutParams().height = lay_h * 70 / 720;
        myImageView.getLayoutParams().width = lay_w * 310 / 1280;
        myImageView.setVisibility(View.VISIBLE);
        myImageView.setId(R.id.help);
        myImageView.setClickable(true);
        myImageView.setOnClickListener(new ImageView.OnClickListener() {
            public void onClick(View v) {
                gamesound.PlayClick1();
                // Last handler follows the same pattern: click sound, start _Help with CLEAR_TOP,
                // then finish the menu.
                Intent r = new Intent(_Intro.this, _Help.class);
                r.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(r);
                _Intro.this.finish();
            }
        });
    }


}
