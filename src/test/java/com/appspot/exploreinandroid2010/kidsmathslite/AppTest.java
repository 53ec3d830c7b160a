/*
 * Base for the Robolectric screen tests. Before each test it makes every MediaPlayer playable and
 * records each one that gets created. Its static helpers start activities, read which raw sound
 * the app's helper last loaded, compare drawables, check the store intent and drain the main
 * looper. Subclasses inherit the runner and the @Before step.
 */
package com.appspot.exploreinandroid2010.kidsmathslite;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Shared by the screen tests: sounds that Robolectric can play, and what a view shows. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	/** Every player made during the test. */
	static final List<MediaPlayer> players = new ArrayList<>();

	/**
	 * Robolectric's shadow player needs media info for a source. This provider returns default
	 * info for every source, so any sound can load.
	 */
	@Before
	public void playableSounds() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		// The list is static, so it is cleared first; otherwise players from an earlier test would
		// be checked too.
		players.clear();
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
	}

	/** Only the helper's latest player is still held: every other one has been released. */
	static void assertEarlierPlayersReleased(UtilityPlaySound u) {
		// Compares by identity with u.mp, the player the helper holds now. END is the state a
		// released player reaches.
		for (MediaPlayer p : players)
			if (p != u.mp)
				assertEquals(ShadowMediaPlayer.State.END, shadowOf(p).getState());
	}

	static <T extends Activity> T start(Class<T> c, Intent i) {
		// setup() drives the activity through create, start and resume, so the layout and its
		// listeners exist on return.
		return Robolectric.buildActivity(c, i).setup().get();
	}

	static <T extends Activity> T start(Class<T> c) {
		return start(c, new Intent(RuntimeEnvironment.getApplication(), c));
	}

	/** The raw resource of the helper's latest player. */
	static int sound(UtilityPlaySound u) {
		return shadowOf(u.mp).getSourceResId();
	}

	static boolean shows(ImageView v, int drawable) {
		return same(v.getDrawable(), drawable);
	}

	static boolean same(Drawable d, int drawable) {
		// Separate loads of one resource give distinct Drawable objects, so they are matched
		// through their constant states. A null drawable gives false.
		return d != null && d.getConstantState().equals(RuntimeEnvironment.getApplication().getDrawable(drawable).getConstantState());
	}

	/** The store page intent that "Buy full version" and "Get Full Version" start. */
	static void assertStorePageOpened(Activity a) {
		// getNextStartedActivity takes the intent off the queue, so each call checks a later
		// start. If nothing was started it returns null, and the next line fails.
		Intent store = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.appspot.exploreinandroid2010.kidsmaths", store.getData().toString());
	}

	/** Lets a java.util.Timer fire, then runs what it posted to the main looper. */
	static void waitMs(long ms) throws InterruptedException {
		// A real sleep is needed because the Timer runs on its own thread, outside the looper's
		// clock. Idling afterwards runs what the timer posted.
		Thread.sleep(ms);
		idle();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
