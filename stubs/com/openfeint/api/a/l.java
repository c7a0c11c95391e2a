package com.openfeint.api.a;

/**
 * Stand-in for OpenFeint's score-post callback (Score.SubmitToCB).
 */
public abstract class l {

    /** The score was posted. */
    public abstract void a();

    public void onFailure(final String exceptionMessage) {
    }

}
