/*
 * Runs a counting game in which each round uses a random count from 1 to 10. PopulateTables picks
 * the count and one picture and shows that many copies. SetAnswerOptions builds one correct and
 * two distractor answer indexes and puts the correct one on a random option view. ansimageposition
 * tells each option listener whether it holds the right answer. A correct tap or the Next button
 * starts a fresh round, while a wrong tap only plays a sound and animates the tapped view.
 */
package com.appspot.exploreinandroid2010.kidsmathslite;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;

import java.util.Random;

public class CountNew extends Activity {
    /**
     * Indexes into utility.arranswerimages, with the correct answer NoofObjects-1 always in slot 0
     * and distractors in slots 1 and 2.
     */
    int[] ansoptions;
    private float scale = 1f;
    
    int NoofObjects=0;
    int iCurrentObject=0;
    int MaxObjects=10;
    /**
     * Option slot holding the correct answer: 0 is objImage1, 1 is objImage2, 2 is objImage3.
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
        setContentView(R.layout.countnew);
        ansoptions=new int[3];
        objUtility=new UtilityPlaySound();
        objImage1 =  (ImageView) findViewById(R.id.ansoption1);
        objImage2 =  (ImageView) findViewById(R.id.ansoption2);
        objImage3 =  (ImageView) findViewById(R.id.ansoption3);
        // Placed after ansoptions and the option views exist, because SetAnswerOptions writes into
        // both.
        moveToNextItem();
        btnNew=(Button)findViewById(R.id.btnNext);
        // The Next button starts a new round directly through PopulateTables and SetAnswerOptions,
        // with no sound played.
        btnNew.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
	           	PopulateTables();
	            SetAnswerOptions();
				
			}
		});

        
        objImage1.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				// A listener reports correct only when its slot equals the one chosen in
				// SetAnswerOptions.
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
     * A correct tap plays the sound for true and replaces the round at once. A wrong tap plays the
     * sound for false and animates the tapped view, keeping the same round so the child can retry.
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
     * Builds a fresh random round; nothing is carried over from earlier rounds.
     */
    public void moveToNextItem()    {
        PopulateTables();
        SetAnswerOptions();
    }
   
    @Override
	public void onPause()
	{

		// Stops sound playback, swallowing any exception, then finishes the activity, so leaving
		// the screen ends the game.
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
   
    private void PopulateTables()
    {
    	 Random generator = new Random();
    	 // nextInt(11) yields 0 to 10, and 0 is raised to 1. Counts therefore run from 1 to 10,
    	 // with 1 twice as likely as any other count (2 chances in 11), and the top value of 10
    	 // matches the ten views in arrImages.
    	 NoofObjects=generator.nextInt(11);
    	 if(NoofObjects==0)
    	 {
    		 NoofObjects=1;
    	 }
    	 int i;
         // One drawable, chosen from the 13 in arrImagesCount, is used for every visible copy in
         // the round.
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
     * Distractors are redrawn until they differ from the correct index, from 0 and from each
     * other, so they come from 1 to 9. For example, NoofObjects=10 gives ansoptions[0]=9, so both
     * distractors come from 1 to 8.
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
    	// The correct answer goes on the view numbered n+1 and the two distractors fill the other
    	// two views in order. For example, n=2 puts it on objImage3.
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
