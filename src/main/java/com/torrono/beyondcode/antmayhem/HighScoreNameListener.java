package com.torrono.beyondcode.antmayhem;

import android.content.DialogInterface;
import android.widget.EditText;

import com.torrono.beyondcode.antmayhem.openfeint.OpenFeintScores;

/**
 * Listens for a click in the high score name dialog.
 *
 */
final class HighScoreNameListener implements DialogInterface.OnClickListener
{	
	/**
	 * Parent activity.
	 */
	private HighScoreActivity highScoreActivity;
	
	/**
	 * Field which contains the player's name entered in the dialog
	 */
	private final EditText nameField;

	/**
	 * Scores the new entry is added to.
	 */
	private final HighScoreStore scores;
	
	/**
	 * Player score from the game which just finished
	 */
	private final long score;

	/**
	 * Creates an instance of HighScoreNameListener.
	 */
	HighScoreNameListener (final HighScoreActivity activity, 
			       final EditText textField, 
			       final HighScoreStore hiScores, 
			       final long score)
	{
		this.highScoreActivity = activity;
		this.nameField = textField;
		this.scores = hiScores;
		this.score = score;
	}

	// Inherited from UI Toolkit
	@Override
	public final void onClick (final DialogInterface dialog, final int v)
	{
		// Update Scores
		final String name = this.nameField.getText().toString();
		// The name is stored exactly as typed, even when empty. The button index v is ignored, so
		// any dialog button adds the score. Adding it first lets populateScores show the new
		// entry.
		this.scores.addScore(name, this.score);

		/**
		 * Submit the score
		 */
		OpenFeintScores.postScore(this.score, this.highScoreActivity);

		// Update Display
		this.highScoreActivity.populateScores();
	}
}
