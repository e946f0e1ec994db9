/*
 * Checks the effect-selection screen: which crack is previewed, and which of the eight thumbnails
 * carries the select_image_2 highlight. It also checks that a tapped index is stored under
 * "saveStatus" in the "db" preferences and comes back when the screen is rebuilt. Finally, select
 * must start the crack screen with that index as the "ef" extra. Indexes are zero-based positions
 * in THUMBNAILS.
 */
package appo.real.crackscreen.prank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EffectSelectTest {
	/**
	 * Thumbnail ids in index order. An id's position here is the number the screen stores and
	 * sends, so imageView_five is 4.
	 */
	private static final int[] THUMBNAILS = { R.id.imageView_one, R.id.imageView_tow, R.id.imageView_three,
			R.id.imageView_four, R.id.imageView_five, R.id.imageView_six, R.id.imageView_seven, R.id.imageView_eight };

	private final Context context = RuntimeEnvironment.getApplication();

	private PhoneScreenCrackEffectSelect open() {
		return Robolectric.buildActivity(PhoneScreenCrackEffectSelect.class).setup().get();
	}

	/**
	 * Sends a real down and up pair at (5, 5) rather than performClick. It then idles the main
	 * looper so that work posted on the tap has run before anything is asserted.
	 */
	private static void tap(View view) {
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 5, 5, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static int resourceOf(Drawable drawable) {
		// 0 stands for no drawable, so a view without one never matches a resource id.
		return drawable == null ? 0 : shadowOf(drawable).getCreatedFromResId();
	}

	/**
	 * Passes only if the preview shows this effect and exactly the thumbnail at index is
	 * highlighted. Every other thumbnail must lack the highlight background.
	 */
	private static void assertShows(PhoneScreenCrackEffectSelect screen, int effect, int index) {
		assertEquals(effect, resourceOf(((ImageView) screen.findViewById(R.id.imageView_preview)).getDrawable()));
		for (int i = 0; i < THUMBNAILS.length; i++)
			assertEquals("highlight on thumbnail " + i, i == index,
					resourceOf(screen.findViewById(THUMBNAILS[i]).getBackground()) == R.drawable.select_image_2);
	}

	@Test
	public void tappedEffectIsPreviewedStoredAndRestored() {
		PhoneScreenCrackEffectSelect screen = open();
		// With nothing stored yet, the first effect and thumbnail 0 are shown.
		assertShows(screen, R.drawable.one, 0);
		tap(screen.findViewById(R.id.imageView_five));
		assertShows(screen, R.drawable.five, 4);
		assertEquals(4, context.getSharedPreferences("db", Context.MODE_PRIVATE).getInt("saveStatus", -1));
		// A second screen built afterwards reads the stored 4 and shows the fifth effect again.
		assertShows(open(), R.drawable.five, 4);
	}

	@Test
	public void selectSendsTheStoredEffectAsEf() {
		PhoneScreenCrackEffectSelect screen = open();
		// imageView_seven is entry 6 in THUMBNAILS, so 6 must arrive as "ef", and the screen must
		// finish itself.
		tap(screen.findViewById(R.id.imageView_seven));
		screen.findViewById(R.id.button_selected).performClick();
		Intent next = shadowOf(screen).getNextStartedActivity();
		assertEquals(PhoneScreenCrackMainActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(6, next.getIntExtra("ef", -1));
		assertTrue(screen.isFinishing());
	}
}
