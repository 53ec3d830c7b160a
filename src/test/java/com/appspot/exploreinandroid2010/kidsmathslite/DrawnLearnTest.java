/*
 * Drives DrawnLearn through its bottom bar, where each position does one job: 3 erases the canvas,
 * 1 and 4 step the current object with its sound, 2 opens the colour picker and 0 finishes.
 * strokePoints renders the canvas into a bitmap and counts the points of the first drawn path.
 */
package com.appspot.exploreinandroid2010.kidsmathslite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.GridView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class DrawnLearnTest extends AppTest {

	private static int strokePoints(myCanvas view) {
		Canvas c = new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
		view.draw(c);
		// A traced stroke draws a path of more than one point; after erasing, the first path drawn
		// has none.
		return shadowOf(shadowOf(c).getDrawnPath(0)).getPoints().size();
	}

	@Test
	public void tracesErasesStepsAndPicksColour() throws Exception {
		DrawnLearn a = start(DrawnLearn.class);
		// Joins every live thread named "Speech" so whatever it does is over before the screen is
		// touched.
		for (Thread t : Thread.getAllStackTraces().keySet())
			if (t.getName().equals("Speech"))
				t.join();
		myCanvas view = (myCanvas) a.findViewById(R.id.myCanvas);
		GridView bar = (GridView) a.findViewById(R.id.gridviewbottom);
		// Down, move and up at times 0, 10 and 20 ms lay one stroke from (10,10) to (60,40).
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 60, 40, 0));
		assertTrue(strokePoints(view) > 1);
		bar.performItemClick(null, 3, 0);
		assertEquals(0, strokePoints(view));

		// Starting from object 1, item 4 moves to 2 and item 1 moves back to 1. At 1, item 1 stays
		// at 1, and at 4, item 4 wraps round to 1.
		bar.performItemClick(null, 4, 0);
		assertEquals(2, view.iCurrentObject);
		assertEquals(R.raw.number2, sound(a.objUtility));
		bar.performItemClick(null, 1, 0);
		assertEquals(1, view.iCurrentObject);
		assertEquals(R.raw.number1, sound(a.objUtility));
		bar.performItemClick(null, 1, 0);
		assertEquals(1, view.iCurrentObject);
		view.iCurrentObject = 4;
		bar.performItemClick(null, 4, 0);
		assertEquals(1, view.iCurrentObject);

		int pen = view.getPenColor();
		bar.performItemClick(null, 2, 0);
		// The dialog's content frame holds the row built in ColorPickerDialog.onCreate. Its child
		// 1 is the first fixed colour different from the pen colour, so tapping it always changes
		// the pen.
		ViewGroup colours = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
		colours.getChildAt(1).performClick();
		assertTrue(pen != view.getPenColor());
		// The tap itself dismisses the picker.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		bar.performItemClick(null, 0, 0);
		assertTrue(a.isFinishing());
	}
}
