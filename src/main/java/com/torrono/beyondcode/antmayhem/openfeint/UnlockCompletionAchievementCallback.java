/*
 * Callback used when unlocking the completion achievement; its onFailure does nothing.
 */
package com.torrono.beyondcode.antmayhem.openfeint;

import com.openfeint.api.a.as;

final class UnlockCompletionAchievementCallback extends as {

    @Override
    public final void onFailure(final String exceptionMessage) {
        // Do nothing
    }

}
