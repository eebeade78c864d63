/*
 * Stores and reads all of the app's persistent settings, statistics and saved-game state as
 * key/value pairs in a single private SharedPreferences file named "OPTIONS". The constructor
 * opens that file and one shared editor, and every setter, increment and clear method writes
 * through that editor and commits straight away. CheckVersionData compares the stored CURVER with
 * curver and, on a mismatch, wipes the saved game and statistics. Card lists are saved as
 * concatenated strings by GameSave(String[], int) and split back into arrays by GameResumeT1, so
 * both must agree on the type codes and string layout.
 */
package com.ralvero;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;

public class Game_Save {
	/**
	 * Assigned only in the constructor, and only when the passed context is an instance of one of
	 * the six listed classes; no other method in this class reads it.
	 */
	Context activity;
	/**
	 * Shared by every getter; all reads go to the same "OPTIONS" file whatever activity built this
	 * object.
	 */
	SharedPreferences settings;
	/**
	 * One editor is reused by every write method, so puts queue up here and each method's commit()
	 * writes everything pending at once, synchronously.
	 */
	SharedPreferences.Editor editor;
	/**
	 * Used only by GameResumeT1 to build the array of saved groups.
	 */
	utility myutility;
	/**
	 * Always 0, which is also the default CURVER read in CheckVersionData, so a fresh install
	 * counts as the current version.
	 */
	final int curver;
	
	public Game_Save(Context context) { // PREPARE FOR CURRENT VERSION
		curver = 0;
		myutility = new utility();
		
		//if current activity is one of our activities
		//then set the activity to type of activity
		//else, activity will not be set and program may crash
		if(context instanceof _Help) {
			activity = (_Help) context;
		}
		else if(context instanceof _Intro) {
			activity = (_Intro) context;
		}
		else if(context instanceof _Options) {
			activity = (_Options) context;
		}
		else if(context instanceof _Statistics) {
			activity = (_Statistics) context;
		}
		else if(context instanceof _Support) {
			activity = (_Support) context;
		}
		else if(context instanceof GameActivity) {
			activity = (GameActivity) context;
		}
		
		//when in each of the above activities
		//get and edit their preferences 
		settings = activity.getApplicationContext().getSharedPreferences("OPTIONS", Context.MODE_PRIVATE);
		editor =  settings.edit();
	}
	
	/**
	 * Returns true when the stored CURVER equals curver. Otherwise it stores curver first and then
	 * clears the saved game and statistics, so the next call returns true. Options, language and
	 * the game flags are left untouched. With a fresh install, getInt gives the default 0, which
	 * matches curver = 0, so nothing is cleared.
	 */
	public boolean CheckVersionData() { // --- return true if correct version
		if (settings.getInt("CURVER", 0) != curver) {
			editor.putInt("CURVER", curver);
			editor.commit(); 
			this.GameClear();
			this.StatisticsClear();
			return false;
		}
		else return true;
	}

	/**
	 * Advances the stored LAST_AD2 value along the cycle 0→1→2→3→4→100→101→1 and returns the new
	 * value. On first use it returns 1. Any stored value outside this list matches no branch, so
	 * it is written back and returned unchanged.
	 */
	public int GetViewAd() {
		int ad = settings.getInt("LAST_AD2",0);
		
		if (ad == 0) {
			ad = 1;
		}
		else if (ad == 1) {
			ad = 2;
		}
		else  if (ad == 2) {
			ad = 3;
		}
		else  if (ad == 3) {
			ad = 4;
		}
		
		else if (ad == 4) {
			ad = 100;
		}
		else if (ad == 100) {
			ad = 101;
		}
		else if (ad == 101) {
			ad = 1;
		}
		 
		// The value is saved before it is returned, so consecutive calls step through the cycle
		// even across restarts.
		this.SetViewAd(ad);
		
		return ad;
	}
	
	public void SetViewAd(int ad) {
		editor.putInt("LAST_AD2", ad);
		editor.commit(); 
	}
	
	/**
	 * This and the five similar game flags below all default to true when never stored, and
	 * OptionsClear does not reset them.
	 */
	public boolean GetCulacchio() {
		return settings.getBoolean("CULACCHIO",true); 
	}
	
	public void SetCulacchio(boolean value) {
		editor.putBoolean("CULACCHIO", value);
		editor.commit(); 
	}
	
