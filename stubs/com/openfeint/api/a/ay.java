package com.openfeint.api.a;

/**
 * Stand-in for OpenFeint's achievement-progress callback (Achievement.UpdateProgressionCB).
 */
public abstract class ay {

    public void onFailure(final String exceptionMessage) {
    }

}
