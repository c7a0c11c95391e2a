package com.google.ads;

/**
 * Stand-in for AdMob's ad size (legacy AdMob SDK 4.x).
 */
public final class AdSize {

    /** The banner size. */
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }

}
