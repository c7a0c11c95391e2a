/*
 * Shows and hides full-screen banners for level start, level clear, game over and game clear on
 * one shared scene. Each show method attaches the darkening overlay, spinningBadge and one banner,
 * plays the matching sound if sound is enabled, and starts a modifier chain whose first argument
 * is a handler holding the banner strings. The matching hide method posts a clear runnable through
 * scene.a and starts exit chains carrying an exit listener. The banner and text sprites are
 * static, so all instances share them.
 */
package com.torrono.beyondcode.antmayhem;

import com.torrono.beyondcode.antmayhem.util.AlignedSprite;

import org.anddev.andengine.a.b.f;
import org.anddev.andengine.a.b.h;
import org.anddev.andengine.a.b.w;
import org.anddev.andengine.a.e.b;
import org.anddev.andengine.a.f.d;
import org.anddev.andengine.c.b.a.c;

public final class BannerController
{
	/**
	 * Built from menuTitleGeneric and used by both the level-start and the game-clear paths, so
	 * those two share one sprite and its last position.
	 */
	static d topBanner;
	/**
	 * Built from menuTitleStageClear; only showWinBanner and hideWinBanner attach and animate it.
	 */
	static d middleBanner;
	/**
	 * Built from menuTitleGameOver; positionBanners places it at y 47 for every type, but only the
	 * game-over methods attach and animate it.
	 */
	static d bottomBanner;
	/**
	 * Built from menuTitleRay and attached by all four show methods; each hide method hands its
	 * exit listener to this sprite's chain.
	 */
	static d spinningBadge;
	/**
	 * These four text sprites are never assigned in this class, so they must be set before
	 * showBannerTexts runs, or the first call on them throws a NullPointerException.
	 */
	static b scoreText;
	static AlignedSprite statusSprite;
	static AlignedSprite subtitleSprite;
	static AlignedSprite titleSprite;
	/**
	 * Every attach goes through scene.c().c(8) except the overlay in showLevelStartBanner, and the
	 * hide methods post their clear runnables through scene.a.
	 */
	org.anddev.andengine.e.a_2 scene;
	/**
	 * Spans 480 by 720 from the origin, the same 480 width that positionBanners uses for centring.
	 */
	org.anddev.andengine.a.g.a background;
	
	/**
	 * Every construction reassigns all four static banner sprites from gameWorld textures, so
	 * GameLoopActivity.gameWorld must already be set. The overlay belongs to this instance, and
	 * only the show methods attach it.
	 */
	public BannerController(org.anddev.andengine.e.a_2 parent)
	{
		//Create the banner sprites
		scene = parent;
		topBanner = new d(0.0f, 0.0f, GameLoopActivity.gameWorld.menuTitleGeneric);
		middleBanner = new d(0.0f, 0.0f, GameLoopActivity.gameWorld.menuTitleStageClear);
		bottomBanner = new d(0.0f, 0.0f, GameLoopActivity.gameWorld.menuTitleGameOver);
		spinningBadge = new d(0.0f, 0.0f, GameLoopActivity.gameWorld.menuTitleRay);
		
		//Create the darkening overlay
		background = new org.anddev.andengine.a.g.a(0.0f, 0.0f, 480.0f, 720.0f);
		background.a(0.0f, 0.0f, 0.0f);
		background.h(0.5f);
		background.a(false);
	}
	
	//Positions the banner texts and attaches them to the scene
	static void showBannerTexts(BannerController controller, BannerType type)
	{
		// The method is static, so the controller is passed in to reach its scene. LEVEL_START
		// passes 298, 370 and 450 to resetPosition and attaches statusSprite. Every other type
		// attaches scoreText at (120, 370) instead and passes 248 and 340 for the title and
		// subtitle.
		if(type == BannerType.LEVEL_START)
		{
			statusSprite.resetPosition(298.0f);
			titleSprite.resetPosition(370.0f);
			subtitleSprite.resetPosition(450.0f);
			controller.scene.c().c(8).d(statusSprite);
			controller.scene.c().c(8).d(titleSprite);
			controller.scene.c().c(8).d(subtitleSprite);
		}
		else
		{
			titleSprite.resetPosition(248.0f);
			subtitleSprite.resetPosition(340.0f);
			scoreText.b(120.0f, 370.0f);
			controller.scene.c().c(8).d(titleSprite);
			controller.scene.c().c(8).d(subtitleSprite);
			controller.scene.c().c(8).d(scoreText);
		}
	}
	
