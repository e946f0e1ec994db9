/*
 * Launches, in Robolectric, the activity that the launcher intent names, and prints its view tree
 * to standard output. If a dialog is showing afterwards, it prints that dialog's tree too. It has
 * no assertions and passes unless launching or printing throws.
 */
package appo.real.crackscreen.prank;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start on this host, not one of the tests: launches the activity that the manifest
 * names for the launcher in Robolectric and prints what its screen shows. Run: mvn -B test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// The class name comes from the launcher intent, so this keeps working if the manifest
		// names a different activity.
		Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(screen, launch).setup().get();
		System.out.println("Screen " + screen.getSimpleName());
		print(activity.findViewById(android.R.id.content), "  ");
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing()) {
			System.out.println("Dialog");
			print(dialog.findViewById(android.R.id.content), "  ");
		}
	}

	/**
	 * Prints a line only for views with an id or text, but recurses into every ViewGroup.
	 * Containers without an id are skipped while their children still appear. Every line gets the
	 * same indent, so the output is flat, not nested.
	 */
	private static void print(View view, String indent) {
		String line = view.getClass().getSimpleName();
		// Views without an id report the negative NO_ID, so only positive ids have an entry name
		// to look up.
		if (view.getId() > 0)
			line += " " + view.getResources().getResourceEntryName(view.getId());
		if (view instanceof TextView)
			line += " \"" + ((TextView) view).getText() + "\"";
		if (view instanceof WebView)
			line += " " + shadowOf((WebView) view).getLastLoadedUrl();
		if (view.getId() > 0 || view instanceof TextView)
			System.out.println(indent + line);
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i), indent);
	}
}
