/*
 * Holds the textures, fonts, sounds and music for a game level, and tracks which music should be
 * playing and the drawing depth of entity layers. onPrepare runs loading through BackgroundTasks
 * with a SceneCallbackAdapter wrapped around this scene, and onStart then hands the scene to the
 * engine and calls the activity's initGame. The static loadResources fills the fields in a fixed
 * order: the shared atlases and fonts, then a scan of levels that sets the enemy flags, then only
 * the enemy atlases those flags ask for, then the stage, and last the sounds and music if sound is
 * enabled. The play methods set a per-track flag, pauseMusic stops tracks without clearing flags,
 * and resumeMusic restarts exactly the flagged tracks, so the flags are the record of what should
 * be audible. bringToFront and swapLayers change the depths of layers in child 2 and set
 * layersDirty, and applyLayerOrder re-sorts that child only while the flag is set.
 */
package com.torrono.beyondcode.antmayhem;

import android.graphics.Color;

import com.torrono.beyondcode.antmayhem.data.StatsStore;
import com.torrono.beyondcode.antmayhem.actor.CreatureType;
import com.torrono.beyondcode.antmayhem.stage.StageManager;
import com.torrono.beyondcode.antmayhem.level.LevelLoader;
import com.torrono.beyondcode.antmayhem.level.Wave;

import java.io.IOException;

import org.anddev.andengine.c.h;
import org.anddev.andengine.d.b.a;
import org.anddev.andengine.opengl.a.a.c;
import org.anddev.andengine.opengl.a.d;
import org.anddev.andengine.opengl.d.e;

/**
 * The GameScene contains all the textures and audio used in the game level.
 * 
 */
public final class GameScene extends LoadingScene
{
	/**
	 * Access to persistent data store
	 */
	StatsStore audioSettings;
    
	/**
	 * Access to activity methods
	 */
	GameLoopActivity activity;
	
	/**
	 * Level data
	 */
	LevelLoader levelLoader;
	
	/**
	 * Stage manager
	 */
	StageManager stageManager;
	
	/**
	 * When true, z-order/depth of layers will be updated when frame next loops
	 */
	private boolean layersDirty;
	
	
	/*
	 * Player textures
	 */
	public c peaRegion;
	public c paddyRegion;
	public c pebbleRegion;
	public org.anddev.andengine.opengl.a.a.a_2 peaCrumbleRegion;
	public org.anddev.andengine.opengl.a.a.a_2 paddyCrumbleRegion;
	public org.anddev.andengine.opengl.a.a.a_2 pebbleCrumbleRegion;
	public org.anddev.andengine.opengl.a.a.a_2 shooterKoRegion;


	/*
	 * Game textures
	 */
	public org.anddev.andengine.opengl.a.a.a_2 shooterRegion;
	public c ammoPea;
	public c ammoPaddy;
	public c ammoPebble;
	public c leafHud;
	
	public c crosshair;
	public c enemyBarLife;
	public c enemyBarLifeFlashing;
	public c enemyBarBorder;
	public org.anddev.andengine.opengl.a.a.a_2 inchwormWalk;
	public org.anddev.andengine.opengl.a.a.a_2 inchwormKo;
	public org.anddev.andengine.opengl.a.a.a_2 pillbugWalk;
	public org.anddev.andengine.opengl.a.a.a_2 pillbugKo;
	public org.anddev.andengine.opengl.a.a.a_2 grasshopperWalk;
	public org.anddev.andengine.opengl.a.a.a_2 grasshopperKo;
	public c grasshopperShadow;
	public org.anddev.andengine.opengl.a.a.a_2 spiderWalk;
	public org.anddev.andengine.opengl.a.a.a_2 spiderKo;
	public c web1;
	public c web2;
	public org.anddev.andengine.opengl.a.a.a_2 rhinoWalk;
	public c arrowTextureRegion;
	
	public c healthbarCupcake;
	
	/*
	 * Audio controls
	 */
	org.anddev.andengine.d.a.c chirpMusic;
	org.anddev.andengine.d.a.c rageMusic;
	org.anddev.andengine.d.a.c rollingMusic;
	org.anddev.andengine.d.a.c levelStartMusic;
	org.anddev.andengine.d.a.c levelClearMusic;
	org.anddev.andengine.d.a.c gameOverMusic;
	org.anddev.andengine.d.a.c gameClearMusic;
	
