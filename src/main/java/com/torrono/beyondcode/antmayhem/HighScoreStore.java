package com.torrono.beyondcode.antmayhem;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The top ten high scores, best first, and the last player's name.
 */
public final class HighScoreStore {
	//===========================================================
	// Constants
	//===========================================================
	private static final int SIZE = 10;

	//===========================================================
	// Fields
	//===========================================================
	private SharedPreferences prefs;

	//===========================================================
	// Constructor
	//===========================================================
	public HighScoreStore(final Context pContext) {
		prefs = PreferenceManager.getDefaultSharedPreferences(pContext);
	}

	//===========================================================
	// Methods
	//===========================================================
	public String getName(final int pRank) {
		return prefs.getString("HighScore_Name" + pRank, "---");
	}

	public long getScore(final int pRank) {
		return prefs.getLong("HighScore_Score" + pRank, 0);
	}

	public String getLastPlayerName() {
		return prefs.getString("HighScore_LastPlayerName", "");
	}

	/**
	 * @return true, if the score beats the last place of the table.
	 */
	public boolean qualifies(final long pScore) {
		return pScore > getScore(SIZE - 1);
	}

	/**
	 * Inserts the score at its rank, moving the lower ones down one place,
	 * and keeps the name as the last player's name.
	 */
	public void addScore(final String pName, final long pScore) {
		final SharedPreferences.Editor editor = prefs.edit();
		editor.putString("HighScore_LastPlayerName", pName);

		int rank = SIZE - 1;
		if(qualifies(pScore)) {
			while(rank > 0 && pScore > getScore(rank - 1)) {
				editor.putString("HighScore_Name" + rank, getName(rank - 1));
				editor.putLong("HighScore_Score" + rank, getScore(rank - 1));
				rank--;
			}
			editor.putString("HighScore_Name" + rank, pName);
			editor.putLong("HighScore_Score" + rank, pScore);
		}

		// Save to disk.
		editor.commit();
	}
}
