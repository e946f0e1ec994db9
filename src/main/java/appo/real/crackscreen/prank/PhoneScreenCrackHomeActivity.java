/*
 * Entry screen with help, go and share buttons and a privacy dialog that gates the start of ads.
 * Acceptance is stored as "accepted" in the "privacypolicy" preferences. If it is not yet true,
 * the dialog opens first, and the ad engine starts and the opening interstitial shows only when
 * the user accepts. Otherwise both happen straight away in onCreate. The go button clears
 * isHomeActivity before finishing, so onDestroy calls stopAdsNow() only when the app leaves from
 * this screen.
 */
package appo.real.crackscreen.prank;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import appo.real.crackscreen.prank.ads.AdEngManager;

public class PhoneScreenCrackHomeActivity extends Activity{
	Button helpButton;
	Button goButton;
	Button shareButton;
	Animation animation;
	
	boolean isHomeActivity = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_layout);
		isHomeActivity = true;

		animation = AnimationUtils.loadAnimation(this, R.anim.shake_anim);
		helpButton = findViewById(R.id.button_help);
		goButton = findViewById(R.id.button_go);
		shareButton = findViewById(R.id.button_share);

		helpButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				Intent intent = new Intent(PhoneScreenCrackHomeActivity.this, PhoneScreenCrackHelp.class);
				startActivity(intent);
				
			}
		});

		goButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				isHomeActivity = false;
				Intent intent = new Intent(
						PhoneScreenCrackHomeActivity.this,
						PhoneScreenCrackEffectSelect.class);
				startActivity(intent);
				finish();

			}
		});

		// Sends a plain-text message with the store link through the system chooser, so the user
		// picks the app that shares it.
		shareButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				String url = "https://play.google.com/store/apps/details?id=appo.real.crackscreen.prank";
				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setType("text/plain");
				intent.putExtra(Intent.EXTRA_TEXT, "Hey checkout 'Screen Crack' from here \n" + url);

				startActivity(Intent.createChooser(intent, "Select"));
			}
		});
		
		FrameLayout privacy = findViewById(R.id.privacyframe);
		privacy.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				showPrivacyDialog();
			}
		});
		
		// isPrivacyChecked() also writes false on the very first launch, so from then on the key
		// always exists.
		if (!isPrivacyChecked())
			showPrivacyDialog();
		else
		{	
			AdEngManager.getAdInstance(this).startAdEngine();
			new Splash().ShowInterstitalBegining(this);
		}
		new Splash().AddSlider(this);
	}

	@Override
	protected void onResume() {
		AdEngManager.getAdInstance(this).isBackground(false);
		AdEngManager.getAdInstance(this).showAds(true);
		// On this screen Adcounter runs on every resume, while the other screens call it once in
		// onCreate.
		new Splash().Adcounter(this);
		AdEngManager.getAdInstance(this).resumeAdEng();
		super.onResume();
	}

	@Override
	protected void onPause() {
		AdEngManager.getAdInstance(this).isBackground(true);
		AdEngManager.getAdInstance(this).showAds(false);
		super.onPause();
	}
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		if(isHomeActivity){
			AdEngManager.getAdInstance(this).stopAdsNow();
		}
	}
	/**
	 * The dialog can't be cancelled by a touch outside it or by the framework's back handling.
	 * Only the button or the key listener below closes it or leaves the screen.
	 */
	private void showPrivacyDialog(){
		final Dialog dialog = new Dialog(this);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setContentView(R.layout.privacy_dialog);
		
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);

		WebView privacyweb = dialog.findViewById(R.id.privacyweb);
		privacyweb.loadUrl("file:///android_asset/privacypolicy.html");
		
		Button acceptButton = dialog.findViewById(R.id.privacyaccept);
		// Once the policy has been accepted, the dialog can only have been opened again from the
		// privacy frame, so the button reads "Back".
		if (isPrivacyChecked())
			acceptButton.setText("Back");
		
		final ScrollView sv = dialog.findViewById(R.id.privacy_scroll);
		Handler handler = new Handler();
		// After 1000 ms it scrolls to the scroll view's top plus 20 px; with getTop() at 0 that is
		// y = 20.
		handler.postDelayed(new Runnable() {
		     public void run() {
		    	 sv.smoothScrollTo(0, sv.getTop() + 20);
		     }
		}, 1000);
		
		// The one button both accepts and closes.
		acceptButton.setOnClickListener(new View.OnClickListener() {
			// The check has to run before setPrivacyChecked(), so the interstitial shows only on
			// the first acceptance. startAdEngine() runs on every press, including "Back".
			public void onClick(View v) {
				if(!isPrivacyChecked()){
					new Splash().ShowInterstitalBegining(PhoneScreenCrackHomeActivity.this);
				}
				AdEngManager.getAdInstance(PhoneScreenCrackHomeActivity.this).startAdEngine();
				setPrivacyChecked();
				dialog.dismiss();
			}
		});
			
		// Any dismissal of the dialog resumes the ad engine.
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
	        @Override
	        public void onDismiss(DialogInterface dialog) {
	        	AdEngManager.getAdInstance(PhoneScreenCrackHomeActivity.this).resumeAdEng();
	        }
		});

		// Back is always consumed. On ACTION_UP it calls the activity's onBackPressed(), and
		// returning true on ACTION_DOWN as well keeps the dialog's own back handling from running.
		dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
		    @Override
		    public boolean onKey(DialogInterface arg0, int keyCode,
		            KeyEvent event) {
		        if (keyCode == KeyEvent.KEYCODE_BACK){
		            if (event.getAction() == KeyEvent.ACTION_UP)
		            	onBackPressed();
		            return true;
		        } else 
		            return false; 
		    }
		});
		    
		WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
		lp.copyFrom(dialog.getWindow().getAttributes());
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		// The dialog is as wide as the window and 35% of the display's height; a 2000 px display
		// gives 700 px.
		lp.height = (int) (this.getWindowManager().getDefaultDisplay().getHeight()*0.35f);
		dialog.show();
		dialog.getWindow().setAttributes(lp);
		dialog.show();
	}
	/**
	 * Returns the stored flag. When the key is missing, it writes false and returns false.
	 */
	private boolean isPrivacyChecked()
	{
		final String ACCEPTED = "accepted";
		
		boolean checked = false;
		SharedPreferences sp = getSharedPreferences("privacypolicy", MODE_PRIVATE);
		if (sp.contains(ACCEPTED))
		{
			checked = sp.getBoolean(ACCEPTED, false);
		}
		else
		{
			SharedPreferences.Editor edit = sp.edit();
			edit.putBoolean(ACCEPTED, false);
			edit.commit();
		}
		return checked;
	}
	/**
	 * Uses commit(), so the very next isPrivacyChecked() call already sees true.
	 */
	private void setPrivacyChecked()
	{
		final String ACCEPTED = "accepted";

		SharedPreferences sp = getSharedPreferences("privacypolicy", MODE_PRIVATE);
		SharedPreferences.Editor edit = sp.edit();
		edit.putBoolean(ACCEPTED, true);
		edit.commit();
	}
}
