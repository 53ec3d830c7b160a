/*
 * Tests the Count screen. checkRound counts the visible views image1 to image10 and checks that
 * the answer option shows the picture for that count. The tests cover right and wrong answers, the
 * home button, and the upgrade dialog with its store link after the last round.
 */
package com.appspot.exploreinandroid2010.kidsmathslite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class CountTest extends AppTest {

	/**
	 * Option ids in screen order, indexed by ansimageposition from 0 to 2.
	 */
	static final int[] OPTIONS = {R.id.ansoption1, R.id.ansoption2, R.id.ansoption3};

	/** Checks the round on screen: that many pictures, and the right option shows that number. */
	static int checkRound(Activity a, int ansimageposition) {
		int visible = 0;
		for (int i = 1; i <= 10; i++) {
			// Ids are looked up by name so the ten views need no list. A name missing from the
			// resources gives 0, findViewById then returns null, and the next line throws.
			int id = a.getResources().getIdentifier("image" + i, "id", a.getPackageName());
			if (a.findViewById(id).getVisibility() == View.VISIBLE)
				visible++;
		}
		// arranswerimages is zero-based, so a count of 8 reads entry 7. With no visible picture,
		// the index would be -1 and throw.
		assertTrue(shows((ImageView) a.findViewById(OPTIONS[ansimageposition]), utility.arranswerimages[visible - 1]));
		return visible;
	}

	@Test
	public void rightAnswerMovesOnWrongAnswerStays() {
		Count a = start(Count.class);
		// The test expects 8 pictures first and 5 after a right answer, so the rounds come in a
		// fixed order.
		assertEquals(8, checkRound(a, a.ansimageposition));
		a.findViewById(OPTIONS[a.ansimageposition]).performClick();
		assertEquals(R.raw.correct, sound(a.objUtility));
		assertEquals(5, checkRound(a, a.ansimageposition));
		// (position + 1) % 3 picks a different option from the right one.
		View wrong = a.findViewById(OPTIONS[(a.ansimageposition + 1) % 3]);
		wrong.performClick();
		assertEquals(R.raw.wrong, sound(a.objUtility));
		assertNotNull(wrong.getAnimation());
		assertEarlierPlayersReleased(a.objUtility);
		assertEquals(5, checkRound(a, a.ansimageposition));
		a.findViewById(R.id.imghome).performClick();
		assertTrue(a.isFinishing());
	}

	@Test
	public void lastRoundOffersUpgrade() {
		Count a = start(Count.class);
		// Four Next taps pass without a dialog. The fifth shows the upgrade dialog and puts the
		// round back to the first one, with 8 pictures.
		for (int i = 0; i < 4; i++)
			a.findViewById(R.id.imgnext).performClick();
		assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
		a.findViewById(R.id.imgnext).performClick();
		AlertDialog upgrade = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(upgrade.isShowing());
		assertEquals(8, checkRound(a, a.ansimageposition));
		upgrade.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// An AlertDialog button click is posted to the main looper, so it must be idled before the
		// started intent appears.
		idle();
		assertStorePageOpened(a);
	}
}
