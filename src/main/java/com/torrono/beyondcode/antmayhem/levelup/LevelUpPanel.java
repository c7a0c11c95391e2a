/*
 * Builds one panel on levelUpScene, with every element's y offset by height, and tracks a level
 * that starts at -1 until attachToScene moves it to minLevel. The buttons call shiftLevel with
 * plus or minus one. shiftLevel updates currentLevel, refreshes the number text, and hands
 * progressBar the old and new fractions, each computed as (level + 1) / (maxLevel + 1).
 */
package com.torrono.beyondcode.antmayhem.levelup;

import com.torrono.beyondcode.antmayhem.LevelUpActivity;

import org.anddev.andengine.a.b.w;
import org.anddev.andengine.a.e.b;
import org.anddev.andengine.a.f.d;
import org.anddev.andengine.e.a_2;
import org.anddev.andengine.opengl.a.a.c;

public final class LevelUpPanel 
{
	private a_2 scene;
	
	private d background;
	
	private d prevButton;
	private d nextButton;
	
	private org.anddev.andengine.a.g.a progressBar;
	
	private d icon;
	
	private b nameText;
	private b titleText;
	
	private org.anddev.andengine.a.e.a levelLabel;
	private org.anddev.andengine.a.e.a levelNumberText;
	
	final LevelUpActivity activity;
	
	final int minLevel;
	final int maxLevel;
	int currentLevel;
	
	public LevelUpPanel(a_2 levelUpScene, LevelUpActivity activity, c icon, String title, String subtitle, float height, int startingLevel)
	{
		scene = levelUpScene;
		this.activity = activity;
		
		minLevel = startingLevel;
		// Set to -1 so the first shiftLevel in attachToScene starts the bar from 0; the
		// constructor's updateLevelText shows 0 until then.
		currentLevel = -1;
		maxLevel = 9;
		
		background = new d(0, height, this.activity.borderSprite);
		
		prevButton = new PrevLevelButton(this, 50+height, this.activity.leftSprite);
		scene.c().a(prevButton);
		
		nextButton = new NextLevelButton(this, 50+height, this.activity.rightSprite);
		scene.c().a(nextButton);
		
		progressBar = new org.anddev.andengine.a.g.a(100, 80+height, 315, 20);
		progressBar.a(0.339f, 0.269f, 0.175f);
		progressBar.g(0f);

		this.icon = new d(95, 5 + height, icon);
		
		nameText = new b(190, 10 + height, this.activity.pointsFont,  title);
		titleText = new b(190, 40 + height, this.activity.tipFont,  subtitle);
		
		levelLabel = new org.anddev.andengine.a.e.a(15, 10 + height, this.activity.tipFont, "Lv");
		
		levelNumberText = new org.anddev.andengine.a.e.a(35, 15 + height, this.activity.headerFont, "Lv. 0");
		
		updateLevelText();
	}
	
	final void shiftLevel(int shiftAmount)
	{
		// Example with maxLevel 9, moving from -1 to 2: the old progress is 0/10 = 0, the new
		// progress is 3/10 = 0.3, and the text shows 3.
		int newLevel = currentLevel + shiftAmount;
		
		float oldProgress = (currentLevel + 1f) / (maxLevel + 1f);
		float newProgress = (newLevel + 1f) / (maxLevel + 1f);
		
		currentLevel = newLevel;
		
		updateLevelText();
		
		progressBar.A();
		progressBar.d(oldProgress);
		progressBar.a(new w(oldProgress, newProgress));
	}
	
	private void updateLevelText()
	{
		levelNumberText.a(String.format("%s", currentLevel + 1));
	}
	
	/**
	 * Passing minLevel - currentLevel leaves currentLevel exactly at minLevel however often this
	 * runs; with minLevel 2 and currentLevel -1, the shift is 3.
	 */
	public final void attachToScene()
	{
		scene.c().y().d(progressBar);
		scene.c().y().d(background);
		scene.c().y().d(icon);
		scene.c().y().d(prevButton);
		scene.c().y().d(nextButton);
		scene.c().y().d(nameText);
		scene.c().y().d(levelLabel);
		scene.c().y().d(titleText);
		scene.c().y().d(levelNumberText);
		
		// Move the level to the starting level
		shiftLevel(minLevel - currentLevel);
	}

	public final int getCurrentLevel()
	{
		return currentLevel;
	}
}
