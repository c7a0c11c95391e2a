/*
 * SAX handler that turns one level XML file into public static fields, which LevelLoader reads
 * after each parse. A level element resets levelWaves and sets the stage, treat, name, title and
 * ammo from its attributes. Each wave element starts a Wave with a float time, and each enemy
 * element builds an Enemy whose type and position come from attributes. Closing an enemy appends
 * it to the open wave, and closing a wave appends it to levelWaves, so enemies must sit inside a
 * wave and waves inside a level.
 */
package com.torrono.beyondcode.antmayhem.level;

import com.torrono.beyondcode.antmayhem.actor.CreatureType;
import com.torrono.beyondcode.antmayhem.hud.AmmoType;
import com.torrono.beyondcode.antmayhem.hud.TreatType;
import com.torrono.beyondcode.antmayhem.stage.StageType;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public final class LevelParser extends DefaultHandler 
{
	/**
	 * Static, so the values outlive the handler. Stage, treat and ammo are assigned only on a
	 * matching attribute value, so for any other value they keep what an earlier parse set.
	 */
	public static WaveQueue levelWaves = null;
	public static StageType stage = null;
	public static TreatType treat = null;
	public static String name = null; 
	public static String title = null;
	public static AmmoType ammo = null;
	
	private Wave currentWave;
	private Enemy currentEnemy;
	private Boolean readingText = false;
	private String text = null;

	public LevelParser()
	{
		super();
	}
	
	@Override
	public final void characters(char[] ch, int start, int length)
	{
		if(readingText)
		{
			text = new String(ch, start, length);	
			readingText = false;
		}
	}
	
	@Override
	public final void endElement(String uri, String localName, String name)
	{
		readingText = false;
		
		if(localName.equalsIgnoreCase("enemy"))
		{
			currentWave.enemies.add(currentEnemy);
		}
		
		if(localName.equalsIgnoreCase("wave"))
		{
			levelWaves.addWave(currentWave);
		}
	}
	
	@Override
	public final void startElement(String uri, String localName, String name, Attributes attributes)
	{
		readingText = true;
		
		if(localName.equals("level"))
		{
			levelWaves = new WaveQueue();
			// Attributes.getValue returns null for a missing attribute, so equalsIgnoreCase then
			// throws NullPointerException, which LevelLoader's catch handles.
			if(attributes.getValue("stage").equalsIgnoreCase("picnic"))
				stage = StageType.PICNIC;
			if(attributes.getValue("cake").equalsIgnoreCase("cupcake"))
				treat = TreatType.CUPCAKE;
			// Qualified because the name parameter shadows the static field here.
			LevelParser.name = attributes.getValue("name");
			title = attributes.getValue("title");
			
			String ammoText = attributes.getValue("ammo");
						
			if(ammoText.equalsIgnoreCase("PEA")) ammo = AmmoType.PEA;
			else if(ammoText.equalsIgnoreCase("PADDY")) ammo = AmmoType.PADDY;
			else if(ammoText.equalsIgnoreCase("PEBBLE")) ammo = AmmoType.PEBBLE;
			else if(ammoText.equalsIgnoreCase("PEA_PADDY")) ammo = AmmoType.PEA_PADDY;
			else if(ammoText.equalsIgnoreCase("PEA_PEBBLE")) ammo = AmmoType.PEA_PEBBLE;
			else if(ammoText.equalsIgnoreCase("PADDY_PEBBLE"))ammo = AmmoType.PADDY_PEBBLE;
			else if(ammoText.equalsIgnoreCase("ALL")) ammo = AmmoType.ALL;
		}
		else if(localName.equals("wave"))
		{
			currentWave = new Wave();
			String time = attributes.getValue("time");
			currentWave.time = Float.parseFloat(time);
		}
		else if(localName.equals("enemy"))
		{
			currentEnemy = new Enemy();
			String type = attributes.getValue("type");
						
			// A type not listed here leaves currentEnemy.type null; the value rhino maps to
			// RHINOCEROSBEETLE.
			if(type.equalsIgnoreCase("inchworm"))
				currentEnemy.type = CreatureType.INCHWORM;
			else if(type.equalsIgnoreCase("pillbug"))
				currentEnemy.type = CreatureType.PILLBUG;
			else if(type.equalsIgnoreCase("spider"))
				currentEnemy.type = CreatureType.SPIDER;
			else if(type.equalsIgnoreCase("grasshopper"))
				currentEnemy.type = CreatureType.GRASSHOPPER;
			else if(type.equalsIgnoreCase("rhino"))
				currentEnemy.type = CreatureType.RHINOCEROSBEETLE;
			
			String position = attributes.getValue("position");
			currentEnemy.position = Float.parseFloat(position);
		}
	}	
}
