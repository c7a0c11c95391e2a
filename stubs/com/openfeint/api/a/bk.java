package com.openfeint.api.a;

import com.openfeint.api.OpenFeint;

/**
 * Stand-in for OpenFeint's signed-in user (CurrentUser). None signs in here,
 * so loading one fails.
 */
public class bk {

    /** The user's name. */
    public String a;

    /** Loads the user (load). */
    public void a(final a callback) {
        callback.onFailure(OpenFeint.NOT_SIGNED_IN);
    }

}
