/*
 * Drives the crack screen in Robolectric and checks what it adds to its touch frame and which
 * sound it starts. Each test opens the screen through the effect-selection screen, or directly,
 * and then feeds it a touch or accelerometer readings. The setup hook gives the host an
 * accelerometer and media info, and it collects every media player shadow as it is created. That
 * way assertPlaying can inspect the newest player. Readings go through read, which sleeps before
 * each event, so these tests take real time.
 */
package appo.real.crackscreen.prank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.Menu;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toolbar;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class CrackScreenTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private final SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
	/**
	 * Filled by the create listener in setup, in creation order. assertPlaying reads only the last
	 * entry, so it assumes the sound being checked is the most recently created player.
	 */
	private final List<ShadowMediaPlayer> players = new ArrayList<>();

	@Before
	public void giveTheHostAnAccelerometerAndMedia() {
		// Registers an accelerometer on the shadow sensor manager, so getDefaultSensor in read has
		// one to return.
		shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		// Turns each asset file descriptor into a string that holds only its start offset.
		// assertPlaying rebuilds the same string from the asset's own offset to tell which file
		// was set as the data source.
		DataSource.setFileDescriptorTransform((fd, offset) -> "asset at " + offset);
		// Supplies default media info for every source, so a player given any asset has info to
		// prepare with.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
	}

	/**
	 * Follows the path a user takes: pick a thumbnail, press select, then build the crack screen
	 * from the intent that selection started, so the chosen effect reaches it as an extra.
	 */
	private PhoneScreenCrackMainActivity open(int thumbnail) {
		PhoneScreenCrackEffectSelect select = Robolectric.buildActivity(PhoneScreenCrackEffectSelect.class).setup().get();
		select.findViewById(thumbnail).performClick();
		select.findViewById(R.id.button_selected).performClick();
		Intent intent = shadowOf(select).getNextStartedActivity();
		return Robolectric.buildActivity(PhoneScreenCrackMainActivity.class, intent).setup().get();
	}

	/**
	 * Passes only if the newest player was given this asset and is started. For example, an asset
	 * found at offset 1024 must match the data source "asset at 1024".
	 */
	private void assertPlaying(String asset) throws Exception {
		long offset = context.getAssets().openFd(asset).getStartOffset();
		ShadowMediaPlayer last = players.get(players.size() - 1);
		assertEquals(DataSource.toDataSource("asset at " + offset), last.getDataSource());
		assertEquals(ShadowMediaPlayer.State.STARTED, last.getState());
	}

	/**
	 * Sends the reading (0, 0, z) to every registered listener. The sleep comes first so that each
	 * reading falls in a new window.
	 */
	private void read(float z) throws InterruptedException {
		Thread.sleep(110); // the screen lets one reading through every 100 ms of real time
		Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] { 0, 0, z }).build());
	}

	@Test
	public void pressAddsTheChosenCrackCentredAndPlaysItsSound() throws Exception {
		FrameLayout frame = open(R.id.imageView_three).findViewById(R.id.touchlayou);
		// A touch down at (100, 150) must add one ImageView that holds the third crack, placed by
		// margins so its centre lands on the touch point. For a drawable 60 wide and 40 tall, the
		// margins would be 70 and 130.
		frame.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 150, 0));
		ImageView crack = (ImageView) frame.getChildAt(0);
		assertEquals(R.drawable.three, shadowOf(crack.getDrawable()).getCreatedFromResId());
		FrameLayout.LayoutParams place = (FrameLayout.LayoutParams) crack.getLayoutParams();
		assertEquals(100 - crack.getDrawable().getIntrinsicWidth() / 2, place.leftMargin);
		assertEquals(150 - crack.getDrawable().getIntrinsicHeight() / 2, place.topMargin);
		assertPlaying("three.MP3");
	}

	@Test
	public void onlyAStrongShakeAddsACrack() throws Exception {
		FrameLayout frame = open(R.id.imageView_eight).findViewById(R.id.touchlayou);
		// A resting reading and then 29.8 must leave the frame empty. Only the 69.8 reading may
		// add a crack, exactly one, and start the eighth sound.
		read(9.8f);
		read(29.8f);
		assertEquals(0, frame.getChildCount());
		read(69.8f);
		assertEquals(1, frame.getChildCount());
		assertPlaying("eight.mp3");
	}

	@Test
	public void aPausedScreenIgnoresShakesUntilResumed() throws Exception {
		// Built without an intent, so only the number of cracks is checked here, not which effect
		// is used.
		ActivityController<PhoneScreenCrackMainActivity> screen = Robolectric.buildActivity(PhoneScreenCrackMainActivity.class).setup();
		FrameLayout frame = screen.get().findViewById(R.id.touchlayou);
		read(9.8f);
		// A strong reading while paused must add nothing, and the same reading after resume must
		// add one crack. So listening follows the pause and resume callbacks.
		screen.pause();
		read(69.8f);
		assertEquals(0, frame.getChildCount());
		screen.resume();
		read(69.8f);
		assertEquals(1, frame.getChildCount());
	}

	@Test
	public void menuOffersSettingsAndHandlesIt() {
		PhoneScreenCrackMainActivity screen = open(R.id.imageView_one);
		// Idles the main looper so that menu creation posted by the screen has run before the menu
		// is read.
		shadowOf(Looper.getMainLooper()).idle();
		// Looks up the framework's action_bar id by name, then reads the options menu from the
		// Toolbar that carries it.
		int bar = screen.getResources().getIdentifier("action_bar", "id", "android");
		Menu menu = ((Toolbar) screen.getWindow().getDecorView().findViewById(bar)).getMenu();
		assertEquals("Settings", menu.findItem(R.id.action_settings).getTitle().toString());
		assertTrue(shadowOf(screen).clickMenuItem(R.id.action_settings));
	}
}
