/*
 * Robolectric tests that start the app as a launcher would and check LaundaryActivity's card and
 * label styling, its price link, its press-to-scale touch effect and its small helper methods.
 * Each test calls launch() for a fresh activity, then inspects views through assertStyle, which
 * reads a view's GradientDrawable background, or drives them with touch, which sends one touch
 * event and then runs the main looper forward.
 */
package com.seltemex.settings.llc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LaundaryActivityTest {
	
	/** Starts the manifest's launcher activity, as a device's launcher would. */
	private LaundaryActivity launch() throws Exception {
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.seltemex.settings.llc");
		// The class comes from the launch intent, not a literal, so a manifest whose launcher is
		// not LaundaryActivity fails at the cast below.
		Class<? extends Activity> activity = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() runs the activity through create, start and resume and makes it visible, so
		// views are laid out before the checks.
		return (LaundaryActivity) Robolectric.buildActivity(activity, launcher).setup().get();
	}
	
	private static void assertStyle(View view, int color, float radius) {
		// Throws ClassCastException if the view's background is not a GradientDrawable. The radius
		// is compared exactly, with a delta of zero.
		GradientDrawable background = (GradientDrawable) view.getBackground();
		assertEquals(color, background.getColor().getDefaultColor());
		assertEquals(radius, background.getCornerRadius(), 0f);
	}
	
	private static void touch(View view, int action) {
		long now = SystemClock.uptimeMillis();
		// The down time and event time are the same, at (1, 1) with no meta state.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1, 1, 0));
		// Runs whatever the view posts within the next 200 ms, so scale changes have settled
		// before the test asserts.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
	}
	
	@Test
	public void launcherOpensStyledLaundryScreen() throws Exception {
		LaundaryActivity activity = launch();
		// Each of the eleven cards must have a white background with radius 20 and elevation 8.
		for (int id : new int[] {R.id.a, R.id.b, R.id.c, R.id.d, R.id.e, R.id.f, R.id.g, R.id.h, R.id.j, R.id.k, R.id.l}) {
			View card = activity.findViewById(id);
			assertStyle(card, 0xffffffff, 20f);
			assertEquals(8f, card.getElevation(), 0f);
		}
		for (int id : new int[] {R.id.textview4, R.id.textview5, R.id.textview6, R.id.textview7, R.id.textview8, R.id.textview9,
				R.id.textview10, R.id.textview11, R.id.textview12, R.id.textview13, R.id.textview14}) {
			assertStyle(activity.findViewById(id), 0xff002542, 25f);
		}
		assertStyle(activity.findViewById(R.id.button1), 0xff002542, 20f);
		CheckBox checkbox = activity.findViewById(R.id.checkbox1);
		// One click must toggle the box from unchecked to checked.
		checkbox.performClick();
		assertTrue(checkbox.isChecked());
	}
	
	@Test
	public void priceLinkStartsPriceScreenOnEveryTap() throws Exception {
		LaundaryActivity activity = launch();
		// getNextStartedActivity consumes the intent it returns, so the second pass proves that a
		// second tap starts the price screen again.
		for (int tap = 0; tap < 2; tap++) {
			activity.findViewById(R.id.linear6).performClick();
			Intent started = shadowOf(activity).getNextStartedActivity();
			assertEquals(LaundrypricesActivity.class.getName(), started.getComponent().getClassName());
			// Building the started screen checks that its layout inflates.
			assertNotNull(Robolectric.buildActivity(LaundrypricesActivity.class, started).setup().get()
					.findViewById(android.R.id.content));
		}
	}
	
	@Test
	public void cardStylePressScalesAndClickStillFires() throws Exception {
		LaundaryActivity activity = launch();
		View link = activity.findViewById(R.id.linear6);
		// Passing a radius of 20.7 must give 20, so the fraction is dropped.
		activity._CardStyle(link, 4, 20.7, "#ff0000", true);
		assertStyle(link, 0xffff0000, 20f);
		assertEquals(4f, link.getElevation(), 0f);
		touch(link, MotionEvent.ACTION_DOWN);
		assertEquals(0.9f, link.getScaleX(), 0.001f);
		assertEquals(0.9f, link.getScaleY(), 0.001f);
		// The up event restores scale 1 and still completes a click, so the link starts an
		// activity.
		touch(link, MotionEvent.ACTION_UP);
		assertEquals(1f, link.getScaleX(), 0.001f);
		assertEquals(1f, link.getScaleY(), 0.001f);
		assertNotNull(shadowOf(activity).getNextStartedActivity());
		// A colour string that cannot be parsed must throw rather than fall back to a default.
		assertThrows(IllegalArgumentException.class, () -> activity._CardStyle(link, 8, 20, "white-ish", false));
	}
	
	@Test
	public void cornerRadiusReplacesBackgroundWithWholePixels() throws Exception {
		LaundaryActivity activity = launch();
		View label = activity.findViewById(R.id.textview2);
		// Setting a ColorDrawable first proves the method replaces the background. The 0x80 alpha
		// must survive, and 12.9 becomes 12.
		label.setBackground(new ColorDrawable(0xff00ff00));
		activity._setCornerRadius(label, 12.9, "#80ff0000");
		assertStyle(label, 0x80ff0000, 12f);
	}
	
	@Test
	public void helpers() throws Exception {
		LaundaryActivity activity = launch();
		activity.showMessage("washed");
		assertEquals("washed", ShadowToast.getTextOfLatestToast());
		
		Set<Integer> drawn = new HashSet<>();
		// Two hundred draws from getRandom(3, 5) must hit both ends, so the range is inclusive.
		for (int i = 0; i < 200; i++) {
			drawn.add(activity.getRandom(3, 5));
		}
		assertEquals(new HashSet<>(Arrays.asList(3, 4, 5)), drawn);
		
		ListView list = new ListView(activity);
		list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		list.setItemChecked(3, true);
		list.setItemChecked(2, true);
		list.setItemChecked(1, true);
		// Positions are checked out of order and 2 is unchecked again, so the expected result
		// [1.0, 3.0] is ascending, holds only checked rows, and is given as doubles.
		list.setItemChecked(2, false);
		assertEquals(Arrays.asList(1.0, 3.0), activity.getCheckedItemPositionsToArray(list));
		
		float density = activity.getResources().getDisplayMetrics().density;
		// For example, at density 2 a value of 8 dip must give 16 pixels.
		assertEquals(8 * density, activity.getDip(8), 0.001f);
		
		View checkbox = activity.findViewById(R.id.checkbox1);
		int[] inWindow = new int[2];
		checkbox.getLocationInWindow(inWindow);
		assertEquals(inWindow[0], activity.getLocationX(checkbox));
		assertEquals(inWindow[1], activity.getLocationY(checkbox));
		assertEquals(activity.getResources().getDisplayMetrics().widthPixels, activity.getDisplayWidthPixels());
		assertEquals(activity.getResources().getDisplayMetrics().heightPixels, activity.getDisplayHeightPixels());
	}
}
