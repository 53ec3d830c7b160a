/*
 * Tests the Missing screen, where a row of numbers has one blank shown as a dash and three options
 * offer numbers. The first test covers the options, feedback, the fill-in, the timed move to the
 * next question and the wrap after four questions. The second checks the string arrays themselves:
 * the first answer entry must complete each question into consecutive numbers, and the three
 * entries must differ.
 */
package com.appspot.exploreinandroid2010.kidsmathslite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MissingTest extends AppTest {

	@Test
	public void rightCandidateFillsTheBlankThenMovesOn() throws Exception {
		Missing a = start(Missing.class);
		ImageView blank = (ImageView) a.findViewById(R.id.imgmissing3);
		assertTrue(shows(blank, R.drawable.dash));
		// The expected numbers per option: the answer 3 at ansimageposition, then 7 and 5 on the
		// other two options in ascending index order.
		int[] row = {3, 7, 5};
		int[] order = {a.ansimageposition, (a.ansimageposition + 1) % 3, (a.ansimageposition + 2) % 3};
		// Sorting only indexes 1 and 2 keeps the answer position first; for example, position 1
		// gives {1,2,0} and becomes {1,0,2}.
		Arrays.sort(order, 1, 3);
		for (int i = 0; i < 3; i++)
			assertTrue(shows((ImageView) a.findViewById(CountTest.OPTIONS[order[i]]), utility.arranswerimages[row[i] - 1]));

		View wrong = a.findViewById(CountTest.OPTIONS[order[1]]);
		wrong.performClick();
		assertEquals(R.raw.wrong, sound(a.objUtility));
		assertNotNull(wrong.getAnimation());
		a.findViewById(CountTest.OPTIONS[a.ansimageposition]).performClick();
		assertEquals(R.raw.correct, sound(a.objUtility));
		assertTrue(shows(blank, R.drawable.ansnumber3));
		// The move to the next question runs on a java.util.Timer, so the test sleeps 3000 ms past
		// it and then idles.
		waitMs(3000);
		assertEquals(1, a.iCurrentObject);
		assertTrue(shows((ImageView) a.findViewById(R.id.imgmissing1), R.drawable.dash));
		// The next question puts its blank in imgmissing1 and hides imgmissing3.
		assertEquals(View.GONE, blank.getVisibility());

		// Three Next taps from question 1 wrap round to question 0, with the blank back in
		// imgmissing3.
		for (int i = 0; i < 3; i++)
			a.findViewById(R.id.imgnext).performClick();
		assertEquals(0, a.iCurrentObject);
		assertTrue(shows(blank, R.drawable.dash));
		assertEquals(View.VISIBLE, blank.getVisibility());
		a.findViewById(R.id.imghome).performClick();
		assertEquals(Homescreen.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void eachAnswerRowCompletesItsQuestion() {
		String[] questions = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.quesmissing);
		String[] answers = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.ansmissing);
		assertEquals(questions.length, answers.length);
		for (int q = 0; q < questions.length; q++) {
			// Each answer row is a comma list whose first entry is the right answer. For example,
			// the question "1,2,-,4" with the row "3,7,5" becomes 1,2,3,4, and each item is
			// checked to be one more than the one before.
			String[] row = answers[q].split(",");
			String[] items = questions[q].replace("-", row[0]).split(",");
			for (int i = 1; i < items.length; i++)
				assertEquals(questions[q], Integer.parseInt(items[i - 1]) + 1, Integer.parseInt(items[i]));
			// The three candidates must be distinct strings, so only one option can be right.
			assertTrue(answers[q], !row[0].equals(row[1]) && !row[0].equals(row[2]) && !row[1].equals(row[2]));
		}
	}
}
