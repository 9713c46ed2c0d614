/*
 * Keeps a purchase flag, two trial counters, an activation count and a first-run marker in the
 * app's default shared preferences. Each getter rereads the preferences and each setter writes one
 * key and commits, so instances hold only the context.
 */
package cn.alrevel.mdshzj;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;
import android.preference.PreferenceManager;

public class PrefsHelper implements OnSharedPreferenceChangeListener {

	public static final String PREF_GAME_FREE = "PREF_GAME_FREE";
	public static final String PREF_TRY_PLAY_COUNT_HAS_NET = "PREF_TRY_COUNT_HAS_NET";
	public static final String PREF_TRY_PLAY_COUNT_NO_HAS_NET = "PREF_TRY_COUNT_NO_HAS_NET";
	public static final String PREF_ACTIVITY_NUM = "PREF_ACTIVITY_NUM";
	public static final String FIRST = "FIRST";

	protected Context mContext = null;

	public PrefsHelper(Context context) {
		mContext = context;
	}

	/**
	 * Going through the application context reaches the same default preferences whatever context
	 * was passed in.
	 */
	protected SharedPreferences getSharedPreferences() {
	
		return PreferenceManager
				.getDefaultSharedPreferences(mContext.getApplicationContext());
	}

	public void BuyedGame(boolean b){
		final Editor editor = this.getSharedPreferences().edit();
		editor.putBoolean(PREF_GAME_FREE, b);
		// commit() writes synchronously, so the value is on disk when this returns.
		editor.commit(); 

	}
	public boolean ifBuyedGame(){
		final SharedPreferences prefs = getSharedPreferences();
		return prefs.getBoolean(PREF_GAME_FREE, false);
	}

	public int getCurrentPlayTryCountHasNet(){
		final SharedPreferences prefs = getSharedPreferences();
		// Counters are kept as strings: unset gives 1, and a stored value that is not a decimal
		// int makes Integer.valueOf throw NumberFormatException.
		return Integer.valueOf(prefs.getString(PREF_TRY_PLAY_COUNT_HAS_NET, "1"));
	}

	public int getCurrentPlayTryCountNoHasNet(){
		final SharedPreferences prefs = getSharedPreferences();
		return Integer.valueOf(prefs.getString(PREF_TRY_PLAY_COUNT_NO_HAS_NET, "1"));
	}

	public int getActivateNums(){
		final SharedPreferences prefs = getSharedPreferences();
		// Unset reads as 2.
		return Integer.valueOf(prefs.getString(PREF_ACTIVITY_NUM, "2"));
	}

	public boolean ifFirstRun(){
		final SharedPreferences prefs = getSharedPreferences();
		// Unset reads as true; Boolean.valueOf gives true only for "true" in any letter case, so
		// any other stored text reads as false.
		return Boolean.valueOf(prefs.getString(FIRST, "true"));
	}

	/**
	 * The number is passed as text, e.g. "3"; non-numeric text is stored as given and makes the
	 * getter throw.
	 */
	public void setCurrentPlayTryCountHasNet(String str){
		final Editor editor = this.getSharedPreferences().edit();
		editor.putString(PREF_TRY_PLAY_COUNT_HAS_NET, str);
		editor.commit(); 
	}

	public void setCurrentPlayTryCountNoHasNet(String str){
		final Editor editor = this.getSharedPreferences().edit();
		editor.putString(PREF_TRY_PLAY_COUNT_NO_HAS_NET, str);
		editor.commit(); 
	}

	public void setActivateNums(String str){
		final Editor editor = this.getSharedPreferences().edit();
		editor.putString(PREF_ACTIVITY_NUM, str);
		editor.commit(); 
	}

	/**
	 * Storing "false" ends the first run; see ifFirstRun for how the text is read.
	 */
	public void setFirstRun(String str){
		final Editor editor = this.getSharedPreferences().edit();
		editor.putString(FIRST, str);
		editor.commit(); 
	}

	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			String key) {
		
	}
}
