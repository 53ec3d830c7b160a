/*
 * Runs a drawing screen built around a myCanvas view and steered by a bottom toolbar of five
 * icons, whose taps are handled by grid position. Position 0 finishes the activity, 1 steps the
 * canvas back, 2 opens a color picker, 3 clears the canvas and 4 steps forward. Stepping reads and
 * writes the canvas's iCurrentObject and plays the sound one index lower through sayText. On start
 * a background thread plays sound 0, and pausing stops sound and finishes the activity.
 */
package com.appspot.exploreinandroid2010.kidsmathslite;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

public class DrawnLearn extends Activity {
	myCanvas objMyCanvas;
	Boolean selectedgallery;
	Context objContext;
	UtilityPlaySound objUtility;
    
    private Runnable myThread;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.drawnlearn);
        
        //Play Sound
        objUtility = new UtilityPlaySound();
        objUtility.PlaySound1(this, 6,utility.HomeScreen);
        
        //Bottom toolbar grid
        GridView gridviewBottom = (GridView) findViewById(R.id.gridviewbottom);
        ImageGridAdapter objImageGridAdapterBottom=new ImageGridAdapter(this);
        gridviewBottom.setAdapter(objImageGridAdapterBottom);
        // Five columns put the five toolbar icons on one row.
        gridviewBottom.setNumColumns(5);
        
        objMyCanvas=(myCanvas)findViewById(R.id.myCanvas);
        objMyCanvas.setMode();
        objContext=this;

		gridviewBottom.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			
			public void onItemClick(AdapterView parent, View v, int position, long id) {
				if(position==0)
				{
					finish();
				}
				else if(position==1)
				{
					//previous
					if(1>=objMyCanvas.iCurrentObject)
					{
						objMyCanvas.iCurrentObject=1;
					}
					else
					{
						objMyCanvas.moveToPrevItem(null);
						// The sound index is one below the canvas index; for example, index 3
						// plays NumbersScreen sound 2.
						sayText(objMyCanvas.iCurrentObject-1);
					}
				}
				else if(position==2)
				{
					// The canvas is passed both as the dialog's second argument and as the source
					// of the starting pen color.
					ColorPickerDialog dlg = new ColorPickerDialog(objContext, objMyCanvas, objMyCanvas.getPenColor());
					dlg.setTitle("Pick your color");
					dlg.show();
				}
				else if(position==3)
				{
					objMyCanvas.clearCanvas(null);
				}
				else if(position==4)
				{
					int currentObject=objMyCanvas.iCurrentObject;
					// At or past NumberofItems the index is set back to 1 without calling
					// moveToNextItem or playing a sound.
					if(currentObject>=objMyCanvas.NumberofItems)
					{
						objMyCanvas.iCurrentObject=1;
					}
					else
					{
						objMyCanvas.moveToNextItem(null);
						sayText(objMyCanvas.iCurrentObject-1);
					}
				}
			}
		});
		
        // sayText(0) runs on a separate thread named Speech, so the first sound starts away from
        // the onCreate path.
        myThread=new Runnable() {
			
			public void run() {
				sayText(0);	
				
			}
		};
		Thread threadobj=new Thread(null,myThread,"Speech");
		threadobj.start();
    }
    
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
	
	@Override
	protected void onPause()
	{
		
		// Stops sound playback, ignoring failures, then finishes the activity, so leaving the
		// screen closes it.
		try
		{
			objUtility.ClearMp();
		}
		catch(Exception e)
		{
		}
		super.onPause();
		finish();
		
	}
	
    /**
     * Plays sound soundposition from the NumbersScreen set. Any exception is swallowed, so a
     * failed playback stays silent.
     */
    private void sayText(int soundposition)
    {
    	try
        {
        	objUtility.PlaySound1(this,soundposition,utility.NumbersScreen);
        }
        catch(Exception e)
        {
        	
        }
    	
    }
    public class ImageGridAdapter extends BaseAdapter {

        private Context mContext;

        public ImageGridAdapter(Context c) {
            mContext = c;
        }
        
        public int getCount() {
            // The count comes from mThumbIds1, so adding an icon also means adding a branch to the
            // position checks in onCreate's click listener.
            return mThumbIds1.length;
        }

        public Object getItem(int position) {
            return null;
        }

        /**
         * Ids are 0 for positions 0 to 3 and 1 for position 4. The click listener ignores them and
         * uses position instead.
         */
        public long getItemId(int position) {
        	long temp;
        	if(position<4)
        	{
        		temp=0;
        	}
        	else
        	{
        		temp=1;
        	}

            return temp;
        }

        // create a new ImageView for each item referenced by the Adapter
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView imageView;
            // 70 dp is converted to pixels and rounded by adding 0.5 before truncation; for
            // example, density 1.5 gives 105.5, which becomes 105 px.
            float scale = getResources().getDisplayMetrics().density;

            
            if (convertView == null) {  // if it's not recycled, initialize some attributes

                imageView = new ImageView(mContext);
                imageView.setLayoutParams(new AbsListView.LayoutParams((int) (70 * scale + 0.5f), (int) (70 * scale + 0.5f)));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setPadding(2, 2, 2, 2);
            } else {
                // A recycled view keeps its size, scale type and padding, so only its image is
                // reset below.
                imageView = (ImageView) convertView;
            }
            imageView.setImageResource(mThumbIds1[position]);
            return imageView;
        }
        // references to our images
        private Integer[] mThumbIds1 = {
                R.drawable.home,R.drawable.prev,R.drawable.colorpallet,R.drawable.erase,R.drawable.next
        };
    }
    
}
