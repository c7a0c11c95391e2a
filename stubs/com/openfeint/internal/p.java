package com.openfeint.internal;

import com.openfeint.api.a.bk;

/**
 * Stand-in for OpenFeint's internal singleton (OpenFeintInternal): no user is signed in.
 */
public final class p {

    private static final p instance = new p();

    /** The instance (getInstance()). */
    public static p a() {
        return instance;
    }

    /** The signed-in user (getCurrentUser()): always null here. */
    public bk e() {
        return null;
    }

}
