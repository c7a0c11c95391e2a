/*
 * Lowers the panel's level by one when screenEvent.f() is true, canAdjustPoints(1) passes and the
 * new level stays at or above minLevel. For example, at minLevel 3 and level 3 the check 2 >= 3
 * fails, so nothing happens.
 */
package com.torrono.beyondcode.antmayhem.levelup;

import org.anddev.andengine.a.f.d;
import org.anddev.andengine.b.a.a_2;
import org.anddev.andengine.opengl.a.a.c;

final class PrevLevelButton extends d
{
	private LevelUpPanel panel;
	
	PrevLevelButton(LevelUpPanel panel, float height, c region)
	{
		super(50f, height, region);
		this.panel = panel;
	}
	
	@Override
	public final boolean a(a_2 screenEvent)
	{
		if(panel.activity.canAdjustPoints(1) && panel.currentLevel-1 <= panel.maxLevel && panel.currentLevel-1 >= panel.minLevel)
		{
			if(screenEvent.f())
			{
				if(panel.activity.settings.isSoundEnabled() == true) panel.activity.ammoSound.c();
				panel.activity.adjustPoints(1);
				panel.shiftLevel(-1);
			}
		}
		return true;
	}
}
