/*
 * Static helpers that start a one-shot animation directly on the given view, keeping no state
 * between calls.
 */
package com.appspot.exploreinandroid2010.kidsmathslite;

import android.content.Context;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

/**
 * The screens' animations: the drop-in and the fade-in of a picture.
 */
public class UtilityAnimation {

	/**
	 * Slides the view down into place. With FromParentTop it comes from above its parent, as a
	 * new picture to learn does; otherwise it drops by its own height, as an answer does.
	 */
	public static void setLayoutAnim_slidedownfromtop(View v, Context m_ctx, boolean FromParentTop)
	{
		int fromType = FromParentTop ? Animation.RELATIVE_TO_PARENT : Animation.RELATIVE_TO_SELF;
		// Only the Y start differs between the two cases: -1 units of the parent's height (or the
		// view's own height) above the laid-out position, ending at 0. X stays 0 at both ends. For
		// example, a 500 px parent makes the view start 500 px higher.
		Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
				fromType, -1, Animation.RELATIVE_TO_SELF, 0);
		// The parent-sized drop covers more distance, so it gets 800 ms against 400 ms for the
		// self-sized one.
		animation.setDuration(FromParentTop ? 800 : 400);
		v.startAnimation(animation);
	}

	/**
	 * Fades the picture in.
	 */
	public static void MyAlphaAnimation(ImageView v, Context m_ctx)
	{
		// Alpha runs from 0 (transparent) to 1 (opaque) over 1000 ms, so the view ends at full
		// opacity.
		Animation animation = new AlphaAnimation(0, 1);
		animation.setDuration(1000);
		v.startAnimation(animation);
	}
}
