/*
 * Button for the PEBBLE ammo. Its a(a_2) acts only while HudOverlay.pebbleSelected is set: it
 * plays ammoLoadSound when the kind changes and sound is on, sets PEBBLE and calls resetButtons on
 * this button.
 */
package com.torrono.beyondcode.antmayhem.hud;

import com.torrono.beyondcode.antmayhem.GameLoopActivity;
import com.torrono.beyondcode.antmayhem.entity.ItemType;

import org.anddev.andengine.b.a.a_2;

final class PebbleButton extends org.anddev.andengine.a.f.d {

	private HudOverlay hud;

	PebbleButton(HudOverlay hud, org.anddev.andengine.opengl.a.a.c tr) {
		super(322, 660, tr);
		this.hud = hud;
	}

	@Override
	public final boolean a(final a_2 evt) {
		if (hud.pebbleSelected) {

			if (GameLoopActivity.player.getKind() != ItemType.PEBBLE && GameLoopActivity.audioManager.isSoundEnabled()) {
				GameLoopActivity.gameWorld.ammoLoadSound.c();
			}


			GameLoopActivity.player.setKind(ItemType.PEBBLE);
			hud.resetButtons(hud.pebbleButton);
		}
		// true is returned even when pebble is not enabled and nothing changed.
		return true;
	}

}
