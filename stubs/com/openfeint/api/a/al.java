package com.openfeint.api.a;

/**
 * Stand-in for an OpenFeint leaderboard (Leaderboard), known by its id.
 */
public class al {

    final String id;

    public al(final String id) {
        this.id = id;
    }

}
