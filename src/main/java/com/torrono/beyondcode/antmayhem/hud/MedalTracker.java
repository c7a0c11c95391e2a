/*
 * Records events during a run, such as ammo kinds used, enemy streaks, bounces, survived turns and
 * failed conditions, and turns them into medals and a merit score. Every record and mark method
 * does nothing while locked is true; finish sets locked and finished, and describeMedals sets
 * locked. describeMedals builds the medal text and totalMerit computes the same total without
 * text, so any medal rule must be changed in both. reset, which the constructor also calls,
 * restores every field for a new run.
 */
package com.torrono.beyondcode.antmayhem.hud;

import com.torrono.beyondcode.antmayhem.actor.CreatureType;

public final class MedalTracker {

	/**
	 * Boxed Booleans; reset always gives them a value, so the unboxing in the conditions below
	 * never meets null.
	 */
	private Boolean economical;
	private Boolean survivable;
	private Boolean unbroken;

	private com.torrono.beyondcode.antmayhem.entity.ItemType lastAmmo;
	/**
	 * Shared by all five enemy record methods: a streak grows only while the same kind repeats,
	 * and another kind in between restarts it at 1 on its next record.
	 */
	private CreatureType lastEnemy;

	private Boolean usedPea;
	private Boolean usedPaddy;
	private Boolean usedPebble;

	private Boolean finished;
	private Boolean locked;

	/**
	 * Each counter stops at one past its cap (11 for inchworm and pillbug, 6 for grasshopper and
	 * spider, 4 for beetle) and at that value is no longer restarted, while the medals need
	 * exactly 10, 10, 5, 5 and 3.
	 */
	private int inchwormStreak;
	private int pillbugStreak;
	private int grasshopperStreak;
	private int spiderStreak;
	private int beetleStreak;

	/**
	 * Raised by onTurnSurvived; 10 or more earns Persistence.
	 */
	private int turnsSurvived;

	/**
	 * Highest count passed to recordBounce; 2 or more earns Bouncy unless Sharpshooter is awarded.
	 */
	private int bounceCount;

	/**
	 * Highest count passed to recordPeakBounce; 2 or more earns Sharpshooter.
	 */
	private int sharpshots;

	/**
	 * Raised by recordJester; 3 or more earns Jester.
	 */
	private int jestCount;

	public MedalTracker() {
		this.reset();
	}


	public final void reset() {

		this.economical = true;
		this.survivable = true;
		this.unbroken = true;

		this.lastAmmo = null;
		this.lastEnemy = null;

		this.usedPea = false;
		this.usedPaddy = false;
		this.usedPebble = false;

		this.finished = false;
		this.locked = false;

		this.inchwormStreak = 0;
		this.pillbugStreak = 0;
		this.grasshopperStreak = 0;
		this.spiderStreak = 0;
		this.beetleStreak = 0;

		this.turnsSurvived = 0;

		this.bounceCount = 0;

		this.sharpshots = 0;

		this.jestCount = 0;
	}

	/**
	 * Sets the flag for PEA, PADDY or PEBBLE; any other kind, or null, sets no flag but still
	 * becomes lastAmmo.
	 */
	public final void recordAmmoUse(final com.torrono.beyondcode.antmayhem.entity.ItemType ammo) {
		if (!this.locked) {
			if (ammo == com.torrono.beyondcode.antmayhem.entity.ItemType.PEA) {
				this.usedPea = true;
			} else if (ammo == com.torrono.beyondcode.antmayhem.entity.ItemType.PADDY) {
				this.usedPaddy = true;
			} else if (ammo == com.torrono.beyondcode.antmayhem.entity.ItemType.PEBBLE) {
				this.usedPebble = true;
			}
			this.lastAmmo = ammo;
		}
	}

	/**
	 * Keeps the maximum seen; for example, calls with 1, 3 and 2 leave 3.
	 */
	public final void recordBounce(final int count) {
		if (!this.locked) {
			if (this.bounceCount < count) {
				this.bounceCount = count;
			}
		}
	}

	/**
	 * Trace: inchworm, inchworm, pillbug, inchworm gives inchwormStreak 1, 2, then 1, because
	 * lastEnemy was PILLBUG on the last call. A null lastEnemy after reset counts as a repeat.
	 */
	public final void recordInchworm() {
		if (!this.locked) {
			if (this.lastEnemy == null || this.lastEnemy == CreatureType.INCHWORM) {
				if (this.inchwormStreak <= 10) {
					this.inchwormStreak++;
				}
			} else if (this.lastEnemy != CreatureType.INCHWORM && this.inchwormStreak <= 10) {
				this.inchwormStreak = 1;
			}
			this.lastEnemy = CreatureType.INCHWORM;
		}
	}

	/**
	 * Keeps the maximum seen, like recordBounce, but for sharpshots.
	 */
	public final void recordPeakBounce(final int count) {
		if (!this.locked) {
			if (this.sharpshots < count) {
				this.sharpshots = count;
			}
		}
	}

