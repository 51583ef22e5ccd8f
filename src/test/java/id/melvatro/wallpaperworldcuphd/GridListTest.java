/*
 * Robolectric tests of the picture grid. They check the order of the adapter's pictures and that a
 * recycled cell is rebound. They also check that tapping a cell starts MainActivity with that
 * position as "ID".
 */
package id.melvatro.wallpaperworldcuphd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GridListTest {

	/**
	 * JUnit makes a new instance for each test, so every test gets a freshly set-up GridList.
	 */
	private final GridList grid = Robolectric.buildActivity(GridList.class).setup().get();
	private final GridView gridView = grid.findViewById(R.id.gridview);

	@Test
	public void gridBindsTheNinetySixPicturesInOrderAndRebindsRecycledCells() {
		ListAdapter adapter = gridView.getAdapter();
		assertEquals(96, adapter.getCount());
		assertEquals(R.drawable.x1, adapter.getItemId(0));
		// Positions 0 to 35 hold the x pictures and position 36 is a1. Position 95 is therefore
		// a60 (95 - 36 + 1).
		assertEquals(R.drawable.a1, adapter.getItemId(36));

		View cell = adapter.getView(0, null, gridView);
		assertCell(cell, R.drawable.x1);
		// Passing the old cell as convertView must return that same view, now showing position
		// 95's picture.
		assertSame(cell, adapter.getView(95, cell, gridView));
		assertCell(cell, R.drawable.a60);
	}

	@Test
	public void tapOnACellOpensTheViewerWithItsPosition() {
		for (int position : new int[] {7, 60}) {
			gridView.performItemClick(null, position, gridView.getAdapter().getItemId(position));
			// getNextStartedActivity removes the intent it returns, so each loop pass sees only
			// its own tap.
			Intent opened = shadowOf(grid).getNextStartedActivity();
			assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
			assertEquals(position, opened.getIntExtra("ID", -1));
		}
	}

	private static void assertCell(View cell, int drawableId) {
		ImageView picture = cell.findViewById(R.id.picture);
		assertEquals(drawableId, shadowOf(picture.getDrawable()).getCreatedFromResId());
		// Every cell carries the same caption.
		assertEquals("World Cup Russian", ((TextView) cell.findViewById(R.id.text)).getText().toString());
	}
}
