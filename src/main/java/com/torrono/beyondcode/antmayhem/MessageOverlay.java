package com.torrono.beyondcode.antmayhem;

import org.anddev.andengine.a.f.d;
import org.anddev.andengine.opengl.a.a.c;

/**
 * Initially invisible message sprite which is shown near the bottom of the screen.
 * 
 */
public class MessageOverlay extends d
{
	final org.anddev.andengine.e.a_2 engine;
	
	/**
	 * Create a new text overlay.
	 * 
	 * @param textSprite the texture region to display
	 * @param sceneEngine the engine the text should be added to as an overlay
	 */
	public MessageOverlay (final c textSprite,
			final org.anddev.andengine.e.a_2 sceneEngine)
	{
		super(0f, 0f, textSprite); 
		engine = sceneEngine;
		
		a(false);
		// With i() at 200, x is (480 - 200) / 2 = 140, centring the sprite across 480. The y value
		// places it j() + 15 above 720.
		b((480.0F - i()) / 2.0F, 720.0F - this.j() - 15.0F);
	}
	
	/**
	 * Show the text.
	 */
	public final void show()
	{
		a(true);
		engine.c().c(8).d(this);
		engine.c().a(this);
	}
	
	/**
	 * Hide the text.
	 */
	public final void hide()
	{
		a(false);

		engine.c().b(this);
		engine.a(new RemoveOverlayTask(this, this));
	}
}
