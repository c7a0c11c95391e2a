/*
 * Unlock callback of type as that discards any failure message.
 */
package com.torrono.beyondcode.antmayhem.openfeint;

import com.openfeint.api.a.as;

final class UnlockAchievementCallback extends as {

    @Override
    public final void onFailure(final String exceptionMessage) {
        // Do nothing
    }

}
