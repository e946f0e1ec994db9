/*
 * Shows a fixed help text in the help layout and passes resume and pause to AdEngManager the same
 * way the effect screen does.
 */
package appo.real.crackscreen.prank;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import appo.real.crackscreen.prank.ads.AdEngManager;

public class PhoneScreenCrackHelp extends Activity{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help);
		// The text is set from code, so changing it means editing this string, not the layout.
		String help_content = "'Crack Screen' is a prank application. "
				+ "you can easily prank with your friends that the screen is cracked "
				+ "just do to touch the display.It is very simple just click on play button "
				+ "and select the cracking display type and press select button "
				+ "after that when you are touch on the display, touched area is cracked and have a fun ";

		TextView helpt = findViewById(R.id.help_text);
		helpt.setText(help_content);
		
		new Splash().Adcounter(this);
		new Splash().AddSlider(this);
	}

	/**
	 * This screen has no onDestroy, so closing it never calls stopAdsNow().
	 */
	@Override
	protected void onResume() {
		AdEngManager.getAdInstance(this).isBackground(false);
		AdEngManager.getAdInstance(this).showAds(true);
		AdEngManager.getAdInstance(this).resumeAdEng();
		super.onResume();
	}

	@Override
	protected void onPause() {
		AdEngManager.getAdInstance(this).isBackground(true);
		AdEngManager.getAdInstance(this).showAds(false);
		super.onPause();
	}
}
