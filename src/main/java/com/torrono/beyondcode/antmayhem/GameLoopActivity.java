/*
 * Runs the main game screen: it sets up the engine options and a layout with an ad banner over the
 * render surface, picks the starting level from saved progress or a launch extra, and runs every
 * stage. Each tick, updateGame sorts actor layering, passes projectile hits and player contacts as
 * runnables to a(...), applies arrow and ricochet damage, and detects when a stage is cleared.
 * Entity state lives in static live/pool list pairs plus static flags (running, gameOver, paused,
 * firstLoad) that the pause, stage and lifecycle methods share. a() must run before c(), and c()
 * before initGame, because initGame reads camera, gameWorld and profile.
 */
package com.torrono.beyondcode.antmayhem;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.torrono.beyondcode.antmayhem.actor.Collidable;
import com.torrono.beyondcode.antmayhem.actor.Arrow;
import com.torrono.beyondcode.antmayhem.actor.FallingWeb;
import com.torrono.beyondcode.antmayhem.actor.StickyWeb;
import com.torrono.beyondcode.antmayhem.util.ShakeCamera;
import com.torrono.beyondcode.antmayhem.data.GameState;
import com.torrono.beyondcode.antmayhem.data.StatsStore;
import com.torrono.beyondcode.antmayhem.entity.Ant;
import com.torrono.beyondcode.antmayhem.entity.AntKo;
import com.torrono.beyondcode.antmayhem.entity.Projectile;
import com.torrono.beyondcode.antmayhem.hud.HudOverlay;
import com.torrono.beyondcode.antmayhem.hud.MedalTracker;
import com.torrono.beyondcode.antmayhem.level.LevelLoader;
import com.torrono.beyondcode.antmayhem.levelup.ShooterStatsParser;
import com.torrono.beyondcode.antmayhem.stage.StageManager;
import com.google.ads.AdView;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.anddev.andengine.a.a.e;
import org.anddev.andengine.a.a.f;
import org.anddev.andengine.e.c.d;
import org.anddev.andengine.opengl.view.RenderSurfaceView;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * Main game mode activity.
 */
public class GameLoopActivity extends BaseGameActivity implements org.anddev.andengine.a.a.b.b_2, e {
	/**
	 * Static, so the lists are shared with other classes and outlive one activity instance;
	 * initGame replaces every live/pool pair with new empty lists before the player is built.
	 */
	public static ArrayList stickyWebs;
	public static ArrayList stickyWebPool;
    public static ArrayList beetles;

    public static ArrayList beetlePool;
	public static ArrayList arrows;
	public static ArrayList arrowPool;
	public static ArrayList peas;
    public static ArrayList peaPool;
	public static ArrayList peaCrumbles;
	public static ArrayList peaCrumblePool;
	public static ArrayList paddies;
	public static ArrayList paddyPool;
	public static ArrayList paddyCrumbles;
	public static ArrayList paddyCrumblePool;
    public static ArrayList pebbles;
	public static ArrayList pebblePool;
	public static ArrayList pebbleCrumbles;
	public static ArrayList pebbleCrumblePool;
    public static ArrayList crosshairs;
	public static ArrayList crosshairPool;

	// player entities
	public static Ant player;
	/**
	 * Knocked-out ant sprite, built in initGame from gameWorld.shooterKoRegion.
	 */
	public static AntKo antKo;

	/**
	 * HUD that keeps the score and the resource that ricochets and arrows drain through
	 * consumeResource.
	 */
	public static HudOverlay hudController;
	/**
	 * Reset at each stage start; its totalMerit is added as a bonus on stage clear and on game
	 * over.
	 */
	public static MedalTracker scoreKeeper;
	/**
	 * Built in a() and handed to both the engine options and the pause menu, so shakeScreen moves
	 * the same view the menu is drawn in.
	 */
	private ShakeCamera camera;
	/**
	 * Saved run progress: written on stage clear, read back in c() and initGame, and reset on game
	 * over or when the game is finished.
	 */
	public static GameState profile;
	/**
	 * Created in a(), before any other setup, so every later sound check can read isSoundEnabled.
	 */
	public static StatsStore audioManager;
	public static GameScene gameWorld;
	
	// game loaders
	StageManager stageManager;
	/**
	 * Static, so stage callbacks such as advanceStage can move to the next level without an
	 * instance field.
	 */
	static LevelLoader levelManager;
	
	// ad containers
	static AdView adView;
	static LinearLayout adContainer;

	public static ArrayList healthBars;
	public static ArrayList healthBarPool;
	public static ArrayList fallingWebs;
	public static ArrayList fallingWebPool;
	
