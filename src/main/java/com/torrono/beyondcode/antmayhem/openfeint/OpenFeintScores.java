/*
 * Static helpers that post scores and achievement progress through the OpenFeint API, each mapping
 * a game value to a fixed id string. userId is shared with LeaderboardIdCallback, which fills or
 * clears it after getLocalUserId starts a load. postLevelStats unlocks one achievement for each
 * GameState stat that has reached 9, and one more when all five have.
 */
package com.torrono.beyondcode.antmayhem.openfeint;

import android.app.Activity;

import com.torrono.beyondcode.antmayhem.actor.CreatureType;
import com.torrono.beyondcode.antmayhem.data.GameState;
import com.torrono.beyondcode.antmayhem.entity.ItemType;
import com.openfeint.api.a.al;
import com.openfeint.api.a.ar;
import com.openfeint.api.a.bj;
import com.openfeint.api.a.bk;
import com.openfeint.internal.p;

public final class OpenFeintScores {

    /**
     * Null when there is no active user or the last load failed.
     */
    public static String userId;

    // Returns the last known id; the load started here updates it asynchronously.
    public static String getLocalUserId() {
        final bk activeUserId = p.a().e();
        // With no active user the id is cleared at once. Otherwise the value returned is whatever
        // an earlier load stored, which may still be null.
        if (activeUserId != null) {
            activeUserId.a(new LeaderboardIdCallback(activeUserId));
        } else {
            userId = null;
        }
        return userId;
    }

    public static void postScore(final long score, final Activity activity) {
        // The fixed id is passed as an al, and ScorePostToastCallback reports any failure.
        new bj(score)
                .a(new al("718277"), new ScorePostToastCallback(activity));
    }

    public static void postItemScore(final ItemType foodType, final float numCollected) {
        String achievementId = "";
        if (foodType == ItemType.PEA) {
            achievementId = "937302";
        } else if (foodType == ItemType.PADDY) {
            achievementId = "937312";
        } else if (foodType == ItemType.PEBBLE) {
            achievementId = "937322";
        }
        // numCollected is passed as a float progress value; failures are ignored by
        // ItemProgressCallback.
        new ar(achievementId).a(numCollected, new ItemProgressCallback());
    }

    public static void postCreatureScore(final CreatureType creature, final float numHits) {
        String leaderboardId = "";
        if (creature == CreatureType.INCHWORM) {
            leaderboardId = "936922";
        } else if (creature == CreatureType.PILLBUG) {
            leaderboardId = "936982";
        } else if (creature == CreatureType.GRASSHOPPER) {
            leaderboardId = "937142";
        } else if (creature == CreatureType.SPIDER) {
            leaderboardId = "937102";
        } else if (creature == CreatureType.RHINOCEROSBEETLE) {
            leaderboardId = "937192";
        }
        // numHits is passed the same way as item progress, with CreatureProgressCallback ignoring
        // failures.
        new ar(leaderboardId).a(numHits, new CreatureProgressCallback());
    }

    public static void postLevelStats(final GameState state) {
        unlockAchievementIfAtLeast("937202", state.getHealth());
        unlockAchievementIfAtLeast("937212", state.getVelocityX());
        unlockAchievementIfAtLeast("937222", state.getPea());
        unlockAchievementIfAtLeast("937232", state.getPaddy());
        unlockAchievementIfAtLeast("937242", state.getPebble());
        // All five stats must be at least 9, the same threshold each stat uses on its own, before
        // the completion achievement is considered.
        if (state.getHealth() >= 9 && state.getVelocityX() >= 9 && state.getPea() >= 9 && state
                .getPaddy() >= 9 && state.getPebble() >= 9) {
            final ar achievement = new ar("937252");
            // g is read on a freshly constructed ar, and the unlock is requested only when g is
            // false.
            if (!achievement.g) {
                achievement.a(new UnlockCompletionAchievementCallback());
            }
        }
    }

    private static void unlockAchievementIfAtLeast(final String achievementId, final int value) {
        final ar achievement = new ar(achievementId);
        // A value of 8 sends nothing; a value of 9 or more requests the unlock unless g is already
        // true.
        if (value >= 9 && !achievement.g) {
            achievement.a(new UnlockAchievementCallback());
        }
    }

}