	public boolean GetScala40() {
		return settings.getBoolean("SCALA40", true);  
	}
	
	public void SetScala40(boolean value) {
		editor.putBoolean("SCALA40", value);
		editor.commit(); 
	}
	
	public boolean GetGinRummy() {
		return settings.getBoolean("GINRUMMY", true);  
	}
	
	public void SetGinRummy(boolean value) {
		editor.putBoolean("GINRUMMY", value);
		editor.commit(); 
	}
	
	public boolean GetGolfSolitaire() {
		return settings.getBoolean("GOLFSOLITARIE", true);  
	}
	
	public void SetGolfSolitaire(boolean value) {
		editor.putBoolean("GOLFSOLITARIE", value);
		editor.commit(); 
	}
	public boolean GetPencilPastel() {
		return settings.getBoolean("PENCILPASTEL", true);  
	}
	
	public void SetPencilPastel(boolean value) {
		editor.putBoolean("PENCILPASTEL", value);
		editor.commit(); 
	}
	
	public boolean GetDailyMaze() {
		return settings.getBoolean("DAILYMAZE", true);  
	}
	
	public void SetDailyMaze(boolean value) {
		editor.putBoolean("DAILYMAZE", value);
		editor.commit(); 
	}
	
	/**
	 * Returns the stored language if one was ever saved. Otherwise it asks utility.getUserCountry
	 * for a code, keeps it only if it is one of en, es, fr, pt, it or de, falls back to "en", and
	 * stores the result so later calls skip detection.
	 */
	public String OptionDetectLanguage(Context contx) { // look for a known language
		String lang;
		
		// ".." is the default returned by OptionGetLanguage when LANGUAGE was never written, and
		// it serves as the "not set yet" marker.
		if (this.OptionGetLanguage().equals("..")) { // values not set
			lang = utility.getUserCountry(contx);
			
			if (lang.equals("en") || lang.equals("es") || 
					lang.equals("fr") || lang.equals("pt") || lang.equals("it") || lang.equals("de")) {
				// supported language
			}
			else {
				 lang = "en"; // default language (english)
			}
			
			this.OptionSetLanguage(lang);
		}
		else {
			// stored language
			lang = this.OptionGetLanguage();
		}
		
		return lang;
	}
	
	public String OptionGetLanguage() {
		return settings.getString("LANGUAGE", "..");
	}
	
	public void OptionSetLanguage(String language) {
		editor.putString("LANGUAGE", language);
		editor.commit(); 
	}
	
	/**
	 * Writes every option key in one commit, using the same defaults the individual getters use.
	 * After a clear, the getters return what a fresh install would, except that USER_SPACING is
	 * now fixed to the value computed for the current screen. LANGUAGE and the game flags are not
	 * touched.
	 */
	public void OptionsClear(Context activity) {
		editor.putBoolean("DIFFICULTY", false);
		editor.putInt("GAMEMODE", 0);
		editor.putBoolean("ALLOW_234", false);
		editor.putInt("PLAYERS", 11); // DEFAULT
		editor.putBoolean("CONTINUE_END", false);
		editor.putInt("STARTER", 2);
		editor.putInt("NCARDS", 13);
		editor.putBoolean("DISTRIBUTION", false);		
		editor.putBoolean("SUGGESTIONS", true);
		editor.putBoolean("HIGHLIGHT_CPU_ON", true);
		editor.putBoolean("MULTISELECT", true);
		editor.putInt("GAME_SPACING", 10);
		// The parameter named activity shadows the field of the same name, so the screen metrics
		// come from the context passed to this method.
		editor.putInt("USER_SPACING", this.UserSpacingDefault(activity)); // user cards spacing
		editor.putInt("ANIMATIONBAR", 22);
		editor.putInt("BTT_CPU", 1);
		editor.putInt("BGCOLOR", 2);
		editor.putBoolean("SHOW_CPU",false);
		editor.putBoolean("AUDIO", true);
		editor.putBoolean("SCREEN_ON", false);
		
		editor.commit(); 
	}
	
