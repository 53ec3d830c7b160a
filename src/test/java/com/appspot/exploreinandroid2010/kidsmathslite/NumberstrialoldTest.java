/*
 * Plays ten rounds of Numberstrialold, where two tables show different numbers of pictures and
 * tapping the one with more is right. pictures counts the visible cells across a table's rows, and
 * assertRound checks both counts against the activity's fields.
 */
package com.appspot.exploreinandroid2010.kidsmathslite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;

public class NumberstrialoldTest extends AppTest {

	private static int pictures(View table) {
		int visible = 0;
		// A table's children are rows and each row's children are pictures. Only VISIBLE cells
		// count, so INVISIBLE or GONE ones are left out.
		for (int r = 0; r < ((ViewGroup) table).getChildCount(); r++) {
			ViewGroup row = (ViewGroup) ((ViewGroup) table).getChildAt(r);
			for (int i = 0; i < row.getChildCount(); i++)
				if (row.getChildAt(i).getVisibility() == View.VISIBLE)
					visible++;
		}
		return visible;
	}

	private static void assertRound(Numberstrialold a) {
		assertEquals(a.NoofObjectsinTable1, pictures(a.findViewById(R.id.table1)));
		assertEquals(a.NoofObjectsinTable2, pictures(a.findViewById(R.id.table2)));
		// The counts always differ, so exactly one table is right.
		assertTrue(a.NoofObjectsinTable1 != a.NoofObjectsinTable2);
	}

	@Test
	public void biggerTableIsRight() {
		Numberstrialold a = start(Numberstrialold.class);
		for (int i = 0; i < 10; i++) {
			assertRound(a);
			boolean firstMore = a.NoofObjectsinTable1 > a.NoofObjectsinTable2;
			View less = a.findViewById(firstMore ? R.id.table2 : R.id.table1);
			int one = a.NoofObjectsinTable1, two = a.NoofObjectsinTable2;
			less.performClick();
			assertEquals(R.raw.wrong, sound(a.objUtility));
			assertNotNull(less.getAnimation());
			// A wrong tap plays the wrong sound and animates the tapped table but leaves both
			// counts unchanged.
			assertEquals(one, a.NoofObjectsinTable1);
			assertEquals(two, a.NoofObjectsinTable2);
			a.findViewById(firstMore ? R.id.table1 : R.id.table2).performClick();
			assertEquals(R.raw.correct, sound(a.objUtility));
			// After the right tap the round still holds until Next starts a new one.
			assertRound(a);
			a.findViewById(R.id.btnNext).performClick();
		}
	}
}
