package com.openfeint.api.a;

import com.openfeint.api.OpenFeint;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for an OpenFeint score (Score). Posts are kept in memory in the order
 * they came; the callback hears that no user is signed in.
 */
public class bj {

    /** Scores posted, in order, as "leaderboardId:score". */
    public static final List<String> posts = new ArrayList<String>();

    private final long score;

    public bj(final long score) {
        this.score = score;
    }

    /** Posts the score to the leaderboard (submitTo). */
    public void a(final al leaderboard, final l callback) {
        posts.add(leaderboard.id + ":" + score);
        callback.onFailure(OpenFeint.NOT_SIGNED_IN);
    }

}
