/*
 * Button for the PADDY ammo. Its a(a_2) acts only while HudOverlay.paddySelected is set: it plays
 * ammoLoadSound when the kind changes and sound is on, sets PADDY and calls resetButtons on this
 * button.
 */
package com.torrono.beyondcode.antmayhem.hud;

import com.torrono.beyondcode.antmayhem.GameLoopActivity;
import com.torrono.beyondcode.antmayhem.entity.ItemType;

import org.anddev.andengine.b.a.a_2;

final class PaddyButton extends org.anddev.andengine.a.f.d {

	private HudOverlay hud;

	PaddyButton(HudOverlay hud, org.anddev.andengine.opengl.a.a.c tr) {
		super(357, 605, tr);
		this.hud = hud;
	}

	@Override
	public final boolean a(final a_2 evt) {
		if (hud.paddySelected) {

			if (GameLoopActivity.player.getKind() != ItemType.PADDY && GameLoopActivity.audioManager.isSoundEnabled()) {
				GameLoopActivity.gameWorld.ammoLoadSound.c();
			}

			GameLoopActivity.player.setKind(ItemType.PADDY);
			hud.resetButtons(hud.paddyButton);
		}

		// true is returned even when paddy is not enabled and nothing changed.
		return true;
	}

}
