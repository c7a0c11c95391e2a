/*
 * Button for the PEA ammo. Its a(a_2) acts only while HudOverlay.peaSelected is set: it plays
 * ammoLoadSound when the kind changes and sound is on, sets PEA and calls resetButtons on this
 * button.
 */
package com.torrono.beyondcode.antmayhem.hud;

import com.torrono.beyondcode.antmayhem.GameLoopActivity;
import com.torrono.beyondcode.antmayhem.entity.ItemType;

import org.anddev.andengine.b.a.a_2;

final class PeaButton extends org.anddev.andengine.a.f.d {

	private HudOverlay hud;

	PeaButton(HudOverlay hud, org.anddev.andengine.opengl.a.a.c tr) {
		super(417, 573, tr);
		this.hud = hud;
	}

	@Override
	public final boolean a(final a_2 evt) {
		if (hud.peaSelected) {

			if (GameLoopActivity.player.getKind() != ItemType.PEA && GameLoopActivity.audioManager.isSoundEnabled()) {
				GameLoopActivity.gameWorld.ammoLoadSound.c();
			}

			GameLoopActivity.player.setKind(ItemType.PEA);
			hud.resetButtons(hud.peaButton);
		}

		// true is returned even when pea is not enabled and nothing changed.
		return true;
	}

}