	//Positions the banners for entry or exit
	private static void positionBanners(BannerType type)
	{
		//Reposition
		topBanner.a(false);
		middleBanner.a(false);
		spinningBadge.a(false);
		// Each x is 0.5 * 480 = 240 minus half of the sprite's i(); for an i() of 300 that gives
		// 240 - 150 = 90. The topBanner placement here is rewritten by both branches below, which
		// change only its y.
		topBanner.b((0.5f * 480.0f) - (topBanner.i() / 2), 150.0f);
		middleBanner.b((0.5f * 480.0f) - (middleBanner.i() / 2), 32.0f);
		bottomBanner.b((0.5f * 480.0f) - (bottomBanner.i() / 2), 47.0f);
		// LEVEL_START puts topBanner at y 150 and spinningBadge at y -50. Every other type,
		// LEVEL_CLEAR included even though topBanner is not attached there, uses 100 and -100.
		if(type == BannerType.LEVEL_START)
		{
			topBanner.b((0.5f * 480.0f) - (topBanner.i() / 2), 150.0f);
			spinningBadge.b((0.5f * 480.0f) - (spinningBadge.i() / 2), -50.0f);
		}
		else
		{
			topBanner.b((0.5f * 480.0f) - (topBanner.i() / 2), 100.0f);
			spinningBadge.b((0.5f * 480.0f) - (spinningBadge.i() / 2), -100.0f);
		}
	}
	
	//Plays the exit animation of the level-start banner
	public final void hideLevelStartBanner()
	{
		//Clear the start sprites
		scene.a
		(
        	new ClearStartSpritesRunnable(this)
        );
    	
    	//Fade out the animated ray
    	spinningBadge.a
    	(
			new f
			(
				new LevelStartExitListener(this),
        		new w(0.2f, 1.0f, 0.0f),
        		new org.anddev.andengine.a.b.s(1.8f, 0.0f, 360.0f)
        	)
    	);

    	//Animate the level text
    	topBanner.a
    	(
			new h
			(
				new w(0.225f, 1.0f, 1.1f, c.a(), (byte)0),
				new f
				(
					new w(1.5f, 1.0f, 0.03f, c.a(), (byte)0),
					new org.anddev.andengine.a.b.s(1.5f, 0.0f, 360.0f)
				)
        	)
    	);
	}
	
	//Handles displaying the level-clear graphic
	public final void showWinBanner(String bottomString, String topString)
	{
		//Darken background
		scene.c().c(8).d(background);
		background.A();
		// The overlay starts at 0 here, and r runs from 0.0 to 1.0. showLevelStartBanner instead
		// sets 0.5 directly and adds no modifier.
		background.h(0.0f);
		background.a
		(
			new org.anddev.andengine.a.b.r(2.0f, 0.0f, 1.0f)
        );
		background.a(true);
		
        //Display animated ray
		spinningBadge.a();
		middleBanner.a();
        // LEVEL_CLEAR takes the non-start branch: spinningBadge goes to y -100 and middleBanner to
        // y 32.
        positionBanners(BannerType.LEVEL_CLEAR);
		scene.c().c(8).d(spinningBadge);

        //Display banner
		middleBanner.a(true);
		middleBanner.f(0.25f);
		// middleBanner is added to the same c(8) child after spinningBadge.
		scene.c().c(8).d(middleBanner);

        //Play music and animate sprites
        if(GameLoopActivity.audioManager.isSoundEnabled())
        {
            // When audioManager reports sound disabled, only the sound is skipped; the chain below
            // starts either way.
            GameLoopActivity.gameWorld.playLevelClear();
        }
        // The same twelve t and w steps appear in all four show methods and only the first
        // argument differs, so keep them identical when changing timing to keep the banners in
        // step. LevelClearHandler receives both strings.
        middleBanner.a
    	(
            new h
        	(
        		new LevelClearHandler(this, bottomString, topString),
                new org.anddev.andengine.a.b.t(0.02f),
                new w(0.02f, 0.25f, 0.1f),
                new org.anddev.andengine.a.b.t(0.02f),
                new w(0.3f, 0.1f, 1.0f, c.a(), (byte)0),
                new org.anddev.andengine.a.b.t(0.05f),
                new w(0.05f, 1.0f, 0.95f),
                new org.anddev.andengine.a.b.t(0.05f),
                new w(0.05f, 0.95f, 1.0f),
                new org.anddev.andengine.a.b.t(0.05f),
                new w(0.05f, 1.0f, 0.95f),
                new org.anddev.andengine.a.b.t(0.055f),
                new w(0.05f, 0.95f, 1.0f)
            )
        );
	}

