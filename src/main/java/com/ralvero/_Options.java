/*
 * Runs the game's options screen. Each option control writes one setting to the Game_Save store as
 * soon as the user touches it: radio buttons on click, the seek bar when the finger lifts.
 * LoadOpts later checks the buttons that match the stored values. onCreate sets up the window,
 * reads language, audio and screen-on from the store, and wires every listener. Size-dependent
 * drawing and the filling-in of buttons wait for the first global layout pass; that pass runs
 * IntroDraw (background, back button, translated labels) and then LoadOpts. Rule options, whose
 * labels start with an asterisk, also call GameClear. The reset dialog clears both options and
 * game, then rechecks the buttons and repaints the background.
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
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

/**
 * Activity for the options screen. It keeps only the language code and the measured layout size
 * itself, and reads or writes every other setting through gamesave each time.
 */
public class _Options extends Activity {

    /**
     * Settings store behind every control here. Both this and gamesound start null and are built
     * in onCreate with this activity passed to the constructor, so they exist before any listener
     * or layout callback can run.
     */
    Game_Save gamesave = null; 
    /**
     * Sound player shared by all handlers. Its play_sounds flag is set from the stored audio
     * option in onCreate and after a reset, and the two audio buttons flip it directly. Its
     * soundPool is released in onDestroy.
     */
    Game_Sound gamesound = null; 
    /**
     * Helper used here only for deepChangeTextColor, which receives the root layout and a boolean
     * each time the background changes.
     */
    utility myutility = new utility();
    
    /**
     * Reference to this activity for code inside anonymous listeners, where this names the
     * listener instead. It is passed to OptionsClear and OptionGetUSER_SPACING.
     */
    _Options thisactivity;
    /**
     * Root layout with id piano. Its size is read once in the global layout listener, and
     * SetBGColor and the colour buttons set its background.
     */
    RelativeLayout myRelativeLayout;
    /**
     * Root layout size in pixels, filled in by the global layout listener. Both stay 0 until then,
     * so IntroDraw, which sizes the back button from lay_h, must not run earlier.
     */
    int lay_w, lay_h;
    /**
     * Flipper inside the layout; onCreate gives it enter-from-right and leave-to-left animations.
     */
    ViewFlipper viewFlipper;
    /**
     * Current language code. The six language buttons set it to en, es, fr, pt, it or de. Every
     * if-else chain here that branches on it ends in an English branch, so any other code shows
     * English.
     */
    String language;

