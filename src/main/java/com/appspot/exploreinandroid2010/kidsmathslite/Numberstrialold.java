/*
 * Runs a comparison game with two tables of counter images: each round puts a random, different
 * count of visible counters in each table and the child taps the table with more. PopulateTables
 * picks both counts and Initialise shows or hides the ten image slots of each table. The table
 * listeners compare the counts and pass the result to ShowAnswerScreen, which plays a sound and
 * either starts a new round or animates the tapped table. The New button also starts a new round.
 */
package com.appspot.exploreinandroid2010.kidsmathslite;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;

import java.util.ArrayList;
import java.util.Random;

public class Numberstrialold extends Activity  {
	
	ArrayList <TableImage >arrImagesTable1, arrImagesTable2;
	ImageView objCurrImageView;
	TableLayout objLayout1,objLayout2;
	Button btnNew;
	ImageView objImage4;

	TableRow objRow1;
	UtilityPlaySound objUtility;
	private float scale = 1;
	/**
	 * Counters visible in each table this round, each 1..9 and never equal once PopulateTables
	 * returns.
	 */
	int NoofObjectsinTable1=0;
	int NoofObjectsinTable2=0;
	int iCurrentObject=0;
	/**
	 * image1 to image10 belong to table 1 and image11 to image20 to table 2. Table 2 starts at this
	 * index in PopulateTables.
	 */
	int TotalImagesinEachTable=10;
	
	/**
	 * Links one image slot to its 1-based Id and a State of 1 when shown or 0 when hidden.
	 */
	private class TableImage
	{
		  public ImageView Image;
		  public int State;
	      int Id;
	}
	
	/**
	 * View ids for the 20 counter slots by position; indexes 0-9 form table 1 and 10-19 table 2.
	 */
	private Integer[] arrImages = {
			R.id.image1,
			R.id.image2,
			R.id.image3,
			R.id.image4,
			R.id.image5,
			R.id.image6,
			R.id.image7,
			R.id.image8,
			R.id.image9,
			R.id.image10,
			R.id.image11,
			R.id.image12,
			R.id.image13,
			R.id.image14,
			R.id.image15,
			R.id.image16,
			R.id.image17,
			R.id.image18,
			R.id.image19,
			R.id.image20,
			};

	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.numberstrial);
        arrImagesTable1= new ArrayList<TableImage>();
        arrImagesTable2= new ArrayList<TableImage>();
        objUtility=new UtilityPlaySound();
        PopulateTables();
        objImage4=(ImageView) findViewById(R.id.image4);
		objLayout1=(TableLayout) findViewById(R.id.table1);
		objLayout1.setOnClickListener(new View.OnClickListener() {
		    public void onClick(View v) {
		    	// Ties cannot occur, so table 1 is correct exactly when it holds more counters;
		    	// table 2's listener mirrors this.
		    	Boolean Ans=true;
		    	if (NoofObjectsinTable1<NoofObjectsinTable2){
		    		Ans=false;
		    	}

		    	ShowAnswerScreen(Ans,objLayout1);
		    }
		});

		objLayout2=(TableLayout) findViewById(R.id.table2);
		objLayout2.setOnClickListener(new View.OnClickListener() {
		    public void onClick(View v) {
		    	 Boolean Ans=true;
				    if (NoofObjectsinTable2<NoofObjectsinTable1){
				    		Ans=false;
				    	}
		    	
			     ShowAnswerScreen(Ans,objLayout2);
		    }
		});

		ImageView objTest=(ImageView) findViewById(arrImages[0]);
		objTest.setOnClickListener(new View.OnClickListener() {
		    public void onClick(View v) {
		    }
		}); 

		
		btnNew = (Button) findViewById(R.id.btnNext);
		btnNew.setOnClickListener(new View.OnClickListener() {
		    public void onClick(View v) {
		    	PopulateTables();

		    
		    }
		}); 
    
    }
    
    /**
     * nextInt(10) gives 0..9; a 0 for table 1 is raised to 1, while table 2 is redrawn until it is
     * nonzero and different, e.g. with table 1 at 4, draws of 4 or 0 are rejected and 7 is
     * accepted.
     */
    private void PopulateTables(){
 		
 		Random generator = new Random();
		NoofObjectsinTable1=generator.nextInt(10);
		if (NoofObjectsinTable1==0){
			NoofObjectsinTable1=1;
		}
		Boolean Same=true;
		while (Same){
			NoofObjectsinTable2=generator.nextInt(10);
			if (NoofObjectsinTable1!=NoofObjectsinTable2 && NoofObjectsinTable2!=0){
				Same=false;
			}
		}
	
		Initialise(NoofObjectsinTable1,true,0);
		// Table 2 starts at slot index 10, so its counters use image11 onward.
		Initialise(NoofObjectsinTable2,false,TotalImagesinEachTable);
    }
    
    
    private void ShowAnswerScreen(boolean IsAnswerCorrect, View v){
    	
    	// A correct answer starts a new round at once; a wrong one keeps the counts so the child
    	// can try the other table.
    	if (IsAnswerCorrect){ 
    		
    			objUtility.PlaySound(this,IsAnswerCorrect);
    			PopulateTables();
    		}else
    		{
    			objUtility.PlaySound(this,IsAnswerCorrect);
    			UtilityAnimation.setLayoutAnim_slidedownfromtop(v,this,false); //set animation
    		}
    		
    }
    

    /**
     * Shows the first NumObjects slots of the table beginning at startposition and hides the rest
     * of its ten; e.g. NumObjects 3 with startposition 10 shows slots 10-12 and hides 13-19.
     * NumObjects must not exceed TotalImagesinEachTable, which PopulateTables keeps by drawing at
     * most 9.
     */
    private void Initialise(int NumObjects,Boolean IsFirstTable, int startposition){
		int temp=startposition+NumObjects;
		//get the images on
		
		for (int i=startposition;i<temp;i++){
			TableImage objTableImage=new TableImage();
			objTableImage.Id= i+1;
			objTableImage.State=1;
			objTableImage.Image=(ImageView) findViewById(arrImages[i]);
			objTableImage.Image.setImageResource(R.drawable.countimg1);
			objTableImage.Image.setVisibility(View.VISIBLE);
			if (IsFirstTable){
				arrImagesTable1.add(objTableImage);
			}else{
				arrImagesTable2.add(objTableImage);
			}
			
			
		}
		
		//set the others off
		temp=startposition + TotalImagesinEachTable;
		for (int i=startposition+NumObjects;i<temp;i++){
			TableImage objTableImage=new TableImage();
			objTableImage.Id= i+1;
			objTableImage.State=0;
			objTableImage.Image=(ImageView) findViewById(arrImages[i]);
			// INVISIBLE rather than GONE keeps each hidden slot's layout space, so the visible
			// counters stay in place.
			objTableImage.Image.setVisibility( View.INVISIBLE);
			if (IsFirstTable){
				arrImagesTable1.add(objTableImage);
			}else{
				arrImagesTable2.add(objTableImage);
			}
		}	
	}
    

}