	//Handles displaying the level-start graphic
	public final void showLevelStartBanner(String bottomString, String topString, String titleString)
	{
		//Darken background
		scene.c().y().d(background);
		// The overlay attached on the line above goes through scene.c().y(), not the c(8) child
		// that the other show methods use.
		background.A();
		// 0.5 matches the constructor's value. The other show methods start at 0 and add r(2.0,
		// 0.0, 1.0) instead.
		background.h(0.5f);
		background.a(true);
		
        //Display animated ray
		spinningBadge.a();
		topBanner.a();
        // LEVEL_START puts topBanner at y 150 and spinningBadge at y -50.
        positionBanners(BannerType.LEVEL_START);
		scene.c().c(8).d(spinningBadge);

        //Display banner
		topBanner.a(true);
		topBanner.f(0.25f);
		scene.c().c(8).d(topBanner);

        //Play music and animate sprites
        if(GameLoopActivity.audioManager.isSoundEnabled())
        {
            GameLoopActivity.gameWorld.playLevelStart();
        }
        // LevelStartHandler is the only handler that also receives titleString.
        topBanner.a
    	(
            new h
        	(
        		new LevelStartHandler(this, bottomString, topString, titleString),
                new org.anddev.andengine.a.b.t(0.02f),
                new w(0.02f, 0.25f, 0.1f),
                new org.anddev.andengine.a.b.t(0.02f),
                new w(0.3f, 0.1f, 1.0f, c.a(), (byte)0),
                new org.anddev.andengine.a.b.t(0.05f),
                new w(0.05f, 1.0f, 0.95f),
                new org.anddev.andengine.a.b.t(0.05f),
                new w(0.05f, 0.95f, 1.0f),
                new org.anddev.andengine.a.b.t(0.05f),
                new w(0.05f, 1.0f, 0.95f),
                new org.anddev.andengine.a.b.t(0.055f),
                new w(0.05f, 0.95f, 1.0f)
            )
        );
	}
	
	//Plays the exit animation of the level-clear banner
	public final void hideWinBanner()
	{
		//Put the darkener in place
		background.h(1.0f);
		background.a(true);
		// The r arguments 1.0 and 0.5 match the h(1.0f) just set and the constructor's h(0.5f).
		// hideGameOverBanner and hideGameClearBanner set 1.0 with no modifier.
		background.a
        (
			new org.anddev.andengine.a.b.r(1.8f, 1.0f, 0.5f)
        );
		
		// The clear runnable is posted to the scene, while the exit chains below start at once.
		// Unlike hideLevelStartBanner, the last step of middleBanner's chain is u() rather than
		// s(1.5, 0, 360).
		scene.a
		(
			new ClearWinTextsRunnable(this)
        );
    	
    	//Fade out the animated ray
    	spinningBadge.a
    	(
			new f
			(
				new WinExitListener(this),
				new w(0.2f, 1.0f, 0.0f),
				new org.anddev.andengine.a.b.s(1.8f, 0.0f, 360.0f)
        	)
    	);
    	
    	//Animate the level text
    	middleBanner.a
    	(
			new h
			(
				new w(0.225f, 1.0f, 1.1f, c.a(), (byte)0),
				new f
				(
					new w(1.5f, 1.0f, 0.03f, c.a(), (byte)0),
					new org.anddev.andengine.a.b.u()
				)
        	)
    	);
	}
	
	//Handles displaying the game-over graphic
	public final void showGameOverBanner(String bottomString, String topString)
	{
		//Darken background
		scene.c().c(8).d(background);
		background.h(0.0f);
		background.a
	    (
			new org.anddev.andengine.a.b.r(2.0f, 0.0f, 1.0f)
	    );
		background.a(true);

        //Display animated ray
		spinningBadge.a();
		bottomBanner.a();
        // GAME_OVER takes the non-start branch; bottomBanner keeps the y of 47 set before the
        // branch.
        positionBanners(BannerType.GAME_OVER);
		scene.c().c(8).d(spinningBadge);

        //Display banner
		bottomBanner.a(true);
		bottomBanner.f(0.25f);
		scene.c().c(8).d(bottomBanner);

        //Play music and animate sprites
        if(GameLoopActivity.audioManager.isSoundEnabled())
        {
            GameLoopActivity.gameWorld.playGameOver();
        }
        // GameOverHandler receives both strings; the steps match the other show methods.
        bottomBanner.a
    	(
            new h
        	(
        		new GameOverHandler(this, bottomString, topString),
                new org.anddev.andengine.a.b.t(0.02f),
                new w(0.02f, 0.25f, 0.1f),
                new org.anddev.andengine.a.b.t(0.02f),
                new w(0.3f, 0.1f, 1.0f, c.a(), (byte)0),
                new org.anddev.andengine.a.b.t(0.05f),
                new w(0.05f, 1.0f, 0.95f),
                new org.anddev.andengine.a.b.t(0.05f),
                new w(0.05f, 0.95f, 1.0f),
                new org.anddev.andengine.a.b.t(0.05f),
                new w(0.05f, 1.0f, 0.95f),
                new org.anddev.andengine.a.b.t(0.055f),
                new w(0.05f, 0.95f, 1.0f)
            )
   		);
	}
	