	/**
	 * Picks the card spacing from width divided by height. For example, 480x800 gives 0.6 and
	 * returns 10, 960x640 gives exactly 1.5 and returns 10, and 800x480 gives about 1.67 and
	 * returns 15. The result therefore depends on the orientation at the moment of the call.
	 */
	private int UserSpacingDefault(Context theactivity) { // default spacing based on the screen aspect ratio
		DisplayMetrics metrics = theactivity.getResources().getDisplayMetrics();
		float screenratio = ((float) metrics.widthPixels / (float) metrics.heightPixels);
		
		if (screenratio <= 1.5F) {
			return 10;
		}
		else { // widescreen
			return 15;
		}
	}
	
	public boolean OptionGetDIFFICULTY() {
		return settings.getBoolean("DIFFICULTY", false);
	}
	
	public void OptionSetDIFFICULTY(boolean value) {
		editor.putBoolean("DIFFICULTY", value);
		editor.commit(); 
	}
	
	public int OptionGetMODE() {
		return settings.getInt("GAMEMODE", 0);
	}
	
	public void OptionSetMODE(int value) {
		editor.putInt("GAMEMODE", value);
		editor.commit(); 
	}
	
	public boolean OptionGetALLOW_234() {
		return settings.getBoolean("ALLOW_234", false);
	}
	
	public void OptionSetALLOW_234(boolean value) {
		editor.putBoolean("ALLOW_234", value);
		editor.commit(); 
	}
	
	public int OptionGetPLAYERS() {
		return settings.getInt("PLAYERS", 11);
	}
	
	public void OptionSetPLAYERS(int value) {
		editor.putInt("PLAYERS", value);
		editor.commit(); 
	}
	
	public boolean OptionGetCONTINUE_END() {
		return settings.getBoolean("CONTINUE_END", false);
	}
	
	public void OptionSetCONTINUE_END(boolean value) {
		editor.putBoolean("CONTINUE_END", value);
		editor.commit(); 
	}
	
	public int OptionGetNCARDS() {
		return settings.getInt("NCARDS", 13);
	}
	
	public void OptionSetNCARDS(int value) {
		editor.putInt("NCARDS", value);
		editor.commit(); 
	}
	
	public boolean OptionGetSUGGESTIONS() {
		return settings.getBoolean("SUGGESTIONS", true);
	}
	
	public void OptionSetSUGGESTIONS(boolean value) {
		editor.putBoolean("SUGGESTIONS", value);
		editor.commit(); 
	}
	
	public boolean OptionGetHIGHLIGHT_CPU_ON() {
		return settings.getBoolean("HIGHLIGHT_CPU_ON", true);
	}
	
	public void OptionSetHIGHLIGHT_CPU_ON(boolean value) {
		editor.putBoolean("HIGHLIGHT_CPU_ON", value);
		editor.commit(); 
	}
	
	public boolean OptionGetDISTRIBUTION() {
		return settings.getBoolean("DISTRIBUTION", false);
	}
	
	public void OptionSetDISTRIBUTION(boolean value) {
		editor.putBoolean("DISTRIBUTION", value);
		editor.commit(); 
	}
	
	public int OptionGetSTARTER() {
		return settings.getInt("STARTER", 2);
	}
	
	public void OptionSetSTARTER(int value) {
		editor.putInt("STARTER", value);
		editor.commit(); 
	}
	
	public boolean OptionGetMULTISELECT() {
		return settings.getBoolean("MULTISELECT", true);
	}
	
	public void OptionSetMULTISELECT(boolean value) {
		editor.putBoolean("MULTISELECT", value);
		editor.commit(); 
	}
	
	public int OptionGetGAME_SPACING() {
		return settings.getInt("GAME_SPACING", 10);
	}
	
	public void OptionSetGAME_SPACING(int value) {
		editor.putInt("GAME_SPACING", value);
		editor.commit(); 
	}
	
	public int OptionGetUSER_SPACING(Context theactivity) { // user cards spacing
		// While USER_SPACING has never been stored, the default is recomputed from the current
		// screen on every call, so it can change with rotation until a value is saved.
		return settings.getInt("USER_SPACING", this.UserSpacingDefault(theactivity));
	}
	
	public void OptionSetUSER_SPACING(int value) {
		editor.putInt("USER_SPACING", value); 
		editor.commit(); 
	}
	
	public int OptionGetANIMATIONBAR() {
		return settings.getInt("ANIMATIONBAR", 22);
	}
	