	public a stickySound;
	public a explosionSound;
	public a crumbleSound;
	public a plopSound;
	public a swishSound;
	public a kissSound;
	public a snapSound;
	public a rubbleSound;
	public a thudSound;
	public a springSound;
	public a punchSound;
	public a crunchSound;
	public a dropSound;
	public a ammoLoadSound;
	public org.anddev.andengine.d.a.c picnicStageLoadMusic;
	
	
	/**
	 * Each flag is set by its play method and read by resumeMusic; pausing leaves them untouched,
	 * so they survive a pause. The chirp and rolling flags are cleared only by their stop methods,
	 * and the others by stopRage or the static on...Finished methods.
	 */
	private boolean chirpPlaying;
	boolean rageActive;
	private boolean rollingPlaying;
	boolean levelStartPlaying;
	boolean levelClearPlaying;
	boolean gameOverPlaying;
	boolean gameClearPlaying;
	
	/*
	 * Fonts
	 */
	public e fontLightGrey;
	public e fontRed;
	public e fontJuneBug;
	public e fontLarge;
	public e fontSmall;
	public e fontMedium;
		
	
	/*
	 * Menu Textures
	 */
	d menuAtlas;
	public c menuTitleStageClear;
	public c menuTitleGameOver;
	c buttonRestart;
	public c menuTitleRay;
	public c menuTitleGeneric;
	public c buttonResume;
	public c buttonContinue;
	public c buttonReturnMain;
	
	/*
	 * Graphics Atlas
	 */
	d playerAtlas;
	d enemyAtlas;
	d inchwormAtlas;
	d pillbugAtlas;
	d grasshopperAtlas;
	d spiderAtlas;
	d rhinoAtlas;
	d arrowAtlas;
	d fontAtlasLightGrey;
	d fontAtlasRed;
	d fontAtlasJuneBug;
	d fontAtlasLarge;
	d fontAtlasSmall;
	d fontAtlasMedium;
	d rayAtlas;
	d hudAtlas;
	
	/*
	 *  Enemy flags
	 */
	boolean hasInchworm;
	boolean hasPillbug;
	boolean hasGrasshopper;
	boolean hasSpider;
	boolean hasRhino;

	/**
	 * Create a new game scene.
	 * 
	 * @param activity the activity running the game
	 * @param engine the engine of the new scene
	 * @param stage the level data
	 * @param stageManager the stage manager
	 */
	public GameScene (GameLoopActivity activity, org.anddev.andengine.e.a_2 engine, LevelLoader stage, StageManager stageManager)
	{
		// The StatsStore is kept so loadResources can check whether sound is enabled before
		// loading any audio.
		super(9, engine);
		this.audioSettings = new StatsStore(activity);
		this.activity = activity;
		this.levelLoader = stage;
		this.stageManager = stageManager;
	}