	/**
	 * Sets up window, state and listeners in a fixed order. Window features come first, the store
	 * and sound player must exist before their values are read, and setContentView must run before
	 * any findViewById. No option values are shown yet; that waits for the first layout pass.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must be requested before setContentView; Android throws if a window feature is requested
		// after content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	    // Hides the status bar so the layout covers the whole screen, and that full area is what
	    // the layout listener later measures.
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Lets the hardware volume keys adjust the music stream while this screen is in front.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		// The fields start null, so a new instance always builds both here.
		if(gamesave==null) gamesave = new Game_Save(this);
		if(gamesound==null) gamesound = new Game_Sound(this);   
		
		// Reads the language once. After this only the language buttons change the field, so
		// LoadLanguage and the reset dialog follow the latest choice without reading the store
		// again.
		language = gamesave.OptionDetectLanguage(this);
		// Copies the stored audio choice into the player before any click sound is requested.
		gamesound.play_sounds = gamesave.OptionGetAUDIO();
 		// The keep-screen-on flag is applied only here, when the screen is created. The two screen
 		// buttons below only store the choice and leave this window's flags as they are.
 		if (gamesave.OptionGetSCREEN_ON()) {this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);}
		
		// Saved for the listeners, which cannot use this to reach the activity.
		thisactivity=this;  	
        // Inflates the layout. Every findViewById below depends on this coming first; before it
        // they would return null.
        setContentView(R.layout.activity_options); 
        myRelativeLayout = (RelativeLayout)findViewById(R.id.piano);
        // The root has no size at this point. The listener waits for the first layout pass, then
        // draws the size-dependent parts and loads the option values.
        myRelativeLayout.getViewTreeObserver().addOnGlobalLayoutListener(myOnGlobalLayoutListener);        
    
	    // Flipper transitions: the incoming view slides in from the right while the current one
	    // slides out to the left.
	    viewFlipper = (ViewFlipper)findViewById(R.id.view_flipper); 
	    viewFlipper.setInAnimation(this, R.anim.in_from_right);
	    viewFlipper.setOutAnimation(this, R.anim.out_to_left);
        
	      ((RadioButton)findViewById(R.id.opt_language_en)).setOnClickListener(new View.OnClickListener() {
	            // Each language button runs the same four steps: click sound, store the code,
	            // update the field, then rebuild every label through LoadLanguage. Changing
	            // language does not call GameClear, which matches the language label having no
	            // asterisk.
	            public void onClick(View v) {
	              gamesound.PlayClick1();        	  
	              gamesave.OptionSetLanguage("en");
	              // The field must change before LoadLanguage, because LoadLanguage reads the
	              // field and not the store.
	              language = "en";
	              LoadLanguage();
	            } 
	          }); 
	      ((RadioButton)findViewById(R.id.opt_language_es)).setOnClickListener(new View.OnClickListener() {
	            // Spanish follows the same steps with code es; the reset dialog will also switch
	            // to its Spanish branch.
	            public void onClick(View v) {
	              gamesound.PlayClick1();       	  
	              gamesave.OptionSetLanguage("es");
	              language = "es";
	              LoadLanguage();	              
	            } 
	          });
	      ((RadioButton)findViewById(R.id.opt_language_fr)).setOnClickListener(new View.OnClickListener() {
	            // French; the code written here is the exact string every chain tests with equals,
	            // so the two must match.
	            public void onClick(View v) {
	              gamesound.PlayClick1();      	  
	              gamesave.OptionSetLanguage("fr");
	              language = "fr";
	              LoadLanguage();	              
	            } 
	          });
	      ((RadioButton)findViewById(R.id.opt_language_pt)).setOnClickListener(new View.OnClickListener() {
	            // Portuguese, code pt, stored and applied to the labels at once.
	            public void onClick(View v) {
	              gamesound.PlayClick1();       	  
	              gamesave.OptionSetLanguage("pt");
	              language = "pt";
	              LoadLanguage();	              
	            } 
	          });
	      ((RadioButton)findViewById(R.id.opt_language_it)).setOnClickListener(new View.OnClickListener() {
	            // Italian, code it; LoadOpts checks this button only when the field equals it.
	            public void onClick(View v) {
	              gamesound.PlayClick1();      	  
	              gamesave.OptionSetLanguage("it");
	              language = "it";
	              LoadLanguage();	              
	            } 
	          });
	      ((RadioButton)findViewById(R.id.opt_language_de)).setOnClickListener(new View.OnClickListener() {
	            // German, code de, the last branch before the English fallback in each chain.
	            public void onClick(View v) {
	              gamesound.PlayClick1();     	  
	              gamesave.OptionSetLanguage("de");
	              language = "de";
	              LoadLanguage();	              
	            } 
	          });

	      ((RadioButton)findViewById(R.id.opt_difficulty_low)).setOnClickListener(new View.OnClickListener() {
	            // Difficulty buttons store a boolean: false for low, true for high. LoadOpts
	            // checks high only when the stored value is true.
	            public void onClick(View v) {
	              gamesound.PlayClick1();     	  
	              gamesave.OptionSetDIFFICULTY(false);
	              // Rule options carry an asterisk in their label, and
	              // lbl_options_reset_current_game footnotes that asterisk with reset current
	              // game. Each of their handlers stores the new value first and then calls
	              // GameClear.
	              gamesave.GameClear();
	            } 
	          });
	      ((RadioButton)findViewById(R.id.opt_difficulty_high)).setOnClickListener(new View.OnClickListener() {
	            // High difficulty: same steps as low, storing true.
	            public void onClick(View v) {
	              gamesound.PlayClick1();     	  
	              gamesave.OptionSetDIFFICULTY(true);
	              gamesave.GameClear();
	            } 
	          });
	      
	      
	      ((RadioButton)findViewById(R.id.opt_mode_single)).setOnClickListener(new View.OnClickListener() {
	            // Mode buttons store 0 for a single match, or a point target of 101, 151 or 201.
	            // LoadOpts maps any stored value other than those three targets back to the
	            // single-match button.
	            public void onClick(View v) {
	              gamesound.PlayClick1();     	  
	              gamesave.OptionSetMODE(0);
	              gamesave.GameClear();
	            } 
	          });
	      ((RadioButton)findViewById(R.id.opt_mode_101)).setOnClickListener(new View.OnClickListener() {
	            public void onClick(View v) {
	              gamesound.PlayClick1();     	  
	              // Stores the point target itself, 101, not an index.
	              gamesave.OptionSetMODE(101);
	              gamesave.GameClear();
	            } 
	          });
	      ((RadioButton)findViewById(R.id.opt_mode_151)).setOnClickListener(new View.OnClickListener() {
	            public void onClick(View v) {
	              gamesound.PlayClick1();     	  
	              // Point target 151, stored and followed by a game clear like the others.
	              gamesave.OptionSetMODE(151);
	              gamesave.GameClear();
	            } 
	          });
	      ((RadioButton)findViewById(R.id.opt_mode_201)).setOnClickListener(new View.OnClickListener() {
	            public void onClick(View v) {
	              gamesound.PlayClick1();     	  
	              // Point target 201, the highest mode value LoadOpts tests for.
	              gamesave.OptionSetMODE(201);
	              gamesave.GameClear();
	            } 
	          });
	      
	      ((RadioButton)findViewById(R.id.opt_allow_234_no)).setOnClickListener(new View.OnClickListener() {
	            // Allow +2+3 on QKA, per its label: false for no, true for yes.
	            public void onClick(View v) {
	              gamesound.PlayClick1();   	  
	              gamesave.OptionSetALLOW_234(false);
	              gamesave.GameClear();
	            } 
	          });
	      ((RadioButton)findViewById(R.id.opt_allow_234_yes)).setOnClickListener(new View.OnClickListener() {
	            // Yes stores true; LoadOpts checks this button only for a stored true.
	            public void onClick(View v) {
	              gamesound.PlayClick1();     	  
	              gamesave.OptionSetALLOW_234(true);
	              gamesave.GameClear();
	            } 
	          });
	      
	     
	      ((RadioButton)findViewById(R.id.opt_players_11)).setOnClickListener(new View.OnClickListener() {
	             // Player buttons store 11, 12 or 13. LoadOpts tests 13 and then 12, so any other
	             // stored number shows as 11.
	             @Override
	             public void onClick(View v) {
	               gamesound.PlayClick1();      	  	  
	               gamesave.OptionSetPLAYERS(11);
	               gamesave.GameClear();
	             } 
	           });
	       ((RadioButton)findViewById(R.id.opt_players_12)).setOnClickListener(new View.OnClickListener() {
	             @Override
	             public void onClick(View v) {
	               // Stores 12 and clears the game, like every rule option.
	               gamesound.PlayClick1();      	  	  
	               gamesave.OptionSetPLAYERS(12);
	               gamesave.GameClear();
	             } 
	           });   
	       ((RadioButton)findViewById(R.id.opt_players_13)).setOnClickListener(new View.OnClickListener() {
	             @Override
	             public void onClick(View v) {
	               // Stores 13, the first value LoadOpts compares against.
	               gamesound.PlayClick1();      	  	  
	               gamesave.OptionSetPLAYERS(13);
	               gamesave.GameClear();
	             } 
	           });  
	       
	       ((RadioButton)findViewById(R.id.opt_continue_end_yes)).setOnClickListener(new View.OnClickListener() {
	             // Continue till the end, labelled for 3 or 4 players: true for yes, false for no.
	             @Override
	             public void onClick(View v) {
	               gamesound.PlayClick1();      	  	  
            	 
	               gamesave.OptionSetCONTINUE_END(true);
	               gamesave.GameClear();
	             } 
	           });
	       ((RadioButton)findViewById(R.id.opt_continue_end_no)).setOnClickListener(new View.OnClickListener() {
	             @Override
	             public void onClick(View v) {
	               // No stores false; LoadOpts falls back to this button whenever the value is not
	               // true.
	               gamesound.PlayClick1();      	  	  
	               gamesave.OptionSetCONTINUE_END(false);
	               gamesave.GameClear();
	             } 
	           });    
	       
	       ((RadioButton)findViewById(R.id.opt_starting_player_usr)).setOnClickListener(new View.OnClickListener() {
	             // Starting player is stored as 0 for the user, 1 for the CPU and 2 for
	             // alternated. LoadOpts checks alternated for any value other than 0 or 1.
	             @Override
	             public void onClick(View v) {
	               gamesound.PlayClick1();      	  	  
	               gamesave.OptionSetSTARTER(0);
	               gamesave.GameClear();
	             } 
	           });
	       ((RadioButton)findViewById(R.id.opt_starting_player_cpu)).setOnClickListener(new View.OnClickListener() {
	             @Override
	             public void onClick(View v) {
	               // CPU starts: value 1.
	               gamesound.PlayClick1();      	  	  
	               gamesave.OptionSetSTARTER(1);
	               gamesave.GameClear();
	             } 
	           });               
	       ((RadioButton)findViewById(R.id.opt_starting_player_alt)).setOnClickListener(new View.OnClickListener() {
	             @Override
	             public void onClick(View v) {
	               // Alternated starter: value 2, which is also the LoadOpts fallback.
	               gamesound.PlayClick1();      	  	  
	               gamesave.OptionSetSTARTER(2);
	               gamesave.GameClear();
	             } 
	           });      
	       
	       ((RadioButton)findViewById(R.id.opt_n_cards_5)).setOnClickListener(new View.OnClickListener() {
	             // Card count buttons store the count itself: 5, 7, 10, 13 or 15. In LoadOpts 13
	             // is the fallback, so an unexpected stored count checks the 13 button, not the
	             // first one.
	             @Override
	             public void onClick(View v) {
	               gamesound.PlayClick1();      	  	  
	               gamesave.OptionSetNCARDS(5);
	               gamesave.GameClear();
	             } 
	           });
	       ((RadioButton)findViewById(R.id.opt_n_cards_7)).setOnClickListener(new View.OnClickListener() {
	             @Override
	             public void onClick(View v) {
	               // Stores 7.
	               gamesound.PlayClick1();      	  	  
	               gamesave.OptionSetNCARDS(7);
	               gamesave.GameClear();
	             } 
	           });    
	       ((RadioButton)findViewById(R.id.opt_n_cards_10)).setOnClickListener(new View.OnClickListener() {
	             @Override
	             public void onClick(View v) {
	               // Stores 10.
	               gamesound.PlayClick1();      	  	  
	               gamesave.OptionSetNCARDS(10);
	               gamesave.GameClear();
	             } 
	           });   
	       ((RadioButton)findViewById(R.id.opt_n_cards_13)).setOnClickListener(new View.OnClickListener() {
	             @Override
	             public void onClick(View v) {
	               // Stores 13, the count LoadOpts shows when none of the others match.
	               gamesound.PlayClick1();      	  	  
	               gamesave.OptionSetNCARDS(13);
	               gamesave.GameClear();
	             } 
	           });   
	       ((RadioButton)findViewById(R.id.opt_n_cards_15)).setOnClickListener(new View.OnClickListener() {
	             @Override
	             public void onClick(View v) {
	               // Stores 15, the largest choice.
	               gamesound.PlayClick1();      	  	  
	               gamesave.OptionSetNCARDS(15);
	               gamesave.GameClear();
	             } 
	           });   
	   
	       ((RadioButton)findViewById(R.id.opt_distribution_cards_alt)).setOnClickListener(new View.OnClickListener() {
	             @Override
	             public void onClick(View v) {
	               // Distribution: false for alternated, true for sequence. LoadOpts uses the same
	               // mapping.
	               gamesound.PlayClick1();      	  	  
	               gamesave.OptionSetDISTRIBUTION(false);
	               gamesave.GameClear();
	             } 
	           });
	       ((RadioButton)findViewById(R.id.opt_distribution_cards_seq)).setOnClickListener(new View.OnClickListener() {
	             @Override
	             public void onClick(View v) {
	               // Sequence stores true and clears the game, as a rule change.
	               gamesound.PlayClick1();      	  	  
	               gamesave.OptionSetDISTRIBUTION(true);
	               gamesave.GameClear();
	             } 
	           });   
	       
	       ((RadioButton)findViewById(R.id.opt_sugg_no)).setOnClickListener(new View.OnClickListener() {
	             // From here on the options change only display or input behaviour. Their labels
	             // have no asterisk and their handlers do not call GameClear, so a game in
	             // progress is kept.
	             @Override
	             public void onClick(View v) {
	               gamesound.PlayClick1();      	  	  
	               gamesave.OptionSetSUGGESTIONS(false);
	             } 
	           });
	       ((RadioButton)findViewById(R.id.opt_sugg_yes)).setOnClickListener(new View.OnClickListener() {
	             @Override
	             public void onClick(View v) {
	               // Suggestions on stores true.
	               gamesound.PlayClick1();      	  	  
	               gamesave.OptionSetSUGGESTIONS(true);
	             } 
	           });   

	       ((RadioButton)findViewById(R.id.opt_highlight_cpu_no)).setOnClickListener(new View.OnClickListener() {
	             @Override
	             public void onClick(View v) {
	               // Highlight CPU cards: false or true, stored without clearing the game.
	               gamesound.PlayClick1();      	  	  
	               gamesave.OptionSetHIGHLIGHT_CPU_ON(false);
	             } 
	           });
	       ((RadioButton)findViewById(R.id.opt_highlight_cpu_yes)).setOnClickListener(new View.OnClickListener() {
	             @Override
	             public void onClick(View v) {
	               gamesound.PlayClick1();      	  	  
	               gamesave.OptionSetHIGHLIGHT_CPU_ON(true);
	             } 
	           });   
	       
	       ((RadioButton)findViewById(R.id.opt_multi_selection_no)).setOnClickListener(new View.OnClickListener() {
	             @Override
	             public void onClick(View v) {
	               // Multiple card selection: false for no, true for yes.
	               gamesound.PlayClick1();      	  	  
	               gamesave.OptionSetMULTISELECT(false);
	             } 
	           });
	       ((RadioButton)findViewById(R.id.opt_multi_selection_yes)).setOnClickListener(new View.OnClickListener() {
	             @Override
	             public void onClick(View v) {
	               gamesound.PlayClick1();      	  	  
	               gamesave.OptionSetMULTISELECT(true);
	             } 
	           });   
	       
	        ((RadioButton)findViewById(R.id.opt_game_spacing_single)).setOnClickListener(new View.OnClickListener() {
	             // Game card spacing buttons store 10, 15 or 20 against the labels single, single
	             // and a half and double, so the value is ten times the multiple: 15 means 1.5.
	             // LoadOpts treats anything other than 15 or 20 as single.
	             @Override
	             public void onClick(View v) {
	               gamesound.PlayClick1();      	  	  
	               gamesave.OptionSetGAME_SPACING(10);
	             } 
	           });
	        ((RadioButton)findViewById(R.id.opt_game_spacing_single_half)).setOnClickListener(new View.OnClickListener() {
	             @Override
	             public void onClick(View v) {
	               // Stores 15, one and a half.
	               gamesound.PlayClick1();      	  	  
	               gamesave.OptionSetGAME_SPACING(15);
	             } 
	           });      
	        ((RadioButton)findViewById(R.id.opt_game_spacing_double)).setOnClickListener(new View.OnClickListener() {
	             @Override
	             public void onClick(View v) {
	               // Stores 20, double.
	               gamesound.PlayClick1();      	  	  
	               gamesave.OptionSetGAME_SPACING(20);
	             } 
	           });                 
	         ((RadioButton)findViewById(R.id.opt_user_spacing_single)).setOnClickListener(new View.OnClickListener() {
	             @Override
	             public void onClick(View v) {
	               // Player card spacing uses the same 10, 15 and 20 values as game spacing, but
	               // LoadOpts reads it back through OptionGetUSER_SPACING, which also takes the
	               // activity.
	               gamesound.PlayClick1();      	  	  
	               gamesave.OptionSetUSER_SPACING(10);
	             } 
	           });
	         ((RadioButton)findViewById(R.id.opt_user_spacing_single_half)).setOnClickListener(new View.OnClickListener() {
	             @Override
	             public void onClick(View v) {
	               // Stores 15 for player cards.
	               gamesound.PlayClick1();      	  	  
	               gamesave.OptionSetUSER_SPACING(15);
	             } 
	           });      
	         ((RadioButton)findViewById(R.id.opt_user_spacing_double)).setOnClickListener(new View.OnClickListener() {
	             @Override
	             public void onClick(View v) {
	               // Stores 20 for player cards.
	               gamesound.PlayClick1();      	  	  
	               gamesave.OptionSetUSER_SPACING(20);
	             } 
	           });           
	         
	        ((SeekBar)findViewById(R.id.bar_card_animation)).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() { 
	            // Intermediate progress changes are ignored.
	            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {} 
	            public void onStartTrackingTouch(SeekBar seekBar) {} 
	            // Saves once when the finger lifts, so a drag writes a single value, the bar's
	            // final progress, instead of every step. The click sound plays at the same moment.
	            public void onStopTrackingTouch(SeekBar seekBar) {
	              gamesound.PlayClick1();   
	              gamesave.OptionSetANIMATIONBAR(seekBar.getProgress());
	            } 
	        });  
	        
	        ((RadioButton)findViewById(R.id.opt_btt_cpu_top_left)).setOnClickListener(new View.OnClickListener() {
	             // CPU button position: 1 for top left, 2 for bottom right. LoadOpts checks top
	             // left only for 1 and bottom right for anything else.
	             @Override
	             public void onClick(View v) {
	               gamesound.PlayClick1();      	  	  
	               gamesave.OptionSetBTT_CPU(1);
	             } 
	           });
	        ((RadioButton)findViewById(R.id.opt_btt_cpu_bottom_right)).setOnClickListener(new View.OnClickListener() {
	             @Override
	             public void onClick(View v) {
	               gamesound.PlayClick1();      	  	  
	               gamesave.OptionSetBTT_CPU(2);
	             } 
	           });
	        
	       
	      ((RadioButton)findViewById(R.id.opt_bg_color_v)).setOnClickListener(new View.OnClickListener() {
		            // Background buttons store an index and repaint at once instead of going
		            // through SetBGColor. The indices 0 to 8 and their drawables must stay in step
		            // with SetBGColor, which is used at startup and after a reset.
		            public void onClick(View v) {
		              gamesound.PlayClick1();  
		              gamesave.OptionSetBGCOLOR(0);
		  	          // Looks the root up by id again; it is the same view held in
		  	          // myRelativeLayout.
		  	          RelativeLayout tempLayout = ((RelativeLayout)findViewById(R.id.piano));  
		      	      tempLayout.setBackgroundResource(R.drawable.____bg_v);
		      	      // Indices 0 to 6 pass false here; only white (7) and wood (8) pass true, the
		      	      // same split SetBGColor uses.
		      	      myutility.deepChangeTextColor(tempLayout, false);
		            } 
		       });
	      ((RadioButton)findViewById(R.id.opt_bg_color_r)).setOnClickListener(new View.OnClickListener() {
		            public void onClick(View v) {
		              gamesound.PlayClick1();  
		              // Red is index 1; LoadOpts and SetBGColor map 1 back to this button and the
		              // ____bg_r drawable.
		              gamesave.OptionSetBGCOLOR(1);
		  	          RelativeLayout tempLayout = ((RelativeLayout)findViewById(R.id.piano));  
		      	      tempLayout.setBackgroundResource(R.drawable.____bg_r);
		      	      myutility.deepChangeTextColor(tempLayout, false);
		            } 
		       });
	      ((RadioButton)findViewById(R.id.opt_bg_color_g)).setOnClickListener(new View.OnClickListener() {
		            public void onClick(View v) {
		              gamesound.PlayClick1();  
		              // Grey, index 2.
		              gamesave.OptionSetBGCOLOR(2);
		  	          RelativeLayout tempLayout = ((RelativeLayout)findViewById(R.id.piano));  
		      	      tempLayout.setBackgroundResource(R.drawable.____bg_g);
		      	      myutility.deepChangeTextColor(tempLayout, false);
		            } 
		       });
	      ((RadioButton)findViewById(R.id.opt_bg_color_a)).setOnClickListener(new View.OnClickListener() {
		            public void onClick(View v) {
		              gamesound.PlayClick1();  
		              // Orange, index 3.
		              gamesave.OptionSetBGCOLOR(3);
		  	          RelativeLayout tempLayout = ((RelativeLayout)findViewById(R.id.piano));  
		      	      tempLayout.setBackgroundResource(R.drawable.____bg_a);
		      	      myutility.deepChangeTextColor(tempLayout, false);
		            } 
		       });
	      ((RadioButton)findViewById(R.id.opt_bg_color_b)).setOnClickListener(new View.OnClickListener() {
		            public void onClick(View v) {
		              gamesound.PlayClick1();  
		              // Light blue, index 4.
		              gamesave.OptionSetBGCOLOR(4);
		  	          RelativeLayout tempLayout = ((RelativeLayout)findViewById(R.id.piano));  
		      	      tempLayout.setBackgroundResource(R.drawable.____bg_b);
		      	      myutility.deepChangeTextColor(tempLayout, false);
		            } 
		       });
	      ((RadioButton)findViewById(R.id.opt_bg_color_t)).setOnClickListener(new View.OnClickListener() {
		            public void onClick(View v) {
		              gamesound.PlayClick1();  
		              // Light brown, index 5.
		              gamesave.OptionSetBGCOLOR(5);
		  	          RelativeLayout tempLayout = ((RelativeLayout)findViewById(R.id.piano));  
		      	      tempLayout.setBackgroundResource(R.drawable.____bg_t);
		      	      myutility.deepChangeTextColor(tempLayout, false);
		            } 
		       });
	      ((RadioButton)findViewById(R.id.opt_bg_color_vi)).setOnClickListener(new View.OnClickListener() {
		            public void onClick(View v) {
		              gamesound.PlayClick1();  
		              // Violet, index 6, the highest index that still passes false for text
		              // colour.
		              gamesave.OptionSetBGCOLOR(6);
		  	          RelativeLayout tempLayout = ((RelativeLayout)findViewById(R.id.piano));  
		      	      tempLayout.setBackgroundResource(R.drawable.____bg_vi);
		      	      myutility.deepChangeTextColor(tempLayout, false);
		            } 
		       });
	      ((RadioButton)findViewById(R.id.opt_bg_color_w)).setOnClickListener(new View.OnClickListener() {
		            public void onClick(View v) {
		              gamesound.PlayClick1();  
		              gamesave.OptionSetBGCOLOR(7);
		  	          RelativeLayout tempLayout = ((RelativeLayout)findViewById(R.id.piano));  
		      	      tempLayout.setBackgroundResource(R.drawable.____bg_w);
		      	      // White background, index 7, one of the two that pass true.
		      	      myutility.deepChangeTextColor(tempLayout, true);
		            } 
		       });
	      ((RadioButton)findViewById(R.id.opt_bg_color_wood1)).setOnClickListener(new View.OnClickListener() {
		            public void onClick(View v) {
		              gamesound.PlayClick1();  
		              gamesave.OptionSetBGCOLOR(8);
		  	          RelativeLayout tempLayout = ((RelativeLayout)findViewById(R.id.piano));  
		      	      tempLayout.setBackgroundResource(R.drawable.____bg_wood1);
		      	      // Wood, index 8, the highest index; SetBGColor and LoadOpts test it first.
		      	      myutility.deepChangeTextColor(tempLayout, true);
		            } 
		       });
	       
	       
	       
	       
	      ((RadioButton)findViewById(R.id.opt_show_cpu_yes)).setOnClickListener(new View.OnClickListener() {
		            // Show CPU cards, labelled for one-against-one games only: stored as true or
		            // false without clearing the game.
		            public void onClick(View v) {
		              gamesound.PlayClick1();  
		              gamesave.OptionSetSHOW_CPU(true);
		  	          
		            } 
		       });
	      ((RadioButton)findViewById(R.id.opt_show_cpu_no)).setOnClickListener(new View.OnClickListener() {
		            public void onClick(View v) {
		              gamesound.PlayClick1();  
		              gamesave.OptionSetSHOW_CPU(false);
		  	          
		            } 
		       });
	      
	      
	      ((RadioButton)findViewById(R.id.opt_audio_yes)).setOnClickListener(new View.OnClickListener() {
		            public void onClick(View v) {
		              // The flag is turned on before the click is played, so this click is heard.
		              gamesound.play_sounds = true;
		              gamesound.PlayClick1();
		              gamesave.OptionSetAUDIO(true);
		  	          
		            } 
		       });
	      ((RadioButton)findViewById(R.id.opt_audio_no)).setOnClickListener(new View.OnClickListener() {
		            public void onClick(View v) {
		              // Turned off first and no click is requested, so choosing no makes no sound.
		              gamesound.play_sounds = false;
		              gamesave.OptionSetAUDIO(false);
		  	          
		            } 
		       });
	      
	      
	      ((RadioButton)findViewById(R.id.opt_screen_no)).setOnClickListener(new View.OnClickListener() {
		            // Only stores the choice. The window flag is set in onCreate, so this screen
		            // keeps its current flag until it is created again.
		            public void onClick(View v) {
		              gamesound.PlayClick1();  
		              gamesave.OptionSetSCREEN_ON(false);
		  	          
		            } 
		       });
	      ((RadioButton)findViewById(R.id.opt_screen_yes)).setOnClickListener(new View.OnClickListener() {
		            public void onClick(View v) {
		              gamesound.PlayClick1();  
		              // Yes stores true; onCreate adds FLAG_KEEP_SCREEN_ON when it reads true.
		              gamesave.OptionSetSCREEN_ON(true);
		  	          
		            } 
		       });
	      
	      
	  
	      //RESET OPTIONS BUTTON----------------------------------------------------   
	      final AlertDialog.Builder builder = new AlertDialog.Builder(this);
	      // The reset button opens a confirmation dialog. The builder above is created once and
	      // reused: each press sets its message and both buttons again, shows a new dialog, and
	      // sends the answer to dialogClickListener.
	      Button bttNewGame = (Button)findViewById(R.id.btt_options_reset);
	      bttNewGame.setOnClickListener(new View.OnClickListener() {
	        public void onClick(View v) {
	        gamesound.PlayClick1();
	              
		    // The dialog text follows the language field, with the same fallback to English as the
		    // labels.
		    if(language.equals("es")){
			      builder.setMessage("¿Seguro para restablecer las opciones?")
		        .setPositiveButton("Sí", dialogClickListener)
		        .setNegativeButton("No", dialogClickListener).show();
		    } else if(language.equals("fr")){
			      builder.setMessage("Êtes-vous sûr de réinitialiser les options?")
		        .setPositiveButton("Oui", dialogClickListener)
		        .setNegativeButton("Non", dialogClickListener).show();
		    } else if(language.equals("pt")){
			      builder.setMessage("Tem certeza de redefinir as opções?")
		        .setPositiveButton("Sim", dialogClickListener)
		        .setNegativeButton("Não", dialogClickListener).show();
		    } else if(language.equals("it")){
			      builder.setMessage("Sicuro di voler resettare le opzioni?")
		        .setPositiveButton("Si", dialogClickListener)
		        .setNegativeButton("No", dialogClickListener).show();
		    } else if(language.equals("de")){
			      builder.setMessage("Sicher, Optionen zurückzusetzen?")
		        .setPositiveButton("Ja", dialogClickListener)
		        .setNegativeButton("Nein", dialogClickListener).show();
		    } else {
			      // Only the English message adds the warning that the current game will be reset.
			      // The other languages ask only about the options, though the same listener
			      // clears both.
			      builder.setMessage("Sure to reset options?\n!!! the current game will be reset !!!")
		        .setPositiveButton("Yes", dialogClickListener)
		        .setNegativeButton("No", dialogClickListener).show();
		    }

	        } 
	      });  
	    
	} 

    
    /**
     * Answer handler for the reset dialog. As an instance field it is created when the activity
     * object is constructed, before onCreate runs, so it is already set when the builder's buttons
     * are wired.
     */
    DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() { 
        @Override 
        public void onClick(DialogInterface dialog, int which) { 
            // which identifies the pressed button. Only positive and negative are handled; any
            // other value does nothing.
            switch (which){ 
            case DialogInterface.BUTTON_POSITIVE: 
              gamesound.PlayClick1();
              
              // Clears the stored options first, then the game, so the reset covers both.
              gamesave.OptionsClear(thisactivity);
              gamesave.GameClear();
              // The audio option may have changed with the clear, so the player's flag is copied
              // again. The confirming click above was played under the old setting.
              gamesound.play_sounds = gamesave.OptionGetAUDIO();
              // Rechecks every radio button from the store. setChecked does not fire the click
              // listeners, so this writes nothing back and does not call GameClear again. LoadOpts
              // uses the language field, which this path leaves as it was.
              LoadOpts();              
              // Repaints the background and text colour for the stored index.
              SetBGColor();
              
              break; 
 
            // Cancel only plays the click; nothing is written.
            case DialogInterface.BUTTON_NEGATIVE: 
              gamesound.PlayClick1(); 
                 break; 
            } 
        } 
    };
	
