/*
 * Tests the home screen that the launcher intent resolves to. It covers the privacy-policy dialog,
 * how accepting it is stored under "accepted" in the "privacypolicy" preferences, and the calls
 * the screen makes into Splash and AdEngManager. Those two classes only log each call under their
 * own tag. calls reads those messages back, so the tests assert on the names and order of the ad
 * calls. Each test either launches with nothing stored or first commits acceptance through
 * launchAccepted, and that decides whether the dialog appears at launch.
 */
package appo.real.crackscreen.prank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
	private final Context context = RuntimeEnvironment.getApplication();
	/**
	 * The preferences file the home screen reads. launchAccepted uses commit, so the value is
	 * written before the activity is created.
	 */
	private final SharedPreferences privacy = context.getSharedPreferences("privacypolicy", Context.MODE_PRIVATE);

	/**
	 * Also asserts that the launcher intent names the home screen, so each test starts the way the
	 * launcher would.
	 */
	private ActivityController<PhoneScreenCrackHomeActivity> launch() {
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(PhoneScreenCrackHomeActivity.class.getName(), launch.getComponent().getClassName());
		return Robolectric.buildActivity(PhoneScreenCrackHomeActivity.class, launch).setup();
	}

	private ActivityController<PhoneScreenCrackHomeActivity> launchAccepted() {
		privacy.edit().putBoolean("accepted", true).commit();
		return launch();
	}

	/**
	 * Returns the messages logged under tag, in logging order. The list is empty if nothing was
	 * logged.
	 */
	private static List<String> calls(String tag) {
		List<String> calls = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
			calls.add(item.msg);
		return calls;
	}

	@Test
	public void firstLaunchShowsHomeAndPolicyAndAcceptStartsAds() throws Exception {
		PhoneScreenCrackHomeActivity home = launch().get();
		assertEquals("Help", ((Button) home.findViewById(R.id.button_help)).getText().toString());
		assertEquals("Play", ((Button) home.findViewById(R.id.button_go)).getText().toString());
		assertEquals("Share", ((Button) home.findViewById(R.id.button_share)).getText().toString());
		// On first launch the policy dialog shows and loads the bundled page. Opening the asset
		// confirms privacypolicy.html exists, and the ad engine must not have been started yet.
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		WebView web = dialog.findViewById(R.id.privacyweb);
		assertEquals("file:///android_asset/privacypolicy.html", shadowOf(web).getLastLoadedUrl());
		context.getAssets().open("privacypolicy.html").close();
		assertFalse(calls("AdEngManager").contains("startAdEngine"));

		// Accepting stores the flag, starts the ad engine, asks Splash for its opening
		// interstitial with this screen's name, and closes the dialog.
		dialog.findViewById(R.id.privacyaccept).performClick();
		assertTrue(privacy.getBoolean("accepted", false));
		assertTrue(calls("AdEngManager").contains("startAdEngine"));
		assertTrue(calls("Splash").contains("ShowInterstitalBegining PhoneScreenCrackHomeActivity"));
		assertFalse(dialog.isShowing());
	}

	@Test
	public void launchAfterAcceptanceStartsAdsAtOnceAndPolicyReadsBack() {
		ActivityController<PhoneScreenCrackHomeActivity> home = launchAccepted();
		// With acceptance already stored, no dialog appears at launch, yet the interstitial is
		// still requested.
		assertNull(ShadowDialog.getLatestDialog());
		assertTrue(calls("Splash").contains("ShowInterstitalBegining PhoneScreenCrackHomeActivity"));

		// Tapping the privacy frame reopens the policy, this time with its accept button labelled
		// Back.
		home.get().findViewById(R.id.privacyframe).performClick();
		assertEquals("Back", ((Button) ShadowDialog.getLatestDialog().findViewById(R.id.privacyaccept)).getText().toString());
		// Runs the rest of the lifecycle, then compares every ad call from launch to destroy. The
		// list must match exactly, so an extra, missing or reordered call fails the test.
		home.pause().stop().destroy();
		assertEquals(Arrays.asList("startAdEngine", "isBackground false", "showAds true", "resumeAdEng",
				"isBackground true", "showAds false", "stopAdsNow"), calls("AdEngManager"));
	}

	@Test
	public void helpShowsHelpText() {
		PhoneScreenCrackHomeActivity home = launchAccepted().get();
		home.findViewById(R.id.button_help).performClick();
		Intent next = shadowOf(home).getNextStartedActivity();
		assertEquals(PhoneScreenCrackHelp.class.getName(), next.getComponent().getClassName());
		PhoneScreenCrackHelp help = Robolectric.buildActivity(PhoneScreenCrackHelp.class, next).setup().get();
		// The help screen is reached through the intent the help button started, and its text must
		// mention the prank.
		assertTrue(((TextView) help.findViewById(R.id.help_text)).getText().toString().contains("prank"));
	}

	@Test
	public void shareOffersTheStoreLink() {
		PhoneScreenCrackHomeActivity home = launchAccepted().get();
		home.findViewById(R.id.button_share).performClick();
		// Share wraps a plain-text SEND intent in a chooser, and its text must contain the app's
		// store link.
		Intent chooser = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
				.contains("https://play.google.com/store/apps/details?id=appo.real.crackscreen.prank"));
	}

	@Test
	public void playOpensEffectSelectionAndFinishesHomeKeepingAds() {
		ActivityController<PhoneScreenCrackHomeActivity> home = launchAccepted();
		// Play finishes home and starts effect selection. Unlike the teardown in the second test,
		// destroying home here must not log stopAdsNow, so the ads keep running into the next
		// screen.
		home.get().findViewById(R.id.button_go).performClick();
		assertTrue(home.get().isFinishing());
		Intent next = shadowOf(home.get()).getNextStartedActivity();
		assertEquals(PhoneScreenCrackEffectSelect.class.getName(), next.getComponent().getClassName());
		PhoneScreenCrackEffectSelect select = Robolectric.buildActivity(PhoneScreenCrackEffectSelect.class, next).setup().get();
		assertTrue(select.findViewById(R.id.imageView_preview).isShown());
		home.pause().stop().destroy();
		assertFalse(calls("AdEngManager").contains("stopAdsNow"));
	}
}