	/**
	 * Load the textures, fonts, sounds and music the scene uses.
	 * 
	 * @param scene the scene to load resources for
	 */
	static void loadResources (final GameScene scene)
	{
		org.anddev.andengine.opengl.a.a.d.a("gfx/");
		org.anddev.andengine.opengl.d.c.a("fonts/");

		/* Each atlas is loaded repeatedly until it reports being loaded */
		scene.playerAtlas = new d(1024, 512, org.anddev.andengine.opengl.a.b_2.b, (byte) 0);
		scene.peaRegion = org.anddev.andengine.opengl.a.a.d.a(scene.playerAtlas, scene.activity, "player/pea.png", 0, 0);
		scene.paddyRegion = org.anddev.andengine.opengl.a.a.d.a(scene.playerAtlas, scene.activity, "player/paddy.png", 23, 0);
		scene.pebbleRegion = org.anddev.andengine.opengl.a.a.d.a(scene.playerAtlas, scene.activity, "player/pebble.png", 46, 0);
		scene.peaCrumbleRegion = org.anddev.andengine.opengl.a.a.d.a(scene.playerAtlas, scene.activity, "player/pea_crumble.png", 0, 31, 5, 1);
		scene.paddyCrumbleRegion = org.anddev.andengine.opengl.a.a.d.a(scene.playerAtlas, scene.activity, "player/paddy_crumble.png", 331, 31, 5, 1);
		scene.pebbleCrumbleRegion = org.anddev.andengine.opengl.a.a.d.a(scene.playerAtlas, scene.activity, "player/pebble_crumble.png", 492, 31, 4, 1);
		scene.crosshair = org.anddev.andengine.opengl.a.a.d.a(scene.playerAtlas, scene.activity, "player/crosshair.png", 613, 31);
		scene.shooterRegion = org.anddev.andengine.opengl.a.a.d.a(scene.playerAtlas, scene.activity, "player/shooter.png", 0, 97, 8, 3);
		scene.shooterKoRegion = org.anddev.andengine.opengl.a.a.d.a(scene.playerAtlas, scene.activity, "player/shooter_ko.png", 0, 331, 4, 1);
		while (!scene.playerAtlas.b())
		{
			scene.engine.g().a(scene.playerAtlas);
		}

		scene.enemyAtlas = new d(64, 32, org.anddev.andengine.opengl.a.b_2.b, (byte) 0);
		scene.enemyBarLife = org.anddev.andengine.opengl.a.a.d.a(scene.enemyAtlas, scene.activity, "enemies/enemybarlife.png", 0, 0);
		scene.enemyBarLifeFlashing = org.anddev.andengine.opengl.a.a.d.a(scene.enemyAtlas, scene.activity, "enemies/enemybarlifeflashing.png", 0, 11);
		scene.enemyBarBorder = org.anddev.andengine.opengl.a.a.d.a(scene.enemyAtlas, scene.activity, "enemies/enemybarborder.png", 0, 22);
		while (!scene.enemyAtlas.b())
		{
			scene.engine.g().a(scene.enemyAtlas);
		}

		scene.hudAtlas = new d(512, 512, org.anddev.andengine.opengl.a.b_2.b, (byte) 0);
		scene.leafHud = org.anddev.andengine.opengl.a.a.d.a(scene.hudAtlas, scene.activity, "hud/leafhud.png", 0, 0);
		scene.ammoPea = org.anddev.andengine.opengl.a.a.d.a(scene.hudAtlas, scene.activity, "hud/ammo_pea.png", 0, 177);
		scene.ammoPaddy = org.anddev.andengine.opengl.a.a.d.a(scene.hudAtlas, scene.activity, "hud/ammo_paddy.png", 60, 177);
		scene.ammoPebble = org.anddev.andengine.opengl.a.a.d.a(scene.hudAtlas, scene.activity, "hud/ammo_pebble.png", 120, 177);
		scene.healthbarCupcake = org.anddev.andengine.opengl.a.a.d.a(scene.hudAtlas, scene.activity, "hud/healthbar_cupcake.png", 180, 177);
		while (!scene.hudAtlas.b())
		{
			scene.engine.g().a(scene.hudAtlas);
		}

		scene.menuAtlas = new d(512, 1024, org.anddev.andengine.opengl.a.b_2.b, (byte) 0);
		scene.buttonResume = org.anddev.andengine.opengl.a.a.d.a(scene.menuAtlas, scene.activity, "menus/button_resume.png", 0, 0);
		scene.buttonRestart = org.anddev.andengine.opengl.a.a.d.a(scene.menuAtlas, scene.activity, "menus/button_restart.png", 250, 0);
		scene.buttonReturnMain = org.anddev.andengine.opengl.a.a.d.a(scene.menuAtlas, scene.activity, "menus/button_returnmain.png", 0, 50);
		scene.buttonContinue = org.anddev.andengine.opengl.a.a.d.a(scene.menuAtlas, scene.activity, "menus/button_continue.png", 250, 50);
		scene.menuTitleGeneric = org.anddev.andengine.opengl.a.a.d.a(scene.menuAtlas, scene.activity, "menus/menutitle_generic.png", 0, 100);
		scene.menuTitleStageClear = org.anddev.andengine.opengl.a.a.d.a(scene.menuAtlas, scene.activity, "menus/menutitle_stageclear.png", 0, 295);
		scene.menuTitleGameOver = org.anddev.andengine.opengl.a.a.d.a(scene.menuAtlas, scene.activity, "menus/menutitle_gameover.png", 0, 557);
		while (!scene.menuAtlas.b())
		{
			scene.engine.g().a(scene.menuAtlas);
		}

		scene.rayAtlas = new d(512, 512, org.anddev.andengine.opengl.a.b_2.b, (byte) 0);
		scene.menuTitleRay = org.anddev.andengine.opengl.a.a.d.a(scene.rayAtlas, scene.activity, "menus/menutitle_ray.png", 0, 0);
		while (!scene.rayAtlas.b())
		{
			scene.engine.g().a(scene.rayAtlas);
		}

		// Unlike the image atlases, each font atlas is run through its loop before its font is
		// created from it.
		scene.fontAtlasLightGrey = new d(256, 256, org.anddev.andengine.opengl.a.b_2.b, (byte) 0);
		while (!scene.fontAtlasLightGrey.b())
		{
			scene.engine.g().a(scene.fontAtlasLightGrey);
		}
		scene.fontLightGrey = org.anddev.andengine.opengl.d.c.a(scene.fontAtlasLightGrey, scene.activity, "mailrays.ttf", 28.0F, Color.rgb(216, 216, 216));

		scene.fontAtlasRed = new d(256, 256, org.anddev.andengine.opengl.a.b_2.b, (byte) 0);
		while (!scene.fontAtlasRed.b())
		{
			scene.engine.g().a(scene.fontAtlasRed);
		}
		scene.fontRed = org.anddev.andengine.opengl.d.c.a(scene.fontAtlasRed, scene.activity, "mailrays.ttf", 28.0F, Color.rgb(183, 0, 0));

		scene.fontAtlasJuneBug = new d(256, 256, org.anddev.andengine.opengl.a.b_2.b, (byte) 0);
		while (!scene.fontAtlasJuneBug.b())
		{
			scene.engine.g().a(scene.fontAtlasJuneBug);
		}
		scene.fontJuneBug = org.anddev.andengine.opengl.d.c.a(scene.fontAtlasJuneBug, scene.activity, "JuneBug.ttf", 20.0F, -1);

		scene.fontAtlasLarge = new d(256, 256, org.anddev.andengine.opengl.a.b_2.b, (byte) 0);
		while (!scene.fontAtlasLarge.b())
		{
			scene.engine.g().a(scene.fontAtlasLarge);
		}
		scene.fontLarge = org.anddev.andengine.opengl.d.c.a(scene.fontAtlasLarge, scene.activity, "mailrays.ttf", 32.0F, Color.rgb(232, 232, 232));

		scene.fontAtlasSmall = new d(256, 256, org.anddev.andengine.opengl.a.b_2.b, (byte) 0);
		while (!scene.fontAtlasSmall.b())
		{
			scene.engine.g().a(scene.fontAtlasSmall);
		}
		scene.fontSmall = org.anddev.andengine.opengl.d.c.a(scene.fontAtlasSmall, scene.activity, "mailrays.ttf", 18.0F, Color.rgb(240, 240, 240));

		scene.fontAtlasMedium = new d(256, 256, org.anddev.andengine.opengl.a.b_2.b, (byte) 0);
		while (!scene.fontAtlasMedium.b())
		{
			scene.engine.g().a(scene.fontAtlasMedium);
		}
		scene.fontMedium = org.anddev.andengine.opengl.d.c.a(scene.fontAtlasMedium, scene.activity, "mailrays.ttf", 22.0F, Color.rgb(240, 240, 240));

		// All six fonts are passed in one call, so a font added to this class must also be added
		// here to be handed to the engine.
		scene.engine.h().a(scene.fontLightGrey, scene.fontRed, scene.fontJuneBug, scene.fontLarge, scene.fontSmall, scene.fontMedium);

		// Cleared before the scan, so a flag can only become true through an enemy found in the
		// scanned levels.
		scene.hasInchworm = false;
		scene.hasPillbug = false;
		scene.hasGrasshopper = false;
		scene.hasSpider = false;
		scene.hasRhino = false;

		/*
		 * Find the enemy types of the current level and of the following levels while
		 * their number is odd, then go back to the current level.
		 */
		final int startLevel = scene.levelLoader.getCurrentIndex();
		// Only indices up to 29 are scanned. Trace with start 4: index 4 equals the start, so it
		// is scanned; if the index then reads 5 it is scanned too, because 5 is odd; at 6 the loop
		// stops. With start 3 only level 3 is scanned, since the next index, 4, is even and not
		// the start. With start 30 or above nothing is scanned and no enemy atlas is built.
		while (scene.levelLoader.getCurrentIndex() + 1 <= 30
				&& (scene.levelLoader.getCurrentIndex() == startLevel || scene.levelLoader.getCurrentIndex() % 2 != 0))
		{
			// Every enemy of every wave is checked, and duplicates only set a flag that is already
			// true; a type not named in the chain below sets no flag.
			for (int i = 0; i < scene.levelLoader.getCurrentLevel().getWaves().getWaves().size(); i++)
			{
				final Wave wave = scene.levelLoader.getCurrentLevel().getWaves().getWaves().get(i);
				for (int j = 0; j < wave.enemies.size(); j++)
				{
					final CreatureType type = wave.enemies.get(j).type;
					if (type == CreatureType.INCHWORM)
					{
						scene.hasInchworm = true;
					}
					else if (type == CreatureType.PILLBUG)
					{
						scene.hasPillbug = true;
					}
					else if (type == CreatureType.GRASSHOPPER)
					{
						scene.hasGrasshopper = true;
					}
					else if (type == CreatureType.SPIDER)
					{
						scene.hasSpider = true;
					}
					else if (type == CreatureType.RHINOCEROSBEETLE)
					{
						scene.hasRhino = true;
					}
				}
			}
			scene.levelLoader.nextLevel();
		}
		// Restores the starting index, so that loadStage below and the rest of the game read the
		// level the scene was built for, not the level where the scan stopped.
		scene.levelLoader.setCurrentIndex(startLevel);

		// Each enemy atlas and its regions are built only when the scan found that enemy, so code
		// that uses an enemy's regions relies on that enemy's flag having been set.
		if (scene.hasInchworm)
		{
			scene.inchwormAtlas = new d(256, 256, org.anddev.andengine.opengl.a.b_2.b, (byte) 0);
			scene.inchwormWalk = org.anddev.andengine.opengl.a.a.d.a(scene.inchwormAtlas, scene.activity, "enemies/inchworm.png", 0, 0, 6, 1);
			scene.inchwormKo = org.anddev.andengine.opengl.a.a.d.a(scene.inchwormAtlas, scene.activity, "enemies/inchworm_ko.png", 0, 79, 4, 1);
			while (!scene.inchwormAtlas.b())
			{
				scene.engine.g().a(scene.inchwormAtlas);
			}
		}
		if (scene.hasPillbug)
		{
			scene.pillbugAtlas = new d(512, 256, org.anddev.andengine.opengl.a.b_2.b, (byte) 0);
			scene.pillbugWalk = org.anddev.andengine.opengl.a.a.d.a(scene.pillbugAtlas, scene.activity, "enemies/pillbug.png", 0, 0, 6, 2);
			scene.pillbugKo = org.anddev.andengine.opengl.a.a.d.a(scene.pillbugAtlas, scene.activity, "enemies/pillbug_ko.png", 0, 127, 4, 1);
			while (!scene.pillbugAtlas.b())
			{
				scene.engine.g().a(scene.pillbugAtlas);
			}
		}
		if (scene.hasGrasshopper)
		{
			scene.grasshopperAtlas = new d(512, 512, org.anddev.andengine.opengl.a.b_2.b, (byte) 0);
			scene.grasshopperWalk = org.anddev.andengine.opengl.a.a.d.a(scene.grasshopperAtlas, scene.activity, "enemies/grasshopper.png", 0, 0, 5, 3);
			scene.grasshopperKo = org.anddev.andengine.opengl.a.a.d.a(scene.grasshopperAtlas, scene.activity, "enemies/grasshopper_ko.png", 0, 361, 3, 1);
			scene.grasshopperShadow = org.anddev.andengine.opengl.a.a.d.a(scene.grasshopperAtlas, scene.activity, "enemies/grasshopper_shadow.png", 367, 0);
			while (!scene.grasshopperAtlas.b())
			{
				scene.engine.g().a(scene.grasshopperAtlas);
			}
		}
		if (scene.hasSpider)
		{
			scene.spiderAtlas = new d(256, 512, org.anddev.andengine.opengl.a.b_2.b, (byte) 0);
			scene.spiderWalk = org.anddev.andengine.opengl.a.a.d.a(scene.spiderAtlas, scene.activity, "enemies/spider.png", 0, 0, 5, 2);
			scene.spiderKo = org.anddev.andengine.opengl.a.a.d.a(scene.spiderAtlas, scene.activity, "enemies/spider_ko.png", 0, 241, 3, 1);
			scene.web1 = org.anddev.andengine.opengl.a.a.d.a(scene.spiderAtlas, scene.activity, "enemies/web_1.png", 0, 359);
			scene.web2 = org.anddev.andengine.opengl.a.a.d.a(scene.spiderAtlas, scene.activity, "enemies/web_2.png", 41, 359);
			while (!scene.spiderAtlas.b())
			{
				scene.engine.g().a(scene.spiderAtlas);
			}
		}
		// The arrow atlas is tied to the rhino flag, so arrowTextureRegion is set only when a
		// rhinoceros beetle appears in the scanned levels.
		if (scene.hasRhino)
		{
			scene.rhinoAtlas = new d(1024, 512, org.anddev.andengine.opengl.a.b_2.b, (byte) 0);
			scene.rhinoWalk = org.anddev.andengine.opengl.a.a.d.a(scene.rhinoAtlas, scene.activity, "enemies/rhino.png", 0, 0, 7, 3);
			while (!scene.rhinoAtlas.b())
			{
				scene.engine.g().a(scene.rhinoAtlas);
			}
			scene.arrowAtlas = new d(64, 64, org.anddev.andengine.opengl.a.b_2.b, (byte) 0);
			scene.arrowTextureRegion = org.anddev.andengine.opengl.a.a.d.a(scene.arrowAtlas, scene.activity, "enemies/arrow.png", 0, 0);
			while (!scene.arrowAtlas.b())
			{
				scene.engine.g().a(scene.arrowAtlas);
			}
		}

		// Runs after the index is restored, so it loads the stage of the starting level.
		scene.stageManager.loadStage(scene.levelLoader.getCurrentLevel().getStage());

		// With sound disabled, no sound or music field is assigned here and all of them stay
		// unset.
		if (scene.audioSettings.isSoundEnabled())
		{
			org.anddev.andengine.d.b.c.a("sfx/");
			org.anddev.andengine.d.a.a.a("sfx/");
			// The assignments run in order inside a single try, so an IOException on one file
			// leaves it and every file after it unassigned; the exception is passed to h.b and
			// loading carries on after the block.
			try
			{
				scene.plopSound = org.anddev.andengine.d.b.c.a(scene.engine.e(), scene.activity, "plop.ogg");
				scene.crumbleSound = org.anddev.andengine.d.b.c.a(scene.engine.e(), scene.activity, "crumble.ogg");
				scene.snapSound = org.anddev.andengine.d.b.c.a(scene.engine.e(), scene.activity, "snap.ogg");
				scene.ammoLoadSound = org.anddev.andengine.d.b.c.a(scene.engine.e(), scene.activity, "ammoload.ogg");
				scene.thudSound = org.anddev.andengine.d.b.c.a(scene.engine.e(), scene.activity, "thud.ogg");
				scene.springSound = org.anddev.andengine.d.b.c.a(scene.engine.e(), scene.activity, "spring.ogg");
				scene.crunchSound = org.anddev.andengine.d.b.c.a(scene.engine.e(), scene.activity, "crunch.ogg");
				scene.punchSound = org.anddev.andengine.d.b.c.a(scene.engine.e(), scene.activity, "punch.ogg");
				scene.swishSound = org.anddev.andengine.d.b.c.a(scene.engine.e(), scene.activity, "swish.ogg");
				scene.kissSound = org.anddev.andengine.d.b.c.a(scene.engine.e(), scene.activity, "kiss.ogg");
				scene.stickySound = org.anddev.andengine.d.b.c.a(scene.engine.e(), scene.activity, "sticky.ogg");
				scene.explosionSound = org.anddev.andengine.d.b.c.a(scene.engine.e(), scene.activity, "explosion.ogg");
				scene.rubbleSound = org.anddev.andengine.d.b.c.a(scene.engine.e(), scene.activity, "rubble.ogg");
				scene.dropSound = org.anddev.andengine.d.b.c.a(scene.engine.e(), scene.activity, "drop.ogg");
				scene.chirpMusic = org.anddev.andengine.d.a.a.a(scene.engine.f(), scene.activity, "chirp.ogg");
				// Only the chirp and rolling tracks get this extra h() call after they are
				// created.
				scene.chirpMusic.h();
				scene.rageMusic = org.anddev.andengine.d.a.a.a(scene.engine.f(), scene.activity, "rage.ogg");
				scene.rollingMusic = org.anddev.andengine.d.a.a.a(scene.engine.f(), scene.activity, "rolling.ogg");
				scene.rollingMusic.h();
				scene.levelStartMusic = org.anddev.andengine.d.a.a.a(scene.engine.f(), scene.activity, "levelstart.ogg");
				scene.levelClearMusic = org.anddev.andengine.d.a.a.a(scene.engine.f(), scene.activity, "levelclear.ogg");
				scene.gameOverMusic = org.anddev.andengine.d.a.a.a(scene.engine.f(), scene.activity, "gameover.ogg");
				scene.gameClearMusic = org.anddev.andengine.d.a.a.a(scene.engine.f(), scene.activity, "gameclear.ogg");
				scene.picnicStageLoadMusic = org.anddev.andengine.d.a.a.a(scene.engine.f(), scene.activity, "picnicstage_load.ogg");
			}
			catch (IOException e)
			{
				h.b("Error", e);
			}
		}
	}