	public static ArrayList inchworms;
	public static ArrayList inchwormPool;
	public static ArrayList inchwormKos;
	public static ArrayList inchwormKoPool;
	public static ArrayList pillbugs;
	public static ArrayList pillbugPool;
	public static ArrayList pillbugKos;
	public static ArrayList pillbugKoPool;
	public static ArrayList grasshoppers;
	public static ArrayList grasshopperPool;
	public static ArrayList grasshopperKos;
	public static ArrayList grasshopperKoPool;
	public static ArrayList grasshopperShadows;
	public static ArrayList grasshopperShadowPool;
	public static ArrayList spiders;
	public static ArrayList spiderPool;
	public static ArrayList spiderKos;
	public static ArrayList spiderKoPool;

	/**
	 * Full-screen 480x720 shade, the same size as the engine resolution, that startPulse attaches
	 * and stopPulse detaches.
	 */
	org.anddev.andengine.a.g.a pulseSprite;
	MessageOverlay transition;
	/**
	 * Created only on the first startStage; later stages reuse it by calling b(time) and then a().
	 */
	private org.anddev.andengine.e.a.c.b waveTimer;
	private org.anddev.andengine.a.a.b.a_2 pauseMenu;
	BannerController banners;

	// game state data
	public static int comboCount;
	/**
	 * Blocks player contact checks and the stage clear test once the game is lost.
	 */
	public static boolean gameOver = false;
	public static boolean stageStarted = false;
	/**
	 * True until the first startStage has registered the wave handler and attached the player;
	 * while true, onPause and onResume leave music alone.
	 */
	private static boolean firstLoad = true;
	static boolean paused = false;
	/**
	 * Gates togglePause and the stage clear test; it is false while banners and transition screens
	 * are shown.
	 */
	static boolean running;


	/**
	 * Handles collisions across multiple entities.
	 * @param e The collision subject.
     */
	private static void resolveCollisions( Collidable e ) {
		// check NPC hits
		for ( int i = 0; i < inchworms.size(); i++ )
			resolveCollision( e, (Collidable) inchworms.get( i ) );
		// The other NPC lists go straight to resolveCollision, which makes its own identity and
		// a(...) checks.
		for ( int i = 0; i < pillbugs.size(); i++ )
			resolveCollision( e, (Collidable) pillbugs.get( i ) );
		for ( int i = 0; i < grasshoppers.size(); i++ )
			resolveCollision( e, (Collidable) grasshoppers.get( i ) );
		for ( int i = 0; i < spiders.size(); i++ )
			resolveCollision( e, (Collidable) spiders.get( i ) );

		// handle enemy group
		for ( int i = 0; i < beetles.size(); i++ ) {
			// Beetles go through the same two tests before the call, so only a pair passing e.a(o)
			// reaches resolveCollision.
			Collidable o = (Collidable) beetles.get( i );
			if ( (e != o) ) {
				if ( e.a( o ) ) {
					resolveCollision( e, o );
				}
			}
		}
	}


	/**
	 * Handles the collision between a pair of entities.
	 * @param e The primary entity.
	 * @param o The secondary entity.
     */
	private static void resolveCollision( final Collidable e, final Collidable o ) {
		// Only pairs where neither side is active are reordered. Example: e.u()=100 and e.j()=20
		// give 120; with o.u()=110 and o.j()=30, 110 < 120 < 140, so the layers swap. With
		// o.getBaseOffset()=5, 120 > 115, so o gets the second argument 120 - 5 = 115.
		if ( e != o ) {
			if ( e.a( o ) ) {
				if ( !e.isActive() && !o.isActive() ) {
					if ( e.u() + e.j() > o.u()
							&& e.u() + e.j() < o.u() + o.j() ) {
						// The swap runs before the position check, so a pair inside the band is
						// reordered even when o is not moved.
						gameWorld.swapLayers( o, e );
						
						if ( e.u() + e.j() > o.u() + o.getBaseOffset() ) {
							o.b( o.t(),
                                 e.u() + e.j() - o.getBaseOffset() );
						}
					}
				}
			}
		}
	}
	

	/**
	 * Checks the shots that ricochet back for hits on the ant.
	 * @param shots The shots to check.
     */
	private static void checkRicochetHits( ArrayList shots ) {
		// Only active projectiles are checked; one that touches the ant settles whether or not the
		// ant is still alive, so a dead ant takes no damage.
		for ( int i = 0; i < shots.size(); i++ ) {
			final Projectile item = (Projectile) shots.get( i );
			if ( item.isActive() ) {
				if ( item.a( player ) ) {
					if ( !player.isDead() ) {
						scoreKeeper.recordJester();
						
						// The same power value drains the HUD resource and the ant's health, so
						// both stay in step.
						hudController.consumeResource( item.getPower() );
						player.takeDamage( item.getPower() );
					}
					item.settle();

				}
			}
		}
	}


