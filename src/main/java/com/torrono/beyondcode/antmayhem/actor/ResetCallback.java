/*
 * Animation callback that calls a(false) on the GrasshopperShadow it was built with, whatever data
 * it receives.
 */
package com.torrono.beyondcode.antmayhem.actor;

final class ResetCallback implements org.anddev.andengine.a.b.b {
	private GrasshopperShadow sprite;
	ResetCallback(GrasshopperShadow s) {
		sprite = s;
	}
	
	@Override
	public final void a(Object pData) {
		sprite.a(false);		
	}

}
