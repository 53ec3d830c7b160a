/*
 * Plays the Match memory game on its 12-tile grid. Reflection on the activity's GameTiles and
 * mThumbIds tells the test which picture each tile hides, so pairs are found without guessing. The
 * tests check that a miss turns back at the next tap, that pairs stay up, that a full board plays
 * the win sound, and that the fourth new game brings the upgrade dialog.
 */
package com.appspot.exploreinandroid2010.kidsmathslite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.GridView;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class MatchTest extends AppTest {

	/** The picture under a tile, from the activity's own tile data. */
	private static int picture(Match a, int tile) throws Exception {
		// The test sees tiles only as Object, so the fields are read by reflection. image must be
		// public (getField), while mThumbIds may be private, hence getDeclaredField and
		// setAccessible.
		Object t = ((List<?>) a.GameTiles).get(tile);
		Field image = t.getClass().getField("image");
		Field thumbs = Match.class.getDeclaredField("mThumbIds");
		image.setAccessible(true);
		thumbs.setAccessible(true);
		// image indexes mThumbIds; the result is the tile's drawable id, the same value mImages
		// holds when the tile is face up.
		return ((Integer[]) thumbs.get(a))[image.getInt(t)];
	}

	/**
	 * A linear scan over all 12 tiles for another tile with the same picture. A tile with no
	 * partner throws.
	 */
	private static int partner(Match a, int tile) throws Exception {
		for (int i = 0; i < 12; i++)
			if (i != tile && picture(a, i) == picture(a, tile))
				return i;
		throw new AssertionError("no pair for tile " + tile);
	}

	private static void tap(Match a, int tile) {
		((GridView) a.findViewById(R.id.gridviewmatch)).performItemClick(null, tile, 0);
	}

	/**
	 * mImages holds the drawable id each tile currently shows, and the cover drawable means face
	 * down.
	 */
	private static void assertCovered(Match a, int... tiles) {
		for (int t : tiles)
			assertEquals(R.drawable.matchimagecover, (int) a.objImageGridAdapterBottom.mImages[t]);
	}

	private static void assertShown(Match a, int... tiles) throws Exception {
		for (int t : tiles)
			assertEquals(picture(a, t), (int) a.objImageGridAdapterBottom.mImages[t]);
	}

	@Test
	public void pairsStayUpAndMissesCoverAgain() throws Exception {
		Match a = start(Match.class);
		assertEquals(12, ((GridView) a.findViewById(R.id.gridviewmatch)).getAdapter().getCount());
		assertCovered(a, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11);
		// second avoids tile 0's partner: if that partner is 1, tile 2 is used instead, so first
		// and second never match.
		int first = 0, second = partner(a, 0) == 1 ? 2 : 1;
		int third = 1;
		// third is the lowest tile that is neither first nor second and does not share second's
		// picture.
		while (third == first || third == second || picture(a, third) == picture(a, second))
			third++;
		tap(a, first);
		tap(a, second);
		assertShown(a, first, second);
		assertEquals(R.raw.click2, sound(a.objUtility));
		// A third tap after a miss turns the previous two back before showing the new tile.
		tap(a, third);
		assertCovered(a, first, second);
		tap(a, partner(a, third));
		assertEquals(R.raw.matchfound, sound(a.objUtility));
		assertShown(a, third, partner(a, third));

		// Each still-covered tile is opened together with its partner before the loop moves on.
		// Tiles reached later are then already face up and are skipped.
		for (int t = 0; t < 12; t++) {
			if (a.objImageGridAdapterBottom.mImages[t] == R.drawable.matchimagecover) {
				tap(a, t);
				tap(a, partner(a, t));
			}
		}
		assertShown(a, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11);
		assertEquals(R.raw.yougotit, sound(a.objUtility));
		a.findViewById(R.id.imghome).performClick();
		assertTrue(a.isFinishing());
	}

	@Test
	public void threeNewGamesThenUpgrade() {
		Match a = start(Match.class);
		// Each of the first three new games re-covers tile 5 and plays the newgame sound with no
		// dialog; the fourth shows the upgrade dialog.
		for (int i = 0; i < 3; i++) {
			tap(a, 5);
			a.findViewById(R.id.imgnewgame).performClick();
			assertCovered(a, 5);
			assertEquals(R.raw.newgame, sound(a.objUtility));
		}
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		a.findViewById(R.id.imgnewgame).performClick();
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}
}