	/**
	 * Each of these clears one track's flag, so a later resumeMusic will not restart that track.
	 */
	static void onRageFinished (final GameScene scene)
	{
		scene.rageActive = false;
	}

	static void onLevelStartFinished (final GameScene scene)
	{
		scene.levelStartPlaying = false;
	}

	static void onLevelClearFinished (final GameScene scene)
	{
		scene.levelClearPlaying = false;
	}

	static void onGameOverFinished (final GameScene scene)
	{
		scene.gameOverPlaying = false;
	}

	static void onGameClearFinished (final GameScene scene)
	{
		scene.gameClearPlaying = false;
	}
	
	
	/**
	 * Bring the given layer to the front.
	 * 
	 * @param layer the to bring to front
	 */
	public final void bringToFront (final org.anddev.andengine.a.b_2 layer)
	{
		// Needs the depths in child 2 to run from 0 to size-1, as resetLayerOrder leaves them.
		// Trace with four layers at depths 0 to 3, bringing the one at depth 1 forward: the layers
		// at depths 2 and 3 move down to 1 and 2, and the chosen layer takes depth 3.
		final int layerBelowUs = layer.s();

		for (int i = 0; i < this.c(2).w(); i++)
		{
			final org.anddev.andengine.a.a_2 nextLayer = (org.anddev.andengine.a.a_2) this.c(2).c(i);
			if (nextLayer != layer)
			{
				// Only layers above the moved one shift down, which closes the gap it leaves;
				// layers below keep their depth.
				if (nextLayer.s() > layerBelowUs)
				{
					nextLayer.b(nextLayer.s() - 1);
				}
			}
		}

		// The top depth is size-1, which is free once the layers above have shifted down.
		layer.b(this.c(2).w() - 1);

		/* Flag the layers for re-ordering */
		this.layersDirty = true;
	}
	
	
	/**
	 * Swap the drawing depth of two layers if the first is below the second.
	 * 
	 * @param currentLayer a layer to move up
	 * @param newLayer a layer to move down
	 */
	public final void swapLayers (final org.anddev.andengine.a.b_2 currentLayer, final org.anddev.andengine.a.b_2 newLayer)
	{
		/* Replace layer number so the new sprite appears above the previous one */
		final int currentDepth = currentLayer.s();
		final int newDepth = newLayer.s();

		// Example: depths 2 and 5 become 5 and 2. If currentLayer is already at or above newLayer,
		// the depths stay as they are, but the flag below is still set.
		if (currentDepth < newDepth)
		{
			currentLayer.b(newDepth);
			newLayer.b(currentDepth);
		}
		/* Flag layers have changed to trigger re-ordering when it is safe */
		this.layersDirty = true;
	}


