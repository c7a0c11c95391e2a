/*
 * Progress callback of type ay whose onFailure ignores the error.
 */
package com.torrono.beyondcode.antmayhem.openfeint;

import com.openfeint.api.a.ay;

final class ItemProgressCallback extends ay {

    @Override
    public final void onFailure(final String exceptionMessage) {
        // Do nothing
    }

}