	/**
	 * Does nothing unless running is set and gameWorld exists. With forceDismiss true the first
	 * branch can't be taken, so a forced call can only open the menu, never close it.
	 */
	private void togglePause( boolean forceDismiss ) {
		if ( (running) && (gameWorld != null) ) {
			if ( (gameWorld.F()) && (!forceDismiss) ) {
				pauseMenu.c();
				
				// The resume path calls profile.pause(); onStageCleared later reads
				// profile.isPaused() to block one achievement.
				stopPulse();
				paused = false;
				profile.pause();

				if( audioManager.isSoundEnabled() )
					gameWorld.resumeMusic();
			} else if ( ((!gameWorld.F())) ) {
				// Opening path: attaches the pause menu, shows the shade and sets paused, and
				// pauses music only when sound is enabled.
				gameWorld.a( pauseMenu, false, true, true );
				
				startPulse();
				paused = true;
                
                if( audioManager.isSoundEnabled() )
                    gameWorld.pauseMusic();
			}
		}		
	}
	
	
	/**
	 * Handles checks for all enemy projectiles.
	 * @param projectiles The enemy projectile entities to check.
     */
	final void checkHits( ArrayList projectiles ) {
		// The loop does not stop at the first match, so a projectile that overlaps two enemies
		// yields one runnable for each of them.
		for ( int i = 0; i < projectiles.size(); i++ ) {
			final Projectile c = (Projectile) projectiles.get( i );

			if ( inchworms.size() > 0 ) {
				for ( int j = 0; j < inchworms.size(); j++ ) {
					final com.torrono.beyondcode.antmayhem.actor.Monster m = (com.torrono.beyondcode.antmayhem.actor.Monster) inchworms.get( j );

					if ( c.a( m ) ) {
						a( new InchwormHitRunnable( this, c, m ) );
					}
				}
			}
			if ( pillbugs.size() > 0 ) {
				for ( int j = 0; j < pillbugs.size(); j++ ) {
					final com.torrono.beyondcode.antmayhem.actor.Pillbug m = (com.torrono.beyondcode.antmayhem.actor.Pillbug) pillbugs.get( j );
					if ( c.a( m ) ) {
						a( new PillbugHitRunnable( this, c, m ) );
					}
				}
			}
			if ( grasshoppers.size() > 0 ) {
				for ( int j = 0; j < grasshoppers.size(); j++ ) {
					final com.torrono.beyondcode.antmayhem.actor.Grasshopper h = (com.torrono.beyondcode.antmayhem.actor.Grasshopper) grasshoppers.get( j );
					// Only grasshoppers that are not active can be hit; active ones are also kept
					// in front during layer sorting.
					if ( !h.isActive() ) {
						if ( c.a( h ) ) {
							a( new GrasshopperHitRunnable( this, c, h ) );
						}
					}
				}
			}
			if ( spiders.size() > 0 ) {
				for ( int j = 0; j < spiders.size(); j++ ) {
					final com.torrono.beyondcode.antmayhem.actor.Spider p = (com.torrono.beyondcode.antmayhem.actor.Spider) spiders.get( j );
					if ( c.a( p ) ) {
						a( new SpiderHitRunnable( this, c, p ) );
					}
				}
			}

			// Check weapons vs. enemy group
			if ( beetles.size() > 0 ) {
				for ( int j = 0; j < beetles.size(); j++ ) {
					final com.torrono.beyondcode.antmayhem.actor.Enemy e = (com.torrono.beyondcode.antmayhem.actor.Enemy) beetles.get( j );
					// Beetles that are already dead are skipped, so a corpse can't absorb or count
					// another hit.
					if ( !e.isDead() ) {
						if ( c.a( e ) ) {
							a( new BeetleHitRunnable( this, c, e ) );
						}
					}
				}
			}
		}
	}


