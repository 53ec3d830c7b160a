/*
 * Shows a number sequence with one blank plus three answer images; tapping the right answer fills
 * the blank and moves on after a delay. Questions and answers come from two string-array resources
 * read at the same index, iCurrentObject. DisplayQuestion stores the blank's cell in dashposition
 * and DisplayAnswer stores the correct button in ansimageposition, and the click handlers and
 * ShowAnswerScreen read both. A Timer, handed to the UI thread through a Handler, drives the
 * automatic advance, and moveToNextItem cancels it so a Next press cannot advance twice.
 */
package com.appspot.exploreinandroid2010.kidsmathslite;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class Missing extends Activity {

	ImageView objHome;
	ImageView objNext;
	
	UtilityPlaySound objUtility;
	
	ImageView objAnsImage1;
	ImageView objAnsImage2;
	ImageView objAnsImage3;

	ImageView objQuesImage1;
	ImageView objQuesImage2;
	ImageView objQuesImage3;

	int iMode;
	/**
	 * Index into arrquestions and arranswers; moveToNextItem keeps it within 0 to 3.
	 */
	int iCurrentObject =0;
	/**
	 * Which answer button (0 to 2) shows the correct value, picked at random for each question.
	 */
	int ansimageposition;
	
	/**
	 * Index of the correct image in utility.arranswerimages, which is the answer value minus one.
	 */
	int answer;
	/**
	 * Position (1 to 3) of the blank among the question images.
	 */
	int dashposition;
	/**
	 * Questions shown in the current cycle, 1 after onCreate; moveToNextItem wraps it back to 1
	 * after 4.
	 */
	int counter =0;
	Timer t;
	Button btnBuyFullVersion;
	String[] arrquestions;
	String[] arranswers;
	
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.missing);

		objUtility = new UtilityPlaySound();
		objUtility.PlaySound1(this, 1, utility.HomeScreen);

		objQuesImage1 = (ImageView)findViewById(R.id.imgmissing1);
		objQuesImage2 = (ImageView)findViewById(R.id.imgmissing2);
		objQuesImage3 = (ImageView)findViewById(R.id.imgmissing3);
		             
		objAnsImage1 =(ImageView)findViewById(R.id.ansoption1); 
		objAnsImage2 =(ImageView) findViewById(R.id.ansoption2);
		objAnsImage3 =(ImageView) findViewById(R.id.ansoption3);
		
		objHome = (ImageView) findViewById(R.id.imghome);
		objNext = (ImageView) findViewById(R.id.imgnext);

		// Entries of this array and of the answers array pair up by index.
		arrquestions = getResources().getStringArray(R.array.quesmissing);
		DisplayQuestion(arrquestions[iCurrentObject]);
		
		arranswers =  getResources().getStringArray(R.array.ansmissing);
		DisplayAnswer(arranswers[iCurrentObject]);
		
		counter++;
		
		btnBuyFullVersion = (Button) findViewById(R.id.buyfullversion);
		btnBuyFullVersion.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			Uri uri = Uri.parse("market://details?id=com.appspot.exploreinandroid2010.kidsmaths");
		    Intent myIntent = new Intent(Intent.ACTION_VIEW, uri);
		    startActivity(myIntent);
			}
		});
	    
	    objHome.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(Missing.this, Homescreen.class);
				startActivity(i);
			}
		});

	    objNext.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			moveToNextItem();
		}
	    });
	    
	    objAnsImage1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(ansimageposition==0)
					ShowAnswerScreen(true,objAnsImage1);
				else
					ShowAnswerScreen(false,objAnsImage1);
			}
		});
		
		objAnsImage2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v){
				if(ansimageposition==1)
					ShowAnswerScreen(true,objAnsImage2);
				else
					ShowAnswerScreen(false,objAnsImage2);
			}
		});
		
		objAnsImage3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v){
				if(ansimageposition==2)
					ShowAnswerScreen(true,objAnsImage3);
				else
					ShowAnswerScreen(false,objAnsImage3);
				}
		});
	}

	private void ShowAnswerScreen(boolean IsAnswerCorrect,View v) {

		if(IsAnswerCorrect)
		{
			objUtility.PlaySound(this, true);
			// Replaces the dash with the answer image in the cell that DisplayQuestion marked.
			switch(dashposition){
				case 1:{
					objQuesImage1.setImageResource(utility.arranswerimages[answer]);
					break;
				}
				case 2:{
					objQuesImage2.setImageResource(utility.arranswerimages[answer]);
					break;		
				}
				case 3:{
					objQuesImage3.setImageResource(utility.arranswerimages[answer]);
				   	break;
				}

				default:
				break;
			}
			
	        // Cancels any pending advance, so repeated correct taps schedule only one.
	        if(t!=null) t.cancel();
	        t = new Timer();
	        final Handler handler = new Handler();

			// Timer tasks run on a background thread, so the advance is posted to the Handler
			// created here on the UI thread, where views may be changed.
			final TimerTask scanTask = new TimerTask() {

	            public void run() {
	                handler.post(new  Runnable() {
	                    public void run() {
	                        try {
	                        	moveToNextItem();	
	                        } catch (Exception e) {
	                            e.printStackTrace();
	                        }
	                    }
	                });
	            }
	        };
	        // The 2500 ms delay keeps the filled-in blank visible before the next question
	        // appears.
	        t.schedule(scanTask, 2500);
	        
		}
		else
		{	
			objUtility.PlaySound(this, IsAnswerCorrect);
			UtilityAnimation.setLayoutAnim_slidedownfromtop(v, this, false);
		}
	}

    /**
     * Parses a comma list such as "3,-,5", where "-" marks the blank and every other entry is a
     * value from 1 to 10 shown as arranswerimages[value - 1]. With two entries the third image is
     * hidden; with three it is shown again.
     */
    void DisplayQuestion(String strinput)
	{
    	String [] str = strinput.split(",");
    	String strcomp = "-";
    	if(str.length==2)
    	{
    		// With two entries, a first entry that is not a dash means the dash is second.
    		if(str[0].compareToIgnoreCase(strcomp)==0)
    		{
    			dashposition =1;
    			objQuesImage1.setImageResource(R.drawable.dash); 
    			objQuesImage2.setImageResource(utility.arranswerimages[Integer.parseInt(str[1])-1]); 
    		}
    		else
    		{
    			dashposition =2;
    			objQuesImage1.setImageResource(utility.arranswerimages[Integer.parseInt(str[0])-1]);
    			objQuesImage2.setImageResource(R.drawable.dash); 
    		}
    		objQuesImage3.setVisibility(View.GONE);
    	}
    	else
    	{
    		 
    		if(str[0].compareToIgnoreCase(strcomp)==0)
    		{
    			dashposition =1;
        		objQuesImage1.setImageResource(R.drawable.dash);
        		objQuesImage2.setImageResource(utility.arranswerimages[Integer.parseInt(str[1])-1]);
        		objQuesImage3.setImageResource(utility.arranswerimages[Integer.parseInt(str[2])-1]);
        	
    		    }
    		else if(str[1].compareToIgnoreCase(strcomp)==0){
    			dashposition =2;
    			objQuesImage1.setImageResource(utility.arranswerimages[Integer.parseInt(str[0])-1]);
           		objQuesImage2.setImageResource(R.drawable.dash);
        		objQuesImage3.setImageResource(utility.arranswerimages[Integer.parseInt(str[2])-1]);
    			
    		   }
    		else if(str[2].compareToIgnoreCase(strcomp)==0)
    		{
    			dashposition =3;
    			objQuesImage1.setImageResource(utility.arranswerimages[Integer.parseInt(str[0])-1]);
    			objQuesImage2.setImageResource(utility.arranswerimages[Integer.parseInt(str[1])-1]);
    			objQuesImage3.setImageResource(R.drawable.dash);
    		}
    		objQuesImage3.setVisibility(View.VISIBLE);
    	}
    }
  
    /**
     * The first entry is the correct value. It goes to a random button and the other two fill the
     * remaining buttons in order; for "4,2,6" with ansimageposition 1, button 2 shows 4, button 1
     * shows 2 and button 3 shows 6.
     */
    private void DisplayAnswer(String strinput)
	{
    	Random generator = new Random();
		ansimageposition = generator.nextInt(3);
		
		String [] arr = strinput.split(",");
		answer = (Integer.parseInt(arr[0]))-1;
		
        switch (ansimageposition) {

          case 0:
          	objAnsImage1.setImageResource(utility.arranswerimages[Integer.parseInt(arr[0])-1]);
              objAnsImage2.setImageResource(utility.arranswerimages[Integer.parseInt(arr[1])-1]);
              objAnsImage3.setImageResource(utility.arranswerimages[Integer.parseInt(arr[2])-1]);          	 
              break;
          case 1:
        	  objAnsImage2.setImageResource(utility.arranswerimages[Integer.parseInt(arr[0])-1]);
              objAnsImage1.setImageResource(utility.arranswerimages[Integer.parseInt(arr[1])-1]);
              objAnsImage3.setImageResource(utility.arranswerimages[Integer.parseInt(arr[2])-1]);
              break;
          case 2:
           	  objAnsImage3.setImageResource(utility.arranswerimages[Integer.parseInt(arr[0])-1]);
              objAnsImage1.setImageResource(utility.arranswerimages[Integer.parseInt(arr[1])-1]);
              objAnsImage2.setImageResource(utility.arranswerimages[Integer.parseInt(arr[2])-1]);
              break;
        }
	}
	

	/**
	 * Starting at index 0 with counter 1, three calls reach index 3 with counter 4. The fourth
	 * call raises the index to 4 but resets it to 0 and counter to 1 before display, so only the
	 * first four entries are shown.
	 */
	private void moveToNextItem() {
		if(t!=null) t.cancel();
		iCurrentObject++;
        
		if(counter<4){
			counter++;
		}
		else{
			counter =1;
			iCurrentObject=0;
		}
		DisplayQuestion(arrquestions[iCurrentObject]);

		DisplayAnswer(arranswers[iCurrentObject]);
	}
	

    /**
     * Releases sound, ignoring errors, and finishes, so this screen starts again from the first
     * question when it is reopened.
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
