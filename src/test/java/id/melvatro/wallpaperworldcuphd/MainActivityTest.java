/*
 * Robolectric tests of the viewer. They cover opening at the picture passed as "ID", the cube
 * rotation of neighbouring pages during a drag, and the wallpaper button acting on whichever page
 * is current.
 */
package id.melvatro.wallpaperworldcuphd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private MainActivity viewer;
	private ViewPager pager;

	/**
	 * Builds a new viewer each call, so a second open in one test starts from scratch.
	 */
	private void open(int id) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("ID", id);
		viewer = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
		pager = viewer.findViewById(R.id.pager);
	}

	/** The page whose left edge stands offset page widths from the pager's scroll position. */
	private View page(int offset) {
		for (int i = 0; i < pager.getChildCount(); i++) {
			View child = pager.getChildAt(i);
			// Pages are laid out one page width apart, and scrollX sits on the current page. With
			// current item 40, the page for 41 has left minus scrollX equal to one width, giving
			// offset 1.
			if (child.getLeft() - pager.getScrollX() == offset * pager.getWidth()) {
				return child;
			}
		}
		throw new AssertionError("no page at offset " + offset);
	}

	private int shownPicture() {
		return shadowOf(((ImageView) page(0)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void viewerOpensAtTheTappedPicture() {
		open(3);
		assertEquals(3, pager.getCurrentItem());
		// Position n shows x(n+1), and position 60 shows a25 (60 - 36 + 1).
		assertEquals(R.drawable.x4, shownPicture());
		open(60);
		assertEquals(R.drawable.a25, shownPicture());
	}

	@Test
	public void swipeTurnsThePagesAsACubeAndMovesToTheNextPicture() {
		open(40);
		View left = page(-1);
		View right = page(1);
		// At rest the neighbours stand as the cube's side faces, each hinged on the edge that
		// touches the centre page.
		assertEquals(-90f, left.getRotationY(), 0f);
		assertEquals(left.getWidth(), left.getPivotX(), 0f);
		assertEquals(90f, right.getRotationY(), 0f);
		assertEquals(0f, right.getPivotX(), 0f);

		View current = page(0);
		pager.beginFakeDrag();
		// Dragging left by half a page puts the current page at position -0.5 and its right
		// neighbour at 0.5. That gives rotations of -45 and 45, with a small tolerance for the
		// drag arithmetic.
		pager.fakeDragBy(-pager.getWidth() / 2f);
		assertEquals(-45f, current.getRotationY(), 0.5f);
		assertEquals(current.getWidth(), current.getPivotX(), 0f);
		assertEquals(45f, right.getRotationY(), 0.5f);
		pager.endFakeDrag();
		// Ending a drag past the halfway point settles on the next page.
		assertEquals(41, pager.getCurrentItem());
	}

	@Test
	public void buttonSetsThePictureOnTheCurrentPageAsWallpaper() {
		open(10);
		// false skips the smooth scroll, so the current item is 11 before the click. Position 11
		// maps to x12.
		pager.setCurrentItem(11, false);
		viewer.findViewById(R.id.set_wallpaper).performClick();
		// Robolectric's WallpaperManager records the resource it was given, which lets the test
		// check it directly.
		assertTrue(WallpaperManager.getInstance(viewer).hasResourceWallpaper(R.drawable.x12));
		assertEquals(viewer.getString(R.string.wallpaper_set), ShadowToast.getTextOfLatestToast());
	}
}
