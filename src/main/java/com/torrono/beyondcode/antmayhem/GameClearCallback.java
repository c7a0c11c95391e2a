/*
 * Timer callback that ends play by opening GameClearActivity with the HUD score as the CLEAR_SCORE
 * extra.
 */
package com.torrono.beyondcode.antmayhem;

import android.content.Intent;

import com.torrono.beyondcode.antmayhem.hud.HudOverlay;

import org.anddev.andengine.e.a.c.a;
import org.anddev.andengine.e.a.c.b;

//Launches the game clear screen with the final score
final class GameClearCallback implements a
{
	private HideGameFinishedBannerCallback owner;
	
	GameClearCallback(HideGameFinishedBannerCallback parent)
	{
		owner = parent;
	}
	
	public final void a(b timer)
	{
    	Intent intent = new Intent(owner.activity, GameClearActivity.class);
    	intent.putExtra("CLEAR_SCORE", HudOverlay.getScore());
    	owner.activity.startActivity(intent);
    	// Finishing after startActivity removes the game screen from the back stack.
    	owner.activity.finish();
	}
}
