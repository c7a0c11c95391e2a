package com.torrono.beyondcode.antmayhem;

//Removes the credits once they have scrolled off-screen
final class RemoveCreditsTask implements Runnable
{
	private GameClearUpdateHandler owner;
	
	RemoveCreditsTask(GameClearUpdateHandler parent)
	{
		owner = parent;
	}
	
	public final void run()
	{
		//Force the credits to freeze
		owner.activity.resetCreditsReady();
		owner.activity.creditsModifier.c(0.0f);
		owner.activity.creditsText.a(false);
		owner.activity.b.c().x().e(owner.activity.creditsText);
    	// The cleared screen appears only once the credits are gone.
    	owner.activity.showGameCleared();
	}
}
