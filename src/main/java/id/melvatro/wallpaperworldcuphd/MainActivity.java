/*
 * Full-screen viewer opened from the grid. Each pager page is a bare ImageView showing the
 * drawable that GridList's adapter gives for that position. Pages turn with a cube transformer.
 * The button sets the page showing at the moment of the tap as the system wallpaper.
 */
package id.melvatro.wallpaperworldcuphd;

import android.app.Activity;
import android.app.WallpaperManager;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.IOException;

import id.melvatro.transforms.CubeOutTransformer;

/**
 * Shows the picture at the grid position "ID" full screen, in a pager over the grid's pictures.
 */
public class MainActivity extends Activity {
	
	/**
	 * Item ids are used as drawable resource ids, so the pager and the wallpaper button read
	 * pictures through getItemId.
	 */
	private GridList.MyAdapter pictures;
	private ViewPager pager;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.viewer);
		
		pictures = new GridList.MyAdapter(this);
		pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(new PagerAdapter() {
			
			@Override
			public int getCount() {
				return pictures.getCount();
			}
			
			@Override
			public boolean isViewFromObject(View view, Object object) {
				// instantiateItem returns the ImageView itself as the page key, so identity
				// comparison is enough here.
				return view == object;
			}
			
			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				ImageView page = new ImageView(MainActivity.this);
				page.setScaleType(ImageView.ScaleType.CENTER_CROP);
				page.setImageResource((int) pictures.getItemId(position));
				container.addView(page);
				return page;
			}
			
			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}
		});
		// Passing true makes the pager draw its pages in reverse order, which the transformer
		// needs to overlap the faces.
		pager.setPageTransformer(true, new CubeOutTransformer());
		// Called after the adapter is set so the index can be applied. A missing extra opens the
		// first picture.
		pager.setCurrentItem(getIntent().getIntExtra("ID", 0));
		
		findViewById(R.id.set_wallpaper).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The current item is read at click time, so after swiping the wallpaper matches
				// the page on screen rather than the one opened.
				int picture = (int) pictures.getItemId(pager.getCurrentItem());
				try {
					WallpaperManager.getInstance(MainActivity.this).setResource(picture);
					Toast.makeText(MainActivity.this, R.string.wallpaper_set, Toast.LENGTH_SHORT).show();
				} catch (IOException e) {
					// setResource reports a failure as IOException, and the user then sees the
					// failure toast instead.
					Toast.makeText(MainActivity.this, R.string.wallpaper_failed, Toast.LENGTH_SHORT).show();
				}
			}
		});
	}
}
