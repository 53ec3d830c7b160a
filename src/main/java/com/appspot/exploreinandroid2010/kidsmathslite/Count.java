/*
 * Runs a counting round in which a row of copies of one randomly chosen picture is shown, and the
 * child taps which of three answer images matches the count. moveToNextItem steps through the
 * fixed counts in arrNos. PopulateTables shows that many pictures and hides the rest.
 * SetAnswerOptions fills ansoptions and puts the correct image on a random one of the three option
 * views, recording that slot in ansimageposition. Each option listener compares its own slot with
 * ansimageposition: a correct tap plays a sound and starts the next round, and a wrong one plays a
 * sound and animates the tapped view.
 */
package com.appspot.exploreinandroid2010.kidsmathslite;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;

import java.util.Random;

public class Count extends Activity {
    /**
     * Indexes into utility.arranswerimages. Slot 0 always holds the correct answer, NoofObjects-1,
     * and slots 1 and 2 hold distractors.
     */
    int[] ansoptions;
    int NoofObjects=0;
    /**
     * Position in arrNos of the current round. It starts at -1 because moveToNextItem increments
     * it before reading it.
     */
    int iCurrentObject=-1;
    /**
     * Number of picture slots in arrImages. PopulateTables hides slots NoofObjects to
     * MaxObjects-1, and SetAnswerOptions draws distractors from 0 to MaxObjects-1.
     */
    int MaxObjects=10;
    /**
     * Which option view holds the correct answer: 0 for objImage1, 1 for objImage2, 2 for
     * objImage3.
     */
    int ansimageposition=0;
    Button btnNew;
    TableLayout objLayout;
    TableRow objRow1;
    private Integer[] arrImages = {R.id.image1,R.id.image2,R.id.image3,
            R.id.image4,R.id.image5,R.id.image6,R.id.image7,R.id.image8,R.id.image9,R.id.image10};

    private Integer[] arrImagesCount={R.drawable.countimg1,R.drawable.countimg2,R.drawable.countimg3,
            R.drawable.countimg4,R.drawable.countimg5,R.drawable.countimg6,R.drawable.countimg7,R.drawable.countimg8,R.drawable.countimg9,R.drawable.countimg10
            ,R.drawable.countimg11,R.drawable.countimg12,R.drawable.countimg13};

