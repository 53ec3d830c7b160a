/*
 * Wires each home-screen button to start one game activity through an intent built once in
 * onCreate and reused on every tap. The Max and Min buttons start the same activity and differ
 * only in the "Mode" extra.
 */
package com.appspot.exploreinandroid2010.kidsmathslite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The launcher screen: one button a game, each opening its activity.
 */
public class Homescreen extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.homescreen);

		setStartOnClick(R.id.btnNumbers, new Intent(this, Numbers.class));
		setStartOnClick(R.id.btnCount, new Intent(this, Count.class));
		setStartOnClick(R.id.btnMissing, new Intent(this, Missing.class));
		// MaxMin reads the mode from its extras and needs them.
		setStartOnClick(R.id.btnMax, new Intent(this, MaxMin.class).putExtra("Mode", MaxMin.MODE_MAX));
		setStartOnClick(R.id.btnMin, new Intent(this, MaxMin.class).putExtra("Mode", MaxMin.MODE_MIN));
		setStartOnClick(R.id.btnNumberNames, new Intent(this, NumberName.class));
		setStartOnClick(R.id.btnMatch, new Intent(this, Match.class));
		setStartOnClick(R.id.btnDraw, new Intent(this, DrawnLearn.class));
	}

	/**
	 * Looks the button up in the layout set just before, so it must be called after
	 * setContentView. An id missing from that layout gives null, and setting the listener then
	 * throws.
	 */
	private void setStartOnClick(int buttonid, final Intent i) {
		findViewById(buttonid).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(i);
			}
		});
	}
}