	public void OptionSetANIMATIONBAR(int value) {
		editor.putInt("ANIMATIONBAR", value);
		editor.commit(); 
	}
	
	public int OptionGetBTT_CPU() {
		return settings.getInt("BTT_CPU", 1);
	}
	
	public void OptionSetBTT_CPU(int value) {
		editor.putInt("BTT_CPU", value);
		editor.commit(); 
	}
	
	public int OptionGetBGCOLOR() {
		return settings.getInt("BGCOLOR", 2);
	}
	
	public void OptionSetBGCOLOR(int value) {
		editor.putInt("BGCOLOR", value);
		editor.commit(); 
	}
	
	public boolean OptionGetSHOW_CPU() {
		return settings.getBoolean("SHOW_CPU",false);
	}
	
	public void OptionSetSHOW_CPU(boolean value) {
		editor.putBoolean("SHOW_CPU", value);
		editor.commit(); 
	}
	
	public boolean OptionGetAUDIO() {
		return settings.getBoolean("AUDIO", true);
	}
	
	public void OptionSetAUDIO(boolean value) {
		editor.putBoolean("AUDIO", value);
		editor.commit(); 
	}
	
	public boolean OptionGetSCREEN_ON() {
		return settings.getBoolean("SCREEN_ON", false);
	}
	
	public void OptionSetSCREEN_ON(boolean value) {
		editor.putBoolean("SCREEN_ON", value);
		editor.commit(); 
	}

	/**
	 * Zeroes the win, lose and best counters for the plain set and the 101, 151 and 201 sets, plus
	 * PLAYED and TOTALTIME, in one commit. The saved game is not touched.
	 */
	public void StatisticsClear() {
		editor.putInt("WINS", 0);
		editor.putInt("LOSES", 0); 
		editor.putInt("BEST", 0);
		
		editor.putInt("WINS101", 0);
		editor.putInt("LOSES101", 0);
		editor.putInt("BEST101", 0);
		
		editor.putInt("WINS151", 0);
		editor.putInt("LOSES151", 0); 
		editor.putInt("BEST151", 0);
		
		editor.putInt("WINS201", 0);
		editor.putInt("LOSES201", 0); 
		editor.putInt("BEST201", 0);
		
		editor.putInt("PLAYED", 0);
		editor.putLong("TOTALTIME", 0);
		editor.commit(); 
	}
	
	public int StatisticGetWINS() {
		return settings.getInt("WINS", 0);
	}
	
	public int StatisticGetLOSES() {
		return settings.getInt("LOSES", 0);
	}
	
	public int StatisticGetWINS101() {
		return settings.getInt("WINS101", 0);
	}
	
	public int StatisticGetLOSES101() {
		return settings.getInt("LOSES101", 0);
	}
	
	public int StatisticGetWINS151() {
		return settings.getInt("WINS151", 0);
	}
	
	public int StatisticGetLOSES151() {
		return settings.getInt("LOSES151", 0);
	}
	
	public int StatisticGetWINS201() {
		return settings.getInt("WINS201", 0);
	}
	
	public int StatisticGetLOSES201() {
		return settings.getInt("LOSES201", 0);
	}

	public int StatisticGetBEST() {
		return settings.getInt("BEST", 0);
	}
	
	public void StatisticSetBEST(int value) {
		editor.putInt("BEST", value);
		editor.commit(); 
	}
	
	public int StatisticGetBEST101() {
		return settings.getInt("BEST101", 0);
	}
	
	public void StatisticSetBEST101(int value) {
		editor.putInt("BEST101", value);
		editor.commit(); 
	}
	
	public int StatisticGetBEST151() {
		return settings.getInt("BEST151", 0);
	}
	
	public void StatisticSetBEST151(int value) {
		editor.putInt("BEST151", value);
		editor.commit(); 
	}
	
	public int StatisticGetBEST201() {
		return settings.getInt("BEST201", 0);
	}
	
	public void StatisticSetBEST201(int value) {
		editor.putInt("BEST201", value);
		editor.commit(); 
	}
	
	public int StatisticGetPLAYED() {
		return settings.getInt("PLAYED", 0);
	}
	
	public long StatisticGetTOTALTIME() {
		return settings.getLong("TOTALTIME", 0);
	}
	