	/**
	 * Same rules as recordInchworm, with the same cap of 10.
	 */
	public final void recordPillbug() {
		if (!this.locked) {
			if (this.lastEnemy == null || this.lastEnemy == CreatureType.PILLBUG) {
				if (this.pillbugStreak <= 10) {
					this.pillbugStreak++;
				}
			} else if (this.lastEnemy != CreatureType.PILLBUG && this.pillbugStreak <= 10) {
				this.pillbugStreak = 1;
			}
			this.lastEnemy = CreatureType.PILLBUG;
		}
	}

	/**
	 * Cap 5, so this streak stops at 6.
	 */
	public final void recordGrasshopper() {
		if (!this.locked) {
			if (this.lastEnemy == null || this.lastEnemy == CreatureType.GRASSHOPPER) {
				if (this.grasshopperStreak <= 5) {
					this.grasshopperStreak++;
				}
			} else if (this.lastEnemy != CreatureType.GRASSHOPPER && this.grasshopperStreak <= 5) {
				this.grasshopperStreak = 1;
			}
			this.lastEnemy = CreatureType.GRASSHOPPER;
		}
	}

	/**
	 * Same rules as recordGrasshopper, with the same cap of 5.
	 */
	public final void recordSpider() {
		if (!this.locked) {
			if (this.lastEnemy == null || this.lastEnemy == CreatureType.SPIDER) {
				if (this.spiderStreak <= 5) {
					this.spiderStreak++;
				}
			} else if (this.lastEnemy != CreatureType.SPIDER && this.spiderStreak <= 5) {
				this.spiderStreak = 1;
			}
			this.lastEnemy = CreatureType.SPIDER;
		}
	}

	/**
	 * Cap 3, so this streak stops at 4.
	 */
	public final void recordBeetle() {
		if (!this.locked) {
			if (this.lastEnemy == null || this.lastEnemy == CreatureType.RHINOCEROSBEETLE) {
				if (this.beetleStreak <= 3) {
					this.beetleStreak++;
				}
			} else if (this.lastEnemy != CreatureType.RHINOCEROSBEETLE && this.beetleStreak <= 3) {
				this.beetleStreak = 1;
			}
			this.lastEnemy = CreatureType.RHINOCEROSBEETLE;
		}
	}

	/**
	 * Each mark clears one flag for the rest of the run, and only reset sets it back.
	 */
	public final void markSurvivalFailed() {
		if (!this.locked) {
			this.survivable = false;
		}
	}

	public final void markUnbrokenFailed() {
		if (!this.locked) {
			this.unbroken = false;
		}
	}

	public final void markEconomyFailed() {
		if (!this.locked) {
			this.economical = false;
		}
	}

	public final void recordJester() {
		if (!this.locked) {
			this.jestCount++;
		}
	}

	/**
	 * Surviving any turn also clears economical, so Economist needs a run with no call here.
	 */
	public final void onTurnSurvived() {
		if (!this.locked) {
			this.economical = false;
			this.turnsSurvived++;
		}
	}

	/**
	 * Setting finished rules out Economist, Perfectionist, Survivalist and ant-of-the-people in
	 * both tallies; a second call changes nothing.
	 */
	public final void finish() {
		if (!this.locked) {
			this.finished = true;
			this.locked = true;
		}
	}

