package com.torrono.beyondcode.antmayhem;

import org.anddev.andengine.a.b.h;
import org.anddev.andengine.a.f.d;
import org.anddev.andengine.opengl.a.a.c;

/**
 * Advances the tutorial: from the introduction to the controls, then on to the game.
 */
final class ProceedButton extends d
{
	TutorialActivity activity;
	
	private boolean started;
	
	ProceedButton(TutorialActivity aActivity, c region)
	{
		// 247, 720 on the 480 by 800 camera, near the bottom.
		super(247.0f, 720.0f, region);
		
		this.activity = aActivity;
	}
	
	@Override
	public final boolean a(org.anddev.andengine.b.a.a_2 pSceneTouchEvent)
	{
		// canProceed is cleared at once, so taps during the fade are ignored.
		if (activity.canProceed)
		{
			activity.canProceed = false;
			
			// The first tap shows the controls; the second saves the tutorial as seen and starts
			// play.
			if (started)
			{
				// The tutorial has been seen: start the first level
				activity.settings.setTutorialDisplayed(true);
				activity.fadeSprite.a(new h(new StartFirstLevelCallback(this), new org.anddev.andengine.a.b.r(0.3f, 0, 1.0f)));
			}
			
			else
			{
				started = true;
				activity.fadeSprite.a(new h(new TutorialStartCallback(this), new org.anddev.andengine.a.b.r(0.3f, 0, 1.0f)));
			}
		}
		
		// Touches are always consumed, even when ignored.
		return true;
	}
}
