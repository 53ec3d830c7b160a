/*
 * Shows number pictures one at a time with a spoken sound, with previous/next stepping and a
 * play/stop mode that advances by itself. onCreate schedules a one-off timer task that speaks the
 * first sound after one second. Timer callbacks are posted through handler so view changes run on
 * the UI thread. playposition is shared by the buttons and the play-mode task, and ResetPlayMode
 * stops play mode whenever manual navigation, home or pause happens.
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

import java.util.Timer;
import java.util.TimerTask;

public class Numbers extends Activity  {
	
	ImageView objImageView;
	ImageView objImageViewHome;
	Button btnBuyFullVersion;
	Button btnplay;
	int iCurrentObject=0;
	UtilityPlaySound objUtility;
	/**
	 * Replaced with a new Timer when play mode starts, because a cancelled java.util.Timer cannot
	 * schedule further tasks.
	 */
	Timer t=new Timer();
	/**
	 * Index into arrnumber of the picture on screen.
	 */
	int playposition=0;
	Boolean PlaymodeOn=false;
	/**
	 * True only while the play-mode timer runs; ResetPlayMode does nothing unless it is set, so it
	 * never cancels the startup timer.
	 */
	Boolean isTimerOn=false;
	Numbers m_ctx=null;
	final Handler handler = new Handler();  //handler to run timer tasks on the UI thread
	
	
	/**
	 * Pictures shown in order; its length bounds playposition and the length of a play-mode run.
	 */
	private Integer[] arrnumber = {
				R.drawable.number1,
				R.drawable.number2,
				R.drawable.number3,
				R.drawable.number4
				};

	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.numbers);
        m_ctx=this;
        objUtility=new UtilityPlaySound();
        objImageView = (ImageView) findViewById(R.id.image);
        objImageViewHome = (ImageView) findViewById(R.id.imagehome);
        
	    TimerTask scanTask = new TimerTask() {  
	    	public void run() {  
	          handler.post(new Runnable() {  
	            public void run() {   
	            	try{  
	            		sayText(0);
	            		}catch (Exception e) {  
	            			e.printStackTrace();  	            	
	            	}  
	            }  
	          });  
	        }  
	       };  
	       
	       t.schedule(scanTask, 1000); //after 1 second start speaking

        objImageViewHome.setOnClickListener(new View.OnClickListener() {
		    public void onClick(View v) {
		    	ResetPlayMode();	
		    	finish();
		    	}
		});
        
                
        //set listener for buy full version button
		btnBuyFullVersion = (Button) findViewById(R.id.buyfullversion);
		btnBuyFullVersion.setOnClickListener(new View.OnClickListener() {
		    public void onClick(View v) {
		    	 Uri uri = Uri.parse("market://details?id=com.appspot.exploreinandroid2010.kidsmaths");
				 Intent myIntent = new Intent(Intent.ACTION_VIEW, uri);
				 startActivity(myIntent);
		    }
		});

		Button btnPrev = (Button) findViewById(R.id.prev);
		btnPrev.setOnClickListener(new View.OnClickListener() {
		    public void onClick(View v) {
		    	ResetPlayMode();
		    	try{
		    		playposition--;
		    		// At position 0 the decrement is clamped back to 0 and nothing is redrawn or
		    		// spoken.
		    		if (playposition<0){
		    			playposition=0;	
		    		}else{
		    			setImageView(playposition);
		    			sayText(playposition);
		    		}
		    	}catch(Exception e){}	
		    }
		});
		
		Button btnNext = (Button) findViewById(R.id.next);
		btnNext.setOnClickListener(new View.OnClickListener() {
		    public void onClick(View v) {
		    	// If play mode was on, ResetPlayMode first sets playposition to 0, so Next then
		    	// shows picture 1 rather than continuing from the current picture.
		    	ResetPlayMode();
		    	 
			    playposition++;
			    // Next wraps from the last picture to the first, e.g. 3 becomes 0.
			    if (playposition>=arrnumber.length){
			    		playposition=0;
			        }
			    setImageView(playposition);
			    sayText(playposition);    
		    }
		});
		
		btnplay = (Button) findViewById(R.id.playstop);
		btnplay.setOnClickListener(new View.OnClickListener() {
		    public void onClick(View v) {
		    	// Each tap toggles the mode and restarts from picture 0.
		    	PlaymodeOn=!PlaymodeOn;
		    	playposition=0;
		    	
		       if (PlaymodeOn){
		           	//play numbers
		       		t.cancel();
		       		t=new Timer();
		    	    isTimerOn=true;
		    		btnplay.setBackgroundResource(R.drawable.stop);          		

		    	       TimerTask scanTask = new TimerTask() {  
		    	         public void run() {  
		    	           handler.post(new Runnable() {  
		    	             public void run() {  
		    	             	 try{  
			    	           	  // Each tick shows the next picture and advances; after the
			    	           	  // fourth picture the next tick, four seconds later, ends play
			    	           	  // mode and restores the play button.
			    	           	  if (playposition<arrnumber.length){
				    	           		  setImageView(playposition);
				    	           		  playposition++;
				    	           	  }else
				    	           	  {
				    	           	     ResetPlayMode();  	  		   	  
				    	           	  }
		    	               }catch (Exception e) {  
		    	           		   e.printStackTrace();  	            	
		    	             } 	  
		    	             }  

		    	           });  

		    	         }
		    	  }; 
		    	 t.schedule(scanTask,2,4000); //start after 2 ms, then every 4 seconds
		       
		       }else{
		    	   //reset the playstop
		    	   ResetPlayMode();
		    	   
		    	   
		       }

		    	

			
		    }
		});
		
		
    }
    

	@Override
	public void onPause() { 
		try{
    		objUtility.ClearMp();
    		ResetPlayMode();
    		// ResetPlayMode cancels only a play-mode timer, so t is cancelled here as well to stop
    		// the startup timer.
    		t.cancel();
		}catch(Exception e){}
        super.onPause();
        finish();
	}	
	
	private void setImageView(int playposition){
	       objImageView.setImageResource(arrnumber[playposition]);
	       UtilityAnimation.setLayoutAnim_slidedownfromtop(objImageView,this,true); //set animation
	       sayText(playposition);
	}
	
	/**
	 * Has effect only in play mode: it cancels the timer, returns to picture 0 and switches the
	 * button back to its play image.
	 */
	private void ResetPlayMode(){
  	    //reset the playstop
  	    if (isTimerOn){
  			t.cancel();
  			playposition=0;
  			isTimerOn=false;
  			PlaymodeOn=false;
  			
  		    btnplay.setBackgroundResource(R.drawable.play);
  	    }

	}
	
	   /**
	    * Any failure to play is swallowed so navigation keeps working; the sound index follows the
	    * picture index.
	    */
	   private void sayText(int soundposition){   
		 try{
	        objUtility.PlaySound1(this,soundposition,utility.NumbersScreen);	 	
		 }catch(Exception e){}
	}
	
	  
}
