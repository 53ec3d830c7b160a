/*
 * Tests NumberName, which shows a number picture with three name options, the right one at
 * ansimageposition. A wrong tap leaves the item in place, right taps step through four items, Next
 * wraps back to the first, and home finishes.
 */
package com.appspot.exploreinandroid2010.kidsmathslite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;

import org.junit.Test;

public class NumberNameTest extends AppTest {

	/**
	 * shift 0 is the right option and shifts 1 and 2 the other two, wrapping mod 3.
	 */
	private static ImageView option(NumberName a, int shift) {
		return (ImageView) a.findViewById(CountTest.OPTIONS[(a.ansimageposition + shift) % 3]);
	}

	@Test
	public void rightNameMovesOnAndFourItemsCycle() {
		NumberName a = start(NumberName.class);
		ImageView image = (ImageView) a.findViewById(R.id.image);
		View wrong = option(a, 1);
		wrong.performClick();
		assertEquals(R.raw.wrong, sound(a.objUtility));
		assertNotNull(wrong.getAnimation());
		assertTrue(shows(image, R.drawable.ansnumber1));
		for (int n = 1; n <= 4; n++) {
			assertTrue(shows(image, utility.arranswerimages[n - 1]));
			assertTrue(shows(option(a, 0), utility.arrnumbernamesimages[n - 1]));
			assertFalse(shows(option(a, 1), utility.arrnumbernamesimages[n - 1]));
			assertFalse(shows(option(a, 2), utility.arrnumbernamesimages[n - 1]));
			// The fourth item is left unanswered; Next from it shows number 1 again.
			if (n < 4) {
				option(a, 0).performClick();
				assertEquals(R.raw.correct, sound(a.objUtility));
			}
		}
		a.findViewById(R.id.imgnext).performClick();
		assertTrue(shows(image, R.drawable.ansnumber1));
		a.findViewById(R.id.imghome).performClick();
		assertTrue(a.isFinishing());
	}
}
