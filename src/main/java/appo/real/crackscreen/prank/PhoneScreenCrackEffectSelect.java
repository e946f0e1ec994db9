/*
 * Lets the user pick one of eight crack effects. Tapping a thumbnail moves the highlight onto it,
 * shows its drawable in the preview and saves its index through PhoneScreenCrackAppSharedPref, so
 * the preview and highlight come back the same on the next visit. The select button starts
 * PhoneScreenCrackMainActivity with the saved index as the "ef" extra and then finishes this
 * screen. The lifecycle methods pass foreground and background state to AdEngManager.
 * isHomeActivity decides whether onDestroy also calls stopAdsNow().
 */
package appo.real.crackscreen.prank;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import appo.real.crackscreen.prank.ads.AdEngManager;

public class PhoneScreenCrackEffectSelect extends Activity implements View.OnTouchListener {
	/**
	 * The eight thumbnails pair with imageeffect by position: imageView_one goes with index 0 and
	 * imageView_eight with index 7, both in the click listeners and in the restore array in
	 * onCreate.
	 */
	ImageView imageView_one;
	ImageView imageView_two;
	ImageView imageView_three;
	ImageView imageView_four;
	ImageView imageView_five;
	ImageView imageView_six;
	ImageView imageView_seven;
	ImageView imageView_eight;
	/**
	 * Order matters: position i here is the index stored by setSelectedEffect(i) and read back by
	 * getSelectedEffect().
	 */
	int imageeffect[] = { R.drawable.one, R.drawable.two, R.drawable.three,
			R.drawable.four, R.drawable.five, R.drawable.six, R.drawable.seven,
			R.drawable.eight };
	PhoneScreenCrackAppSharedPref pref;
	/**
	 * Set to true in onCreate and cleared only by the select button, just before it finishes the
	 * activity; onDestroy reads it.
	 */
	boolean isHomeActivity = false;