	/**
	 * Finishes the current stage: stores the progress, unlocks achievements and shows the stage clear screen.
	 * @param activity The running game activity.
	 */
	static void onStageCleared( GameLoopActivity activity ) {
		// Clearing running first stops updateGame from detecting the clear again on the next tick.
		stageStarted = false;
		running = false;

		hudController.addBonus( scoreKeeper.totalMerit() );

		// store progress and player parameters
		profile.setLevelReached( levelManager.getCurrentIndex() );
		profile.setScore( HudOverlay.getScore() );
		profile.setVelocityX( player.config.getVelocityIndex() );
		profile.setHealth( player.config.getHealthIndex() );
		profile.setPea( player.config.getPeaIndex() );
		profile.setPaddy( player.config.getPaddyIndex() );
		profile.setPebble( player.config.getPebbleIndex() );
		profile.save();

		// Each achievement is built from a fixed id, and a(null) is called only while its g field
		// is false.
		int clearedLevels = profile.getLevelReached() + 1;
		if ( clearedLevels == 1 ) {
			com.openfeint.api.a.ar achievement = new com.openfeint.api.a.ar( "937262" );
			if ( !achievement.g ) {
				achievement.a( null );
			}
		}
		// Counts levels since the run's first level. Example: first level 3 and level reached 12
		// give 12 - 3 + 1 = 10.
		int levelsSinceContinue = profile.getLevelReached() - profile.getFirstLevel() + 1;
		if ( clearedLevels == 25 ) {
			// Clearing the 25th level bumps a persistent counter; achievements are checked when it
			// reaches exactly 1 and exactly 25.
			audioManager.incrementMultipleClear();
			int completions = audioManager.getMultipleClearCount();
			if ( completions == 1 ) {
				com.openfeint.api.a.ar achievement = new com.openfeint.api.a.ar( "937392" );
				if ( !achievement.g ) {
					achievement.a( null );
				}
			} else if ( completions == 25 ) {
				com.openfeint.api.a.ar achievement = new com.openfeint.api.a.ar( "937282" );
				if ( !achievement.g ) {
					achievement.a( null );
				}
			}
		}
		if ( levelsSinceContinue == 10 && !profile.hasTakenDamage() ) {
			com.openfeint.api.a.ar achievement = new com.openfeint.api.a.ar( "937292" );
			if ( !achievement.g ) {
				achievement.a( null );
			}
		}
		// A first level of 0 means the run started at the first stage instead of resuming or
		// jumping in.
		if ( clearedLevels == 25 && profile.getFirstLevel() == 0 ) {
			com.openfeint.api.a.ar achievement = new com.openfeint.api.a.ar( "937272" );
			if ( !achievement.g ) {
				achievement.a( null );
			}
		}
		if ( levelsSinceContinue == 10 && !profile.isPaused() ) {
			com.openfeint.api.a.ar achievement = new com.openfeint.api.a.ar( "937382" );
			if ( !achievement.g ) {
				achievement.a( null );
			}
		}

		// The win banner is shown before the ants and webs are cleared from the scene.
		activity.banners.showWinBanner( activity.getString( R.string.stageclear ),
				activity.getString( R.string.stageclear_message ) );

		Ant.clearAll();

		// each shot removes itself from the queue
		while ( fallingWebs.size() > 0 ) {
			((FallingWeb) fallingWebs.get( 0 )).release();
		}
		// Sticky webs are cleared through a static call, unlike falling webs, which are released
		// one by one.
		StickyWeb.clearAll();

		// Passes the current index to saveMaxLevel, as gameOverSequence also does.
		audioManager.saveMaxLevel( levelManager.getCurrentIndex() );

		// The transition screen is built now and handed on with a 3.5f handler and
		// ShowTransitionCallback.
		activity.transition = new StageClearScreen( activity, gameWorld.buttonContinue, activity.b );
		gameWorld.a( new org.anddev.andengine.e.a.c.b( 3.5f, new ShowTransitionCallback( activity ), (byte) 0 ) );
	}


