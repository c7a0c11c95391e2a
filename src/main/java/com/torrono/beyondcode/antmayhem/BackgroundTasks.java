package com.torrono.beyondcode.antmayhem;

import android.os.AsyncTask;

/**
 * Runs the first step of each task on a background thread and the second
 * step of each task once the background work is done.
 * 
 */
public final class BackgroundTasks extends AsyncTask
{
	/** The tasks to execute in the background */
	private Lifecycle[] tasks;

	@Override
	protected final Object doInBackground (final Object... p_savedTasks)
	{
		this.tasks = (Lifecycle[]) p_savedTasks;
		for (final Lifecycle task : this.tasks)
		{
			task.pause();
		}
		return true;
	}

	@Override
	protected final void onPostExecute (final Object p_result)
	{
		for (final Lifecycle task : this.tasks)
		{
			task.resume();
		}
	}
}
