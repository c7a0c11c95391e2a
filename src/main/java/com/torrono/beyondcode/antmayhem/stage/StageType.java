/*
 * Stages StageManager knows; its loading and placement code handles PICNIC only.
 */
package com.torrono.beyondcode.antmayhem.stage;

public enum StageType {
	//===========================================================
	// Values
	//===========================================================
	PICNIC,
	KITCHEN;
}