	/**
	 * This and the other increment methods read the current value through settings, add one and
	 * commit. A counter that was never stored starts from the default 0, so the first call stores
	 * 1.
	 */
	public void StatisticIncrWINs() {
		editor.putInt("WINS", (this.StatisticGetWINS()+1));
		editor.commit(); 
	}
	
	public void StatisticIncrLOSEs() {
		editor.putInt("LOSES", (this.StatisticGetLOSES()+1));
		editor.commit(); 
	}
	
	public void StatisticIncrWINs101() {
		editor.putInt("WINS101", (this.StatisticGetWINS101()+1));
		editor.commit(); 
	}

	public void StatisticIncrLOSEs101() {
		editor.putInt("LOSES101", (this.StatisticGetLOSES101()+1));
		editor.commit(); 
	}

	public void StatisticIncrWINs151() {
		editor.putInt("WINS151", (this.StatisticGetWINS151()+1));
		editor.commit(); 
	}
	
	public void StatisticIncrLOSEs151() {
		editor.putInt("LOSES151", (this.StatisticGetLOSES151()+1));
		editor.commit(); 
	}
	
	public void StatisticIncrWINs201() {
		editor.putInt("WINS201", (this.StatisticGetWINS201()+1));
		editor.commit(); 
	}
	
	public void StatisticIncrLOSEs201() {
		editor.putInt("LOSES201", (this.StatisticGetLOSES201()+1));
		editor.commit(); 
	}
	
	public void StatisticIncrPLAYED() {
		editor.putInt("PLAYED", (this.StatisticGetPLAYED()+1));
		editor.commit();  
	}
	
	/**
	 * Adds tm to the stored long total rather than replacing it. Note that the per-game GAME_TIME
	 * is an int, while this total is a long.
	 */
	public void StatisticIncrTOTALTIME(long tm) {
		editor.putLong("TOTALTIME", (this.StatisticGetTOTALTIME()+tm));
		editor.commit(); 
	}
	
	/**
	 * Empties all eight card strings and zeroes GAME_TIME. After this, GameResumeT1 returns an
	 * empty array for every type. The PUNTEGGIO scores, RESUME, ORDINENEW and LAST__STARTER keep
	 * their values.
	 */
	public void GameClear() {
		editor.putString("CPU1", "");
		editor.putString("CPU2", ""); 
		editor.putString("CPU3", ""); 
		editor.putString("MAZZO", "");
		editor.putString("USR", ""); 
		editor.putString("GIOCO1", "");
		editor.putString("GIOCO2", ""); 
		editor.putString("GIOCO3", "");
		
		editor.putInt("GAME_TIME", 0);
	
		editor.commit(); // apply changes
	}
	
	/**
	 * Defaults to 4 when no starter has been saved.
	 */
	public int GameGetLASTSTARTER() {
		return settings.getInt("LAST__STARTER", 4);
	}
	
	public void GameSetLASTSTARTER(int value) { // value is player number
		editor.putInt("LAST__STARTER", value);
		editor.commit(); 
	}
	
	public int GameGetGAMETIME() {
		return settings.getInt("GAME_TIME",0);
	}
	
	public void GameSetGAMETIME(int tm) {
		editor.putInt("GAME_TIME", tm);
		editor.commit();
	}
	
	public int GameGetORDINENEW() {
		return settings.getInt("ORDINENEW", 0);
	}
	
	public void GameSetORDINENEW(int value) {
		editor.putInt("ORDINENEW", value);
		editor.commit(); 
	}
	
	public boolean GameGetRESUME() {
		return settings.getBoolean("RESUME", false);
	}
	
	public void GameSetRESUME(boolean value) {
		editor.putBoolean("RESUME", value);
		editor.commit(); 
	}

