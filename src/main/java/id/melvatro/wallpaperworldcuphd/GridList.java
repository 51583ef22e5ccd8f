/*
 * Shows a grid of 96 fixed drawable images, each captioned with the same text, and opens
 * MainActivity when a cell is tapped. onCreate attaches MyAdapter to the GridView and a click
 * listener that passes the tapped cell's position as the "ID" extra. MyAdapter builds its item
 * list once in its constructor and never changes it afterwards. getView reuses recycled cells and
 * caches each cell's child views in tags, so the cell layout is only searched when it is first
 * inflated.
 */
package id.melvatro.wallpaperworldcuphd;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class GridList extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.grid_list);
		
		GridView gv = (GridView) findViewById(R.id.gridview);
		// The activity context is used only to obtain the LayoutInflater that getView needs.
		MyAdapter maAdapter = new MyAdapter(GridList.this);
		gv.setAdapter(maAdapter);
		gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent mainPost = new Intent(GridList.this, MainActivity.class);
				// The extra is the list index (0 for x1, 36 for a1, 95 for a60), not the drawable
				// id, so the order of items.add calls defines what each index means to the
				// receiving activity.
				mainPost.putExtra("ID", position);
				startActivity(mainPost);
			}
		});
	}
	
	/**
	 * A static nested class, so it keeps no reference to the enclosing activity apart from the
	 * inflater built from the context.
	 */
	static class MyAdapter extends BaseAdapter{
		
		/**
		 * An immutable pair of caption text and drawable resource id for one cell.
		 */
		private class Item{
			final String name;
			final int drawableId;
			
			Item(String name, int drawableId){
				this.name = name;
				this.drawableId = drawableId;
			}
		}
		
		private LayoutInflater inflater;
		/**
		 * Filled only in the constructor, so getCount stays at 96 for the adapter's whole life.
		 */
		private List<Item> items = new ArrayList<Item>();
		
		public MyAdapter(Context context){
			inflater = LayoutInflater.from(context);
			
			// The 36 x drawables come first, taking indices 0 to 35.
			items.add(new Item("World Cup Russian", R.drawable.x1));
			items.add(new Item("World Cup Russian", R.drawable.x2));
			items.add(new Item("World Cup Russian", R.drawable.x3));
			items.add(new Item("World Cup Russian", R.drawable.x4));
			items.add(new Item("World Cup Russian", R.drawable.x5));
			items.add(new Item("World Cup Russian", R.drawable.x6));
			items.add(new Item("World Cup Russian", R.drawable.x7));
			items.add(new Item("World Cup Russian", R.drawable.x8));
			items.add(new Item("World Cup Russian", R.drawable.x9));
			items.add(new Item("World Cup Russian", R.drawable.x10));
			items.add(new Item("World Cup Russian", R.drawable.x11));
			items.add(new Item("World Cup Russian", R.drawable.x12));
			items.add(new Item("World Cup Russian", R.drawable.x13));
			items.add(new Item("World Cup Russian", R.drawable.x14));
			items.add(new Item("World Cup Russian", R.drawable.x15));
			items.add(new Item("World Cup Russian", R.drawable.x16));
			items.add(new Item("World Cup Russian", R.drawable.x17));
			items.add(new Item("World Cup Russian", R.drawable.x18));
			items.add(new Item("World Cup Russian", R.drawable.x19));
			items.add(new Item("World Cup Russian", R.drawable.x20));
			items.add(new Item("World Cup Russian", R.drawable.x21));
			items.add(new Item("World Cup Russian", R.drawable.x22));
			items.add(new Item("World Cup Russian", R.drawable.x23));
			items.add(new Item("World Cup Russian", R.drawable.x24));
			items.add(new Item("World Cup Russian", R.drawable.x25));
			items.add(new Item("World Cup Russian", R.drawable.x26));
			items.add(new Item("World Cup Russian", R.drawable.x27));
			items.add(new Item("World Cup Russian", R.drawable.x28));
			items.add(new Item("World Cup Russian", R.drawable.x29));
			items.add(new Item("World Cup Russian", R.drawable.x30));
			items.add(new Item("World Cup Russian", R.drawable.x31));
			items.add(new Item("World Cup Russian", R.drawable.x32));
			items.add(new Item("World Cup Russian", R.drawable.x33));
			items.add(new Item("World Cup Russian", R.drawable.x34));
			items.add(new Item("World Cup Russian", R.drawable.x35));
			items.add(new Item("World Cup Russian", R.drawable.x36));
			
			// The 60 a drawables follow at indices 36 to 95; for example, a7 is at index 36 + 6 =
			// 42.
			items.add(new Item("World Cup Russian", R.drawable.a1));
			items.add(new Item("World Cup Russian", R.drawable.a2));
			items.add(new Item("World Cup Russian", R.drawable.a3));
			items.add(new Item("World Cup Russian", R.drawable.a4));
			items.add(new Item("World Cup Russian", R.drawable.a5));
			items.add(new Item("World Cup Russian", R.drawable.a6));
			items.add(new Item("World Cup Russian", R.drawable.a7));
			items.add(new Item("World Cup Russian", R.drawable.a8));
			items.add(new Item("World Cup Russian", R.drawable.a9));
			items.add(new Item("World Cup Russian", R.drawable.a10));
			items.add(new Item("World Cup Russian", R.drawable.a11));
			items.add(new Item("World Cup Russian", R.drawable.a12));
			items.add(new Item("World Cup Russian", R.drawable.a13));
			items.add(new Item("World Cup Russian", R.drawable.a14));
			items.add(new Item("World Cup Russian", R.drawable.a15));
			items.add(new Item("World Cup Russian", R.drawable.a16));
			items.add(new Item("World Cup Russian", R.drawable.a17));
			items.add(new Item("World Cup Russian", R.drawable.a18));
			items.add(new Item("World Cup Russian", R.drawable.a19));
			items.add(new Item("World Cup Russian", R.drawable.a20));
			items.add(new Item("World Cup Russian", R.drawable.a21));
			items.add(new Item("World Cup Russian", R.drawable.a22));
			items.add(new Item("World Cup Russian", R.drawable.a23));
			items.add(new Item("World Cup Russian", R.drawable.a24));
			items.add(new Item("World Cup Russian", R.drawable.a25));
			items.add(new Item("World Cup Russian", R.drawable.a26));
			items.add(new Item("World Cup Russian", R.drawable.a27));
			items.add(new Item("World Cup Russian", R.drawable.a28));
			items.add(new Item("World Cup Russian", R.drawable.a29));
			items.add(new Item("World Cup Russian", R.drawable.a30));
			items.add(new Item("World Cup Russian", R.drawable.a31));
			items.add(new Item("World Cup Russian", R.drawable.a32));
			items.add(new Item("World Cup Russian", R.drawable.a33));
			items.add(new Item("World Cup Russian", R.drawable.a34));
			items.add(new Item("World Cup Russian", R.drawable.a35));
			items.add(new Item("World Cup Russian", R.drawable.a36));
			items.add(new Item("World Cup Russian", R.drawable.a37));
			items.add(new Item("World Cup Russian", R.drawable.a38));
			items.add(new Item("World Cup Russian", R.drawable.a39));
			items.add(new Item("World Cup Russian", R.drawable.a40));
			items.add(new Item("World Cup Russian", R.drawable.a41));
			items.add(new Item("World Cup Russian", R.drawable.a42));
			items.add(new Item("World Cup Russian", R.drawable.a43));
			items.add(new Item("World Cup Russian", R.drawable.a44));
			items.add(new Item("World Cup Russian", R.drawable.a45));
			items.add(new Item("World Cup Russian", R.drawable.a46));
			items.add(new Item("World Cup Russian", R.drawable.a47));
			items.add(new Item("World Cup Russian", R.drawable.a48));
			items.add(new Item("World Cup Russian", R.drawable.a49));
			items.add(new Item("World Cup Russian", R.drawable.a50));
			items.add(new Item("World Cup Russian", R.drawable.a51));
			items.add(new Item("World Cup Russian", R.drawable.a52));
			items.add(new Item("World Cup Russian", R.drawable.a53));
			items.add(new Item("World Cup Russian", R.drawable.a54));
			items.add(new Item("World Cup Russian", R.drawable.a55));
			items.add(new Item("World Cup Russian", R.drawable.a56));
			items.add(new Item("World Cup Russian", R.drawable.a57));
			items.add(new Item("World Cup Russian", R.drawable.a58));
			items.add(new Item("World Cup Russian", R.drawable.a59));
			items.add(new Item("World Cup Russian", R.drawable.a60));
			
		}

		@Override
		public int getCount() {
			// Returns 96: 36 x entries plus 60 a entries.
			return items.size();
		}

		@Override
		public Object getItem(int position) {
			// Any position outside 0..95 makes ArrayList throw IndexOutOfBoundsException.
			return items.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Returns the drawable resource id rather than the position, so the id argument in
			// onItemClick is this resource id; the click listener ignores it and uses position.
			return items.get(position).drawableId;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// The GridView may pass back a cell that has scrolled off screen; reusing it avoids
			// inflating a new layout for every position.
			View myView = convertView;
			if(myView==null){
				// Passing parent gives the row its layout params, and false leaves adding it to
				// the GridView itself, because AdapterView does not accept direct addView calls.
				myView = inflater.inflate(R.layout.row_grid, parent, false);
				// setTag with a key stores each child view under its own id, so later calls fetch
				// the views from tags instead of searching the layout again.
				myView.setTag(R.id.picture, myView.findViewById(R.id.picture));
				myView.setTag(R.id.text, myView.findViewById(R.id.text));
			}
			
			// These casts assume that in row_grid, picture is an ImageView and text is a TextView;
			// otherwise they throw ClassCastException.
			ImageView mPicture = (ImageView)myView.getTag(R.id.picture);
			TextView mName = (TextView)myView.getTag(R.id.text);
			Item item = (Item)getItem(position);
			
			// Both the image and the caption are set on every call, so a recycled cell never keeps
			// the previous item's picture.
			mPicture.setImageResource(item.drawableId);
			mName.setText(item.name);
			
			return myView;
		}
	}
	
}
