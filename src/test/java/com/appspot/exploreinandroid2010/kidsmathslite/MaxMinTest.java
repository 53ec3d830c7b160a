/*
 * Runs MaxMin in both modes from an intent carrying the Mode extra, as Homescreen does. tap
 * chooses image1 or image2 by comparing firstnumber and secondnumber, so each tap hits the
 * intended side whatever the second number is. The tests check the heading, the spoken prompt, the
 * feedback sounds, the sequence of first numbers, the home and store buttons, and the
 * smaller-number mode.
 */
package com.appspot.exploreinandroid2010.kidsmathslite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MaxMinTest extends AppTest {

	private static MaxMin start(int mode) {
		return start(MaxMin.class, new Intent(RuntimeEnvironment.getApplication(), MaxMin.class).putExtra("Mode", mode));
	}

	/** Taps the side that holds the bigger number (or the smaller one), and returns it. */
	private static View tap(MaxMin a, boolean bigger) {
		// For example, with firstnumber 8, secondnumber 3 and bigger true, 8 > 3 equals true, so
		// image1 is tapped. With bigger false, image2 is tapped. Equal numbers always go to
		// image2.
		View v = a.findViewById((a.firstnumber > a.secondnumber) == bigger ? R.id.image1 : R.id.image2);
		v.performClick();
		return v;
	}

	@Test
	public void biggerNumberRounds() {
		MaxMin a = start(MaxMin.MODE_MAX);
		ImageView first = (ImageView) a.findViewById(R.id.image1);
		assertEquals("Choose the bigger number", ((TextView) a.findViewById(R.id.heading)).getText().toString());
		assertEquals(R.raw.biggernumber, sound(a.objUtility));
		assertTrue(shows(first, R.drawable.ansnumber8));
		// The second number must differ from 8 and is shown from arranswerimages at index number -
		// 1.
		assertTrue(a.secondnumber != 8 && shows((ImageView) a.findViewById(R.id.image2), utility.arranswerimages[a.secondnumber - 1]));
		View wrong = tap(a, false);
		assertEquals(R.raw.wrong, sound(a.objUtility));
		assertNotNull(wrong.getAnimation());
		assertTrue(shows(first, R.drawable.ansnumber8));
		tap(a, true);
		assertEquals(R.raw.correct, sound(a.objUtility));
		// A right answer moves the first number from 8 to 4, so first numbers come in a fixed
		// order.
		assertTrue(shows(first, R.drawable.ansnumber4));

		for (int i = 0; i < 3; i++)
			a.findViewById(R.id.imgnext).performClick();
		// The second number is recorded before the fourth Next, which shows 9 as the first number
		// but leaves the second number unchanged.
		int second = a.secondnumber;
		a.findViewById(R.id.imgnext).performClick();
		assertTrue(shows(first, R.drawable.ansnumber9));
		assertEquals(second, a.secondnumber);

		a.findViewById(R.id.imghome).performClick();
		// Home starts Homescreen explicitly, and the test reads that intent off the queue.
		assertEquals(Homescreen.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		a.findViewById(R.id.buyfullversion).performClick();
		assertStorePageOpened(a);
	}

	@Test
	public void smallerNumberRounds() {
		MaxMin a = start(MaxMin.MODE_MIN);
		assertEquals("Choose the smaller number", ((TextView) a.findViewById(R.id.heading)).getText().toString());
		assertEquals(R.raw.smallernumber, sound(a.objUtility));
		// In smaller mode, tapping the bigger side is the wrong answer.
		tap(a, true);
		assertEquals(R.raw.wrong, sound(a.objUtility));
		tap(a, false);
		assertEquals(R.raw.correct, sound(a.objUtility));
		assertTrue(shows((ImageView) a.findViewById(R.id.image1), R.drawable.ansnumber4));
	}
}