	@Override
	protected final void onPrepare()
	{
		/*
		 * Run the scene's loading work as a background task
		 */
		final SceneCallbackAdapter loadTask = new SceneCallbackAdapter(this);
		// BackgroundTasks runs each task's runInBackground on a worker thread, then its
		// onBackgroundDone after that work has finished.
		final BackgroundTasks backgroundTasks = new BackgroundTasks();

		// doInBackground casts its varargs array to BackgroundTask[], which works only because
		// this array is created as BackgroundTask[]; a plain Object[] would fail the cast.
		backgroundTasks.execute(new BackgroundTask[] { loadTask });
	}


	@Override
	protected final void onStart()
	{
		// The scene is handed to the engine before the activity's initGame runs.
		this.engine.a(this);
		activity.initGame();
	}


	/**
	 * Set the depth of each entity layer to its index.
	 */
	public final void resetLayerOrder()
	{
		// Clears the flag and rewrites every depth, so the depths of child 2 run from 0 to size-1
		// again. Example: three layers at depths 5, 0 and 2 become 0, 1 and 2 in child order.
		this.layersDirty = false;
		/* Give each entity layer its index as depth */
		for (int i = 0; i < this.c(2).w(); i++)
		{
			final org.anddev.andengine.a.a_2 layer = (org.anddev.andengine.a.a_2) this.c(2).c(i);
			layer.b(i);
		}
	}

