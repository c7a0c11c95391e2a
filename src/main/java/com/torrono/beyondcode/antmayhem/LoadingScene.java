package com.torrono.beyondcode.antmayhem;

import org.anddev.andengine.a.a.f;

public abstract class LoadingScene extends f
{
	protected org.anddev.andengine.e.a_2 engine;
	
	public LoadingScene(int aCount, org.anddev.andengine.e.a_2 aEngine)
	{
		// aCount is handed to the engine scene as given.
		super(aCount);

		this.engine = aEngine;
	}
	
	/**
	 * Always prepares the scene; starts it only when asked.
	 * @param aStart true to also start the scene.
	 */
	public final void prepare(boolean aStart)
	{
		// onPrepare always runs, and always before onStart.
		onPrepare();
		
		if (aStart)
		{
			onStart();
		}
	}
	
	/**
	 * Called on every prepare, whether or not the scene starts.
	 */
	protected abstract void onPrepare();
	
	/**
	 * Called only when prepare is given true, after onPrepare.
	 */
	protected abstract void onStart();
}