    /**
     * Counts shown in order. Each must be between 1 and MaxObjects, because PopulateTables indexes
     * arrImages up to NoofObjects-1 and SetAnswerOptions uses NoofObjects-1 as an answer index.
     */
    private Integer[] arrNos={8,5,4,10,7};
    ImageView objImage1;
	ImageView objImage2;
	ImageView objImage3;
	ImageView objHome;
	ImageView objNext;
    UtilityPlaySound objUtility;
	 /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.count);
        
        objUtility=new UtilityPlaySound();
        objUtility.PlaySound1(this, 0,utility.HomeScreen);

        ansoptions=new int[3];
        objHome =  (ImageView) findViewById(R.id.imghome);
        objNext =  (ImageView) findViewById(R.id.imgnext);
        objImage1 =  (ImageView) findViewById(R.id.ansoption1);
        objImage2 =  (ImageView) findViewById(R.id.ansoption2);
        objImage3 =  (ImageView) findViewById(R.id.ansoption3);
        // Must run after ansoptions and the three option views are set up, since SetAnswerOptions
        // writes into both.
        moveToNextItem();
        objHome.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				finish();				
			}
		});
        objNext.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				moveToNextItem();
				
			}
		});
        
        objImage1.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				// A listener reports correct only when its own slot matches the slot
				// SetAnswerOptions chose for this round.
				if(ansimageposition==0)
				{
					ShowAnswerScreen(true,objImage1);
				}
				else
				{
					ShowAnswerScreen(false,objImage1);
				}
				
			}
		});
        
        objImage2.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				if(ansimageposition==1)
				{
					ShowAnswerScreen(true,objImage2);
				}

				else
				{
					ShowAnswerScreen(false,objImage2);
				}
				
			}
		});
        objImage3.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				if(ansimageposition==2)
				{
					ShowAnswerScreen(true,objImage3);
				}
				else
				{
					ShowAnswerScreen(false,objImage3);
				}


				
			}
		});

    }
    
    /**
     * A correct tap plays the sound for true and loads the next round at once. A wrong tap plays
     * the sound for false and animates only the tapped view, leaving the round as it is so the
     * child can try again.
     */
    private void ShowAnswerScreen(boolean IsAnswerCorrect,View v)
    {
    	if(IsAnswerCorrect)
		{
	    	objUtility.PlaySound(this,IsAnswerCorrect);
	    	moveToNextItem();
    	}
    	else
    	{
    		objUtility.PlaySound(this,IsAnswerCorrect);
    		UtilityAnimation.setLayoutAnim_slidedownfromtop(v,this,false);


    		
    	}
    	

    	
    }
   
    /**
     * The index starts at -1 and is bumped before use, so the first round shown is arrNos[0] (8).
     * After arrNos[4] the index reaches 5, the dialog shows, and play wraps to arrNos[0] again.
     */
    public void moveToNextItem()    {
        iCurrentObject++;
        if(iCurrentObject >= arrNos.length)      {
                utility objUtility=new utility();
                AlertDialog alertDialog = objUtility.CreateAlertDialog(this);
                alertDialog.show();
                iCurrentObject=0;
        }
        PopulateTables();
        SetAnswerOptions();
    }
   
    /**
     * Stops sound playback, ignoring any exception, then finishes the activity, so leaving the
     * screen ends the game instead of pausing it.
     */
    @Override
	public void onPause()
	{
        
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
     * All visible pictures share one drawable chosen from the 13 in arrImagesCount. For a count of
     * 8, image1 to image8 are shown and faded in, while image9 and image10 are made INVISIBLE,
     * which keeps their space in the layout.
     */
    private void PopulateTables()
    {
    	 Random generator = new Random();
    	 NoofObjects=arrNos[iCurrentObject];
    	 int i;
         int imageposition= generator.nextInt(arrImagesCount.length);
    	 for(i=0;i<NoofObjects;i++)
    	 {
    		 ImageView objImage =  (ImageView) findViewById(arrImages[i]);
        	 objImage.setImageResource(arrImagesCount[imageposition]);
        	 objImage.setVisibility(View.VISIBLE);
        	 UtilityAnimation.MyAlphaAnimation(objImage,this);
    	 }
    	 //Hide the rest of the images.
    	 for(i=NoofObjects;i<MaxObjects;i++)
    	 {
    		 ImageView objImage =  (ImageView) findViewById(arrImages[i]);
    		 objImage.setVisibility(View.INVISIBLE); 
    	 }
    	 
    }
   
    /**
     * Each distractor loop redraws from 0 to 9 until the value differs from the correct index and
     * from 0, and the second loop also avoids the first distractor, so distractors always come
     * from 1 to 9. For example, count 8 gives ansoptions[0]=7; draws of 7 or 0 are rejected, and
     * values such as 3 and 9 are kept.
     */
    private void SetAnswerOptions()
    {
    	Random generator = new Random();
    	ansoptions[0]=(NoofObjects-1);
    	Boolean Same=true;
    	ansoptions[1]=0;
    	ansoptions[2]=0;
    	while(Same)
    	{
    		int nextnumber=generator.nextInt(MaxObjects);
    		ansoptions[1]=nextnumber;
    		if(ansoptions[1]!=ansoptions[0] && ansoptions[1]!=0)
    		{
    			Same=false;
    		}
    	}
    	Same=true;
    	while(Same)
    	{
    		int nextnumber=generator.nextInt(MaxObjects);
    		ansoptions[2]=nextnumber;
    		if(ansoptions[2]!=ansoptions[0] && ansoptions[2]!=0 && ansoptions[2]!=ansoptions[1])
    		{
    			Same=false;
    		}
    	}
    	
    	Random rand = new Random();
    	// For n=1 the correct image goes on objImage2 and the distractors fill objImage1 and
    	// objImage3. Setting ansimageposition=1 then makes only objImage2's listener report
    	// correct.
    	int  n = rand.nextInt(3);
    	ansimageposition=n;
    	switch(n)
    	{
    	case 0:
            objImage1.setImageResource(utility.arranswerimages[ansoptions[0]]);
            objImage2.setImageResource(utility.arranswerimages[ansoptions[1]]);
            objImage3.setImageResource(utility.arranswerimages[ansoptions[2]]);
    		break;
    	case 1:
            objImage2.setImageResource(utility.arranswerimages[ansoptions[0]]);
            objImage1.setImageResource(utility.arranswerimages[ansoptions[1]]);
            objImage3.setImageResource(utility.arranswerimages[ansoptions[2]]);
    		break;
    	case 2:
            objImage3.setImageResource(utility.arranswerimages[ansoptions[0]]);
            objImage1.setImageResource(utility.arranswerimages[ansoptions[1]]);
            objImage2.setImageResource(utility.arranswerimages[ansoptions[2]]);
    		break;
    	}
    }
}