	/**
	 * Re-order the entity layers if their depths have changed.
	 */
	public final void applyLayerOrder()
	{
		// The sort runs only after a depth change. This method does not clear the flag, so every
		// call re-sorts until resetLayerOrder runs.
		if (this.layersDirty)
		{
			this.c(2).z();
		}
	}


	/**
	 * Stop the music tracks that are playing, except the rage track.
	 */
	public final void pauseMusic ()
	{
		// Each track is stopped only if c() returns true for it. The flags are left as they are,
		// so resumeMusic restarts the same set, and the rage track is not touched here.
		if (this.chirpMusic.c())
		{
			this.chirpMusic.g();
		}
		if (this.rollingMusic.c())
		{
			this.rollingMusic.g();
		}
		if (this.levelStartMusic.c())
		{
			this.levelStartMusic.g();
		}
		if (this.levelClearMusic.c())
		{
			this.levelClearMusic.g();
		}
		if (this.gameOverMusic.c())
		{
			this.gameOverMusic.g();
		}
		if (this.gameClearMusic.c())
		{
			this.gameClearMusic.g();
		}
	}


	/**
	 * Play again each track whose playing flag is set.
	 */
	public final void resumeMusic ()
	{
		try
		{
			// Restarts every track whose flag is still set; any Throwable from one call skips the
			// tracks checked after it.
			if (this.chirpPlaying)
			{
				this.chirpMusic.f();
			}
			if (this.rageActive)
			{
				this.rageMusic.f();
			}
			if (this.rollingPlaying)
			{
				this.rollingMusic.f();
			}
			if (this.levelStartPlaying)
			{
				this.levelStartMusic.f();
			}
			if (this.levelClearPlaying)
			{
				this.levelClearMusic.f();
			}
			if (this.gameOverPlaying)
			{
				this.gameOverMusic.f();
			}
			if (this.gameClearPlaying)
			{
				this.gameClearMusic.f();
			}
		}
		catch (Throwable e)
		{
			/* Ignore error */
		}
	}


