/*
 * Wraps two private SharedPreferences files behind typed getters and setters: one boolean in
 * "AppSharedPreference" and three ints in "db". Each call reopens its file through the stored
 * Context, and each setter writes with commit(), which is synchronous, so the value is on disk
 * before the setter returns. A key that was never written reads back as true for the boolean, 0
 * for the selected effect and 1 for the other two ints.
 */
package appo.real.crackscreen.prank;

import android.content.Context;
import android.content.SharedPreferences;

public class PhoneScreenCrackAppSharedPref {

	private static PhoneScreenCrackAppSharedPref sSelf = null;
	Context mContext;
	private String mPrefName = "AppSharedPreference";
	private String dPrefName = "db";
	private String GENDER_STATUS_KEY = "isAppActivated";
	private String STATUS_KEY = "saveStatus";
	private String STATUS_KEY_count= "savetimeCount";
	private String KEY_unuseable = "unuse";

	/**
	 * Every method reads through this Context, so it must stay usable for as long as this object
	 * is used.
	 */
	public PhoneScreenCrackAppSharedPref(Context context) {
		mContext = context;
	}

	

	public void setIsMaleSelected(boolean status) {
		SharedPreferences info;
		SharedPreferences.Editor editor;

		info = mContext.getSharedPreferences(mPrefName, Context.MODE_PRIVATE);

		editor = info.edit();
		editor.putBoolean(GENDER_STATUS_KEY, status);

		editor.commit();
	}

	public boolean getIsMaleSelected() {
		SharedPreferences info;

		info = mContext.getSharedPreferences(mPrefName, Context.MODE_PRIVATE);
		// Defaults to true when the key has never been written.
		boolean status = info.getBoolean(GENDER_STATUS_KEY, true);
		return status;
	}

	
	
	public void setSelectedEffect(int status) {
		SharedPreferences info;
		SharedPreferences.Editor editor;

		info = mContext.getSharedPreferences(dPrefName, Context.MODE_PRIVATE);

		editor = info.edit();
		editor.putInt(STATUS_KEY, status);

		editor.commit();
	}

	public int getSelectedEffect() {
		SharedPreferences info;

		info = mContext.getSharedPreferences(dPrefName, Context.MODE_PRIVATE);
		// The default of 0 matters because PhoneScreenCrackEffectSelect uses this value as an
		// index into its eight-entry drawable array, so a first launch shows the first effect.
		int status = info.getInt(STATUS_KEY, 0);
		return status;
	}
	public void setDatabaseTime(int status_count) {
		SharedPreferences info;
		SharedPreferences.Editor editor;

		info = mContext.getSharedPreferences(dPrefName, Context.MODE_PRIVATE);

		editor = info.edit();
		editor.putInt(STATUS_KEY_count, status_count);

		editor.commit();
	}

	public int getDatabaseTime() {
		SharedPreferences info;

		info = mContext.getSharedPreferences(dPrefName, Context.MODE_PRIVATE);
		// Defaults to 1, not 0, when the key is absent.
		int status_count = info.getInt(STATUS_KEY_count, 1);
		return status_count;
	}
	public void setDatabase_unuseable(int status_co) {
		SharedPreferences info;
		SharedPreferences.Editor editor;

		info = mContext.getSharedPreferences(dPrefName, Context.MODE_PRIVATE);

		editor = info.edit();
		editor.putInt(KEY_unuseable, status_co);

		editor.commit();
	}

	public int getDatabase_unuseable() {
		SharedPreferences info;

		info = mContext.getSharedPreferences(dPrefName, Context.MODE_PRIVATE);
		// Also defaults to 1 when the key is absent.
		int status_co = info.getInt(KEY_unuseable, 1);
		return status_co;
	}
}
