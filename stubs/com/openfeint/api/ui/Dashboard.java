package com.openfeint.api.ui;

/**
 * Stand-in for OpenFeint's dashboard: there is none to show, so opening it
 * only notes that it was asked to open.
 */
public final class Dashboard {

    public static boolean opened;

    /** Opens the dashboard (Dashboard.open()). */
    public static void a() {
        opened = true;
    }

}
