/*
 * Reads and writes long-lived player statistics and settings straight from the app's default
 * SharedPreferences, committing each change at once, so no statistic is cached in the object. It
 * covers the installed version code, the highest level reached, item and per-creature knockout
 * counters, creature encounter flags, no-shot and no-jump counters, a multiple-clear counter, and
 * sound and tutorial toggles. Item and knockout counters post a percentage through OpenFeintScores
 * at each quarter of a fixed maximum, and some counters create an ar with a fixed id at set
 * counts.
 */
package com.torrono.beyondcode.antmayhem.data;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.torrono.beyondcode.antmayhem.openfeint.OpenFeintScores;
import com.torrono.beyondcode.antmayhem.actor.CreatureType;
import com.torrono.beyondcode.antmayhem.entity.ItemType;
import com.torrono.beyondcode.antmayhem.util.ActivityUtils;
import com.openfeint.api.a.ar;

public final class StatsStore {
	//===========================================================
	// Fields
	//===========================================================
	private SharedPreferences prefs;
	private Activity activity;

	//===========================================================
	// Constructor
	//===========================================================
	public StatsStore(final Activity pActivity) {
		this.activity = pActivity;
		prefs = PreferenceManager.getDefaultSharedPreferences(pActivity);
	}

	//===========================================================
	// Methods
	//===========================================================
	public int syncInstallVersion(final Activity pActivity) {
		final int installVer = ActivityUtils.getVersionCode(pActivity);
		// 0 means no version has been stored yet.
		int prevInstallVer = prefs.getInt("prevInstallVer", 0);

		if(prevInstallVer != installVer) {
			// With nothing stored, the current code is returned as if it were the previous one.
			// Example: stored 5 and installed 7 stores 7 and returns 5; nothing stored and
			// installed 7 stores 7 and returns 7; equal codes return without writing.
			if(prevInstallVer == 0) {
				prevInstallVer = installVer;
			}
			final SharedPreferences.Editor editor = prefs.edit();
			editor.putInt("prevInstallVer", installVer);
			editor.commit();
		}

		return prevInstallVer;
	}
	
	public void saveMaxLevel(final int pLevel) {
		// Writes only a strictly higher level; since getMaxLevelReached() defaults to 1, a level
		// of 1 or below is never stored.
		if(pLevel > getMaxLevelReached()) {
			final SharedPreferences.Editor editor = prefs.edit();
			editor.putInt("maxLevelReached", pLevel);
			editor.commit();
		}
	}
	
	public void incrementItemCounter(final ItemType pItemType) {
		final String key = (pItemType == ItemType.PEA) ? "Stats_PeaCounter" : (pItemType == ItemType.PADDY) ? "Stats_PaddyCounter" : (pItemType == ItemType.PEBBLE) ? "Stats_PebbleCounter" : "";
		int count = prefs.getInt(key, 0);
		final int newCount = count + 1;

		// The count grows only while the stored value is at most 9999999, so it tops out at
		// 10000000 and later calls write nothing.
		if(count <= 9999999) {
			// Retrieve maximum possible item collection.
			final int maxItems = (pItemType == ItemType.PEA) ? 2000 : (pItemType == ItemType.PADDY) ? 2000 : (pItemType == ItemType.PEBBLE) ? 2000 : 0;
			final int oneQuarterMax = maxItems / 4;
			final int twoQuarterMax = maxItems / 2;
			final int threeQuarterMax = (maxItems / 4) * 3;

			// Determine the percent calculated.
			float percentCalculated = (newCount < maxItems) ? (((float)newCount / (float)maxItems) * 100) : 100;
			// Posts only on exact equality, so each milestone is reported once as the count passes
			// it. Example: the 500th pea gives 500 / 2000 * 100 = 25.0.
			if(newCount == oneQuarterMax || newCount == twoQuarterMax || newCount == threeQuarterMax || newCount == maxItems) {
				OpenFeintScores.postItemScore(pItemType, percentCalculated);
			}
			
			final SharedPreferences.Editor editor = prefs.edit();
			editor.putInt(key, newCount);
			editor.commit();
		}
	}

	public void setSoundEnabled(boolean pIsEnabled) {
		final SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("chkSound", pIsEnabled);
		editor.commit();
	}
	
	public boolean isSoundEnabled() {
		// Sound counts as on until setSoundEnabled() stores otherwise.
		return prefs.getBoolean("chkSound", true);
	}
	
