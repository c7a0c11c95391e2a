/*
 * SAX handler that fills the static shooterStats from one stats XML document. A shooter start tag
 * creates a fresh ShooterStats. Each later stat element's text is captured by characters and, when
 * that element closes, parsed as a float, int or long and appended to the matching list, so values
 * keep document order. Callers read ShooterStatsParser.shooterStats after the parse; a stat tag
 * before any shooter tag goes to a null or earlier object.
 */
package com.torrono.beyondcode.antmayhem.levelup;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public final class ShooterStatsParser extends DefaultHandler {
	public static ShooterStats shooterStats = null;
	private Boolean readingText = false;
	private String text = null;

	public ShooterStatsParser() {
		super();
	}

	@Override
	public final void characters(char[] ch, int start, int length) {
		// Only the first characters call after each start tag is kept. For <shooter>
		// <health>40</health>, the whitespace after shooter is stored and the flag drops; the
		// health start tag then raises it again, and 40 replaces the text.
		if (readingText) {
			text = new String(ch, start, length);
			readingText = false;
		}
	}

	@Override
	public final void endElement(String uri, String tagName, String qName) {
		readingText = false;

		// An element with no text, such as <health/>, triggers no characters call, so the text
		// from an earlier element is parsed instead. Integer.parseInt and Long.parseLong throw
		// NumberFormatException on text that is not a number.
		if (tagName.equalsIgnoreCase("velocity_x"))
			shooterStats.addVelocityX(Float.parseFloat(text));
		else if (tagName.equalsIgnoreCase("health"))
			shooterStats.addHealth(Integer.parseInt(text));
		else if (tagName.equalsIgnoreCase("pea_velocity_y"))
			shooterStats.addPeaVelocityY(Float.parseFloat(text));
		else if (tagName.equalsIgnoreCase("pea_damage"))
			shooterStats.addPeaDamage(Integer.parseInt(text));
		else if (tagName.equalsIgnoreCase("pea_reloadtime"))
			shooterStats.addPeaReloadTime(Long.parseLong(text));
		else if (tagName.equalsIgnoreCase("pea_ricochet_chance"))
			shooterStats.addPeaRicochetChance(Float.parseFloat(text));
		else if (tagName.equalsIgnoreCase("pea_ricochet_velocity_y"))
			shooterStats.addPeaRicochetVelocityY(Float.parseFloat(text));
		else if (tagName.equalsIgnoreCase("pea_ricochet_damage"))
			shooterStats.addPeaRicochetDamage(Integer.parseInt(text));
		else if (tagName.equalsIgnoreCase("paddy_velocity_y"))
			shooterStats.addPaddyVelocityY(Float.parseFloat(text));
		else if (tagName.equalsIgnoreCase("paddy_damage"))
			shooterStats.addPaddyDamage(Integer.parseInt(text));
		else if (tagName.equalsIgnoreCase("paddy_ricochet_damage"))
			shooterStats.addPaddyRicochetDamage(Integer.parseInt(text));
		else if (tagName.equalsIgnoreCase("paddy_ricochet_chance"))
			shooterStats.addPaddyRicochetChance(Float.parseFloat(text));
		else if (tagName.equalsIgnoreCase("paddy_ricochet_velocity_y"))
			shooterStats.addPaddyRicochetVelocityY(Float.parseFloat(text));
		else if (tagName.equalsIgnoreCase("paddy_reloadtime"))
			shooterStats.addPaddyReloadTime(Long.parseLong(text));
		else if (tagName.equalsIgnoreCase("pebble_velocity_y"))
			shooterStats.addPebbleVelocityY(Float.parseFloat(text));
		else if (tagName.equalsIgnoreCase("pebble_damage"))
			shooterStats.addPebbleDamage(Integer.parseInt(text));
		else if (tagName.equalsIgnoreCase("pebble_reloadtime"))
			shooterStats.addPebbleReloadTime(Long.parseLong(text));
		else if (tagName.equalsIgnoreCase("pebble_ricochet_chance"))
			shooterStats.addPebbleRicochetChance(Float.parseFloat(text));
		else if (tagName.equalsIgnoreCase("pebble_ricochet_velocity_y"))
			shooterStats.addPebbleRicochetVelocityY(Float.parseFloat(text));
		else if (tagName.equalsIgnoreCase("pebble_ricochet_damage"))
			shooterStats.addPebbleRicochetDamage(Integer.parseInt(text));
	}

	@Override
	public final void startElement(String uri, String tagName, String qName,
			Attributes attributes) {
		readingText = true;

		if (tagName.equals("shooter"))
			shooterStats = new ShooterStats();
	}
}
