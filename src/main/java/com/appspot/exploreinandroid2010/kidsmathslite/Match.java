/*
 * Runs a twelve-tile memory game in which six images are picked at random, each is placed twice,
 * and the pairs are dealt face down across a four-column grid. GameTile ties a grid position to a
 * slot in mThumbIds. The item click handler flips tiles and checks pairs through SameClicked and
 * IsMatching, and ImageGridAdapter draws whatever resource ids the handler writes into its mImages
 * array. Selected holds face-up unmatched tiles and Matched holds found pairs, so on New Game
 * InitialiseGameTile is followed by InitialiseGridView to clear both lists and cover every cell.
 */
package com.appspot.exploreinandroid2010.kidsmathslite;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Collections;

public class Match extends Activity {

	/**
	 * Sound types passed to PlaySound, which forwards them with utility.MatchScreen to
	 * UtilityPlaySound.
	 */
	public static final int CLICK = 0;
	public static final int MATCHFOUND = 1;
	public static final int ALLMATCHESFOUND = 2;
	public static final int NEWGAME = 3;
	
	UtilityPlaySound objUtility;
	GridView gridviewMatch;
	ImageView objImageView;
	int[] arrImages;
	ImageGridAdapter objImageGridAdapterBottom;
	private float scale = 1;
	int iCurrentObject = 0;
	/**
	 * Board size; the loop in FillArraymThumbIDs fills slots j and j+6 for six values of j, so
	 * this must stay twelve to match mThumbIds and the adapter's mImages.
	 */
	int NumberofItems = 12;
	/**
	 * Face-up tiles not yet matched, never more than two; the click handler's switch branches on
	 * its size.
	 */
	ArrayList<GameTile> Selected = new ArrayList<GameTile>();
	/**
	 * Every tile of each found pair, added two at a time by IsMatching and redrawn face up after
	 * each click so no cover hides them.
	 */
	ArrayList<GameTile> Matched = new ArrayList<GameTile>();
	ArrayList<GameTile> GameTiles = new ArrayList<GameTile>();
	Context m_ctx;
	
	/**
	 * Count of New Game presses; nothing resets it, so only the first three presses deal again.
	 */
	int counter =0;
	private Integer[] MasterArray = {
			R.drawable.ansnumber1,R.drawable.ansnumber2,R.drawable.ansnumber3,R.drawable.ansnumber4,R.drawable.ansnumber5,	
			R.drawable.ansnumber6,R.drawable.ansnumber7,R.drawable.ansnumber8,R.drawable.ansnumber9,R.drawable.ansnumber10};
		
	
	private Integer[] mThumbIds = new Integer[NumberofItems];

	/**
	 * Shuffles the numbers 1 to 9 and uses the first six as MasterArray indexes, so only indexes 1
	 * to 9 can be chosen. Each image goes into slots j and j+6, so for example slots 2 and 8 hold
	 * the same picture.
	 */
	private void FillArraymThumbIDs() {

		ArrayList<Integer> numbers = new ArrayList<Integer>();
		for(int i=0;i<9;i++)
			numbers.add(i+1);
		
		Collections.shuffle(numbers);
		
		for(int j=0;j<6;j++)
		{
			int temp = numbers.get(j);
			mThumbIds[j] = MasterArray[temp];
			mThumbIds[j+6] = MasterArray[temp];
		}
		iCurrentObject = 0;
	}

	private class GameTile
	{
		public int id;
		public int image;
	}
	
    /**
     * Deals a layout by shuffling slots 0 to 11 and giving tile i, which is grid position i, slot
     * cards[i]; with cards starting [7, 0, ...] the first cell shows mThumbIds[7]. The click
     * handler looks tiles up by position in GameTiles.
     */
    private void InitialiseGameTile()
    {
    	FillArraymThumbIDs();
    	GameTiles.clear();
    	ArrayList<Integer> cards = new ArrayList<Integer>();
    	for(int i=0;i<NumberofItems;i++)
    		cards.add(i);

    	Collections.shuffle(cards);
    	
    	int i=0;
    	for(i=0;i<cards.size();i++)
    	{
    		GameTile objGameTile = new GameTile();
    		objGameTile.id = i;
    		objGameTile.image = cards.get(i);
    		
    		GameTiles.add(objGameTile);
    	}
    }
    
