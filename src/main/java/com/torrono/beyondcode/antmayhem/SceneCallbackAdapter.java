package com.torrono.beyondcode.antmayhem;

/**
 * Loads the scene's resources in the background, then starts the scene.
 */
final class SceneCallbackAdapter implements BackgroundTask
{
	private GameScene owner;
	
	SceneCallbackAdapter(GameScene aScene)
	{
		this.owner = aScene;
	}

	@Override
	public final void runInBackground()
	{
		GameScene.loadResources(this.owner);
	}

	@Override
	public final void onBackgroundDone()
	{
		// onStart is left to the completion callback and is never called from runInBackground.
		this.owner.onStart();
	}
}