	/**
	 * Lists each medal with its points, then the merit and the HUD's shared score. It also locks
	 * the tracker, so record calls are ignored until reset. With no medal the text starts "No
	 * Medal Awarded" and the merit is 0.
	 */
	public final String describeMedals() {
		int count = 0;
		int score = 0;

		// Nothing more is recorded once the medals are tallied.
		this.locked = true;

		String medals = "";
		String cheatString = "";

		if (this.economical && !this.finished) {
			medals += "\nEconomist Medal: " + Integer.toString(1000);
			score += 1000;
			count++;
		}

		// Perfectionist replaces Survivalist and ant-of-the-people when both hold.
		if (this.unbroken && this.survivable && !this.finished) {
			medals += "\nPerfectionist Medal: " + Integer.toString(10000);
			score += 10000;
			count++;
		} else if (this.survivable && !this.finished) {
			medals += "\nSurvivalist Medal: " + Integer.toString(3000);
			score += 3000;
			count++;
		} else if (this.unbroken && !this.finished) {
			medals += "\nant-of-the-people Medal: " + Integer.toString(4000);
			score += 4000;
			count++;
		}

		// Ammo medals, by which kinds of ammo were used.
		if (this.usedPea && !this.usedPaddy && !this.usedPebble) {
			medals += "\nPea Body Medal: " + Integer.toString(1500);
			score += 1500;
			count++;
		} else if (!this.usedPea && this.usedPaddy && !this.usedPebble) {
			medals += "\nRapidboy Medal: " + Integer.toString(3000);
			score += 3000;
			count++;
		} else if (!this.usedPea && !this.usedPaddy && this.usedPebble) {
			medals += "\nPea Body Medal: " + Integer.toString(2000);
			score += 2000;
			count++;
		} else if (this.usedPea && this.usedPaddy && this.usedPebble) {
			medals += "\nSwindler Medal: " + Integer.toString(1500);
			score += 1500;
			count++;
		}

		// Enemy streaks (exact):
		// Exterminator: 10 Inchworms
		// Sweets: 10 Pillbugs
		// Jumper: 5 Grasshoppers
		// Webbing: 5 Spiders
		// Giant: 3 Rhinoceros beetles
		if (this.inchwormStreak == 10) {
			medals += "\nExterminator Medal: " + Integer.toString(2000);
			score += 2000;
			count++;
		}
		if (this.pillbugStreak == 10) {
			medals += "\nSweets Medal: " + Integer.toString(3000);
			score += 3000;
			count++;
		}
		if (this.grasshopperStreak == 5) {
			medals += "\nJumper Medal: " + Integer.toString(4000);
			score += 4000;
			count++;
		}
		if (this.spiderStreak == 5) {
			medals += "\nWebbing Medal: " + Integer.toString(5000);
			score += 5000;
			count++;
		}
		if (this.beetleStreak == 3) {
			medals += "\nGiant Medal: " + Integer.toString(15000);
			score += 15000;
			count++;
		}

		// Persistence: at least 10 turns survived.
		if (this.turnsSurvived >= 10) {
			medals += "\nPersistense Medal: " + Integer.toString(3500);
			score += 3500;
			count++;
		}

		// Sharpshooter takes precedence over Bouncy.
		if (this.sharpshots >= 2) {
			medals += "\nSharpshooter Medal: " + Integer.toString(10000);
			score += 10000;
			count++;
		} else if (this.bounceCount >= 2) {
			medals += "\nBouncy Medal: " + Integer.toString(4000);
			score += 4000;
			count++;
		}

		if (this.jestCount >= 3) {
			medals += "\nJester Medal: " + Integer.toString(100);
			score += 100;
			count++;
		}

		// Completist: at least 5 of the above medals.
		if (count >= 5) {
			medals += "\nCompletist Medal: " + Integer.toString(15000);
			score += 15000;
		}

		// Your Highness doubles the merit under the same condition.
		if (count >= 5) {
			cheatString += "\nYour Highness Medal: x" + Integer.toString(2);
			score *= 2;
		}

		// The Your Highness line goes after every other medal line.
		medals += cheatString;

		// True only when no medal line was added at all.
		if (medals.equals("")) {
			medals = "No Medal Awarded";
		}

		medals += "\n\nTotal Merit: " + Integer.toString(score);

		medals += "\n\nTotal Score: " + Long.toString(HudOverlay.getScore());

		return medals;
	}

	/**
	 * Same rules and points as describeMedals, but it builds no text and leaves locked alone, so
	 * calling it does not stop recording.
	 */
	public final int totalMerit() {
		int count = 0;
		int score = 0;

		if (this.economical && !this.finished) {
			score += 1000;
			count++;
		}

		// Perfectionist replaces Survivalist and ant-of-the-people when both hold.
		if (this.unbroken && this.survivable && !this.finished) {
			score += 10000;
			count++;
		} else if (this.survivable && !this.finished) {
			score += 3000;
			count++;
		} else if (this.unbroken && !this.finished) {
			score += 4000;
			count++;
		}

		// Ammo medals, by which kinds of ammo were used.
		if (this.usedPea && !this.usedPaddy && !this.usedPebble) {
			score += 1500;
			count++;
		} else if (!this.usedPea && this.usedPaddy && !this.usedPebble) {
			score += 3000;
			count++;
		} else if (!this.usedPea && !this.usedPaddy && this.usedPebble) {
			score += 2000;
			count++;
		} else if (this.usedPea && this.usedPaddy && this.usedPebble) {
			score += 1500;
			count++;
		}

		// Enemy streaks (exact):
		// Exterminator: 10 Inchworms
		// Sweets: 10 Pillbugs
		// Jumper: 5 Grasshoppers
		// Webbing: 5 Spiders
		// Giant: 3 Rhinoceros beetles
		if (this.inchwormStreak == 10) {
			score += 2000;
			count++;
		}
		if (this.pillbugStreak == 10) {
			score += 3000;
			count++;
		}
		if (this.grasshopperStreak == 5) {
			score += 4000;
			count++;
		}
		if (this.spiderStreak == 5) {
			score += 5000;
			count++;
		}
		if (this.beetleStreak == 3) {
			score += 15000;
			count++;
		}

		// Persistence: at least 10 turns survived.
		if (this.turnsSurvived >= 10) {
			score += 3500;
			count++;
		}

		// Sharpshooter takes precedence over Bouncy.
		if (this.sharpshots >= 2) {
			score += 10000;
			count++;
		} else if (this.bounceCount >= 2) {
			score += 4000;
			count++;
		}

		// Jester
		if (this.jestCount >= 3) {
			score += 100;
			count++;
		}

		// Completist: at least 5 of the above medals.
		if (count >= 5) {
			score += 15000;
		}

		// Your Highness doubles the merit under the same condition.
		if (count >= 5) {
			score *= 2;
		}

		return score;
	}
}
