/*
 * Starts the app through its launcher intent, so the test follows the manifest instead of naming
 * Homescreen. It then taps each button and checks the started activity class and, for Max and Min,
 * the Mode extra.
 */
package com.appspot.exploreinandroid2010.kidsmathslite;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class HomescreenTest extends AppTest {

	@Test
	public void launcherOpensEachGame() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.appspot.exploreinandroid2010.kidsmathslite");
		@SuppressWarnings("unchecked")
		Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
		Activity home = start(c, launch);
		int[] buttons = {R.id.btnNumbers, R.id.btnCount, R.id.btnMissing, R.id.btnMax, R.id.btnMin,
				R.id.btnNumberNames, R.id.btnMatch, R.id.btnDraw};
		Class<?>[] games = {Numbers.class, Count.class, Missing.class, MaxMin.class, MaxMin.class,
				NumberName.class, Match.class, DrawnLearn.class};
		// buttons and games are parallel arrays: the same index means the same game.
		for (int i = 0; i < buttons.length; i++) {
			home.findViewById(buttons[i]).performClick();
			Intent started = shadowOf(home).getNextStartedActivity();
			assertEquals(games[i].getName(), started.getComponent().getClassName());
			if (buttons[i] == R.id.btnMax)
				assertEquals(MaxMin.MODE_MAX, started.getIntExtra("Mode", -1));
			if (buttons[i] == R.id.btnMin)
				assertEquals(MaxMin.MODE_MIN, started.getIntExtra("Mode", -1));
		}
	}
}