	/**
	 * Turns the board face down after a new deal and clears both lists so tiles from the previous
	 * layout can neither match nor be redrawn.
	 */
	private void InitialiseGridView()
	{
		iCurrentObject = 0;
		Selected.clear();
		Matched.clear();
		for (int i = 0; i < NumberofItems; i++) {
			objImageGridAdapterBottom.mImages[i] = R.drawable.matchimagecover;
		}
		objImageGridAdapterBottom.notifyDataSetChanged();
	}
    
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.match);                

        m_ctx = this;
        objUtility = new UtilityPlaySound();
        objUtility.PlaySound1(this, 5, utility.HomeScreen);

        // Must run before any click, since the item handler reads GameTiles and mThumbIds.
        InitialiseGameTile();
        
        ImageView objHome = (ImageView)findViewById(R.id.imghome);
        objHome.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

        ImageView objNewGame = (ImageView)findViewById(R.id.imgnewgame);
        objNewGame.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				// Presses 1 to 3 deal a new board; from the fourth press on, only the dialog is
				// shown.
				counter++;
				
				if(counter<4)
				{
					InitialiseGameTile();
					InitialiseGridView();
					PlaySound(NEWGAME);
				}
				else
				{
					//Show dialog once the new game limit is reached
					utility objUtility = new utility();
					AlertDialog alertDialog = objUtility.CreateAlertDialog(m_ctx);
					alertDialog.show();
				}
			}
		});
        
        gridviewMatch = (GridView) findViewById(R.id.gridviewmatch);
		objImageGridAdapterBottom = new ImageGridAdapter(this);
		gridviewMatch.setAdapter(objImageGridAdapterBottom);
		// Twelve cells in four columns give three rows.
		gridviewMatch.setNumColumns(4);

		gridviewMatch
		.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView parent, View v,
					int itemposition, long id) {
				
				// Flips the clicked cell in the adapter's array; the grid shows the change only
				// after notifyDataSetChanged below.
				GameTile objCurrGameTile = GameTiles.get(itemposition);
				objImageGridAdapterBottom.mImages[itemposition] = mThumbIds[objCurrGameTile.image]; 
		
				int selectedsize = Selected.size();
				
				Boolean Matchfound = false;
				
				// With no tile up, the click starts a selection; with one up, the two are
				// compared; with two up (a failed pair still showing), those are turned back and
				// the click starts a new attempt.
				switch(selectedsize)
				{
					case 0:
						Selected.add(objCurrGameTile);
						break;
				
					case 1:
						{
							// SameClicked keeps a tile that is already face up or matched from
							// pairing with itself or being counted twice.
							if(!SameClicked(objCurrGameTile)){

								GameTile objSelGameTile = Selected.get(0);
								
								Matchfound = IsMatching(objCurrGameTile,objSelGameTile);
								
								if(Matchfound)
								{
									// Both tiles stay face up because IsMatching has already put
									// them in Matched.
									Selected.clear();
								}
								else
								{	
									// Leaves two non-matching tiles showing until the next click.
									Selected.add(objCurrGameTile);
								}
							}
						}
						break;
				
					case 2:
					{
						if(!SameClicked(objCurrGameTile)){
						
							GameTile objSelGameTile1 = Selected.get(0);
							
							GameTile objSelGameTile2 = Selected.get(1);
							
							// Only the second showing tile is compared. On a match the first tile
							// is covered, and the pair stays visible through Matched.
							Matchfound = IsMatching(objCurrGameTile,objSelGameTile2);
							
							if(Matchfound)
							{
								objImageGridAdapterBottom.mImages[objSelGameTile1.id] = R.drawable.matchimagecover; 
								objImageGridAdapterBottom.mImages[objSelGameTile2.id] = mThumbIds[objSelGameTile2.image]; 
								Selected.clear();
							}else{
								// With no match, both old tiles are turned down and the new tile
								// becomes the only selection.
								objImageGridAdapterBottom.mImages[objSelGameTile1.id] = R.drawable.matchimagecover; 
								objImageGridAdapterBottom.mImages[objSelGameTile2.id] = R.drawable.matchimagecover; 
								Selected.clear(); 
								Selected.add(objCurrGameTile);
							}
						}
					}
					
						break;
					}
				
					//Show Matches
					for(int i=0;i<Matched.size();i++){
						GameTile objTempGameTile = Matched.get(i);
						objImageGridAdapterBottom.mImages[objTempGameTile.id] = mThumbIds[objTempGameTile.image]; 
					}
					
					// One refresh after all writes to mImages, so the grid redraws once per click.
					objImageGridAdapterBottom.notifyDataSetChanged();
					
					if(Matchfound)
					{
						PlaySound(MATCHFOUND);
					}
					else
					{
						PlaySound(CLICK);
					}

					// Each pair adds two entries to Matched, and SameClicked keeps matched tiles
					// out of later checks, so a size of 12 after a match means the last pair was
					// just found.
					if(Matchfound && Matched.size()==NumberofItems)
					{
						PlaySound(ALLMATCHESFOUND);
					}
				}
			});	
    }
    
	/**
	 * Its mImages array holds the resource id shown in each cell; the activity writes into it
	 * directly and then calls notifyDataSetChanged.
	 */
	class ImageGridAdapter extends BaseAdapter {
		private Context mContext;
		public Integer[] mImages = { R.drawable.matchimagecover,R.drawable.matchimagecover,R.drawable.matchimagecover,
									 R.drawable.matchimagecover,R.drawable.matchimagecover,R.drawable.matchimagecover,
									 R.drawable.matchimagecover,R.drawable.matchimagecover,R.drawable.matchimagecover,
									 R.drawable.matchimagecover,R.drawable.matchimagecover,R.drawable.matchimagecover};

		public ImageGridAdapter(Context c) {
			mContext = c;
		}

		public int getCount() {
			return NumberofItems;
		}

		public Object getItem(int position) {
			return null;
		}

		public long getItemId(int position) {
			// Positions 0 to 3, the first row, get id 0 and all others get id 1; the click handler
			// works from the position and ignores this id.
			return position < 4 ? 0 : 1;
		}
		
		/**
		 * Reuses a recycled view when one is offered and sets only its image, so size and padding
		 * are applied once per new view. Sizes round to whole pixels: with scale 1, 110 * 1 + 0.5
		 * truncates to 110, giving 110 by 130.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			ImageView imageView;
			if (convertView == null) {
				imageView = new ImageView(mContext);

				imageView.setLayoutParams(new AbsListView.LayoutParams(
						(int) (110 * scale + 0.5f), (int) (130 * scale + 0.5f)));
				imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
				imageView.setPadding(1, 1,
						1, 1);

			} else {
				imageView = (ImageView) convertView;
			}
			imageView.setImageResource(mImages[position]);
			return imageView;
		}
	}
    
	/**
	 * Releases the player, ignoring any failure, and then finishes, so leaving the screen ends the
	 * game rather than pausing it.
	 */
	@Override
	 public void onPause() {
		try{
		objUtility.ClearMp();
		}catch(Exception er){}
		super.onPause();
		finish();
    }
	

	/**
	 * True when the tile is already in Selected or Matched; contains compares by reference, which
	 * works because GameTiles holds one object per cell.
	 */
	private Boolean SameClicked(GameTile objCurr) {
		
		Boolean sameclicked = true;
		if(!Selected.contains(objCurr) && !Matched.contains(objCurr)){
			sameclicked = false; 
		}
		return sameclicked; 
	}
	
	/**
	 * Tiles match when their slots hold the same resource id, as slots j and j+6 do. A match also
	 * adds both tiles to Matched.
	 */
	private Boolean IsMatching(GameTile objCurr, GameTile objSel) {

		Boolean Matchfound = false;
		
		if(mThumbIds[objCurr.image].intValue() == mThumbIds[objSel.image].intValue())
		{
			Matched.add(objCurr);
			Matched.add(objSel);
			Matchfound = true;
		}
		else
		{
			Matchfound = false; 
		}
		
		return Matchfound; 
	}
	
    /**
     * Any playback failure is swallowed, so the game carries on without sound.
     */
    public void PlaySound(int SoundType){
       
		try{
		objUtility.PlaySound1(this, SoundType, utility.MatchScreen);
		}catch(Exception er){}
    }
}