	/**
	 * Play the rage track from the start
	 */
	public final void playRage ()
	{
		// The flag is set before playback so a pause and resume brings the track back. The i()
		// call before f() is what makes each play start from the beginning, and a new end listener
		// is attached on every call.
		this.rageActive = true;
		this.rageMusic.i();
		this.rageMusic.f();
		this.rageMusic.a(new RageMusicEndListener(this));
	}

	public final void stopRage ()
	{
		// The flag is cleared first, so resumeMusic will not bring the track back even if it was
		// not playing at the time.
		this.rageActive = false;
		if (this.rageMusic.c())
		{
			this.rageMusic.g();
		}
	}


	/**
	 * Play the chirp track
	 */
	public final void playChirp ()
	{
		// Unlike rage and the level tracks, there is no i() call and no end listener, so the flag
		// stays set until stopChirp.
		this.chirpPlaying = true;
		this.chirpMusic.f();
	}

	public final void stopChirp ()
	{
		this.chirpPlaying = false;
		if (this.chirpMusic.c())
		{
			this.chirpMusic.g();
		}
	}


	/**
	 * Play the rolling track
	 */
	public final void playRolling ()
	{
		// Like chirp, the rolling track has no end listener, so only stopRolling clears its flag.
		this.rollingPlaying = true;
		this.rollingMusic.f();
	}

