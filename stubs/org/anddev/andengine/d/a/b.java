package org.anddev.andengine.d.a;

/**
 * Stand-in for the engine: the music manager (MusicManager), handed to {@link a}.
 */
public class b {
}
