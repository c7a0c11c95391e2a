/*
 * Main menu handler whose click only calls Dashboard.a(). Unlike the other menu listeners here, it
 * records no tracker event.
 */
package com.torrono.beyondcode.antmayhem;

import android.view.View;

import com.openfeint.api.ui.Dashboard;

final class OpenFeintDashboardClickListener implements View.OnClickListener {

    private MainMenuActivity activity;

    OpenFeintDashboardClickListener(final MainMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        Dashboard.a();
    }

}