	public final void stopRolling ()
	{
		this.rollingPlaying = false;
		if (this.rollingMusic.c())
		{
			this.rollingMusic.g();
		}
	}


	/**
	 * Play the level start track from the start
	 */
	public final void playLevelStart ()
	{
		// The flag stays set until onLevelStartFinished clears it, so a pause during this track
		// resumes it.
		this.levelStartPlaying = true;
		this.levelStartMusic.i();
		this.levelStartMusic.f();
		this.levelStartMusic.a(new LevelStartMusicEndListener(this));
	}


	/**
	 * Play the level clear track from the start
	 */
	public final void playLevelClear ()
	{
		// The flag stays set until onLevelClearFinished clears it.
		this.levelClearPlaying = true;
		this.levelClearMusic.i();
		this.levelClearMusic.f();
		this.levelClearMusic.a(new LevelClearMusicEndListener(this));
	}


	/**
	 * Play the game over track from the start
	 */
	public final void playGameOver ()
	{
		// The flag stays set until onGameOverFinished clears it.
		this.gameOverPlaying = true;
		this.gameOverMusic.i();
		this.gameOverMusic.f();
		this.gameOverMusic.a(new GameOverMusicEndListener(this));
	}
	

	/**
	 * Play the game clear track from the start
	 */
	public final void playGameClear ()
	{
		// The flag stays set until onGameClearFinished clears it.
		this.gameClearPlaying = true;
		this.gameClearMusic.i();
		this.gameClearMusic.f();
		this.gameClearMusic.a(new GameClearMusicEndListener(this));
	}
	
}
