package com.google.ads;

/**
 * Stand-in for AdMob's ad request (legacy AdMob SDK 4.x): carries nothing.
 */
public class AdRequest {

}