	/**
	 * Joins the elements of m into one string under the key chosen by t. Codes 1, 7 and 8 map to
	 * CPU1, CPU2 and CPU3; 2 maps to MAZZO, 3 to USR, and 4–6 to GIOCO1–GIOCO3.
	 */
	public void GameSave(String[] m,int t) {
		String x = "";
		
		// For t 4–6, a "|" follows every element, including the last. For example, {"AB","CDE"}
		// with t=4 becomes "AB|CDE|". GameResumeT1 relies on that trailing separator to split the
		// string back.
		for (int i=0;i<m.length;i++) {
			x = x + m[i];
			
			if ((t >= 4) && (t <= 6)) {
				x = x + "|";	
			}
		}
		
		// For a t outside 1–8, the string is built but no key is set; the commit below still
		// flushes any other pending edits.
		if (t == 1) {
			editor.putString("CPU1", x);
		}
		else if (t == 7) {
			editor.putString("CPU2", x);
		}
		else if (t == 8) {
			editor.putString("CPU3", x);
		}
		else if (t == 2) {
			editor.putString("MAZZO", x);
		}
		else if (t == 3) {
			editor.putString("USR", x);
		}
		else if (t == 4) {
			editor.putString("GIOCO1", x);
		}
		else if (t == 5) {
			editor.putString("GIOCO2", x);
		}
		else if (t == 6) {
			editor.putString("GIOCO3", x);
		}
		
		editor.commit(); 
	}
	
	/**
	 * Player numbering here is 1=CPU1, 2=USR, 3=CPU2, 4=CPU3, which differs from the card type
	 * codes used by the other GameSave. Any other player value stores nothing.
	 */
	public void GameSave(int score,int player) {
		
		if (player == 1) { // cpu1
			editor.putInt("PUNTEGGIO_CPU1", score);
		}
		else if (player == 2) { // usr
			editor.putInt("PUNTEGGIO_USR", score);
		}
		else if (player == 3) { // cpu2
			editor.putInt("PUNTEGGIO_CPU2", score);
		}
		else if (player == 4) { // cpu3
			editor.putInt("PUNTEGGIO_CPU3", score);
		}
		
		editor.commit(); 
	}

	/**
	 * Inverse of GameSave(String[], int): it reads the string for the same type code and splits
	 * it. Types 1–3, 7 and 8 are cut into fixed three-character pieces, and types 4–6 are cut at
	 * each "|". An unknown type, or an empty stored string, returns a zero-length array.
	 */
	public String[] GameResumeT1(int type) {
		String[] m = new String[0];
		int i = 0;
		String x = "";
		
		if (type == 1) {
			x = settings.getString("CPU1", "");
		}
		else if (type == 7) {
			x = settings.getString("CPU2", "");
		}
		else if (type == 8) {
			x = settings.getString("CPU3", "");
		}
		else if (type == 2) {
			x = settings.getString("MAZZO", "");
		}
		else if (type == 3) {
			x = settings.getString("USR", "");
		}
		else if (type == 4) {
			x = settings.getString("GIOCO1", "");
		}
		else if (type == 5) {
			x = settings.getString("GIOCO2", "");
		}
		else if (type == 6) {
			x = settings.getString("GIOCO3", "");
		}

		if (((type >= 1) && (type <= 3)) || ((type >= 7) && (type <= 8))) {
			// Integer division sets the element count. For example, a 9-character string gives 3
			// elements, while an 8-character one gives 2, and its last 2 characters are not
			// returned.
			m = new String[x.length()/3];
	
			while (i < m.length) { // get cards as array elements
				m[i] = x.substring(i*3,(i+1)*3);
				i++;
			}
		}
		else if ((type >= 4) && (type <= 6)) {
			// groups are stored separated by "|"
			while (!x.equals("")) {
				// Each pass takes the text before the first "|", hands it with m to
				// myutility.AddBottom and keeps the returned array, then drops that group and its
				// separator. For example, "AB|CDE|" yields "AB", then "CDE", then stops on the
				// empty remainder.
				m = myutility.AddBottom(m,x.substring(0,x.indexOf("|")));
				x = x.substring(x.indexOf("|")+1);
			}
		}
		
		return m;
	}
	
	/**
	 * Uses the same player numbering as GameSave(int, int). A player that was never saved, or a
	 * number outside 1–4, returns 0.
	 */
	public int GameResumeT2(int player) {
		int score = 0;
		
		if (player == 1) { // cpu1
			score = settings.getInt("PUNTEGGIO_CPU1", 0);
		}
		else if (player == 2) { // usr
			score = settings.getInt("PUNTEGGIO_USR", 0);
		}
		else if (player == 3) { // cpu2
			score = settings.getInt("PUNTEGGIO_CPU2", 0);
		}
		else if (player == 4) { // cpu3
			score = settings.getInt("PUNTEGGIO_CPU3", 0);
		}
	
		return score;
	}

}
