/*
 * Asks the child to pick the bigger or the smaller of two numbers shown as images, depending on
 * the Mode extra in the starting intent. Each round pairs a fixed number from arrquestions with a
 * random, different number from 1 to 10. CheckAnswer works out which image is right, and
 * ShowAnswerScreen plays a sound and then either advances or animates the wrong image. counter
 * tracks the rounds, so five are shown before Next stops advancing.
 */
package com.appspot.exploreinandroid2010.kidsmathslite;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Random;

public class MaxMin extends Activity {

	public static final int MODE_MAX = 0;
	public static final int MODE_MIN = 1;

	ImageView objHome;
	ImageView objNext;
	
	UtilityPlaySound objUtility;
	ImageView objImage1;
	ImageView objImage2;
	TextView tx;
		
	int iMode;
	int firstnumber;
	int secondnumber;
	ArrayList<ImageView> objImageList;
	int NoofImages =0;
	int counter =0;
    Button btnBuyFullVersion;
	
	private Integer[] arranswerimages = {
		R.drawable.ansnumber1,R.drawable.ansnumber2,R.drawable.ansnumber3,R.drawable.ansnumber4,R.drawable.ansnumber5,	
		R.drawable.ansnumber6,R.drawable.ansnumber7,R.drawable.ansnumber8,R.drawable.ansnumber9,R.drawable.ansnumber10};
        
	/**
	 * First numbers for the five rounds, read by Getnumber at index counter.
	 */
	private Integer[] arrquestions = {8,4,2,3,9};
	
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);

		setContentView(R.layout.maxmin);

		Bundle bundle = getIntent().getExtras();
		// Without the key, iMode keeps its default 0, which is MODE_MAX.
		if (bundle.containsKey("Mode")) {
			iMode= bundle.getInt("Mode");
		}
		
		objUtility = new UtilityPlaySound();
		objImage1 = (ImageView) findViewById(R.id.image1);
		objImage2 = (ImageView) findViewById(R.id.image2);
		objHome = (ImageView) findViewById(R.id.imghome);
		objNext = (ImageView) findViewById(R.id.imgnext);
		tx =(TextView) findViewById(R.id.heading);
		
	    if(iMode==MODE_MAX){
	    	objUtility.PlaySound1(this, 2, utility.HomeScreen);
	    	tx.setText("Choose the bigger number");
	    }else{
	    	 objUtility.PlaySound1(this, 3, utility.HomeScreen);
	    	 tx.setText("Choose the smaller number");
	    }
	    
	    displayquestion();
	    // counter is incremented after each display, so it always holds the index of the next
	    // round.
	    counter++;
	    
	    objHome.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Starts Homescreen; onPause then finishes this activity.
				Intent i = new Intent(MaxMin.this, Homescreen.class);
				startActivity(i);
			}
		});

	    objNext.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			moveToNextItem();
		}
	    });
	    
	    objImage1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int ansimageposition = CheckAnswer();
				
				if(ansimageposition==0)
					ShowAnswerScreen(true,objImage1);
				else
					ShowAnswerScreen(false,objImage1);
			}
		});
		
		objImage2.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {

						int ansimageposition = CheckAnswer();
						
						if(ansimageposition==1)
							ShowAnswerScreen(true,objImage2);
						else
							ShowAnswerScreen(false,objImage2);
					}
				});
		
		btnBuyFullVersion = (Button) findViewById(R.id.buyfullversion);
		btnBuyFullVersion.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			// Opens the store listing through whatever app handles the market scheme.
			Uri uri = Uri.parse("market://details?id=com.appspot.exploreinandroid2010.kidsmaths");
		    Intent myIntent = new Intent(Intent.ACTION_VIEW, uri);
		    startActivity(myIntent);
			}
		});
	    
	}
	
	private void ShowAnswerScreen(boolean IsAnswerCorrect,View v) {

		
		if(IsAnswerCorrect)
		{
			objUtility.PlaySound(this, IsAnswerCorrect);
			moveToNextItem();
		}
		else
		{
			objUtility.PlaySound(this, IsAnswerCorrect);

			UtilityAnimation.setLayoutAnim_slidedownfromtop(v, this, false);
		}
	}

	/**
	 * Images are indexed by number minus one, so 8 shows arranswerimages[7].
	 */
	private void displayquestion() {
	
		firstnumber= Getnumber(0);
    	secondnumber = Getnumber(firstnumber);
    	objImage1.setImageResource(arranswerimages[firstnumber-1]);
    	UtilityAnimation.setLayoutAnim_slidedownfromtop(objImage1, this, false);
    	objImage2.setImageResource(arranswerimages[secondnumber-1]);
    	UtilityAnimation.setLayoutAnim_slidedownfromtop(objImage2, this, false);
	}

	/**
	 * Returns 0 when the first image holds the answer and 1 otherwise. The two numbers always
	 * differ, so a tie never occurs; for example, 4 and 9 give 1 in max mode and 0 in min mode.
	 */
	private Integer CheckAnswer() {
		int ansimageposition = 0;
		
		//Max
		if(iMode==MODE_MAX)
		{
			if(firstnumber>secondnumber)
				ansimageposition=0;
			else
				ansimageposition=1;
		}
		else if(iMode==MODE_MIN)
		{
			if(firstnumber<secondnumber)
				ansimageposition=0;
			else
				ansimageposition=1;
		}
		return ansimageposition;
	}

	/**
	 * With 0 it returns the fixed number at counter. Otherwise it draws from nextInt(11), which
	 * gives 0 to 10, and draws again until the value is neither 0 nor the excluded number.
	 */
	private Integer Getnumber(int excludenumber) {
		
		int number = 1;
		
		if(excludenumber!=0)
		{
		Boolean IsNumberValidToDisplay =false;
		while(!IsNumberValidToDisplay){
			Random generator = new Random();
			number = generator.nextInt(11);
			
			if(number!=0 && number!=excludenumber)
			{
				IsNumberValidToDisplay =true;
			}
		 }
		}
		else
			number =arrquestions[counter];
		
		return number;
	}

	public void moveToNextItem() {
		
		// After the fifth round counter is 5, so later Next presses and correct answers leave the
		// last question on screen.
		if(counter<5){
		displayquestion();
	    counter++;
		}
	}
	
    /**
     * Stops sound, ignoring errors, and finishes, so returning from Homescreen or the store does
     * not resume this screen.
     */
    @Override
	 public void onPause() {
    	
    	try{
    		objUtility.ClearMp();
		}catch(Exception er){}
		super.onPause();
		finish();
 
   }

}
