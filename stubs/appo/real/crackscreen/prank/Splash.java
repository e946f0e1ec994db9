/*
 * Stand-in for the ad engine's splash and interstitial helper, which this build does not have.
 * It shows nothing: each call is only logged under this class's name, with the calling screen.
 */
package appo.real.crackscreen.prank;

import android.app.Activity;
import android.util.Log;

public class Splash {
	private static final String TAG = "Splash";

	public void Adcounter(Activity activity) {
		Log.i(TAG, "Adcounter " + activity.getLocalClassName());
	}

	public void AddSlider(Activity activity) {
		Log.i(TAG, "AddSlider " + activity.getLocalClassName());
	}

	public void ShowInterstitalBegining(Activity activity) {
		Log.i(TAG, "ShowInterstitalBegining " + activity.getLocalClassName());
	}
}
