/*
 * Holds one game's progress in memory: level reached and first level, score, velocityX, health,
 * pea, paddy and pebble counts, and four boolean markers, all loaded from the app's default
 * SharedPreferences on construction. Setters, pause() and setHurt() change only the in-memory
 * copy. Nothing reaches storage until save() writes every field and commits, or reset() puts back
 * the defaults and commits them. The constructor, save() and reset() use the same key strings, so
 * a key changed in one must change in all three.
 */
package com.torrono.beyondcode.antmayhem.data;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class GameState {
	//===========================================================
	// Fields
	//===========================================================
	private SharedPreferences prefs;
	/**
	 * -1 means not yet set; setLevelReached() replaces it once and then leaves it alone, so it
	 * keeps the game's first level until reset().
	 */
	private int firstLevel;
	private int levelReached;
	private long score;
	private int velocityX;
	private int health;
	private int pea;
	private int paddy;
	private int pebble;
	private boolean upgrade;
	/**
	 * Set true by save() and false by reset(); hasSavedGame() returns it, so it tells whether this
	 * object last stored its state through save().
	 */
	private boolean flag;
	private boolean paused;
	private boolean hurt;
	
	//===========================================================
	// Constructors
	//===========================================================
	public GameState(final Activity pActivity) {
		prefs = PreferenceManager.getDefaultSharedPreferences(pActivity);
		// These defaults match the values reset() writes, so an empty preference file gives the
		// same state as a reset one.
		firstLevel = prefs.getInt("GameState_FirstLevel", -1);
		levelReached = prefs.getInt("GameState_LevelReached", 1);
		score = prefs.getLong("GameState_Score", 0);
		velocityX = prefs.getInt("GameState_LevelVelocityX", 0);
		health = prefs.getInt("GameState_LevelHealth", 0);
		pea = prefs.getInt("GameState_LevelPea", 0);
		paddy = prefs.getInt("GameState_LevelPaddy", 0);
		pebble = prefs.getInt("GameState_LevelPebble", 0);
		upgrade = prefs.getBoolean("GameState_Upgrade", false);
		flag = prefs.getBoolean("GameState_Flag", false);
		paused = prefs.getBoolean("GameState_IsPaused", false);
		hurt = prefs.getBoolean("GameState_IsHurt", false);
	}
	
	//===========================================================
	// Methods
	//===========================================================
	public void reset() {
		// Sets every field back to the constructor's defaults, then writes them all under the same
		// keys and commits, so a GameState built later also reads the defaults.
		this.firstLevel = -1;
		this.levelReached = 1;
		this.score = 0;
		this.velocityX = 0;
		this.health = 0;
		this.pea = 0;
		this.paddy = 0;
		this.pebble = 0;
		this.upgrade = false;
		this.flag = false;
		this.paused = false;
		this.hurt = false;
		
		// Update to the configuration file.
		final SharedPreferences.Editor editor = prefs.edit();
		
		editor.putInt("GameState_FirstLevel", this.firstLevel);
		editor.putInt("GameState_LevelReached", this.levelReached);
		editor.putLong("GameState_Score", this.score);
		editor.putInt("GameState_LevelVelocityX", this.velocityX);
		editor.putInt("GameState_LevelHealth", this.health);
		editor.putInt("GameState_LevelPea", this.pea);
		editor.putInt("GameState_LevelPaddy", this.paddy);
		editor.putInt("GameState_LevelPebble", this.pebble);
		editor.putBoolean("GameState_Upgrade", this.upgrade);
		editor.putBoolean("GameState_Flag", this.flag);
		editor.putBoolean("GameState_IsPaused", this.paused);
		editor.putBoolean("GameState_IsHurt", this.hurt);
		
		// Save to disk.
		editor.commit();
	}

	public void setLevelReached(final int pLevelReached) {
		// Only changes memory, like the other setters; save() must run to store it. Example: on a
		// fresh state, setLevelReached(3) sets firstLevel to 3, and a later setLevelReached(5)
		// changes only levelReached.
		this.levelReached = pLevelReached;
		
		// The first level set becomes the first level.
		if(this.firstLevel == -1) {
			this.firstLevel = this.levelReached;
		}
	}
	
	public void setScore(final long pScore) {
		this.score = pScore;
	}
	
	public void setUpgrade(final boolean pUpgrade) {
		this.upgrade = pUpgrade;
	}
	
	/**
	 * Writes the cached fields to the preferences and marks the
	 * state as saved.
	 */
	public void save() {
		// Update to the configuration file.
		final SharedPreferences.Editor editor = prefs.edit();
		
		// Fields go to the same keys the constructor reads; commit() blocks the calling thread
		// until the write finishes.
		editor.putInt("GameState_FirstLevel", this.firstLevel);
		editor.putInt("GameState_LevelReached", this.levelReached);
		editor.putLong("GameState_Score", this.score);
		editor.putInt("GameState_LevelVelocityX", this.velocityX);
		editor.putInt("GameState_LevelHealth", this.health);
		editor.putInt("GameState_LevelPea", this.pea);
		editor.putInt("GameState_LevelPaddy", this.paddy);
		editor.putInt("GameState_LevelPebble", this.pebble);
		editor.putBoolean("GameState_Upgrade", this.upgrade);
		editor.putBoolean("GameState_IsPaused", this.paused);
		editor.putBoolean("GameState_IsHurt", this.hurt);
		// The flag is always set on save.
		this.flag = true;
		editor.putBoolean("GameState_Flag", this.flag);

		// Save to disk.
		editor.commit();
	}

	public void setVelocityX(final int pVelocityX) {
		this.velocityX = pVelocityX;
	}

	public int getLevelReached() {
		return this.levelReached;
	}

	public void setHealth(final int pHealth) {
		this.health = pHealth;
	}

	public int getFirstLevel() {
		return this.firstLevel;
	}

	public void setPea(final int pPea) {
		this.pea = pPea;
	}

	public long getScore() {
		return this.score;
	}

	public void setPaddy(final int pPaddy) {
		this.paddy = pPaddy;
	}

	public int getVelocityX() {
		return this.velocityX;
	}

	public void setPebble(final int pPebble) {
		this.pebble = pPebble;
	}
	
	public int getHealth() {
		return this.health;
	}

	public int getPea() {
		return this.pea;
	}

	public int getPaddy() {
		return this.paddy;
	}

	public int getPebble() {
		return this.pebble;
	}

	public boolean hasSavedGame() {
		return this.flag;
	}

	public boolean isUpgrade() {
		return this.upgrade;
	}

	public boolean isPaused() {
		return this.paused;
	}

	/**
	 * Give only positive control of the <code>paused</code> field, allowing only this
	 * object to change the value to <code>true</code>; setting to <code>false</code> can only
	 * be accomplished to take in an entirely new object (which is saved/retrieved from disk) or 
	 * calling <code>reset()</code>.
	 */
	public void pause() {
		this.paused = true;
	}

	/**
	 * @return the same value as {@link #isPaused()}.
	 */
	public boolean isPauseRequested() {
		return this.paused;
	}

	public void setHurt() {
		// Only ever sets true; hurt becomes false again only through reset() or a GameState built
		// from preferences that hold false.
		this.hurt = true;
	}

	public boolean hasTakenDamage() {
		return this.hurt;
	}
}