	/**
	 * Runs one update of the game world: depth sorting, projectile hits, player contacts and pickups.
	 * @param activity The running game activity.
	 */
	static void updateGame( GameLoopActivity activity ) {
		// Layer order is reset, rebuilt pair by pair through resolveCollisions, then applied once
		// at the end.
		gameWorld.resetLayerOrder();

		for ( int i = 0; i < inchworms.size(); i++ )
			resolveCollisions( (Collidable) inchworms.get( i ) );
		for ( int i = 0; i < pillbugs.size(); i++ )
			resolveCollisions( (Collidable) pillbugs.get( i ) );
		// Active grasshoppers skip pair sorting and are brought to front instead.
		for ( int i = 0; i < grasshoppers.size(); i++ ) {
			final com.torrono.beyondcode.antmayhem.actor.Grasshopper h = (com.torrono.beyondcode.antmayhem.actor.Grasshopper) grasshoppers.get( i );
			if ( !h.isActive() ) {
				resolveCollisions( h );
			} else {
				gameWorld.bringToFront( h );
			}
		}
		for ( int i = 0; i < spiders.size(); i++ )
			resolveCollisions( (Collidable) spiders.get( i ) );
		for ( int i = 0; i < beetles.size(); i++ )
			resolveCollisions( (Collidable) beetles.get( i ) );

		gameWorld.applyLayerOrder();

		// Player weapons are checked as three lists, one per ammo type.
		activity.checkHits( peas );
		activity.checkHits( paddies );
		activity.checkHits( pebbles );

		// player contacts with enemies
		if ( inchworms.size() > 0 && !gameOver ) {
			for ( int i = 0; i < inchworms.size(); i++ ) {
				final com.torrono.beyondcode.antmayhem.actor.Monster m = (com.torrono.beyondcode.antmayhem.actor.Monster) inchworms.get( i );
				if ( player.a( m ) ) {
					activity.a( new InchwormContactRunnable( activity, m ) );
				}
			}
		}
		if ( pillbugs.size() > 0 && !gameOver ) {
			for ( int i = 0; i < pillbugs.size(); i++ ) {
				final com.torrono.beyondcode.antmayhem.actor.Pillbug m = (com.torrono.beyondcode.antmayhem.actor.Pillbug) pillbugs.get( i );
				if ( player.a( m ) ) {
					activity.a( new PillbugContactRunnable( activity, m ) );
				}
			}
		}
		if ( grasshoppers.size() > 0 && !gameOver ) {
			for ( int i = 0; i < grasshoppers.size(); i++ ) {
				final com.torrono.beyondcode.antmayhem.actor.Grasshopper h = (com.torrono.beyondcode.antmayhem.actor.Grasshopper) grasshoppers.get( i );
				if ( player.a( h ) ) {
					activity.a( new GrasshopperContactRunnable( activity, h ) );
				}
			}
		}
		if ( spiders.size() > 0 && !gameOver ) {
			for ( int i = 0; i < spiders.size(); i++ ) {
				final com.torrono.beyondcode.antmayhem.actor.Spider p = (com.torrono.beyondcode.antmayhem.actor.Spider) spiders.get( i );
				if ( player.a( p ) ) {
					activity.a( new SpiderContactRunnable( activity, p ) );
				}
			}
		}
		if ( beetles.size() > 0 && !gameOver ) {
			for ( int i = 0; i < beetles.size(); i++ ) {
				final com.torrono.beyondcode.antmayhem.actor.Enemy e = (com.torrono.beyondcode.antmayhem.actor.Enemy) beetles.get( i );
				// A dead beetle causes no contact, matching the hit test in checkHits.
				if ( !e.isDead() && player.a( e ) ) {
					activity.a( new BeetleContactRunnable( activity, e ) );
				}
			}
		}

		// An arrow touching the ant is released even when the ant is already dead, so it never
		// stays on screen.
		for ( int i = 0; i < arrows.size(); i++ ) {
			final Arrow arrow = (Arrow) arrows.get( i );
			if ( arrow.a( player ) ) {
				if ( !player.isDead() ) {
					hudController.consumeResource( arrow.getDamage() );
					player.takeDamage( arrow.getDamage() );
				}
				arrow.release();
			}
		}

		// Each ammo list is checked for shots coming back at the ant.
		checkRicochetHits( peas );
		checkRicochetHits( paddies );
		checkRicochetHits( pebbles );

		// the stage is cleared once no wave is left and every enemy is gone
		if ( running && !gameOver && levelManager.getCurrentLevel().getWaves().getCurrentWave() == null
				&& inchworms.size() == 0 && pillbugs.size() == 0 && grasshoppers.size() == 0 && spiders.size() == 0 && beetles.size() == 0 ) {
			// This is reached only when there is no current wave and all five enemy lists are
			// empty, and only while running and not game over.
			onStageCleared( activity );
		}
	}


	/**
	 * Drops the reference to the finished transition screen.
	 */
	static void clearTransition( GameLoopActivity activity ) {
		activity.transition = null;
	}


	/**
	 * Moves the level loader forward; when no level is left, startStage takes its game-finished
	 * path.
	 */
	static void advanceStage( GameLoopActivity activity ) {
		levelManager.nextLevel();
		activity.startStage();
	}


	/**
	 * Lets the next tick test for stage clear again.
	 */
	static void resumeRunning() {
		running = true;
	}
	

	/**
	 * Starts the current stage, or ends the game when no stage is left.
     */
	final void startStage() {
		// All stage flags and the combo count are reset before the level is looked up.
		paused = false;
		gameOver = false;
		stageStarted = false;
		running = true;
		
		comboCount = 0;

		// A null current level means every stage is done: the profile is reset and the finished
		// banner is shown, followed by a 5f handler.
		if ( levelManager.getCurrentLevel() == null ) {
			stageStarted = false;
			running = false;
			
			profile.reset();
			banners.showGameClearBanner( getString( R.string.gamefinished ),
					   getString( R.string.gamefinished_message ) );
			b.a( new org.anddev.andengine.e.a.c.b( 5f, new HideGameFinishedBannerCallback( this ), (byte) 0 ) );
		} else {
            if ( levelManager.getCurrentLevel() != null )
                hudController.selectAmmo( levelManager.getCurrentLevel().getAmmo(), levelManager.getCurrentLevel().getName() );
			
			scoreKeeper.reset();

			// For later stages the mission briefing runs first and sets running to false, so the
			// stage starts halted. This branch reads the first wave's time, so each level must
			// start with a wave.
			if ( !firstLoad ) {
				showMissionBriefing();

				player.resetPosition( true );

				stageManager.switchStage( levelManager.getCurrentLevel().getStage(), gameWorld );
				waveTimer.b( levelManager.getCurrentLevel().getWaves().getCurrentWave().time );
				waveTimer.a();
			} else {
				// First load: the stage is switched before the player is placed. The wave handler
				// and TickUpdateHandler are registered only here, so they are never registered
				// twice.
				stageManager.switchStage( levelManager.getCurrentLevel().getStage(), gameWorld );
				player.resetPosition( false );

				waveTimer = new org.anddev.andengine.e.a.c.b( levelManager.getCurrentLevel().getWaves().getCurrentWave().time,
                                                              new WaveTimerCallback( this ), (byte) 0 );
				b.a( waveTimer );
                b.a( new TickUpdateHandler( this ) );

				// deposit player at game world
				player.b( -200f, -200f );
				player.onAttached( gameWorld );

                hudController.attachTo( gameWorld );
				// Cleared last, so a failure earlier in setup leaves the next call on the
				// first-load path.
				firstLoad = false;
			}
		}
	}


