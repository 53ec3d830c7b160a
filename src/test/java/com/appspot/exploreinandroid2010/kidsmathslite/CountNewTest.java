/*
 * Plays ten rounds of CountNew. Each round checks that the visible picture count equals
 * NoofObjects and that the right option shows that number. A right tap plays the correct sound
 * without changing the round, a wrong tap plays the wrong sound and animates, and Next starts the
 * following round.
 */
package com.appspot.exploreinandroid2010.kidsmathslite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import org.junit.Test;

public class CountNewTest extends AppTest {

	@Test
	public void everyRoundShowsItsCount() {
		CountNew a = start(CountNew.class);
		for (int i = 0; i < 10; i++) {
			assertEquals(a.NoofObjects, CountTest.checkRound(a, a.ansimageposition));
			a.findViewById(CountTest.OPTIONS[a.ansimageposition]).performClick();
			assertEquals(R.raw.correct, sound(a.objUtility));
			assertEquals(a.NoofObjects, CountTest.checkRound(a, a.ansimageposition));
			// (position + 2) % 3 is always one of the other two options; for example, position 0
			// gives option 2.
			View wrong = a.findViewById(CountTest.OPTIONS[(a.ansimageposition + 2) % 3]);
			wrong.performClick();
			assertEquals(R.raw.wrong, sound(a.objUtility));
			assertNotNull(wrong.getAnimation());
			a.findViewById(R.id.btnNext).performClick();
		}
	}
}