	//Plays the exit animation of the game-over banner
	public final void hideGameOverBanner()
	{
		//Put the overlay in place
		background.h(1.0f);
		// The overlay is held at 1.0 with no modifier, unlike the 1.0-to-0.5 r in hideWinBanner.
		background.a(true);
		
        //Remove the overlay
		scene.a
        (
        	new ClearGameOverTextsRunnable(this)
        );
    	
    	//Fade out the animated ray
    	spinningBadge.a
    	(
			new f
			(
				new GameOverExitListener(this),
				new w(0.2f, 1.0f, 0.0f),
				new org.anddev.andengine.a.b.s(1.8f, 0.0f, 360.0f)
        	)
    	);
    	
    	//Animate the level text
    	bottomBanner.a
    	(
			new h
			(
				new w(0.225f, 1.0f, 1.1f, c.a(), (byte)0),
				new f
				(
					new w(1.5f, 1.0f, 0.03f, c.a(), (byte)0),
					new org.anddev.andengine.a.b.u()
				)
        	)
    	);
	}
	
	//Displays the game-clear graphic
	public final void showGameClearBanner(String bottomString, String topString)
	{
		//Darken background
		scene.c().c(8).d(background);
		background.h(0.0f);
		background.a
	    (
			new org.anddev.andengine.a.b.r(2.0f, 0.0f, 1.0f)
	    );
		background.a(true);

		spinningBadge.a();
		topBanner.a();
        // GAME_CLEAR shares the non-start branch, so topBanner sits at y 100 here versus 150 for
        // level start.
        positionBanners(BannerType.GAME_CLEAR);
        
        //Play music
        if(GameLoopActivity.audioManager.isSoundEnabled())
        {
            // Here the sound starts before spinningBadge and topBanner are attached, the reverse
            // of the other show methods.
            GameLoopActivity.gameWorld.playGameClear();
        }
        
        //Display animated ray
		scene.c().c(8).d(spinningBadge);

        //Display banner
		topBanner.a(true);
		topBanner.f(0.25f);
		scene.c().c(8).d(topBanner);

        //Animate sprites
        topBanner.a
    	(
            new h
        	(
        		new GameClearHandler(this, bottomString, topString),
                new org.anddev.andengine.a.b.t(0.02f),
                new w(0.02f, 0.25f, 0.1f),
                new org.anddev.andengine.a.b.t(0.02f),
                new w(0.3f, 0.1f, 1.0f, c.a(), (byte)0),
                new org.anddev.andengine.a.b.t(0.05f),
                new w(0.05f, 1.0f, 0.95f),
                new org.anddev.andengine.a.b.t(0.05f),
                new w(0.05f, 0.95f, 1.0f),
                new org.anddev.andengine.a.b.t(0.05f),
                new w(0.05f, 1.0f, 0.95f),
                new org.anddev.andengine.a.b.t(0.055f),
                new w(0.05f, 0.95f, 1.0f)
            )
   		);
	}
	
	//Plays the exit animation of the game-clear banner
	public final void hideGameClearBanner()
	{
		//Put the darkener in place
		background.h(1.0f);
		background.a(true);
		
		// ClearGameSpritesRunnable and GameClearExitListener both receive this controller.
		scene.a
		(
			new ClearGameSpritesRunnable(this)
        );
    	
    	//Fade out the animated ray
    	spinningBadge.a
    	(
			new f
			(
				new GameClearExitListener(this),
				new w(0.2f, 1.0f, 0.0f),
				new org.anddev.andengine.a.b.s(1.8f, 0.0f, 360.0f)
        	)
    	);
    	
    	//Animate the level text
    	topBanner.a
    	(
			new h
			(
				new w(0.225f, 1.0f, 1.1f, c.a(), (byte)0),
				new f
				(
					new w(1.5f, 1.0f, 0.03f, c.a(), (byte)0),
					new org.anddev.andengine.a.b.u()
				)
        	)
    	);
	}
}