	/**
	 * Shows the mission banner for the current stage.
     */
	final void showMissionBriefing() {
		// show stage intro message
		String title = new StringBuilder( getString( R.string.mission ) )
				.append( levelManager.getCurrentLevel().getName() ).toString();
		// The title joins the mission string and the level name; the description is the level's
		// title text.
		String desc = levelManager.getCurrentLevel().getTitle();

		running = false;
		// AdLoaderTask is run on the UI thread because it deals with the ad view, not the game
		// scene.
		runOnUiThread( new AdLoaderTask( this ) );
		banners.showLevelStartBanner( title, desc,
				   getString( R.string.mission_message ) );
		// The banner is followed by a 4f handler with HideMissionBannerCallback.
		b.a( new org.anddev.andengine.e.a.c.b( 4f, new HideMissionBannerCallback( GameLoopActivity.this ), (byte) 0 ) );
	}
	
	
	private void startPulse() {
		// Attaches the shade to gameWorld.y() each time the game is paused.
		gameWorld.y().d( pulseSprite );
		pulseSprite.h( 0.5f );
		pulseSprite.a( true );
	}
	
	
	final void stopPulse() {
		// Detachment goes through DetachPauseShadeRunnable passed to b.a, not a direct call.
		b.a( new DetachPauseShadeRunnable( this ) );
		pulseSprite.a( false );
	}


	@Override
	public final org.anddev.andengine.e.a_2 a() {
		// Camera and StatsStore are created here, before c() and initGame, which rely on both.
		camera = new ShakeCamera();
		audioManager = new StatsStore( this );

		final org.anddev.andengine.e.c.b options = new org.anddev.andengine.e.c.b( d.PORTRAIT,
																		   new org.anddev.andengine.e.c.a.b( 480, 720 ),
																		   camera
		);
		// Portrait at 480x720 through the shake camera; the two extra option calls are made only
		// when sound is enabled.
		options.a( org.anddev.andengine.e.c.c.SCREEN_DIM );
		
		if( audioManager.isSoundEnabled() ) {
			options.i();
			options.k();
		}
		
		return new org.anddev.andengine.e.a_2( options );
	}


	/**
	 * Enables the screen shaking.
	 * @param amplitude The maximum offset of the shake.
     */
	public final void shakeScreen( float amplitude ) {
		// Passes the amplitude on to the shake camera.
		camera.startShake( amplitude );
	}

	
	@Override
	public final boolean a( org.anddev.andengine.a.a.b.b.a anMenuItem ) {
		boolean handled = false;
		
		// Ids match the buttons made in initGame: 0 is resume and 2 is main menu; initGame makes
		// no button with id 1.
		switch ( anMenuItem.b() ) {
			case 0:
				// resume game mode from pause screen
				pauseMenu.c();
				
				// Unlike the togglePause resume path, this case neither calls profile.pause() nor
				// resumes music.
				gameWorld.b();
				pauseMenu.a();
				
				paused = false;
				
				stopPulse();
				
				handled = true;
				break;
			case 1:
				gameWorld.b();
				pauseMenu.a();
				
				handled = true;
				break;
			case 2:
				// return to main menu
				startActivity( new Intent( this, MainMenuActivity.class ) );
				this.finish();
				
				handled = true;
				break;
		}
		
		return handled;
	}


	@Override
	public final boolean a( org.anddev.andengine.b.a.a_2 event ) {
		// Each touch event is wrapped in MoveAntRunnable; the method always reports it as handled.
		a( new MoveAntRunnable( this, event ) );
		return true;
	}


	@Override
	public final void b() {
	}
	
	
	@Override
	public final f c() {
		// Builds the level loader, profile and stage manager before the scene, which needs all of
		// them.
		levelManager = new LevelLoader( this );
		profile = new GameState( this );
		stageManager = new StageManager( this, b );
		Intent mCallerIntent = getIntent();
		
		if( profile.hasSavedGame() ) {
			// A saved game resumes at the level after the last one cleared. Example: level reached
			// 4 gives index 5.
			levelManager.setCurrentIndex( profile.getLevelReached() + 1 );
		} else if ( mCallerIntent.getExtras() != null ) {
			// Game Level Jumping Activated
			final int targetLevel = mCallerIntent.getExtras().getInt( "JUMP_LEVEL" );
			levelManager.setCurrentIndex( targetLevel );
		}
		
		gameWorld = new GameScene( this, b, levelManager, stageManager );
		// prepare is called before the scene is returned to the engine.
		gameWorld.prepare( false );
		
		return gameWorld;
	}
	

