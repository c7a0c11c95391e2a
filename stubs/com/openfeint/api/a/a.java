package com.openfeint.api.a;

/**
 * Stand-in for OpenFeint's user-load callback (User.LoadCB).
 */
public abstract class a {

    /** The user was loaded. */
    public abstract void a();

    public void onFailure(final String exceptionMessage) {
    }

}
