/*
 * Tests Numbers. Next and prev step between four numbers and play each one's sound; prev stops at
 * 1 and next wraps after 4. It also checks the store and home buttons and the play/stop toggle,
 * which swaps its background and drives a timer.
 */
package com.appspot.exploreinandroid2010.kidsmathslite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import org.junit.Test;

public class NumbersTest extends AppTest {

	@Test
	public void stepsThroughFourNumbersAndSaysEach() {
		Numbers a = start(Numbers.class);
		ImageView image = (ImageView) a.findViewById(R.id.image);
		assertTrue(shows(image, R.drawable.number1));
		a.findViewById(R.id.next).performClick();
		assertTrue(shows(image, R.drawable.number2));
		assertEquals(R.raw.number2, sound(a.objUtility));
		a.findViewById(R.id.prev).performClick();
		assertTrue(shows(image, R.drawable.number1));
		assertEquals(R.raw.number1, sound(a.objUtility));
		// Each step makes a new player, so the ones from earlier steps must already be released.
		assertEarlierPlayersReleased(a.objUtility);
		// Prev at number 1 stays on 1 and does not wrap.
		a.findViewById(R.id.prev).performClick();
		assertTrue(shows(image, R.drawable.number1));
		for (int i = 0; i < 3; i++)
			a.findViewById(R.id.next).performClick();
		assertTrue(shows(image, R.drawable.number4));
		// Next at number 4 wraps round to 1.
		a.findViewById(R.id.next).performClick();
		assertTrue(shows(image, R.drawable.number1));

		a.findViewById(R.id.buyfullversion).performClick();
		assertStorePageOpened(a);
		a.findViewById(R.id.imagehome).performClick();
		assertTrue(a.isFinishing());
	}

	@Test
	public void playShowsNumbersOnTimerUntilStopped() throws Exception {
		Numbers a = start(Numbers.class);
		ImageView image = (ImageView) a.findViewById(R.id.image);
		// Play is started from number 2, and the screen shows number 1 within 300 ms on the timer.
		a.findViewById(R.id.next).performClick();
		a.findViewById(R.id.playstop).performClick();
		assertTrue(same(a.findViewById(R.id.playstop).getBackground(), R.drawable.stop));
		waitMs(300);
		assertTrue(shows(image, R.drawable.number1));
		a.findViewById(R.id.playstop).performClick();
		assertTrue(same(a.findViewById(R.id.playstop).getBackground(), R.drawable.play));
		// Stopping clears isTimerOn and puts the play background back.
		assertFalse(a.isTimerOn);
	}
}