	@Override
	public final void d() {
		// Nothing to set
	}
	
	
	@Override
	protected final void f() {
		RelativeLayout mainGameLayout = new RelativeLayout( this );
		RelativeLayout.LayoutParams mainLayoutParams = new RelativeLayout.LayoutParams( RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT );
		
		// Ad view for the banner placed above the game surface.
		adView = new AdView( this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID" );
		
		c_3 = new RenderSurfaceView( this );
		c_3.a( b );
		// The surface uses the size returned by BaseGameActivity.g() and is pinned to the bottom.
		RelativeLayout.LayoutParams surfaceViewLayoutParams = new RelativeLayout.LayoutParams( BaseGameActivity.g() );
		surfaceViewLayoutParams.addRule( RelativeLayout.ALIGN_PARENT_BOTTOM );
		
		RelativeLayout.LayoutParams adContainerLayoutParams = new RelativeLayout.LayoutParams( RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT );
		adContainerLayoutParams.addRule( RelativeLayout.ALIGN_PARENT_TOP );
		adContainerLayoutParams.addRule( RelativeLayout.ALIGN_LEFT );
		
		RelativeLayout.LayoutParams adViewposition = new RelativeLayout.LayoutParams( RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT );
		adViewposition.addRule( RelativeLayout.ALIGN_PARENT_TOP );
		adViewposition.addRule( RelativeLayout.ALIGN_LEFT );
		
		adContainer = new LinearLayout( getBaseContext() );
		adContainer.setLayoutParams( adContainerLayoutParams );
		adContainer.addView( adView, adViewposition );
		
		mainGameLayout.addView( c_3, surfaceViewLayoutParams );
		// The ad container is added after the surface, so RelativeLayout draws it on top.
		mainGameLayout.addView( adContainer, adContainerLayoutParams );
		
		// request an ad for the banner
		final AdRequest adRequest = new AdRequest();
		// The ad request is made before the layout is shown.
		adView.loadAd( adRequest );
		
		setContentView( mainGameLayout, mainLayoutParams );
	}


	/**
	 * (Re)initializes the game state.
	 */
	public final void initGame() {
		// The pause menu is rebuilt on each call, using the same camera as the game.
		pauseMenu = new org.anddev.andengine.a.a.b.a_2( camera, (byte) 0 );

        // reinitialize pause screen
		final org.anddev.andengine.a.a.b.b.b resumeBtn = new org.anddev.andengine.a.a.b.b.b( 0, gameWorld.buttonResume );
		resumeBtn.g( GL10.GL_SRC_ALPHA );
		pauseMenu.a( resumeBtn );
		
		final org.anddev.andengine.a.a.b.b.b buttonMainMenu = new org.anddev.andengine.a.a.b.b.b( 2, gameWorld.buttonReturnMain );
		buttonMainMenu.g( GL10.GL_SRC_ALPHA );
		
		pauseMenu.a( buttonMainMenu );
		pauseMenu.d();
		pauseMenu.E();
		// Registers this activity as the menu listener, so selections reach the a(item) handler.
		pauseMenu.a( (org.anddev.andengine.a.a.b.b_2) this );

		b.b();

		// reinitialize game state
		inchworms = new ArrayList();
		inchwormPool = new ArrayList();
		inchwormKos = new ArrayList();
		inchwormKoPool = new ArrayList();
		pillbugs = new ArrayList();
		pillbugPool = new ArrayList();
		pillbugKos = new ArrayList();
		pillbugKoPool = new ArrayList();
		grasshoppers = new ArrayList();
		grasshopperPool = new ArrayList();
		grasshopperKos = new ArrayList();
		grasshopperKoPool = new ArrayList();
		grasshopperShadows = new ArrayList();
		grasshopperShadowPool = new ArrayList();
		spiders = new ArrayList();
		spiderPool = new ArrayList();
		spiderKos = new ArrayList();
		spiderKoPool = new ArrayList();
        fallingWebs = new ArrayList();
        fallingWebPool = new ArrayList();
		
		// game entities
		stickyWebs = new ArrayList();
		stickyWebPool = new ArrayList();
		beetles = new ArrayList();
		beetlePool = new ArrayList();
		arrows = new ArrayList();
		arrowPool = new ArrayList();
		peas = new ArrayList();
        peaPool = new ArrayList();
		peaCrumbles = new ArrayList();
		peaCrumblePool = new ArrayList();
		paddies = new ArrayList();
		paddyPool = new ArrayList();
		paddyCrumbles = new ArrayList();
		paddyCrumblePool = new ArrayList();
        pebbles = new ArrayList();
		pebblePool = new ArrayList();
		pebbleCrumbles = new ArrayList();
		pebbleCrumblePool = new ArrayList();
        crosshairs = new ArrayList();
		crosshairPool = new ArrayList();
		healthBars = new ArrayList();
		healthBarPool = new ArrayList();

		// configure player character
		player = new Ant( gameWorld.shooterRegion, this );
		player.a( true );
		
		// load player parameters
		try {
			final SAXParserFactory spf = SAXParserFactory.newInstance();
			spf.setNamespaceAware(true);
			final SAXParser sp = spf.newSAXParser();
			final XMLReader xr = sp.getXMLReader();
			
			// set handler
			xr.setContentHandler( new ShooterStatsParser() );
			// Parses the shooter resource into ShooterStatsParser.shooterStats, which becomes
			// player.config.
			xr.parse( new InputSource( getResources().openRawResource( R.raw.shooter ) ) );
			
			player.config = ShooterStatsParser.shooterStats;
		} catch ( final Exception er ) {
			System.out.println( "XML Parsing Exception = " + er );
		}
		
		// Setup player 'death' sprite
		antKo = new AntKo( gameWorld.shooterKoRegion, this );
		
		hudController = new HudOverlay( this );
		hudController.reset();

		scoreKeeper = new MedalTracker();
		
		// Set to true so that the startStage below takes the first-load branch and creates the
		// wave handler.
		firstLoad = true;
		
		pulseSprite = new org.anddev.andengine.a.g.a( 0f, 0f, 480f, 720f );
		pulseSprite.a( 0f, 0f, 0f );
		pulseSprite.h( 0.5f );
		pulseSprite.a( false );
		
		banners = new BannerController( b );
		
		// restore saved state if one is active
		if( profile.hasSavedGame() ) {
			hudController.setScore( profile.getScore() );
			player.config.setVelocityIndex( profile.getVelocityX() );
			player.config.setHealthIndex( profile.getHealth() );
			player.config.setPeaIndex( profile.getPea() );
			player.config.setPaddyIndex( profile.getPaddy() );
			player.config.setPebbleIndex( profile.getPebble() );
		}
		
		// The stage is started before the scene is handed to the engine.
		startStage();
		
		b.a( gameWorld );
		gameWorld.a( this );
		
		b.a();
		
		startPulse();
		// After startPulse, the shade is given a 0.5f modifier with GameStartCallback.
		pulseSprite.a( new org.anddev.andengine.a.b.r( 0.5f, new GameStartCallback( this ) ) );
	}
	

	/**
	 * Displays the game over screen sequence.
     */
	public final void gameOverSequence() {
		// Clearing running and stageStarted stops the stage clear test and the pause toggle.
		stageStarted = false;
		gameOver = true;
        running = false;
        
		hudController.addBonus( scoreKeeper.totalMerit() );

		banners.showGameOverBanner( getString( R.string.gameover ),
									getString( R.string.gameover_message ) );
		
		Ant.clearAll();

		// Unlike onStageCleared, progress is not saved: the profile is reset, so a later launch
		// does not resume.
		audioManager.saveMaxLevel( levelManager.getCurrentIndex() );

		profile.reset();
		
		// setup game over screen
		transition = new GameOverScreen( this, gameWorld.buttonContinue, b );
		
		// Same 3.5f handler and callback as the stage clear path, but with the game over screen.
		b.a( new org.anddev.andengine.e.a.c.b( 3.5f, new ShowTransitionCallback( GameLoopActivity.this ), (byte) 0 ) );
	}


	/**
	 * Toggles the pause menu on back or menu key presses.
	 */
	@Override
	public boolean onKeyDown( int keyCode, KeyEvent event ) {
		boolean result;

		// Back and menu are taken only on key down and toggle pause; other keys go to the
		// superclass.
		if ( ( keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_MENU ) && ( event.getAction() == KeyEvent.ACTION_DOWN ) ) {
			togglePause( false );
			result = true;
		} else {
			result = super.onKeyDown( keyCode, event );
		}

		return result;
	}
	
	
	@Override
	protected void onPause() {
		// Before the first load ends nothing is touched. A running game is force-paused, and
		// otherwise only music is paused, when sound is on.
		if ( !firstLoad ) {
			if ( running ) {
				togglePause( true );
			} else {
				if( audioManager.isSoundEnabled() )
					gameWorld.pauseMusic();
			}
		}
		
		super.onPause();
	}
	
	
	@Override
	protected void onResume() {
		super.onResume();

		// Music comes back here only while not running; during play it is left to the pause menu.
		if ( !firstLoad && !running ) {
			if( audioManager.isSoundEnabled() )
				gameWorld.resumeMusic();
		}
	}


	@Override
	public void onStart() {
		// Only passes the call on to the superclass.
		super.onStart();
	}
}
