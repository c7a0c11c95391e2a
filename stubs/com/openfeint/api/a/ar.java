package com.openfeint.api.a;

import com.openfeint.api.OpenFeint;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for an OpenFeint achievement (Achievement). Unlocks and progress
 * updates are kept in memory in the order they came; a given callback hears
 * that no user is signed in.
 */
public class ar {

    /** Ids of the achievements asked to unlock, in order. */
    public static final List<String> unlocks = new ArrayList<String>();
    /** Progress updates asked for, in order, as "id:percent". */
    public static final List<String> progress = new ArrayList<String>();

    /** Whether it is unlocked (isUnlocked); nothing loads it here. */
    public boolean g;
    private final String id;

    public ar(final String id) {
        this.id = id;
    }

    /** Unlocks the achievement (unlock); the callback may be null. */
    public void a(final as callback) {
        unlocks.add(id);
        if (callback != null) {
            callback.onFailure(OpenFeint.NOT_SIGNED_IN);
        }
    }

    /** Updates the achievement's progress in percent (updateProgression). */
    public void a(final float percent, final ay callback) {
        progress.add(id + ":" + percent);
        if (callback != null) {
            callback.onFailure(OpenFeint.NOT_SIGNED_IN);
        }
    }

}
