package com.openfeint.api;

/**
 * Stand-in for OpenFeint's initialisation delegate (OpenFeintDelegate):
 * the game subclasses it and overrides nothing.
 */
public abstract class b {

}