	/**
	 * Checks whether the player has already met the given creature.
	 * @param pCreatureType - The creature to check.
	 * @return true, if the creature was met before, or false if not.
	 */
	public boolean hasMetEnemy(CreatureType pCreatureType) {
		// Each creature has its own key; any other type reads as not met.
		return (pCreatureType == CreatureType.INCHWORM) ? prefs.getBoolean("IsMetInchWorm", false)
				: (pCreatureType == CreatureType.PILLBUG) ? prefs.getBoolean("IsMetPillBug", false)
				: (pCreatureType == CreatureType.GRASSHOPPER) ? prefs.getBoolean("IsMetGrasshopper", false)
				: (pCreatureType == CreatureType.SPIDER) ? prefs.getBoolean("IsMetSpider", false)
				: (pCreatureType == CreatureType.RHINOCEROSBEETLE) ? prefs.getBoolean("IsMetRhinoBeetle", false)
				: false;
	}

	public void markEnemyMet(CreatureType pCreatureType) {
		// Writes only the first time, so repeated calls cost a single read.
		if(!hasMetEnemy(pCreatureType)) {
			final SharedPreferences.Editor editor = prefs.edit();
			editor.putBoolean((pCreatureType == CreatureType.INCHWORM) ? "IsMetInchWorm"
					: (pCreatureType == CreatureType.PILLBUG) ? "IsMetPillBug"
					: (pCreatureType == CreatureType.GRASSHOPPER) ? "IsMetGrasshopper"
					: (pCreatureType == CreatureType.SPIDER) ? "IsMetSpider"
					: (pCreatureType == CreatureType.RHINOCEROSBEETLE) ? "IsMetRhinoBeetle" : "",
					true);
			editor.commit();
		}
	}
	
	public boolean isTutorialDisplayed() {
		return prefs.getBoolean("TutorialDisplayed", false);
	}

	public void setTutorialDisplayed(boolean pIsDisplayed) {
		final SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("TutorialDisplayed", pIsDisplayed);
		editor.commit();
	}
	
	/**
	 * Counts spider encounters without a shot and unlocks an
	 * achievement once the count reaches 20.
	 */
	public void recordSpiderNoShot() {
		// Calls 1 to 20 raise the stored count to 20; call 21 takes the second branch and stores
		// 21, after which neither branch matches and nothing more happens.
		int noShotCounter = prefs.getInt("EnemyStats_SpiderNoShotCounter", 0);

		if(noShotCounter < 20) {
			final SharedPreferences.Editor editor = prefs.edit();
			editor.putInt("EnemyStats_SpiderNoShotCounter", ++noShotCounter);
			editor.commit();
		} else if(noShotCounter == 20) {
			// Unlock the achievement on OpenFeint.
			final ar achievement = new ar("946942");
			if(!achievement.g) {
				achievement.a(null);
			}

			final SharedPreferences.Editor editor = prefs.edit();
			editor.putInt("EnemyStats_SpiderNoShotCounter", ++noShotCounter);
			editor.commit();
		}
	}
	
