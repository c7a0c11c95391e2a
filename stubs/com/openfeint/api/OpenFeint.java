package com.openfeint.api;

import android.content.Context;

/**
 * Stand-in for the OpenFeint SDK's entry point (com.openfeint.api.OpenFeint).
 * No account or server is reachable here: initialising only notes the delegate,
 * no user ever signs in, and every request's callback hears {@link #NOT_SIGNED_IN}.
 */
public final class OpenFeint {

    /** The failure message every callback hears. */
    public static final String NOT_SIGNED_IN = "not signed in";

    public static boolean initialized;
    public static b delegate;

    public static void initialize(final Context context, final b delegate) {
        OpenFeint.delegate = delegate;
        initialized = true;
    }

}
