package com.torrono.beyondcode.antmayhem;

//Removes the logo and the credits once they leave the screen
final class GameClearUpdateHandler implements org.anddev.andengine.e.a.a_2
{
    final GameClearActivity activity;
    
    GameClearUpdateHandler(GameClearActivity parentActivity)
    {
        activity = parentActivity;
    }

    public final void a() { }

    /**
     * Each check needs r() true and u() at or below minus j(); for j() of 64, u() must reach -64.
     */
    public final void a(float seconds)
    {
    	//Remove the logo from the scene once back off-screen
        if(activity.logoSprite.r() && activity.logoSprite.u() <= -activity.logoSprite.j())
        {
        	activity.b.a(new RemoveLogoTask(this));
        }

        if(activity.creditsText.r() && activity.creditsText.u() <= -activity.creditsText.j())
        {
        	activity.b.a(new RemoveCreditsTask(this));
        }
    }
}
