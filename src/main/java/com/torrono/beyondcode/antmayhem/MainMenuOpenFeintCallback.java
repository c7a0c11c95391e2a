/*
 * Subclass of b that stores the main menu activity and adds no overrides.
 */
package com.torrono.beyondcode.antmayhem;

import com.openfeint.api.b;

final class MainMenuOpenFeintCallback extends b {

    private MainMenuActivity activity;

    MainMenuOpenFeintCallback(final MainMenuActivity activity) {
        super();
        this.activity = activity;
    }

}
