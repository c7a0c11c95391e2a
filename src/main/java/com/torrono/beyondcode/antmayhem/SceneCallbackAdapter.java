package com.torrono.beyondcode.antmayhem;

/**
 * Forwards pause and resume to the owning scene.
 */
final class SceneCallbackAdapter implements Lifecycle
{
	private GameScene owner;
	
	SceneCallbackAdapter(GameScene aScene)
	{
		this.owner = aScene;
	}

	@Override
	public final void pause()
	{
		GameScene.loadResources(this.owner);
	}

	@Override
	public final void resume()
	{
		this.owner.onStart();
	}
}
