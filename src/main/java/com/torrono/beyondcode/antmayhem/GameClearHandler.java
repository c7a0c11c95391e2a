/*
 * Callback that builds the game-clear banner. It resets the shared static spinningBadge and gives
 * it a new modifier sequence. It then overwrites BannerController's static title, subtitle and
 * score sprites and passes the owner to showBannerTexts with GAME_CLEAR. Every banner handler
 * writes these same static fields, so they hold whatever the most recent handler stored.
 */
package com.torrono.beyondcode.antmayhem;

import com.torrono.beyondcode.antmayhem.hud.HudOverlay;
import com.torrono.beyondcode.antmayhem.util.AlignedSprite;

import org.anddev.andengine.a.b.b;
import org.anddev.andengine.a.b.h;

final class GameClearHandler implements b
{
	private BannerController owner;
	private final String titleText;
	private final String subtitleText;
	
	GameClearHandler(BannerController aOwner, String aTitle, String aSubtitle)
	{
		this.owner = aOwner;
		this.titleText = aTitle;
		this.subtitleText = aSubtitle;
	}
	
	@Override
	public final void a(Object source)
	{
		BannerController.spinningBadge.a(true);
		BannerController.spinningBadge.f(0.25f);

		// Add a spinning action to the tile.
		BannerController.spinningBadge.a(new h(
			new org.anddev.andengine.a.b.w(0.5f, 0.25f, 1),
			new org.anddev.andengine.a.b.p(new org.anddev.andengine.a.b.s(10, 0, 360), (byte) 0)
			));

		BannerController.titleSprite = new AlignedSprite(0, 0, GameLoopActivity.gameWorld.fontLarge, this.titleText);

		BannerController.subtitleSprite = new AlignedSprite(0, 0, GameLoopActivity.gameWorld.fontSmall, this.subtitleText);
		
		// The score is read once, when the callback fires; a score of 1200 gives "Total Score:
		// 1200".
		BannerController.scoreText = new org.anddev.andengine.a.e.b(0, 0, GameLoopActivity.gameWorld.fontMedium, "Total Score: " + HudOverlay.getScore());
		
		BannerController.showBannerTexts(owner, BannerType.GAME_CLEAR);
	}
}
