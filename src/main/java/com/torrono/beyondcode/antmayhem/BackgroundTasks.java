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
	private BackgroundTask[] tasks;

	@Override
	protected final Object doInBackground (final Object... p_savedTasks)
	{
		// The cast only works because execute is handed a BackgroundTask[], as onPrepare does; a
		// plain Object[] would throw ClassCastException. The array is kept so onPostExecute calls
		// back the same tasks in the same order.
		this.tasks = (BackgroundTask[]) p_savedTasks;
		for (final BackgroundTask task : this.tasks)
		{
			task.runInBackground();
		}
		return true;
	}

	@Override
	protected final void onPostExecute (final Object p_result)
	{
		for (final BackgroundTask task : this.tasks)
		{
			task.onBackgroundDone();
		}
	}
}
