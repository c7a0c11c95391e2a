/*
 * Callback that launches GameLoopActivity from the owner's activity with JUMP_LEVEL set to 0, then
 * finishes that activity.
 */
package com.torrono.beyondcode.antmayhem;

import android.content.Intent;

import org.anddev.andengine.a.b.b;

final class StartFirstLevelCallback implements b
{
	private ProceedButton owner;
	
	StartFirstLevelCallback(ProceedButton aOwner)
	{
		this.owner = aOwner;
	}
	
	@Override
	public final void a(Object source)
	{
		Intent gameIntent = new Intent(this.owner.activity, GameLoopActivity.class);
		gameIntent.putExtra("JUMP_LEVEL", 0);
		this.owner.activity.startActivity(gameIntent);
		this.owner.activity.finish();
	}
}
