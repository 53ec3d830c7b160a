/*
 * Runs a quiz where a picture is shown and the child taps the matching number name among three
 * image options. onCreate finds the views, plays an opening sound and shows question 0.
 * displayanswer randomly picks which option slot holds the correct answer and stores it in
 * ansimageposition, which the three option listeners compare against. A correct tap plays a sound
 * and advances through moveToNextItem; a wrong tap plays a sound and re-animates the tapped
 * option. Pausing releases sound and finishes the activity.
 */
package com.appspot.exploreinandroid2010.kidsmathslite;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import java.util.Random;

public class NumberName extends Activity  {
	
	ImageView objImageView;
	TableLayout objTableLayout;
	TextView tx;
	Button btnBuyFullVersion;
	/**
	 * Index of the question on screen, kept in 0..3 by moveToNextItem; it selects both the picture
	 * and the row of arransnumbernames.
	 */
	int iCurrentObject=0;
	UtilityPlaySound objUtility;
	/**
	 * Slot (0, 1 or 2) holding the correct option for the current question; -1 only until the
	 * first displayanswer call.
	 */
	int ansimageposition=-1;
	ImageView objImage1,objImage2,objImage3,objHome,objNext;
	String[] arransnumbernames,arranscount;
	int iMode;

	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.numbername);
        objUtility=new UtilityPlaySound();
        objImageView = (ImageView) findViewById(R.id.image);
        objTableLayout=(TableLayout) findViewById(R.id.table1);
		tx = (TextView) findViewById(R.id.heading);		
		tx.setText("Tell the correct number name");
		objUtility.PlaySound1(this,4,utility.HomeScreen); 
		
		//get values from strings.xml
		arransnumbernames  = getResources().getStringArray(R.array.ansnumbernames); 
		
		
		// Shows question 0's picture; displayanswer(0) below uses the same index so the picture
		// and its options match.
		objImageView.setImageResource(utility.arranswerimages[0]);
		UtilityAnimation.setLayoutAnim_slidedownfromtop(objImageView,this,true); //set animation
		objImage1 = (ImageView) findViewById(R.id.ansoption1);
		objImage2 = (ImageView) findViewById(R.id.ansoption2);
		objImage3 = (ImageView) findViewById(R.id.ansoption3);
		objHome = (ImageView) findViewById(R.id.imghome);
		objNext = (ImageView) findViewById(R.id.imgnext);
		
		// Must run after the three option views are found, since it sets their images.
		displayanswer(0);
		//set listener for home button
		objHome.setOnClickListener(new View.OnClickListener() {
		    public void onClick(View v) {
		    	finish();
		    }
		});
		
		//set listener for buy full version button
		btnBuyFullVersion = (Button) findViewById(R.id.buyfullversion);
		// Opens the full version's store page through an ACTION_VIEW intent.
		btnBuyFullVersion.setOnClickListener(new View.OnClickListener() {
		    public void onClick(View v) {
		    	 Uri uri = Uri.parse("market://details?id=com.appspot.exploreinandroid2010.kidsmaths");
				 Intent myIntent = new Intent(Intent.ACTION_VIEW, uri);
				 startActivity(myIntent);
		    }
		});

		//next button
		objNext.setOnClickListener(new View.OnClickListener() {
		    public void onClick(View v) {
		       moveToNextItem();
		    }
		});
		
		//answer1
		objImage1.setOnClickListener(new View.OnClickListener() {
		    public void onClick(View v) {
		    	// Slot 0 is correct only when displayanswer placed the answer there; the other two
		    	// listeners check slots 1 and 2 the same way.
		    	if (ansimageposition==0){ 
		    		ShowAnswerScreen(true,objImage1);
		    	}else{
		    		ShowAnswerScreen(false,objImage1);
		    	}

	
		    }
		});
		
		//answer2
		objImage2.setOnClickListener(new View.OnClickListener() {
		    public void onClick(View v) {
			    	if (ansimageposition==1) {
			    		ShowAnswerScreen(true,objImage2);
			    	}else{
			    		ShowAnswerScreen(false,objImage2);
			    	}		
		    }
		});
		
		//answer3
		objImage3.setOnClickListener(new View.OnClickListener() {
		    public void onClick(View v) {
		    	if (ansimageposition==2) {
		    		ShowAnswerScreen(true,objImage3);	
		    	}else{
		    		ShowAnswerScreen(false,objImage3);
		    	}
		    	
		    }
		});	
    }
    
    /**
     * A correct answer moves straight to the next question, which re-randomises ansimageposition;
     * a wrong answer leaves the question in place so the child can try another option.
     */
    private void ShowAnswerScreen(boolean IsAnswerCorrect, View v){   	
    	if (IsAnswerCorrect){ 
    		objUtility.PlaySound(this,IsAnswerCorrect);
    		moveToNextItem();
				
    			
    		}else
    		{
    			objUtility.PlaySound(this,IsAnswerCorrect);
    			UtilityAnimation.setLayoutAnim_slidedownfromtop(v,this,false); //set animation
    		}  		
    }
    

	/**
	 * Any exception from releasing sound is swallowed so super.onPause still runs; finishing here
	 * means leaving the screen ends the quiz instead of resuming it.
	 */
	@Override
	public void onPause() { 
		try{
    		objUtility.ClearMp();
		}catch(Exception e){}
        super.onPause();
        finish();
	}	
	


	/**
	 * Element 0 from Getvalues is treated as the correct answer: the switch puts it in the slot
	 * named by ansimageposition and fills the other two slots in order. E.g. ansimageposition 2
	 * puts arr[0] in objImage3, arr[1] in objImage1 and arr[2] in objImage2.
	 */
	private void displayanswer(int position){
		ansimageposition=new Random().nextInt(3); //there are three options
		
		Integer[] arr=  Getvalues(position);
		
		//get options from array
		switch (ansimageposition){
			case 0:
				objImage1.setImageResource(utility.arrnumbernamesimages[arr[0]]);
				objImage2.setImageResource(utility.arrnumbernamesimages[arr[1]]);
				objImage3.setImageResource(utility.arrnumbernamesimages[arr[2]]);
				break;
			case 1:
				objImage2.setImageResource(utility.arrnumbernamesimages[arr[0]]);
				objImage1.setImageResource(utility.arrnumbernamesimages[arr[1]]);
				objImage3.setImageResource(utility.arrnumbernamesimages[arr[2]]);
				break;
			case 2:
				objImage3.setImageResource(utility.arrnumbernamesimages[arr[0]]);
				objImage1.setImageResource(utility.arrnumbernamesimages[arr[1]]);
				objImage2.setImageResource(utility.arrnumbernamesimages[arr[2]]);
				break;

		}

	}
	
	/**
	 * Reads one row of the ansnumbernames resource as comma-separated 1-based numbers and turns
	 * the first three into 0-based indexes into utility.arrnumbernamesimages; e.g. "3,1,5" gives
	 * {2,0,4}. A row with fewer than three entries or a non-numeric entry throws.
	 */
	private Integer[] Getvalues(int position){
	    Integer[] arr=new Integer[3];
	   
	        String[] arrstr=arransnumbernames[position].split(",");
	    
	    for(int i=0;i<3;i++){
	        arr[i]=Integer.parseInt(arrstr[i])-1;
	    }
	    return arr;
	    
	}
	
	/**
	 * Wraps after index 3, so only four questions are used in the cycle 0,1,2,3,0; the picture and
	 * the options both follow the new index.
	 */
	public void moveToNextItem(){
		iCurrentObject++;
		if (iCurrentObject>=4){
			iCurrentObject=0;
		}
		
		objImageView.setImageResource(utility.arranswerimages[iCurrentObject]);
		UtilityAnimation.setLayoutAnim_slidedownfromtop(objImageView,this,true); //set animation
		displayanswer(iCurrentObject);
			 	
	}
}
