/*
 * A tracing view that draws a large outlined digit for the current item and, on top of it, the
 * path the finger draws. Touch events add to one Path, which keeps every stroke until clearCanvas,
 * setMode or a move to another item resets it. The current item cycles from 1 to NumberofItems
 * through moveToNextItem and moveToPrevItem. colorChanged, called by the color picker, sets the
 * pen color.
 */
package com.appspot.exploreinandroid2010.kidsmathslite;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public class myCanvas extends View implements ColorPickerDialog.OnColorChangedListener {

	public int iCurrentObject=1;
	/**
	 * Minimum finger movement in pixels, on either axis, before a new curve segment is added.
	 */
	private static final float TOUCH_TOLERANCE = 4;

    private float mX, mY;
    private Path mPath;
    private Paint   mPenPaint;
    private Paint mOutlinePaint;
    private String SpeechText="1.";
    public int NumberofItems=4;
    Context objcontext;
	public myCanvas(Context context) {
		super(context);
		objcontext=context;
		setFocusable(true);
		initializeView();
	}

	public myCanvas(Context context, AttributeSet attrs) {
		super(context, attrs);
		objcontext=context;
		initializeView();
	}

	public myCanvas(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		objcontext=context;
		initializeView();
	}

private void initializeView() {
    mOutlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    mOutlinePaint.setPathEffect(new CornerPathEffect(10));
    mOutlinePaint.setColor(0xFFFF00FF);
    mOutlinePaint.setStyle(Paint.Style.STROKE);
    mOutlinePaint.setStrokeWidth(6);
    mOutlinePaint.setTextAlign(Paint.Align.CENTER);
    // The base size is multiplied by screen density, so at density 2.0 the digit is drawn at 560
    // pixels.
    float textsize=280;
  float scale = getResources().getDisplayMetrics().density;
  textsize*=scale;
  mOutlinePaint.setTextSize(textsize);

    mPenPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    mPenPaint.setStyle(Paint.Style.STROKE);
    mPenPaint.setStrokeWidth(12);
    mPenPaint.setColor(0xFF00FF00);

    mPath = new Path();

   
}
    
    @Override protected void onDraw(Canvas canvas) {
    
    canvas.drawColor(0xFFFFFFFF);
    invalidate();
    // Outline of the current number to trace over
    canvas.drawText((((Integer)(iCurrentObject%(NumberofItems+1))).toString()), (getRight()-getLeft())/2 , (getBottom()-getTop())/1.5f, mOutlinePaint);
    // All strokes share one Path and one Paint, so a pen color change also recolors strokes
    // already drawn.
    canvas.drawPath( mPath,  mPenPaint);
    }
    
    public void clearCanvas(ImageView objSampleImage)
    {
    	mPath.reset();
		invalidate();
    }
    
    public void setMode()
    {
    	iCurrentObject=1;    	
    	mOutlinePaint.setTypeface(Typeface.DEFAULT);
        mPath.reset();
		invalidate();
    }
    public int getPenColor() {
        return mPenPaint.getColor();
    }

    @Override
    public void colorChanged(int color) {
       mPenPaint.setColor(color);
    }
    
    public void moveToNextItem(ImageView objSampleImage)
    {
    	// Wraps after the last item: with 4 items, 4 becomes 5 and then 1.
    	iCurrentObject+=1;
    	clearCanvas(null);
    	if(iCurrentObject>NumberofItems)
    		iCurrentObject=1;

    }

    public void moveToPrevItem(ImageView objSampleImage)
    {
    	// With 4 items, 1 becomes 0 and then wraps to 4.
    	iCurrentObject-=1;
    	clearCanvas(null);
    	if(iCurrentObject<=0)
    		iCurrentObject=NumberofItems;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
    	float x = event.getX();
        float y = event.getY();
    	switch(event.getAction()) {
    	case MotionEvent.ACTION_DOWN:
    		touch_start(x, y);
			invalidate();
    		break;
    	case MotionEvent.ACTION_UP:
    		touch_up();
			invalidate();
			break;
    	case MotionEvent.ACTION_MOVE:
    		touch_move(x, y);
			invalidate();
			break;		
		}
    	return true;
    }
    
    private void touch_start(float x, float y) {
        mPath.moveTo(x, y);
        mX = x;
        mY = y;
    }
    
    private void touch_move(float x, float y) {
        float dx = Math.abs(x - mX);
        float dy = Math.abs(y - mY);
        // Each accepted segment is a quadratic curve that uses the last point as its control and
        // ends at the midpoint, so a move from (10,10) to (20,10) ends the curve at (15,10), which
        // smooths the stroke.
        if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
            mPath.quadTo(mX, mY, (x + mX)/2, (y + mY)/2);
            mX = x;
            mY = y;
        }
    }
    
    private void touch_up() {
		mPenPaint.getColor();
		// Carries the stroke from the last midpoint on to the last recorded point.
		mPath.lineTo(mX, mY);
    }
    public String GetSpeechText()
    {
    	return SpeechText;
    }
}
