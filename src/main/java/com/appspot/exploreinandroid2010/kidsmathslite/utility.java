/*
 * Holds shared lookup tables of drawable and raw sound resource ids, the screen constants that
 * choose which sound table UtilityPlaySound.PlaySound1 reads, and a builder for the upgrade
 * dialog. The number tables are zero-based, so index 0 holds the resource for number 1 and index 9
 * the one for number 10.
 */
package com.appspot.exploreinandroid2010.kidsmathslite;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.widget.TextView;

public class utility {
	/**
	 * Selectors for PlaySound1: 0 uses ArrHomeScreenSounds, 1 uses ArrMatchScreenSounds and 2 uses
	 * ArrNumberSounds.
	 */
	public static final int HomeScreen=0;
	public static final int MatchScreen=1;
	public static final int NumbersScreen=2;
	public static Integer[] arranswerimages={
		R.drawable.ansnumber1,
		R.drawable.ansnumber2,
		R.drawable.ansnumber3,
        R.drawable.ansnumber4,
		R.drawable.ansnumber5,
		R.drawable.ansnumber6,
		R.drawable.ansnumber7,
        R.drawable.ansnumber8,
		R.drawable.ansnumber9,
		R.drawable.ansnumber10
		};

	public static Integer[] arrnumbernamesimages={
		R.drawable.numbername1,
		R.drawable.numbername2,
		R.drawable.numbername3,
        R.drawable.numbername4,
		R.drawable.numbername5,
		R.drawable.numbername6,
		R.drawable.numbername7,
        R.drawable.numbername8,
		R.drawable.numbername9,
		R.drawable.numbername10
		};

	public static Integer[] mThumbIds1={
			R.drawable.home,
			R.drawable.next
			};

	public static Integer[] mThumbIds = {
		R.drawable.prev,
		R.drawable.home,
		R.drawable.next
		};

	public static int[] ArrNumberSounds={
		R.raw.number1,
		R.raw.number2,
		R.raw.number3,
		R.raw.number4,
		R.raw.number5,
		R.raw.number6,
		R.raw.number7,
		R.raw.number8,
		R.raw.number9,
		R.raw.number10,
};
	/**
	 * Seven clips, indexed 0 to 6; an id outside that range makes the lookup throw, and PlaySound1
	 * catches it.
	 */
	public static int[] ArrHomeScreenSounds={
		R.raw.count,
		R.raw.missingnumber,
		R.raw.biggernumber,
		R.raw.smallernumber,
		R.raw.numbernames,
		R.raw.findamatch,
		R.raw.drawnlearn
};
	public static int[] ArrMatchScreenSounds={
		R.raw.click2,
		R.raw.matchfound,
		R.raw.yougotit,
		R.raw.newgame
};

/**
 * Builds the dialog but does not show it, so the caller must call show. The positive button opens
 * the store details page of the full-version package through an ACTION_VIEW intent started from
 * m_ctx, and the negative button only closes the dialog.
 */
public AlertDialog CreateAlertDialog(final Context m_ctx)
{
	AlertDialog alertDialog = new AlertDialog.Builder(m_ctx).create();
	StringBuilder str = new StringBuilder();	
	str.append("Get all numbers!");
	str.append("\n");
	str.append("Upgrade to full version!");	
	TextView objtxview = new TextView(m_ctx);
	objtxview.setText(str);
	objtxview.setTextSize(15);
	objtxview.setTypeface(Typeface.SERIF);
	
	alertDialog.setButton("Get Full Version", new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int which) {

			Uri uri = Uri.parse("market://details?id=com.appspot.exploreinandroid2010.kidsmaths");
			Intent myIntent = new Intent(Intent.ACTION_VIEW, uri);
			m_ctx.startActivity(myIntent);
		}
	});
	
	alertDialog.setButton2("No, thanks", new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int which) {

		}
	});
	
	alertDialog.setView(objtxview);
	return alertDialog;
}
}
