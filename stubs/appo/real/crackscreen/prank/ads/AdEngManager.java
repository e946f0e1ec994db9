/*
 * Stand-in for the ad engine's manager, which this build does not have. It shows no ads and
 * reaches no network: each call is only logged under this class's name.
 */
package appo.real.crackscreen.prank.ads;

import android.content.Context;
import android.util.Log;

public class AdEngManager {
	private static final String TAG = "AdEngManager";
	private static AdEngManager sInstance;

	private AdEngManager() {
	}

	/** One instance for the whole app. */
	public static synchronized AdEngManager getAdInstance(Context context) {
		if (sInstance == null)
			sInstance = new AdEngManager();
		return sInstance;
	}

	public void startAdEngine() {
		Log.i(TAG, "startAdEngine");
	}

	public void resumeAdEng() {
		Log.i(TAG, "resumeAdEng");
	}

	public void stopAdsNow() {
		Log.i(TAG, "stopAdsNow");
	}

	public void isBackground(boolean background) {
		Log.i(TAG, "isBackground " + background);
	}

	public void showAds(boolean show) {
		Log.i(TAG, "showAds " + show);
	}
}
