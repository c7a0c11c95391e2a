package com.openfeint.api.a;

/**
 * Stand-in for OpenFeint's achievement-unlock callback (Achievement.UnlockCB).
 */
public abstract class as {

    public void onFailure(final String exceptionMessage) {
    }

}
