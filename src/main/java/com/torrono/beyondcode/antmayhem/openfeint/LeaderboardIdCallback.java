/*
 * Writes the result of a user load into OpenFeintScores.userId: a() copies the user's a field, and
 * onFailure sets the id to null.
 */
package com.torrono.beyondcode.antmayhem.openfeint;

import com.openfeint.api.a.bk;

final class LeaderboardIdCallback extends com.openfeint.api.a.a {

    private final bk activeUserId;

    LeaderboardIdCallback(final bk activeUserId) {
        super();
        this.activeUserId = activeUserId;
    }

    @Override
    public final void a() {
        OpenFeintScores.userId = activeUserId.a;
    }

    @Override
    public final void onFailure(final String exceptionMessage) {
        OpenFeintScores.userId = null;
    }

}
