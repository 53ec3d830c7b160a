/*
 * Plays one short clip at a time through the single MediaPlayer in mp. Each play call first stops
 * and releases any previous player, then creates one for the chosen raw resource and starts it.
 * ClearMp releases the current player, and every failure is caught, so a missing clip stays
 * silent.
 */
package com.appspot.exploreinandroid2010.kidsmathslite;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;

public class UtilityPlaySound extends Activity {
	
	MediaPlayer mp = null;
	
	public void PlaySound(Context m_ctx, Boolean PlayCorrectAnsSound)
	{
		try
		{
			if(mp!=null) {
				mp.stop();
				mp.release();
			}
			mp = null;
		}
		catch(Exception ex)
		{
			
		}
		
		try
		{	
			// True picks the correct-answer clip and false the wrong-answer clip.
			if(PlayCorrectAnsSound)
				mp = MediaPlayer.create(m_ctx, R.raw.correct);
			else
				mp = MediaPlayer.create(m_ctx, R.raw.wrong);
			
		}
		catch (Exception e) {
			
			e.printStackTrace();
		}
		try
		{
			mp.start();
		}
		catch(Exception ex)
		{
			
		}
	}

public void PlaySound1(Context m_ctx, int id, int InputScreen)
{
	try
	{
		if(mp!=null) {
			mp.stop();
			mp.release();
		}
		mp = null;
	}
	catch(Exception ex)
	{
		
	}
	
	try
	{	
		// InputScreen picks a table in utility and id indexes it; any other screen value leaves mp
		// null, so start throws and is swallowed.
		switch(InputScreen) {
		case utility.HomeScreen:
			mp = MediaPlayer.create(m_ctx, utility.ArrHomeScreenSounds[id]);
			break;
		case utility.MatchScreen:
			mp = MediaPlayer.create(m_ctx, utility.ArrMatchScreenSounds[id]);
			break;
		case utility.NumbersScreen:
			mp = MediaPlayer.create(m_ctx, utility.ArrNumberSounds[id]);
			break;
		}
		
	}
	catch (Exception e) {
		
		e.printStackTrace();
	}
	try
	{
		mp.start();
	}
	catch(Exception ex)
	{
		
	}
}
public void ClearMp()
{
	try {
		mp.stop();
		mp.release();
	}
	catch(Exception ex)
	{
		
	}
}
}