	/**
	 * Counts knockouts of the given creature, unlocks the first-knockout
	 * achievement and posts progress at each quarter of the maximum.
	 * @param pCreatureType
	 */
	public void incrementEnemyKo(CreatureType pCreatureType) {
		int koCounter;
		if(pCreatureType == CreatureType.INCHWORM) {
			koCounter = prefs.getInt("EnemyStats_InchWormKoCounter", 0);
		} else if(pCreatureType == CreatureType.PILLBUG) {
			koCounter = prefs.getInt("EnemyStats_PillBugKoCounter", 0);
		} else if(pCreatureType == CreatureType.GRASSHOPPER) {
			koCounter = prefs.getInt("EnemyStats_GrasshopperKoCounter", 0);
		} else if(pCreatureType == CreatureType.SPIDER) {
			koCounter = prefs.getInt("EnemyStats_SpiderKoCounter", 0);
		} else if(pCreatureType == CreatureType.RHINOCEROSBEETLE) {
			koCounter = prefs.getInt("EnemyStats_RhinoBeetleKoCounter", 0);
		} else {
			// Other types start at -1, so the increment brings them to 0, which never equals 1;
			// the final else of the first-knockout branch therefore serves RHINOCEROSBEETLE only.
			koCounter = -1;
		}

		// Stops at 9999999, but the capped value is still written on every call.
		if(koCounter < 9999999) {
			koCounter++;
		}

		// True only on the call that moves a creature's stored count from 0 to 1.
		if(koCounter == 1) {
			// Send 'first slain achievement' to OpenFeint.
			final ar achievement;
			if(pCreatureType == CreatureType.INCHWORM) {
				achievement = new ar("937332");
			} else if(pCreatureType == CreatureType.PILLBUG) {
				achievement = new ar("937342");
			} else if(pCreatureType == CreatureType.GRASSHOPPER) {
				achievement = new ar("937362");
			} else if(pCreatureType == CreatureType.SPIDER) {
				achievement = new ar("937352");
			} else {
				achievement = new ar("937372");
			}
			
			if(!achievement.g) {
				achievement.a(null);
			}
		}
		
		// Retrieve maximum possible creature knockout count.
		int maxCreatures;
		// Milestones are quarters of these maxima: inchworm 250, 500, 750, 1000; pillbug 200, 400,
		// 600, 800; grasshopper and spider 25, 50, 75, 100; rhinoceros beetle 20, 40, 60, 80.
		if(pCreatureType == CreatureType.INCHWORM ) {
			maxCreatures = 1000;
		} else if(pCreatureType == CreatureType.PILLBUG) {
			maxCreatures = 800;
		} else if(pCreatureType == CreatureType.GRASSHOPPER) {
			maxCreatures = 100;
		} else if(pCreatureType == CreatureType.SPIDER) {
			maxCreatures = 100;
		} else if(pCreatureType == CreatureType.RHINOCEROSBEETLE) {
			maxCreatures = 80;
		} else {
			maxCreatures = 0;
		}
		final int oneQuarterMax = maxCreatures / 4;
		final int twoQuarterMax = maxCreatures / 2;
		final int threeQuarterMax = (maxCreatures / 4) * 3;

		// Determine the percent calculated.
		float percentCalculated = (koCounter < maxCreatures) ? (((float)koCounter / (float)maxCreatures) * 100) : 100;
		// Example: the 200th pillbug knockout gives 200 / 800 * 100 = 25.0 and posts; counts above
		// the maximum report 100 but never match a milestone again.
		if(koCounter == oneQuarterMax || koCounter == twoQuarterMax || koCounter == threeQuarterMax || koCounter == maxCreatures) {
			OpenFeintScores.postCreatureScore(pCreatureType, percentCalculated);
		}
		
		final SharedPreferences.Editor editor = prefs.edit();
		// The key is chosen again by type and must match the one read at the top of the method.
		editor.putInt((pCreatureType == CreatureType.INCHWORM) ? "EnemyStats_InchWormKoCounter" 
					: (pCreatureType == CreatureType.PILLBUG) ? "EnemyStats_PillBugKoCounter"
					: (pCreatureType == CreatureType.GRASSHOPPER) ? "EnemyStats_GrasshopperKoCounter"
					: (pCreatureType == CreatureType.SPIDER) ? "EnemyStats_SpiderKoCounter"
					: (pCreatureType == CreatureType.RHINOCEROSBEETLE) ? "EnemyStats_RhinoBeetleKoCounter"
					: "", koCounter);
		editor.commit();
	}

	/**
	 * Counts grasshopper encounters without a jump and unlocks an
	 * achievement once the count reaches 20.
	 */
	public void recordGrasshopperNoJump() {
		// Same pattern as the spider counter: the 21st call takes the ar branch and stores 21, and
		// later calls do nothing.
		int jumpKoCounter = prefs.getInt("EnemyStats_GrasshopperNoJumpCounter", 0);

		if(jumpKoCounter < 20) {
			final SharedPreferences.Editor editor = prefs.edit();
			editor.putInt("EnemyStats_GrasshopperNoJumpCounter", ++jumpKoCounter);
			editor.commit();
		} else if(jumpKoCounter == 20) {
			// Unlock the achievement on OpenFeint.
			final ar achievement = new ar("948042");
			if(!achievement.g) {
				achievement.a(null);
			}

			final SharedPreferences.Editor editor = prefs.edit();
			editor.putInt("EnemyStats_GrasshopperNoJumpCounter", ++jumpKoCounter);
			editor.commit();
		}
	}
	
	public int getMaxLevelReached() {
		// Defaults to 1, the same default GameState uses for levelReached.
		return prefs.getInt("maxLevelReached", 1);
	}
	
	public int getMultipleClearCount() {
		return prefs.getInt("Stats_MultipleClearCounter", 0);
	}
	
	public void incrementMultipleClear() {
		final int count = getMultipleClearCount();
		// Stops at 25; the 26th and later calls leave the stored 25 untouched.
		if(count < 25) {
			final SharedPreferences.Editor editor = prefs.edit();
			editor.putInt("Stats_MultipleClearCounter", count + 1);
			editor.commit();
		}
	}
}
