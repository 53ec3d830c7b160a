/*
 * Builds a small dialog that lays out tappable colour squares in one row. The caller's initial
 * colour comes first, followed by each fixed colour that differs from it. Tapping a square passes
 * its colour to the listener given at construction and then dismisses the dialog.
 */
package com.appspot.exploreinandroid2010.kidsmathslite;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Offers the pen's colour first, then a few plain colours; a tap hands the colour to the listener
 * and closes the dialog.
 */
public class ColorPickerDialog extends Dialog {

	public interface OnColorChangedListener {
		void colorChanged(int color);
	}

	/**
	 * The fixed choices are ARGB ints handed to setBackgroundColor. Any entry equal to the initial
	 * colour is skipped, so no colour shows twice.
	 */
	private static final int[] COLORS = {
		0xFF00FF00, 0xFFFF0000, 0xFF0000FF, 0xFFFFFF00, 0xFFFF8800, 0xFF000000
	};

	private OnColorChangedListener mListener;
	private int mInitialColor;

	public ColorPickerDialog(Context context, OnColorChangedListener listener, int initialColor) {
		super(context);
		mListener = listener;
		mInitialColor = initialColor;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout layout = new LinearLayout(getContext());
		addColor(layout, mInitialColor);
		for(int color : COLORS)
		{
			// This is an exact int comparison, so a colour that differs from an entry only in
			// alpha still gets its own square.
			if(color != mInitialColor)
				addColor(layout, color);
		}
		setContentView(layout);
	}

	private void addColor(LinearLayout layout, final int color) {
		View objColor = new View(getContext());
		objColor.setBackgroundColor(color);
		// Sizes are raw pixels: each square is 60 by 60 with a 4 pixel margin on every side.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(60, 60);
		params.setMargins(4, 4, 4, 4);
		objColor.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The constructor's listener is called here as is, so it must be non-null.
				mListener.colorChanged(color);
				dismiss();
			}
		});
		layout.addView(objColor, params);
	}
}
