package com.torrono.beyondcode.antmayhem;

/**
 * A task run by BackgroundTasks: its first step runs on a background thread,
 * its second step once the background work is done.
 */
public interface BackgroundTask
{
	void runInBackground();

	/**
	 * Called only after runInBackground has returned for the same task.
	 */
	void onBackgroundDone();
}