	/**
	 * This activity's own layout, which shows the wallpaper.
	 */
	public LinearLayout layout_wallpaper;
	@Override
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.effect_select);
		// Must be created before the preview and highlight below read the saved index.
		pref = new PhoneScreenCrackAppSharedPref(this);
		isHomeActivity = true;
		

		imageView_one = findViewById(R.id.imageView_one);
		// The layout id is R.id.imageView_tow, and the case in onTouch matches the same id, so a
		// rename has to change both.
		imageView_two = findViewById(R.id.imageView_tow);
		imageView_three = findViewById(R.id.imageView_three);
		imageView_four = findViewById(R.id.imageView_four);
		imageView_five = findViewById(R.id.imageView_five);
		imageView_six = findViewById(R.id.imageView_six);
		imageView_seven = findViewById(R.id.imageView_seven);
		imageView_eight = findViewById(R.id.imageView_eight);

		// onTouch hands each event back to v.onTouchEvent, so the view still handles the gesture
		// itself and the click listeners set further down still fire after the highlight changes.
		imageView_one.setOnTouchListener(this);
		imageView_two.setOnTouchListener(this);
		imageView_three.setOnTouchListener(this);
		imageView_four.setOnTouchListener(this);
		imageView_five.setOnTouchListener(this);
		imageView_six.setOnTouchListener(this);
		imageView_seven.setOnTouchListener(this);
		imageView_eight.setOnTouchListener(this);

		Button select_button = findViewById(R.id.button_selected);
		final ImageView preview = findViewById(R.id.imageView_preview);
		// The click handlers here store only 0 to 7. A stored value outside that range would throw
		// here, and again on the highlight line below. With nothing saved yet the index is 0, so
		// the preview shows R.drawable.one.
		preview.setImageResource(imageeffect[pref.getSelectedEffect()]);
		// The highlight starts on the thumbnail of the restored effect.
		new ImageView[] { imageView_one, imageView_two, imageView_three, imageView_four, imageView_five, imageView_six,
				imageView_seven, imageView_eight }[pref.getSelectedEffect()].setBackgroundResource(R.drawable.select_image_2);
		{
		      // Puts the device's current wallpaper behind this screen's layout.
		      WallpaperManager wallpaperManager = 
		      WallpaperManager.getInstance(PhoneScreenCrackEffectSelect.this);
		      Drawable wallpaperDrawable = wallpaperManager.getDrawable();
		      layout_wallpaper = findViewById(R.id.set_homescreen);
		      layout_wallpaper.setBackground(wallpaperDrawable);
		      }
		// isHomeActivity is cleared before finish() so that onDestroy skips stopAdsNow() when the
		// user moves on to the main screen. The "ef" extra is read back from preferences, so it is
		// the last thumbnail clicked, or the restored index if none was clicked.
		select_button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				isHomeActivity = false;
				Intent intent = new Intent(PhoneScreenCrackEffectSelect.this,
						PhoneScreenCrackMainActivity.class);
				intent.putExtra("ef", pref.getSelectedEffect());
				startActivity(intent);
				finish();
			}
		});

		// Each thumbnail listener shows the drawable at its own index and saves that same index.
		// Tapping imageView_three, for example, shows R.drawable.three and stores 2.
		imageView_one.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				preview.setImageResource(imageeffect[0]);
				pref.setSelectedEffect(0);
			}
		});

		imageView_two.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				preview.setImageResource(imageeffect[1]);
				pref.setSelectedEffect(1);
			}
		});

		imageView_three.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				preview.setImageResource(imageeffect[2]);
				pref.setSelectedEffect(2);
			}
		});

		imageView_four.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				preview.setImageResource(imageeffect[3]);
				pref.setSelectedEffect(3);
			}
		});

		imageView_five.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				preview.setImageResource(imageeffect[4]);
				pref.setSelectedEffect(4);
			}
		});

		imageView_six.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				preview.setImageResource(imageeffect[5]);
				pref.setSelectedEffect(5);
			}
		});

		imageView_seven.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				preview.setImageResource(imageeffect[6]);
				pref.setSelectedEffect(6);
			}
		});

		imageView_eight.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				preview.setImageResource(imageeffect[7]);
				pref.setSelectedEffect(7);
			}
		});
		
		new Splash().Adcounter(this);
		new Splash().AddSlider(this);
	}

	/**
	 * Calls isBackground(false) and showAds(true) before resumeAdEng(), and does all of it before
	 * super.onResume().
	 */
	@Override
	protected void onResume() {
		AdEngManager.getAdInstance(this).isBackground(false);
		AdEngManager.getAdInstance(this).showAds(true);
		AdEngManager.getAdInstance(this).resumeAdEng();

		super.onResume();
	}

	/**
	 * Mirrors onResume, setting background to true and turning showing off, but with no pause call
	 * to the ad engine.
	 */
	@Override
	protected void onPause() {
		AdEngManager.getAdInstance(this).isBackground(true);
		AdEngManager.getAdInstance(this).showAds(false);
		super.onPause();
	}
	/**
	 * If the activity is destroyed any way other than through the select button, such as by Back,
	 * isHomeActivity is still true and stopAdsNow() runs.
	 */
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		if(isHomeActivity){
			AdEngManager.getAdInstance(this).stopAdsNow();
		}
	}
	/**
	 * On ACTION_DOWN the touched thumbnail gets the select_image_2 background and the other seven
	 * go transparent, so only one stays highlighted. Any other action, or an id that isn't one of
	 * the eight, changes nothing. The result comes from the view's own onTouchEvent, so this
	 * listener never consumes the event by itself.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			switch (v.getId()) {
			case R.id.imageView_one:
				imageView_one.setBackgroundResource(R.drawable.select_image_2);
				imageView_two.setBackgroundResource(android.R.color.transparent);
				imageView_three.setBackgroundResource(android.R.color.transparent);
				imageView_four.setBackgroundResource(android.R.color.transparent);
				imageView_five.setBackgroundResource(android.R.color.transparent);
				imageView_six.setBackgroundResource(android.R.color.transparent);
				imageView_seven.setBackgroundResource(android.R.color.transparent);
				imageView_eight.setBackgroundResource(android.R.color.transparent);
				break;
			case R.id.imageView_tow:
				imageView_one.setBackgroundResource(android.R.color.transparent);
				imageView_two.setBackgroundResource(R.drawable.select_image_2);
				imageView_three.setBackgroundResource(android.R.color.transparent);
				imageView_four.setBackgroundResource(android.R.color.transparent);
				imageView_five.setBackgroundResource(android.R.color.transparent);
				imageView_six.setBackgroundResource(android.R.color.transparent);
				imageView_seven.setBackgroundResource(android.R.color.transparent);
				imageView_eight.setBackgroundResource(android.R.color.transparent);
				break;
			case R.id.imageView_three:
				imageView_one.setBackgroundResource(android.R.color.transparent);
				imageView_two.setBackgroundResource(android.R.color.transparent);
				imageView_three.setBackgroundResource(R.drawable.select_image_2);
				imageView_four.setBackgroundResource(android.R.color.transparent);
				imageView_five.setBackgroundResource(android.R.color.transparent);
				imageView_six.setBackgroundResource(android.R.color.transparent);
				imageView_seven.setBackgroundResource(android.R.color.transparent);
				imageView_eight.setBackgroundResource(android.R.color.transparent);
				break;
			case R.id.imageView_four:
				imageView_one.setBackgroundResource(android.R.color.transparent);
				imageView_two.setBackgroundResource(android.R.color.transparent);
				imageView_three.setBackgroundResource(android.R.color.transparent);
				imageView_four.setBackgroundResource(R.drawable.select_image_2);
				imageView_five.setBackgroundResource(android.R.color.transparent);
				imageView_six.setBackgroundResource(android.R.color.transparent);
				imageView_seven.setBackgroundResource(android.R.color.transparent);
				imageView_eight.setBackgroundResource(android.R.color.transparent);
				break;
			case R.id.imageView_five:
				imageView_one.setBackgroundResource(android.R.color.transparent);
				imageView_two.setBackgroundResource(android.R.color.transparent);
				imageView_three.setBackgroundResource(android.R.color.transparent);
				imageView_four.setBackgroundResource(android.R.color.transparent);
				imageView_five.setBackgroundResource(R.drawable.select_image_2);
				imageView_six.setBackgroundResource(android.R.color.transparent);
				imageView_seven.setBackgroundResource(android.R.color.transparent);
				imageView_eight.setBackgroundResource(android.R.color.transparent);
				break;
			case R.id.imageView_six:
				imageView_one.setBackgroundResource(android.R.color.transparent);
				imageView_two.setBackgroundResource(android.R.color.transparent);
				imageView_three.setBackgroundResource(android.R.color.transparent);
				imageView_four.setBackgroundResource(android.R.color.transparent);
				imageView_five.setBackgroundResource(android.R.color.transparent);
				imageView_six.setBackgroundResource(R.drawable.select_image_2);
				imageView_seven.setBackgroundResource(android.R.color.transparent);
				imageView_eight.setBackgroundResource(android.R.color.transparent);
				break;
			case R.id.imageView_seven:
				imageView_one.setBackgroundResource(android.R.color.transparent);
				imageView_two.setBackgroundResource(android.R.color.transparent);
				imageView_three.setBackgroundResource(android.R.color.transparent);
				imageView_four.setBackgroundResource(android.R.color.transparent);
				imageView_five.setBackgroundResource(android.R.color.transparent);
				imageView_six.setBackgroundResource(android.R.color.transparent);
				imageView_seven.setBackgroundResource(R.drawable.select_image_2);
				imageView_eight.setBackgroundResource(android.R.color.transparent);
				break;
			case R.id.imageView_eight:
				imageView_one.setBackgroundResource(android.R.color.transparent);
				imageView_two.setBackgroundResource(android.R.color.transparent);
				imageView_three.setBackgroundResource(android.R.color.transparent);
				imageView_four.setBackgroundResource(android.R.color.transparent);
				imageView_five.setBackgroundResource(android.R.color.transparent);
				imageView_six.setBackgroundResource(android.R.color.transparent);
				imageView_seven.setBackgroundResource(android.R.color.transparent);
				imageView_eight.setBackgroundResource(R.drawable.select_image_2);
				break;
			}
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			switch (v.getId()) {
			}
		}
		return v.onTouchEvent(event);
	}
}
