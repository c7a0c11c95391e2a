/*
 * Ammo kinds and combinations that HudOverlay.selectAmmo can enable together.
 */
package com.torrono.beyondcode.antmayhem.hud;

public enum AmmoType {
	PEA,
	PADDY,
	PEBBLE,
	PEA_PADDY,
	PEA_PEBBLE,
	PADDY_PEBBLE,
	ALL
}
