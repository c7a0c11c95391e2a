/*
 * Parses thirty level XML resources once, at construction, into a list of Level objects, and keeps
 * a cursor into that list. For each loop index x, loadLevels builds a fresh namespace-aware SAX
 * reader and a LevelParser, parses raw resource level_(x+1), then copies LevelParser's static
 * results into a new Level. The cursor starts at 0 and is moved by nextLevel and setCurrentIndex.
 * getCurrentLevel returns the Level at the cursor, or null once the cursor reaches the end of the
 * list.
 */
package com.torrono.beyondcode.antmayhem.level;

import android.app.Activity;

import com.torrono.beyondcode.antmayhem.R;

import java.util.ArrayList;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

public final class LevelLoader 
{
	private Activity activity;
	/**
	 * Holds exactly 30 entries after construction, in file order, because each Level is added
	 * whether or not its parse succeeded.
	 */
	private ArrayList<Level> levels;
	private int currentIndex;
	
	public LevelLoader(Activity activity)
	{
		this.activity = activity;
		levels = new ArrayList<Level>();
		currentIndex = 0;
		// All parsing happens here, synchronously, before the constructor returns, so the
		// activity's resources must already be usable.
		loadLevels();
	}
	
	public final int getCurrentIndex()
	{
		return currentIndex;
	}
	
	public final void setCurrentIndex(int index)
	{
		// Expects a value from 0 upward; getCurrentLevel maps anything at or past the list size to
		// null.
		currentIndex = index;
	}
	
	public final Level getCurrentLevel()
	{
		// With 30 levels, index 29 returns the last Level; after nextLevel moves the cursor to 30,
		// this returns null.
		return currentIndex >= levels.size() ? null : levels.get(currentIndex);
	}
	
	public final void nextLevel()
	{
		// No bound is applied here; getCurrentLevel handles running past the end.
		currentIndex++;
	}
	
	private void loadLevels()
	{
		// The count of 30 matches the switch cases 0 to 29 below, one for each resource from
		// level_1 to level_30.
		for(int x = 0; x < 30; ++x)
		{
			Level level = new Level();
			
			try
			{
				SAXParserFactory factory = SAXParserFactory.newInstance();
				// LevelParser matches on the SAX local name, which the reader fills in only when
				// namespace processing is on.
				factory.setNamespaceAware(true);
				SAXParser parser = factory.newSAXParser();
			    XMLReader xr = parser.getXMLReader();
			    // A new handler per file starts with empty currentWave and currentEnemy, but the
			    // parse results land in static fields shared by every instance.
			    LevelParser levelParser = new LevelParser();
			    xr.setContentHandler(levelParser);
				 
 	            // Case x opens R.raw.level_(x+1), so index 0 reads level_1 and index 29 reads
 	            // level_30.
 	            switch(x)
	            {
	            case 0:
	            	xr.parse(new InputSource(activity.getResources().openRawResource(R.raw.level_1)));
	            	break;
	            case 1:
	            	xr.parse(new InputSource(activity.getResources().openRawResource(R.raw.level_2)));
	            	break;
	            case 2:
	            	xr.parse(new InputSource(activity.getResources().openRawResource(R.raw.level_3)));
	            	break;
	            case 3:
	            	xr.parse(new InputSource(activity.getResources().openRawResource(R.raw.level_4)));
	            	break;
	            case 4:
	            	xr.parse(new InputSource(activity.getResources().openRawResource(R.raw.level_5)));
	            	break;
	            case 5:
	            	xr.parse(new InputSource(activity.getResources().openRawResource(R.raw.level_6)));
	            	break;
	            case 6:
	            	xr.parse(new InputSource(activity.getResources().openRawResource(R.raw.level_7)));
	            	break;
	            case 7:
	            	xr.parse(new InputSource(activity.getResources().openRawResource(R.raw.level_8)));
	            	break;
	            case 8:
	            	xr.parse(new InputSource(activity.getResources().openRawResource(R.raw.level_9)));
	            	break;
	            case 9:
	            	xr.parse(new InputSource(activity.getResources().openRawResource(R.raw.level_10)));
	            	break;
	            case 10:
	            	xr.parse(new InputSource(activity.getResources().openRawResource(R.raw.level_11)));
	            	break;
	            case 11:
	            	xr.parse(new InputSource(activity.getResources().openRawResource(R.raw.level_12)));
	            	break;
	            case 12:
	            	xr.parse(new InputSource(activity.getResources().openRawResource(R.raw.level_13)));
	            	break;
	            case 13:
	            	xr.parse(new InputSource(activity.getResources().openRawResource(R.raw.level_14)));
	            	break;
	            case 14:
	            	xr.parse(new InputSource(activity.getResources().openRawResource(R.raw.level_15)));
	            	break;
	            case 15:
	            	xr.parse(new InputSource(activity.getResources().openRawResource(R.raw.level_16)));
	            	break;
	            case 16:
	            	xr.parse(new InputSource(activity.getResources().openRawResource(R.raw.level_17)));
	            	break;
	            case 17:
	            	xr.parse(new InputSource(activity.getResources().openRawResource(R.raw.level_18)));
	            	break;
	            case 18:
	            	xr.parse(new InputSource(activity.getResources().openRawResource(R.raw.level_19)));
	            	break;
	            case 19:
	            	xr.parse(new InputSource(activity.getResources().openRawResource(R.raw.level_20)));
	            	break;
	            case 20:
	            	xr.parse(new InputSource(activity.getResources().openRawResource(R.raw.level_21)));
	            	break;
	            case 21:
	            	xr.parse(new InputSource(activity.getResources().openRawResource(R.raw.level_22)));
	            	break;
	            case 22:
	            	xr.parse(new InputSource(activity.getResources().openRawResource(R.raw.level_23)));
	            	break;
	            case 23:
	            	xr.parse(new InputSource(activity.getResources().openRawResource(R.raw.level_24)));
	            	break;
	            case 24:
	            	xr.parse(new InputSource(activity.getResources().openRawResource(R.raw.level_25)));
	            	break;
	            case 25:
	            	xr.parse(new InputSource(activity.getResources().openRawResource(R.raw.level_26)));
	            	break;
	            case 26:
	            	xr.parse(new InputSource(activity.getResources().openRawResource(R.raw.level_27)));
	            	break;
	            case 27:
	            	xr.parse(new InputSource(activity.getResources().openRawResource(R.raw.level_28)));
	            	break;
	            case 28:
	            	xr.parse(new InputSource(activity.getResources().openRawResource(R.raw.level_29)));
	            	break;
	            case 29:
	            	xr.parse(new InputSource(activity.getResources().openRawResource(R.raw.level_30)));
	            	break;
	            }
	            
	            // Reads the statics only after parse returns. Each level start tag creates a new
	            // WaveQueue, so a file with a level element gives this Level its own queue.
	            level.setWaves(LevelParser.levelWaves);
	            level.setStage(LevelParser.stage);
	            level.setTreat(LevelParser.treat);
	            level.setName(LevelParser.name);
	            level.setTitle(LevelParser.title);
	            level.setAmmo(LevelParser.ammo);
			}
			catch(Exception ee) 
			{
				// Any exception, such as a missing attribute or a bad number inside LevelParser,
				// skips all six setters above, so this Level keeps null fields but is still added.
				System.out.println("XML Parsing Exception = " + ee);
			}
			
			// Kept outside the try so that the list position always equals the loop index x.
			levels.add(level);
		}
	}
}