	/**
	 * Nothing beyond the platform's default handling on resume and on pause.
	 */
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
	    // Releases the sound pool held by this activity's player. The null check skips the release
	    // when the player has no pool.
	    super.onDestroy();
	    if(gamesound.soundPool != null){
	      gamesound.soundPool.release();
	    }
	} 
	
	/**
	 * Moves the stored option values into the controls. Each group compares the stored value
	 * against its known choices and calls setChecked(true) on one button, with the last else as
	 * the fallback, so unknown values still select something. It is called after the first layout
	 * and after a confirmed reset, not from the option buttons' handlers.
	 */
	private void LoadOpts(){
		 // Language is taken from the field, not the store.
		 if(language.equals("es"))
       	  ((RadioButton)findViewById(R.id.opt_language_es)).setChecked(true);
       	else if(language.equals("fr"))
       	  ((RadioButton)findViewById(R.id.opt_language_fr)).setChecked(true);
       	else if(language.equals("pt"))
       	  ((RadioButton)findViewById(R.id.opt_language_pt)).setChecked(true);
       	else if(language.equals("it"))
       	  ((RadioButton)findViewById(R.id.opt_language_it)).setChecked(true);
       	else if(language.equals("de"))
        	((RadioButton)findViewById(R.id.opt_language_de)).setChecked(true);
       	else
       	  ((RadioButton)findViewById(R.id.opt_language_en)).setChecked(true);
       	
        // Boolean options compare with true; false checks the other button.
        if(gamesave.OptionGetDIFFICULTY()==true) 
          ((RadioButton)findViewById(R.id.opt_difficulty_high)).setChecked(true);
        else 
          ((RadioButton)findViewById(R.id.opt_difficulty_low)).setChecked(true);
     
        
        // Mode is read again for each comparison. 0, or any value other than 101, 151 or 201,
        // lands on single.
        if(gamesave.OptionGetMODE()==101) 
          ((RadioButton)findViewById(R.id.opt_mode_101)).setChecked(true);
        else if(gamesave.OptionGetMODE()==151) 
          ((RadioButton)findViewById(R.id.opt_mode_151)).setChecked(true);
        else if(gamesave.OptionGetMODE()==201) 
          ((RadioButton)findViewById(R.id.opt_mode_201)).setChecked(true);
        else 
          ((RadioButton)findViewById(R.id.opt_mode_single)).setChecked(true);

        
        // A stored true checks yes; false checks no.
        if(gamesave.OptionGetALLOW_234()==true) 
          ((RadioButton)findViewById(R.id.opt_allow_234_yes)).setChecked(true);
        else 
          ((RadioButton)findViewById(R.id.opt_allow_234_no)).setChecked(true);

        
        // Example: a stored 12 fails the first test and checks opt_players_12, while a stored 14
        // falls through to 11.
        if(gamesave.OptionGetPLAYERS()==13)
            ((RadioButton)findViewById(R.id.opt_players_13)).setChecked(true);
          else if(gamesave.OptionGetPLAYERS()==12)
            ((RadioButton)findViewById(R.id.opt_players_12)).setChecked(true);
          else
            ((RadioButton)findViewById(R.id.opt_players_11)).setChecked(true);
            
        
        // Continue till the end: true checks yes.
        if(gamesave.OptionGetCONTINUE_END()==true)
            ((RadioButton)findViewById(R.id.opt_continue_end_yes)).setChecked(true);
          else
            ((RadioButton)findViewById(R.id.opt_continue_end_no)).setChecked(true);
     
        
        // Example: 0 checks the user button, 1 the CPU button, and 2 or any other value
        // alternated.
        if(gamesave.OptionGetSTARTER()==0)
            ((RadioButton)findViewById(R.id.opt_starting_player_usr)).setChecked(true);
          else if(gamesave.OptionGetSTARTER()==1)
            ((RadioButton)findViewById(R.id.opt_starting_player_cpu)).setChecked(true);
          else
            ((RadioButton)findViewById(R.id.opt_starting_player_alt)).setChecked(true);
 
        
        // Example: a stored 10 passes the third test; a stored 8 checks the 13 button, the
        // fallback.
        if(gamesave.OptionGetNCARDS()==5) 
          ((RadioButton)findViewById(R.id.opt_n_cards_5)).setChecked(true);
        else if(gamesave.OptionGetNCARDS()==7)
          ((RadioButton)findViewById(R.id.opt_n_cards_7)).setChecked(true);
        else if(gamesave.OptionGetNCARDS()==10)
          ((RadioButton)findViewById(R.id.opt_n_cards_10)).setChecked(true);
        else if(gamesave.OptionGetNCARDS()==15)
          ((RadioButton)findViewById(R.id.opt_n_cards_15)).setChecked(true);
        else
          ((RadioButton)findViewById(R.id.opt_n_cards_13)).setChecked(true);      
     
        
        // true means sequence, matching the handler that stores true for
        // opt_distribution_cards_seq.
        if(gamesave.OptionGetDISTRIBUTION()==true) 
          ((RadioButton)findViewById(R.id.opt_distribution_cards_seq)).setChecked(true);
        else
          ((RadioButton)findViewById(R.id.opt_distribution_cards_alt)).setChecked(true);      
       
        // Suggestions: true checks yes.
        if(gamesave.OptionGetSUGGESTIONS()==true) 
            ((RadioButton)findViewById(R.id.opt_sugg_yes)).setChecked(true);
          else
            ((RadioButton)findViewById(R.id.opt_sugg_no)).setChecked(true);
        
        // Highlight CPU: true checks yes.
        if(gamesave.OptionGetHIGHLIGHT_CPU_ON()==true) 
            ((RadioButton)findViewById(R.id.opt_highlight_cpu_yes)).setChecked(true);
          else
            ((RadioButton)findViewById(R.id.opt_highlight_cpu_no)).setChecked(true);

        // Multi selection: true checks yes.
        if(gamesave.OptionGetMULTISELECT()==true) 
            ((RadioButton)findViewById(R.id.opt_multi_selection_yes)).setChecked(true);
          else
            ((RadioButton)findViewById(R.id.opt_multi_selection_no)).setChecked(true);
        
        // Game spacing 15 or 20 picks its own button; 10 and any other value pick single.
        if(gamesave.OptionGetGAME_SPACING()==15) 
            ((RadioButton)findViewById(R.id.opt_game_spacing_single_half)).setChecked(true);
          else if(gamesave.OptionGetGAME_SPACING()==20) 
            ((RadioButton)findViewById(R.id.opt_game_spacing_double)).setChecked(true);
          else
            ((RadioButton)findViewById(R.id.opt_game_spacing_single)).setChecked(true);
        
        // User spacing is read through a getter that takes the activity, unlike the other getters
        // here.
        if(gamesave.OptionGetUSER_SPACING(thisactivity)==15) 
            ((RadioButton)findViewById(R.id.opt_user_spacing_single_half)).setChecked(true);
          else if(gamesave.OptionGetUSER_SPACING(thisactivity)==20) 
            ((RadioButton)findViewById(R.id.opt_user_spacing_double)).setChecked(true);
          else
            ((RadioButton)findViewById(R.id.opt_user_spacing_single)).setChecked(true);   
 
        
        ((SeekBar)findViewById(R.id.bar_card_animation)).setProgress( gamesave.OptionGetANIMATIONBAR());

        
        // Only 1 selects top left; 2 and any other value select bottom right.
        if(gamesave.OptionGetBTT_CPU()==1) 
          ((RadioButton)findViewById(R.id.opt_btt_cpu_top_left)).setChecked(true);
        else
          ((RadioButton)findViewById(R.id.opt_btt_cpu_bottom_right)).setChecked(true);     
        
        // Tested from 8 down to 1. 0 and any value outside 1 to 8 select the first colour button,
        // matching the fallback in SetBGColor.
        if(gamesave.OptionGetBGCOLOR()==8) 
          ((RadioButton)findViewById(R.id.opt_bg_color_wood1)).setChecked(true);
        else if(gamesave.OptionGetBGCOLOR()==7) 
          ((RadioButton)findViewById(R.id.opt_bg_color_w)).setChecked(true);
        else if(gamesave.OptionGetBGCOLOR()==6) 
          ((RadioButton)findViewById(R.id.opt_bg_color_vi)).setChecked(true);
        else if(gamesave.OptionGetBGCOLOR()==5) 
          ((RadioButton)findViewById(R.id.opt_bg_color_t)).setChecked(true);
        else if(gamesave.OptionGetBGCOLOR()==4) 
          ((RadioButton)findViewById(R.id.opt_bg_color_b)).setChecked(true);
        else if(gamesave.OptionGetBGCOLOR()==3) 
          ((RadioButton)findViewById(R.id.opt_bg_color_a)).setChecked(true);
        else if(gamesave.OptionGetBGCOLOR()==2) 
          ((RadioButton)findViewById(R.id.opt_bg_color_g)).setChecked(true);
        else if(gamesave.OptionGetBGCOLOR()==1) 
          ((RadioButton)findViewById(R.id.opt_bg_color_r)).setChecked(true);
        else
          ((RadioButton)findViewById(R.id.opt_bg_color_v)).setChecked(true);  
        
        
        // Show CPU: true checks yes.
        if(gamesave.OptionGetSHOW_CPU()==true) 
          ((RadioButton)findViewById(R.id.opt_show_cpu_yes)).setChecked(true);
        else
          ((RadioButton)findViewById(R.id.opt_show_cpu_no)).setChecked(true);
        
        // Only the buttons are set here. The player's play_sounds flag is set by onCreate or by
        // the reset handler before this call.
        if(gamesave.OptionGetAUDIO()==true) 
          ((RadioButton)findViewById(R.id.opt_audio_yes)).setChecked(true);
        else
          ((RadioButton)findViewById(R.id.opt_audio_no)).setChecked(true);
        
        // Screen standby option: true checks yes.
        if(gamesave.OptionGetSCREEN_ON()==true) 
          ((RadioButton)findViewById(R.id.opt_screen_yes)).setChecked(true);
        else
          ((RadioButton)findViewById(R.id.opt_screen_no)).setChecked(true);

	}
	
	/**
	 * Sets the visible text of every label and option button for the language field. Each block
	 * finds one view and runs a five-way if-else on the code that ends in English, so an unknown
	 * code gives English text. Run from IntroDraw and from each language button.
	 */
	private void LoadLanguage(){

		// LANGUAGES------------------------------------------------------------------------------------------------------------
		 
		TextView tempLabel = (TextView)findViewById(R.id.lbl_options_title);
	    // Title text; French and English happen to share the same word.
	    if(language.equals("es"))tempLabel.setText("Opciones");
	    else if(language.equals("fr"))tempLabel.setText("Options");
	    else if(language.equals("pt"))tempLabel.setText("Opções");
	    else if(language.equals("it"))tempLabel.setText("Opzioni");
	    else if(language.equals("de"))tempLabel.setText("Optionen");
	    else tempLabel.setText("Options");
	    
	    // Footnote for the asterisk on rule options.
	    tempLabel = (TextView)findViewById(R.id.lbl_options_reset_current_game);
	    if(language.equals("es"))tempLabel.setText("* !!! restablecer el juego actual !!!"); 
	    else if(language.equals("fr"))tempLabel.setText("* !!! réinitialiser le jeu en cours !!!");
	    else if(language.equals("pt"))tempLabel.setText("* !!! redefinir o jogo atual !!!");
	    else if(language.equals("it"))tempLabel.setText("* !!! resetta la partita corrente !!!");
	    else if(language.equals("de"))tempLabel.setText("* !!! aktuelles Spiel zurücksetzen !!!");
	    else tempLabel.setText("* !!! reset current game !!!");	    
	    
	    
	    // Language label, with no asterisk because changing language keeps the game.
	    tempLabel = (TextView)findViewById(R.id.lbl_options_language);
	    if(language.equals("es"))tempLabel.setText("Idioma : ");
	    else if(language.equals("fr"))tempLabel.setText("Langue : ");
	    else if(language.equals("pt"))tempLabel.setText("Língua : ");
	    else if(language.equals("it"))tempLabel.setText("Lingua : ");
	    else if(language.equals("de"))tempLabel.setText("Sprache : ");
	    else tempLabel.setText("Language : ");

	    // difficulty ------------------------------------------------
	    tempLabel = (TextView)findViewById(R.id.lbl_options_difficulty);
	    // Rule labels begin with an asterisk, tying them to the footnote above.
	    if(language.equals("es"))tempLabel.setText("* Dificultad : ");
	    else if(language.equals("fr"))tempLabel.setText("* Difficulté : ");
	    else if(language.equals("pt"))tempLabel.setText("* Dificuldade : ");
	    else if(language.equals("it"))tempLabel.setText("* Difficoltà : ");
	    else if(language.equals("de"))tempLabel.setText("* Schwierigkeit : ");
	    else tempLabel.setText("* Difficulty : ");	    
	    
	    
	    // The radio buttons carry their own text, so they are fetched as TextView and relabelled
	    // like plain labels; this works because RadioButton is a subclass of TextView.
	    tempLabel = (TextView)findViewById(R.id.opt_difficulty_low);
	    // Option texts start with a space, kept in every language.
	    if(language.equals("es"))tempLabel.setText(" Baja");
	    else if(language.equals("fr"))tempLabel.setText(" Faible");
	    else if(language.equals("pt"))tempLabel.setText(" Baixa");
	    else if(language.equals("it"))tempLabel.setText(" Bassa");
	    else if(language.equals("de"))tempLabel.setText(" Niedrig");
	    else tempLabel.setText(" Low");	    
	    
	    tempLabel = (TextView)findViewById(R.id.opt_difficulty_high);
	    if(language.equals("es"))tempLabel.setText(" Alta");
	    else if(language.equals("fr"))tempLabel.setText(" Haute");
	    else if(language.equals("pt"))tempLabel.setText(" Alta");
	    else if(language.equals("it"))tempLabel.setText(" Alta");
	    else if(language.equals("de"))tempLabel.setText(" Hoch");
	    else tempLabel.setText(" High");
	    
	    // Mode  ------------------------------------------------
	    tempLabel = (TextView)findViewById(R.id.lbl_options_mode);
	    if(language.equals("es"))tempLabel.setText("* Modo : ");
	    else if(language.equals("fr"))tempLabel.setText("* Mode : ");
	    else if(language.equals("pt"))tempLabel.setText("* Modo : ");
	    else if(language.equals("it"))tempLabel.setText("* Modalità : ");
	    else if(language.equals("de"))tempLabel.setText("* Modus : ");
	    else tempLabel.setText("* Mode : ");	    
	    
	    tempLabel = (TextView)findViewById(R.id.opt_mode_single);
	    if(language.equals("es"))tempLabel.setText(" Partido individual");
	    else if(language.equals("fr"))tempLabel.setText(" Match unique");
	    else if(language.equals("pt"))tempLabel.setText(" Partida única");
	    else if(language.equals("it"))tempLabel.setText(" Partita singola");
	    else if(language.equals("de"))tempLabel.setText(" Einziges Paar");
	    else tempLabel.setText(" Single match");
	    
	    tempLabel = (TextView)findViewById(R.id.opt_mode_101);
	    // The number stays the same in every language; only the unit word changes.
	    if(language.equals("es"))tempLabel.setText(" 101 puntos");
	    else if(language.equals("fr"))tempLabel.setText(" 101 points");
	    else if(language.equals("pt"))tempLabel.setText(" 101 pontos");
	    else if(language.equals("it"))tempLabel.setText(" 101 punti");
	    else if(language.equals("de"))tempLabel.setText(" 101 Punkte");
	    else tempLabel.setText(" 101 points");
	    
	    tempLabel = (TextView)findViewById(R.id.opt_mode_151);
	    if(language.equals("es"))tempLabel.setText(" 151 puntos");
	    else if(language.equals("fr"))tempLabel.setText(" 151 points");
	    else if(language.equals("pt"))tempLabel.setText(" 151 pontos");
	    else if(language.equals("it"))tempLabel.setText(" 151 punti");
	    else if(language.equals("de"))tempLabel.setText(" 151 Punkte");
	    else tempLabel.setText(" 151 points");
	    
	    tempLabel = (TextView)findViewById(R.id.opt_mode_201);
	    if(language.equals("es"))tempLabel.setText(" 201 puntos");
	    else if(language.equals("fr"))tempLabel.setText(" 201 points");
	    else if(language.equals("pt"))tempLabel.setText(" 201 pontos");
	    else if(language.equals("it"))tempLabel.setText(" 201 punti");
	    else if(language.equals("de"))tempLabel.setText(" 201 Punkte");
	    else tempLabel.setText(" 201 points");
	    
	    // Allow 234  ------------------------------------------------
	    tempLabel = (TextView)findViewById(R.id.lbl_options_allow_234);
	    // Label for the ALLOW_234 setting; QKA and +2+3 stay unchanged in every language.
	    if(language.equals("es"))tempLabel.setText("* Permitir +2+3 en QKA : ");
	    else if(language.equals("fr"))tempLabel.setText("* Autoriser +2+3 sur QKA : ");
	    else if(language.equals("pt"))tempLabel.setText("* Permitir +2+3 no QKA : ");
	    else if(language.equals("it"))tempLabel.setText("* Permetti +2+3 su QKA : ");
	    else if(language.equals("de"))tempLabel.setText("* Erlaube +2+3 auf QKA : ");
	    else tempLabel.setText("* Allow +2+3 on QKA : ");	    
	    
	    tempLabel = (TextView)findViewById(R.id.opt_allow_234_yes);
	    if(language.equals("es"))tempLabel.setText(" Sí");
	    else if(language.equals("fr"))tempLabel.setText(" Oui");
	    else if(language.equals("pt"))tempLabel.setText(" Sim");
	    else if(language.equals("it"))tempLabel.setText(" Si");
	    else if(language.equals("de"))tempLabel.setText(" Ja");
	    else tempLabel.setText(" Yes");
	    
	    tempLabel = (TextView)findViewById(R.id.opt_allow_234_no);
	    if(language.equals("es"))tempLabel.setText(" No");
	    else if(language.equals("fr"))tempLabel.setText(" Non");
	    else if(language.equals("pt"))tempLabel.setText(" Não");
	    else if(language.equals("it"))tempLabel.setText(" No");
	    else if(language.equals("de"))tempLabel.setText(" Nein");
	    else tempLabel.setText(" No");	    
	    
	 // Players  ------------------------------------------------
	    tempLabel = (TextView)findViewById(R.id.lbl_options_players);
	    // Players label; the player buttons themselves get no text from this method.
	    if(language.equals("es"))tempLabel.setText("* Jugadores : ");
	    else if(language.equals("fr"))tempLabel.setText("* Joueurs : ");
	    else if(language.equals("pt"))tempLabel.setText("* Jogadoras : ");
	    else if(language.equals("it"))tempLabel.setText("* Giocatori : ");
	    else if(language.equals("de"))tempLabel.setText("* Spieler : ");
	    else tempLabel.setText("* Players : ");	  
	    
	 // Continue  ------------------------------------------------
	    tempLabel = (TextView)findViewById(R.id.lbl_options_continue_end);
	    // Contains a line break so the note about player count sits on a second line in every
	    // language.
	    if(language.equals("es"))tempLabel.setText("* Continuar hasta el final : \n(para 3/4 jugadores)");
	    else if(language.equals("fr"))tempLabel.setText("* Continuez jusqu'à la fin : \n(pour 3/4 joueurs)");
	    else if(language.equals("pt"))tempLabel.setText("* Continue até o fim : \n(para 3/4 jogadores)");
	    else if(language.equals("it"))tempLabel.setText("* Continua fino alla fine : \n(per 3/4 giocatori)");
	    else if(language.equals("de"))tempLabel.setText("* Weiter bis zum Ende : \n(für 3/4 Spieler)");
	    else tempLabel.setText("* Continue till the end : \n(for 3/4 players)");  
	    
	    tempLabel = (TextView)findViewById(R.id.opt_continue_end_yes);
	    if(language.equals("es"))tempLabel.setText(" Sí");
	    else if(language.equals("fr"))tempLabel.setText(" Oui");
	    else if(language.equals("pt"))tempLabel.setText(" Sim");
	    else if(language.equals("it"))tempLabel.setText(" Si");
	    else if(language.equals("de"))tempLabel.setText(" Ja");
	    else tempLabel.setText(" Yes");
	    
	    tempLabel = (TextView)findViewById(R.id.opt_continue_end_no);
	    if(language.equals("es"))tempLabel.setText(" No");
	    else if(language.equals("fr"))tempLabel.setText(" Non");
	    else if(language.equals("pt"))tempLabel.setText(" Não");
	    else if(language.equals("it"))tempLabel.setText(" No");
	    else if(language.equals("de"))tempLabel.setText(" Nein");
	    else tempLabel.setText(" No");	 
	    
	 // Starting  ------------------------------------------------ 
	    tempLabel = (TextView)findViewById(R.id.lbl_options_starting);
	    if(language.equals("es"))tempLabel.setText("* Jugador titular : ");
	    else if(language.equals("fr"))tempLabel.setText("* Premier joueur : ");
	    else if(language.equals("pt"))tempLabel.setText("* Jogador inicial : ");
	    else if(language.equals("it"))tempLabel.setText("* Giocatore iniziale : ");
	    else if(language.equals("de"))tempLabel.setText("* Spieler starten : ");
	    else tempLabel.setText("* Starting player : ");
	    
	    tempLabel = (TextView)findViewById(R.id.opt_starting_player_usr);
	    if(language.equals("es"))tempLabel.setText(" Jugador");
	    else if(language.equals("fr"))tempLabel.setText(" Joueur");
	    else if(language.equals("pt"))tempLabel.setText(" Jogador");
	    else if(language.equals("it"))tempLabel.setText(" Giocatore");
	    else if(language.equals("de"))tempLabel.setText(" Spieler");
	    else tempLabel.setText(" Player");

	    tempLabel = (TextView)findViewById(R.id.opt_starting_player_cpu);
	    // All six branches give the same CPU text.
	    if(language.equals("es"))tempLabel.setText(" CPU");
	    else if(language.equals("fr"))tempLabel.setText(" CPU");
	    else if(language.equals("pt"))tempLabel.setText(" CPU");
	    else if(language.equals("it"))tempLabel.setText(" CPU");
	    else if(language.equals("de"))tempLabel.setText(" CPU");
	    else tempLabel.setText(" CPU");

	    tempLabel = (TextView)findViewById(R.id.opt_starting_player_alt);
	    if(language.equals("es"))tempLabel.setText(" Alternado");
	    else if(language.equals("fr"))tempLabel.setText(" Alterné");
	    else if(language.equals("pt"))tempLabel.setText(" Alternado");
	    else if(language.equals("it"))tempLabel.setText(" Alternato");
	    else if(language.equals("de"))tempLabel.setText(" Abwechselnd");
	    else tempLabel.setText(" Alternated");
	    
	 // N Cards  ------------------------------------------------ 
	    tempLabel = (TextView)findViewById(R.id.lbl_options_ncards);
	    // Card count label; the count buttons keep their layout text.
	    if(language.equals("es"))tempLabel.setText("* Número de cartas : ");
	    else if(language.equals("fr"))tempLabel.setText("* Numéro des cartes : ");
	    else if(language.equals("pt"))tempLabel.setText("* Número dos cartões : ");
	    else if(language.equals("it"))tempLabel.setText("* Numero di carte : ");
	    else if(language.equals("de"))tempLabel.setText("* Kartennummer : ");
	    else tempLabel.setText("* Cards number : ");	 
	    
	 // Cards distribution  ------------------------------------------------ 
	    tempLabel = (TextView)findViewById(R.id.lbl_options_cards_dis);
	    // Line breaks appear only in the Spanish, French, Portuguese and Italian texts; German and
	    // English stay on one line.
	    if(language.equals("es"))tempLabel.setText("* Distribución\nde cartas : ");
	    else if(language.equals("fr"))tempLabel.setText("* Distribution\ndes cartes : ");
	    else if(language.equals("pt"))tempLabel.setText("* Distribuição\ndos cartões : ");
	    else if(language.equals("it"))tempLabel.setText("* Distribuzione\ndelle carte : ");
	    else if(language.equals("de"))tempLabel.setText("* Kartenverteilung : ");
	    else tempLabel.setText("* Cards distribution : ");	 
	   
	    
	    tempLabel = (TextView)findViewById(R.id.opt_distribution_cards_alt);
	    if(language.equals("es"))tempLabel.setText(" Alternado");
	    else if(language.equals("fr"))tempLabel.setText(" Alterné");
	    else if(language.equals("pt"))tempLabel.setText(" Alternado");
	    else if(language.equals("it"))tempLabel.setText(" Alternato");
	    else if(language.equals("de"))tempLabel.setText(" Abwechselnd");
	    else tempLabel.setText(" Alternated");
	    
	    tempLabel = (TextView)findViewById(R.id.opt_distribution_cards_seq);
	    if(language.equals("es"))tempLabel.setText(" Secuencia");
	    else if(language.equals("fr"))tempLabel.setText(" Séquence");
	    else if(language.equals("pt"))tempLabel.setText(" Seqüência");
	    else if(language.equals("it"))tempLabel.setText(" Sequenza");
	    else if(language.equals("de"))tempLabel.setText(" Reihenfolge");
	    else tempLabel.setText(" Sequence");
	  
	    
	    // show suggestions------------------------------------------------
	    tempLabel = (TextView)findViewById(R.id.lbl_options_show_sugg);
	    // Display options have no leading asterisk, since they do not clear the game.
	    if(language.equals("es"))tempLabel.setText("Mostrar sugerencias : ");
	    else if(language.equals("fr"))tempLabel.setText("Afficher les suggestions : ");
	    else if(language.equals("pt"))tempLabel.setText("Mostrar sugestões : ");
	    else if(language.equals("it"))tempLabel.setText("Mostra suggerimenti : ");
	    else if(language.equals("de"))tempLabel.setText("Zeige Vorschläge : ");
	    else tempLabel.setText("Show suggestions : ");	   
	    
	    tempLabel = (TextView)findViewById(R.id.opt_sugg_yes);
	    if(language.equals("es"))tempLabel.setText(" Sí");
	    else if(language.equals("fr"))tempLabel.setText(" Oui");
	    else if(language.equals("pt"))tempLabel.setText(" Sim");
	    else if(language.equals("it"))tempLabel.setText(" Si");
	    else if(language.equals("de"))tempLabel.setText(" Ja");
	    else tempLabel.setText(" Yes");
	    
	    tempLabel = (TextView)findViewById(R.id.opt_sugg_no);
	    if(language.equals("es"))tempLabel.setText(" No");
	    else if(language.equals("fr"))tempLabel.setText(" Non");
	    else if(language.equals("pt"))tempLabel.setText(" Não");
	    else if(language.equals("it"))tempLabel.setText(" No");
	    else if(language.equals("de"))tempLabel.setText(" Nein");
	    else tempLabel.setText(" No");
	    
	    // HIGHLIGHT_CPU------------------------------------------------
	    tempLabel = (TextView)findViewById(R.id.lbl_options_highlight_cpu);
	    // Only the French version breaks onto two lines.
	    if(language.equals("es"))tempLabel.setText("Destacar las tarjetas CPU : ");
	    else if(language.equals("fr"))tempLabel.setText("Mettez en surbrillance\nles cartes CPU : ");
	    else if(language.equals("pt"))tempLabel.setText("Destaque as placas da CPU : ");
	    else if(language.equals("it"))tempLabel.setText("Evidenzia le carte della CPU : ");
	    else if(language.equals("de"))tempLabel.setText("Markieren Sie die CPU-Karten : ");
	    else tempLabel.setText("Highlight the CPU cards : ");	   
	    
	    tempLabel = (TextView)findViewById(R.id.opt_highlight_cpu_yes);
	    if(language.equals("es"))tempLabel.setText(" Sí");
	    else if(language.equals("fr"))tempLabel.setText(" Oui");
	    else if(language.equals("pt"))tempLabel.setText(" Sim");
	    else if(language.equals("it"))tempLabel.setText(" Si");
	    else if(language.equals("de"))tempLabel.setText(" Ja");
	    else tempLabel.setText(" Yes");
	    
	    tempLabel = (TextView)findViewById(R.id.opt_highlight_cpu_no);
	    if(language.equals("es"))tempLabel.setText(" No");
	    else if(language.equals("fr"))tempLabel.setText(" Non");
	    else if(language.equals("pt"))tempLabel.setText(" Não");
	    else if(language.equals("it"))tempLabel.setText(" No");
	    else if(language.equals("de"))tempLabel.setText(" Nein");
	    else tempLabel.setText(" No");	  
	    
	    // multi selection  ------------------------------------------------
	    tempLabel = (TextView)findViewById(R.id.lbl_options_multisel);
	    if(language.equals("es"))tempLabel.setText("Selección de tarjetas\nmúltiples : ");
	    else if(language.equals("fr"))tempLabel.setText("Sélection de plusieurs cartes : ");
	    else if(language.equals("pt"))tempLabel.setText("Seleção de cartões múltiplos : ");
	    else if(language.equals("it"))tempLabel.setText("Selezione multipla : ");
	    else if(language.equals("de"))tempLabel.setText("Auswahl mehrerer Karten : ");
	    else tempLabel.setText("Multi cards selection : ");	   
	    
	    tempLabel = (TextView)findViewById(R.id.opt_multi_selection_yes);
	    if(language.equals("es"))tempLabel.setText(" Sí");
	    else if(language.equals("fr"))tempLabel.setText(" Oui");
	    else if(language.equals("pt"))tempLabel.setText(" Sim");
	    else if(language.equals("it"))tempLabel.setText(" Si");
	    else if(language.equals("de"))tempLabel.setText(" Ja");
	    else tempLabel.setText(" Yes");
	    
	    tempLabel = (TextView)findViewById(R.id.opt_multi_selection_no);
	    if(language.equals("es"))tempLabel.setText(" No");
	    else if(language.equals("fr"))tempLabel.setText(" Non");
	    else if(language.equals("pt"))tempLabel.setText(" Não");
	    else if(language.equals("it"))tempLabel.setText(" No");
	    else if(language.equals("de"))tempLabel.setText(" Nein");
	    else tempLabel.setText(" No");	
	    
	  // game cards spacing  ------------------------------------------------
	    tempLabel = (TextView)findViewById(R.id.lbl_options_game_spacing);
	    // Game spacing label; German and English stay on one line, the others break.
	    if(language.equals("es"))tempLabel.setText("Espaciado de cartas\nde juego : ");
	    else if(language.equals("fr"))tempLabel.setText("Espacement des cartes\nde jeu : ");
	    else if(language.equals("pt"))tempLabel.setText("Espaçamento dos cartões\nde jogo : ");
	    else if(language.equals("it"))tempLabel.setText("Spaziatura delle carte\ndel gioco : ");
	    else if(language.equals("de"))tempLabel.setText("Spielkartenabstand : ");
	    else tempLabel.setText("Game cards spacing : ");	  
	    
	    tempLabel = (TextView)findViewById(R.id.opt_game_spacing_single);
	    if(language.equals("es"))tempLabel.setText(" Simple");
	    else if(language.equals("fr"))tempLabel.setText(" Simple");
	    else if(language.equals("pt"))tempLabel.setText(" Simples");
	    else if(language.equals("it"))tempLabel.setText(" Singola");
	    else if(language.equals("de"))tempLabel.setText(" Einfacher");
	    else tempLabel.setText(" Single");
	    
	    tempLabel = (TextView)findViewById(R.id.opt_game_spacing_single_half);
	    if(language.equals("es"))tempLabel.setText(" Simple y medio");
	    else if(language.equals("fr"))tempLabel.setText(" Simple et demi");
	    else if(language.equals("pt"))tempLabel.setText(" Simples e meio");
	    else if(language.equals("it"))tempLabel.setText(" Singola e mezza");
	    else if(language.equals("de"))tempLabel.setText(" Eineinhalb");
	    else tempLabel.setText(" Single and a half");
	    
	    tempLabel = (TextView)findViewById(R.id.opt_game_spacing_double);
	    if(language.equals("es"))tempLabel.setText(" Doble");
	    else if(language.equals("fr"))tempLabel.setText(" Double");
	    else if(language.equals("pt"))tempLabel.setText(" Duplo");
	    else if(language.equals("it"))tempLabel.setText(" Doppia");
	    else if(language.equals("de"))tempLabel.setText(" Doppelabstand");
	    else tempLabel.setText(" Double");

	    // player cards spacing  ------------------------------------------------
	    tempLabel = (TextView)findViewById(R.id.lbl_options_player_spacing);
	    if(language.equals("es"))tempLabel.setText("Espaciado de cartas\nde jugador : ");
	    else if(language.equals("fr"))tempLabel.setText("Espacement des cartes\ndes joueurs : ");
	    else if(language.equals("pt"))tempLabel.setText("Espaçamento dos cartões\ndos jogadores : ");
	    else if(language.equals("it"))tempLabel.setText("Spaziatura delle carte\ndel giocatore : ");
	    else if(language.equals("de"))tempLabel.setText("Spielerkartenabstand : ");
	    else tempLabel.setText("Player cards spacing : ");	  
	    
	    tempLabel = (TextView)findViewById(R.id.opt_user_spacing_single);
	    if(language.equals("es"))tempLabel.setText(" Simple");
	    else if(language.equals("fr"))tempLabel.setText(" Simple");
	    else if(language.equals("pt"))tempLabel.setText(" Simples");
	    else if(language.equals("it"))tempLabel.setText(" Singola");
	    else if(language.equals("de"))tempLabel.setText(" Einfacher");
	    else tempLabel.setText(" Single");
	    
	    tempLabel = (TextView)findViewById(R.id.opt_user_spacing_single_half);
	    if(language.equals("es"))tempLabel.setText(" Simple y medio");
	    else if(language.equals("fr"))tempLabel.setText(" Simple et demi");
	    else if(language.equals("pt"))tempLabel.setText(" Simples e meio");
	    else if(language.equals("it"))tempLabel.setText(" Singola e mezza");
	    else if(language.equals("de"))tempLabel.setText(" Eineinhalb");
	    else tempLabel.setText(" Single and a half");
	    
	    tempLabel = (TextView)findViewById(R.id.opt_user_spacing_double);
	    if(language.equals("es"))tempLabel.setText(" Doble");
	    else if(language.equals("fr"))tempLabel.setText(" Double");
	    else if(language.equals("pt"))tempLabel.setText(" Duplo");
	    else if(language.equals("it"))tempLabel.setText(" Doppia");
	    else if(language.equals("de"))tempLabel.setText(" Doppelabstand");
	    else tempLabel.setText(" Double");
	    
	    // card animation------------------------------------------------
	    tempLabel = (TextView)findViewById(R.id.lbl_options_card_speed);
	    // Every language except English breaks this label onto two lines.
	    if(language.equals("es"))tempLabel.setText("Velocidad de movimiento\nde las cartas : ");
	    else if(language.equals("fr"))tempLabel.setText("Vitesse de déplacement\ndes cartes : ");
	    else if(language.equals("pt"))tempLabel.setText("Velocidade de movimento\ndos cartões : ");
	    else if(language.equals("it"))tempLabel.setText("Velocità di movimento\ndelle carte : ");
	    else if(language.equals("de"))tempLabel.setText("Bewegungsgeschwindigkeit\nder Karten : ");
	    else tempLabel.setText("Cards movement speed : ");	 
	    
	    // Play btt------------------------------------------------
	    tempLabel = (TextView)findViewById(R.id.lbl_options_play_btt);
	    // CPU button position label, paired with the two corner choices below.
	    if(language.equals("es"))tempLabel.setText("Botón CPU : ");
	    else if(language.equals("fr"))tempLabel.setText("Bouton CPU : ");
	    else if(language.equals("pt"))tempLabel.setText("Botão CPU : ");
	    else if(language.equals("it"))tempLabel.setText("Pulsante CPU : ");
	    else if(language.equals("de"))tempLabel.setText("CPU-Taste : ");
	    else tempLabel.setText("CPU button : ");	
	    
	    tempLabel = (TextView)findViewById(R.id.opt_btt_cpu_top_left);
	    if(language.equals("es"))tempLabel.setText(" Arriba a la izquierda");
	    else if(language.equals("fr"))tempLabel.setText(" En haut à gauche");
	    else if(language.equals("pt"))tempLabel.setText(" Canto superior esquerdo");
	    else if(language.equals("it"))tempLabel.setText(" In alto a sinistra");
	    else if(language.equals("de"))tempLabel.setText(" Oben links");
	    else tempLabel.setText(" Top Left");
	    
	    tempLabel = (TextView)findViewById(R.id.opt_btt_cpu_bottom_right);
	    if(language.equals("es"))tempLabel.setText(" Abajo a la derecha");
	    else if(language.equals("fr"))tempLabel.setText(" En bas à droite");
	    else if(language.equals("pt"))tempLabel.setText(" Canto inferior direito");
	    else if(language.equals("it"))tempLabel.setText(" In basso a destra");
	    else if(language.equals("de"))tempLabel.setText(" Unten rechts");
	    else tempLabel.setText(" Bottom Right");
	    
	    // background color------------------------------------------------
	    tempLabel = (TextView)findViewById(R.id.lbl_options_bg_color);
	    if(language.equals("es"))tempLabel.setText("Color de fondo : ");
	    else if(language.equals("fr"))tempLabel.setText("Couleur de l'arrière plan : ");
	    else if(language.equals("pt"))tempLabel.setText("Cor de fundo : ");
	    else if(language.equals("it"))tempLabel.setText("Colore dello sfondo : ");
	    else if(language.equals("de"))tempLabel.setText("Hintergrundfarbe : ");
	    else tempLabel.setText("Background color : ");	 
	    
	    // Colour names follow the index order used in SetBGColor: v 0, r 1, g 2, a 3, b 4, t 5, vi
	    // 6, w 7, wood1 8.
	    tempLabel = (TextView)findViewById(R.id.opt_bg_color_v);
	    if(language.equals("es"))tempLabel.setText(" Verde");
	    else if(language.equals("fr"))tempLabel.setText(" Vert");
	    else if(language.equals("pt"))tempLabel.setText(" Verde");
	    else if(language.equals("it"))tempLabel.setText(" Verde");
	    else if(language.equals("de"))tempLabel.setText(" Grün");
	    else tempLabel.setText(" Green");
	    
	    tempLabel = (TextView)findViewById(R.id.opt_bg_color_r);
	    if(language.equals("es"))tempLabel.setText(" Rojo");
	    else if(language.equals("fr"))tempLabel.setText(" Rouge");
	    else if(language.equals("pt"))tempLabel.setText(" Vermelho");
	    else if(language.equals("it"))tempLabel.setText(" Rosso");
	    else if(language.equals("de"))tempLabel.setText(" Rot");
	    else tempLabel.setText(" Red");
	    
	    tempLabel = (TextView)findViewById(R.id.opt_bg_color_g);
	    if(language.equals("es"))tempLabel.setText(" Gris");
	    else if(language.equals("fr"))tempLabel.setText(" Gris");
	    else if(language.equals("pt"))tempLabel.setText(" Cinzento");
	    else if(language.equals("it"))tempLabel.setText(" Grigio");
	    else if(language.equals("de"))tempLabel.setText(" Grau");
	    else tempLabel.setText(" Grey");
	    
	    tempLabel = (TextView)findViewById(R.id.opt_bg_color_a);
	    if(language.equals("es"))tempLabel.setText(" Naranja");
	    else if(language.equals("fr"))tempLabel.setText(" Orange");
	    else if(language.equals("pt"))tempLabel.setText(" Laranja");
	    else if(language.equals("it"))tempLabel.setText(" Arancione");
	    else if(language.equals("de"))tempLabel.setText(" Orange");
	    else tempLabel.setText(" Orange");
	    
	    tempLabel = (TextView)findViewById(R.id.opt_bg_color_b);
	    if(language.equals("es"))tempLabel.setText(" Azul claro");
	    else if(language.equals("fr"))tempLabel.setText(" Bleu clair");
	    else if(language.equals("pt"))tempLabel.setText(" Azul claro");
	    else if(language.equals("it"))tempLabel.setText(" Azzurro");
	    else if(language.equals("de"))tempLabel.setText(" Hellblau");
	    else tempLabel.setText(" Light blue");
	    
	    tempLabel = (TextView)findViewById(R.id.opt_bg_color_t);
	    if(language.equals("es"))tempLabel.setText(" Marrón claro");
	    else if(language.equals("fr"))tempLabel.setText(" Brun clair");
	    else if(language.equals("pt"))tempLabel.setText(" Marrom claro");
	    else if(language.equals("it"))tempLabel.setText(" Marrone chiaro");
	    else if(language.equals("de"))tempLabel.setText(" Hellbraun");
	    else tempLabel.setText(" Light brown");

	    tempLabel = (TextView)findViewById(R.id.opt_bg_color_vi);
	    if(language.equals("es"))tempLabel.setText(" Violeta");
	    else if(language.equals("fr"))tempLabel.setText(" Violet");
	    else if(language.equals("pt"))tempLabel.setText(" Tolet");
	    else if(language.equals("it"))tempLabel.setText(" Viola");
	    else if(language.equals("de"))tempLabel.setText(" Violett");
	    else tempLabel.setText(" Violet");
	    
	    tempLabel = (TextView)findViewById(R.id.opt_bg_color_w);
	    if(language.equals("es"))tempLabel.setText(" Blanco");
	    else if(language.equals("fr"))tempLabel.setText(" Blanc");
	    else if(language.equals("pt"))tempLabel.setText(" Branco");
	    else if(language.equals("it"))tempLabel.setText(" Bianco");
	    else if(language.equals("de"))tempLabel.setText(" Weiß");
	    else tempLabel.setText(" White");
	    
	    tempLabel = (TextView)findViewById(R.id.opt_bg_color_wood1);
	    if(language.equals("es"))tempLabel.setText(" Madera");
	    else if(language.equals("fr"))tempLabel.setText(" Bois");
	    else if(language.equals("pt"))tempLabel.setText(" Madeira");
	    else if(language.equals("it"))tempLabel.setText(" Legno");
	    else if(language.equals("de"))tempLabel.setText(" Holz");
	    else tempLabel.setText(" Wood");
	    
	    // show CPU------------------------------------------------
	    tempLabel = (TextView)findViewById(R.id.lbl_options_show_cpu);
	    // The label notes that the option applies only to 1vs1.
	    if(language.equals("es"))tempLabel.setText("Mostrar cartas de CPU : \n(solo 1vs1)");
	    else if(language.equals("fr"))tempLabel.setText("Afficher les cartes CPU : \n(seulement 1vs1)");
	    else if(language.equals("pt"))tempLabel.setText("Mostrar cartões de CPU : \n(apenas 1vs1)");
	    else if(language.equals("it"))tempLabel.setText("Mostra carte CPU : \n(solo 1vs1)");
	    else if(language.equals("de"))tempLabel.setText("CPU-Karten anzeigen : \n(nur 1vs1)");
	    else tempLabel.setText("Show CPU cards : \n(only 1vs1)");
	    
	    tempLabel = (TextView)findViewById(R.id.opt_show_cpu_yes);
	    if(language.equals("es"))tempLabel.setText(" Sí");
	    else if(language.equals("fr"))tempLabel.setText(" Oui");
	    else if(language.equals("pt"))tempLabel.setText(" Sim");
	    else if(language.equals("it"))tempLabel.setText(" Si");
	    else if(language.equals("de"))tempLabel.setText(" Ja");
	    else tempLabel.setText(" Yes");
	    
	    tempLabel = (TextView)findViewById(R.id.opt_show_cpu_no);
	    if(language.equals("es"))tempLabel.setText(" No");
	    else if(language.equals("fr"))tempLabel.setText(" Non");
	    else if(language.equals("pt"))tempLabel.setText(" Não");
	    else if(language.equals("it"))tempLabel.setText(" No");
	    else if(language.equals("de"))tempLabel.setText(" Nein");
	    else tempLabel.setText(" No");	  
	    
	    // Audio------------------------------------------------
	    tempLabel = (TextView)findViewById(R.id.lbl_options_audio);
	    // Sound effects label; its buttons also set the player's flag directly.
	    if(language.equals("es"))tempLabel.setText("Efectos de sonido : ");
	    else if(language.equals("fr"))tempLabel.setText("Effets sonores : ");
	    else if(language.equals("pt"))tempLabel.setText("Efeitos sonoros : ");
	    else if(language.equals("it"))tempLabel.setText("Effetti sonori : ");
	    else if(language.equals("de"))tempLabel.setText("Soundeffekte : ");
	    else tempLabel.setText("Sound effects : ");	 
	    
	    tempLabel = (TextView)findViewById(R.id.opt_audio_yes);
	    if(language.equals("es"))tempLabel.setText(" Sí");
	    else if(language.equals("fr"))tempLabel.setText(" Oui");
	    else if(language.equals("pt"))tempLabel.setText(" Sim");
	    else if(language.equals("it"))tempLabel.setText(" Si");
	    else if(language.equals("de"))tempLabel.setText(" Ja");
	    else tempLabel.setText(" Yes");
	    
	    tempLabel = (TextView)findViewById(R.id.opt_audio_no);
	    if(language.equals("es"))tempLabel.setText(" No");
	    else if(language.equals("fr"))tempLabel.setText(" Non");
	    else if(language.equals("pt"))tempLabel.setText(" Não");
	    else if(language.equals("it"))tempLabel.setText(" No");
	    else if(language.equals("de"))tempLabel.setText(" Nein");
	    else tempLabel.setText(" No");	  
	    
	    // screen standbye------------------------------------------------
	    tempLabel = (TextView)findViewById(R.id.lbl_options_sstandbye);
	    // Screen standby label; the option takes effect when onCreate next runs.
	    if(language.equals("es"))tempLabel.setText("Deshabilitar pantalla\nen espera : ");
	    else if(language.equals("fr"))tempLabel.setText("Désactiver la mise\nen veille de l'écran : ");
	    else if(language.equals("pt"))tempLabel.setText("Desativar tela\nem espera : ");
	    else if(language.equals("it"))tempLabel.setText("Disabilita lo standby\ndello schermo : ");
	    else if(language.equals("de"))tempLabel.setText("Deaktivieren Sie den\nBildschirm-Standby : ");
	    else tempLabel.setText("Disable screen standby : ");	 

	    tempLabel = (TextView)findViewById(R.id.opt_screen_yes);
	    if(language.equals("es"))tempLabel.setText(" Sí");
	    else if(language.equals("fr"))tempLabel.setText(" Oui");
	    else if(language.equals("pt"))tempLabel.setText(" Sim");
	    else if(language.equals("it"))tempLabel.setText(" Si");
	    else if(language.equals("de"))tempLabel.setText(" Ja");
	    else tempLabel.setText(" Yes");
	    
	    tempLabel = (TextView)findViewById(R.id.opt_screen_no);
	    if(language.equals("es"))tempLabel.setText(" No");
	    else if(language.equals("fr"))tempLabel.setText(" Non");
	    else if(language.equals("pt"))tempLabel.setText(" Não");
	    else if(language.equals("it"))tempLabel.setText(" No");
	    else if(language.equals("de"))tempLabel.setText(" Nein");
	    else tempLabel.setText(" No");	  
	    
	    // reset btt------------------------------------------------
	    Button tempButton = (Button)findViewById(R.id.btt_options_reset);
	    // The reset button text is padded with three spaces on each side in every language.
	    if(language.equals("es"))tempButton.setText("   Reiniciar   ");
	    else if(language.equals("fr"))tempButton.setText("   Réinitialiser   ");
	    else if(language.equals("pt"))tempButton.setText("   Redefinir   ");
	    else if(language.equals("it"))tempButton.setText("   Azzera   ");
	    else if(language.equals("de"))tempButton.setText("   Zurücksetzen   ");
	    else tempButton.setText("   Reset   ");    
	    
	    
	}
	
  
    // LAYOUT DRAW ---------------------------------------------------------------------------------

    ViewTreeObserver.OnGlobalLayoutListener myOnGlobalLayoutListener   = new ViewTreeObserver.OnGlobalLayoutListener() { 
        // Runs after layout passes until it removes itself; the first run is the first moment the
        // root has a real size.
        @Override
          public void onGlobalLayout() { 
  	    	// Width and height in pixels; lay_w is kept alongside lay_h.
  	    	lay_w = myRelativeLayout.getWidth();
  	    	lay_h = myRelativeLayout.getHeight();
  	      
  	    	// Removed before the drawing below, so layout changes caused by IntroDraw do not run
  	    	// this method again and repeat the setup.
  	    	myRelativeLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
  	    	
  	    	// IntroDraw needs lay_h, so it and LoadOpts both wait here. Labels and background are
  	    	// done first, then the buttons are checked against the stored values.
  	    	IntroDraw();
  	    	LoadOpts();
          } 
    };
     
    /**
     * Draws the parts that depend on size or language: background, a back button scaled from the
     * root height, and all labels.
     */
    private void IntroDraw(){
         
 	    // Background and text colour come from the stored index before anything else is drawn.
 	    SetBGColor();
 	     
  	    // back Btt
  	    ImageView tempImage = ((ImageView)findViewById(R.id.back));
  	    // The back button is square, one tenth of the root height: with lay_h 1080 it becomes 108
  	    // by 108 pixels. Width also uses lay_h, so the icon stays square whatever the width.
  	    tempImage.getLayoutParams().height = lay_h/10; 
  	    tempImage.getLayoutParams().width = lay_h/10;  
  	    // Needed so the changed layout params take effect.
  	    tempImage.requestLayout(); 
  	    tempImage.setClickable(true);
  	    tempImage.setOnClickListener(new View.OnClickListener() {
	            public void onClick(View v) {
	              gamesound.PlayClick1();
	        	  // Returns to _Intro. CLEAR_TOP removes activities above an existing _Intro in
	        	  // the task, and finish closes this one in either case.
	        	  Intent intent = new Intent(_Options.this, _Intro.class);
	        	  intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	        	  startActivity(intent);
	        	  finish();
	        	 } 
	          });

  	    // Labels are set last, after the button is sized.
  	    LoadLanguage();
    }
	
    
    /**
     * Applies the stored background index to the root layout and sets the text colour flag. Called
     * from IntroDraw and after a confirmed reset.
     */
    public void SetBGColor(){
  	      RelativeLayout tempLayout = ((RelativeLayout)findViewById(R.id.piano)); 
  	    
  		  // Index 8 gives wood1, 7 w, 6 vi, 5 t, 4 b, 3 a, 2 g and 1 r; 0 and any unknown index
  		  // use v. The click handlers use the same table.
  		  if(gamesave.OptionGetBGCOLOR()==8) 
  		    tempLayout.setBackgroundResource(R.drawable.____bg_wood1);
  		  else if(gamesave.OptionGetBGCOLOR()==7) 
  		    tempLayout.setBackgroundResource(R.drawable.____bg_w);
  		  else if(gamesave.OptionGetBGCOLOR()==6) 
  		    tempLayout.setBackgroundResource(R.drawable.____bg_vi);
  		  else if(gamesave.OptionGetBGCOLOR()==5) 
  		    tempLayout.setBackgroundResource(R.drawable.____bg_t);
  		  else if(gamesave.OptionGetBGCOLOR()==4) 
  		    tempLayout.setBackgroundResource(R.drawable.____bg_b);
  		  else if(gamesave.OptionGetBGCOLOR()==3) 
  		    tempLayout.setBackgroundResource(R.drawable.____bg_a);
  		  else if(gamesave.OptionGetBGCOLOR()==2) 
  		    tempLayout.setBackgroundResource(R.drawable.____bg_g);
  		  else if(gamesave.OptionGetBGCOLOR()==1) 
  		    tempLayout.setBackgroundResource(R.drawable.____bg_r);
  		  else 
  		    tempLayout.setBackgroundResource(R.drawable.____bg_v);  
  	      
 		  // The flag is true only for 7 and 8. Example: index 3 gives false, index 8 gives true.
 		  if(gamesave.OptionGetBGCOLOR()==7 || gamesave.OptionGetBGCOLOR()==8) {
			  myutility.deepChangeTextColor(tempLayout, true);		  
		  } else {
			  myutility.deepChangeTextColor(tempLayout, false);
		  }

    }  
	 

}
