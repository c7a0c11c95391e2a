package com.google.ads;

/**
 * Stand-in for AdMob's ad size (legacy AdMob SDK 4.x).
 */
public final class AdSize {

    /** The banner size (BANNER). */
    public static final AdSize a = new AdSize();

    private AdSize() {
    }

}
