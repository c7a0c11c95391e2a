/*
 * Lets the player spread level-up points over five stats before going on. b() loads images into
 * one 512 by 512 atlas and five fonts, each with its own texture; with sound on it also loads two
 * sounds and looping music. d() reads GameState to decide how many points are on offer, builds one
 * LevelUpPanel per stat plus the proceed button, and starts the music. canAdjustPoints and
 * adjustPoints work on pointsToDistribute against the totalPoints cached in d(). The panels and
 * the touch handler are given this activity along with its public fonts, sprites and sounds.
 */
package com.torrono.beyondcode.antmayhem;

import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;

import com.torrono.beyondcode.antmayhem.levelup.LevelUpPanel;
import com.torrono.beyondcode.antmayhem.util.AlignedSprite;
import com.torrono.beyondcode.antmayhem.data.GameState;
import com.torrono.beyondcode.antmayhem.data.StatsStore;

import java.io.IOException;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.a.a.f;
import org.anddev.andengine.a.e.a;
import org.anddev.andengine.a.f.d;
import org.anddev.andengine.c.h;
import org.anddev.andengine.opengl.a.a.c;
import org.anddev.andengine.opengl.d.e;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class LevelUpActivity extends BaseGameActivity {

    /**
     * Set in a(); b(), d() and the lifecycle methods all read it.
     */
    public StatsStore settings;
    private org.anddev.andengine.e.b.a_2 camera;
    private org.anddev.andengine.opengl.a.d titleFontTexture;
    private e titleFont;
    public e pointsFont;
    public e tipFont;
    public e headerFont;
    private org.anddev.andengine.opengl.a.d pointsFontTexture;
    private org.anddev.andengine.opengl.a.d tipFontTexture;
    private org.anddev.andengine.opengl.a.d headerFontTexture;
    private org.anddev.andengine.opengl.a.d mainTexture;
    public c borderSprite;
    public c leftSprite;
    public c rightSprite;
    private c speedIcon;
    private c healthIcon;
    private c peaIcon;
    private c paddyIcon;
    private c pebbleIcon;
    private c proceedIcon;
    LevelUpPanel velocityBar;
    LevelUpPanel healthBar;
    LevelUpPanel peaBar;
    LevelUpPanel paddyBar;
    LevelUpPanel pebbleBar;
    private d proceedButton;
    private AlignedSprite titleText;
    private a pointsText;
    private e labelFont;
    private org.anddev.andengine.opengl.a.d labelFontTexture;
    /**
     * The points on offer when d() built the screen; it stays fixed after that and is the upper
     * bound in canAdjustPoints.
     */
    private int totalPoints;
    /**
     * Points the user still has available to distribute
     */
    int pointsToDistribute;
    /**
     * The next level to play, used to calculate levelup stats eligibility
     */
    int startLevel;
    boolean fromLevelSelect;
    GameState progress;
    /**
     * True only after d() has started the music, so onPause and onResume leave alone a player that
     * has not been started.
     */
    private boolean musicPlaying;
    /**
     * Music / sound support
     */
    private MediaPlayer music;
    public org.anddev.andengine.d.b.a ammoSound;
    public org.anddev.andengine.d.b.a bounceSound;

    private void refreshPointsText() {
        // Must not run before d() creates pointsText.
        this.pointsText.a(String.format(getString(R.string.levelup_pointstodistribute), Integer.toString(this.pointsToDistribute)));
    }

    /**
     * Engine hook: creates the engine
     */
    @Override
    public final org.anddev.andengine.e.a_2 a() {
        // The layout in d() is placed inside this 480 by 720 area: the title at x 240, half the
        // width, and rows down to y 660.
        this.camera = new org.anddev.andengine.e.b.a_2(480.0F, 720.0F);
        settings = new StatsStore(this);
        org.anddev.andengine.e.c.b options = new org.anddev.andengine.e.c.b(org.anddev.andengine.e.c.d.PORTRAIT, new org.anddev.andengine.e.c.a.b(480.0F, 720.0F), this.camera);
        options.a(org.anddev.andengine.e.c.c.SCREEN_DIM);

        if(settings.isSoundEnabled()) {
                options.i();
        }
        return new org.anddev.andengine.e.a_2(options);
    }

    /**
     * Boundary checking routine
     *
     * @param where the number of levelup points to be assigned / withdrawn from in this session
     * @return whether the resulting balance stays between zero and the total points
     */
    public final boolean canAdjustPoints(final int where) {
        // Taking a point from the pool means a negative argument. With totalPoints 3 and
        // pointsToDistribute 1, -1 gives 0 and is allowed, while +3 gives 4 and is refused.
        int prospective = pointsToDistribute + where;
        return prospective >= 0 && prospective <= totalPoints;
    }

    /**
     * Engine hook for loading resources
     */
    @Override
    public final void b() {
        // Texture management
        org.anddev.andengine.opengl.a.a.d.a("gfx/");

        //init fonts
        org.anddev.andengine.opengl.d.c.a("fonts/");

        // The offsets below lay the images out in this single atlas: border at the top, the two
        // arrows at y 113, five icons 94 pixels apart at y 161 and the proceed image at y 245.
        // Resizing an image means checking it neither overlaps its neighbours nor runs past 512 by
        // 512.
        this.mainTexture = new org.anddev.andengine.opengl.a.d(512, 512, org.anddev.andengine.opengl.a.b_2.b, (byte) 0);
        this.borderSprite = org.anddev.andengine.opengl.a.a.d.a(this.mainTexture, this, "levelup/border.png", 0, 0);
        this.leftSprite = org.anddev.andengine.opengl.a.a.d.a(this.mainTexture, this, "levelup/left.png", 0, 113);
        this.rightSprite = org.anddev.andengine.opengl.a.a.d.a(this.mainTexture, this, "levelup/right.png", 45, 113);
        this.speedIcon = org.anddev.andengine.opengl.a.a.d.a(this.mainTexture, this, "levelup/speed.png", 0, 161);
        this.healthIcon = org.anddev.andengine.opengl.a.a.d.a(this.mainTexture, this, "levelup/health.png", 94, 161);
        this.peaIcon = org.anddev.andengine.opengl.a.a.d.a(this.mainTexture, this, "levelup/pea.png", 188, 161);
        this.paddyIcon = org.anddev.andengine.opengl.a.a.d.a(this.mainTexture, this, "levelup/paddy.png", 282, 161);
        this.pebbleIcon = org.anddev.andengine.opengl.a.a.d.a(this.mainTexture, this, "levelup/pebble.png", 376, 161);
        this.proceedIcon = org.anddev.andengine.opengl.a.a.d.a(this.mainTexture, this, "levelup/proceed.png", 0, 245);

        // Font management
        this.titleFontTexture = new org.anddev.andengine.opengl.a.d(256, 256, org.anddev.andengine.opengl.a.b_2.b, (byte) 0);
        this.titleFont = org.anddev.andengine.opengl.d.c.a(this.titleFontTexture, this, "JuneBug.ttf", 30.0F, Color.rgb(0xD8, 0xD8, 0xD8));
        this.pointsFontTexture = new org.anddev.andengine.opengl.a.d(256, 256, org.anddev.andengine.opengl.a.b_2.b, (byte) 0);
        this.pointsFont = org.anddev.andengine.opengl.d.c.a(this.pointsFontTexture, this, "JuneBug.ttf", 25.0F, Color.rgb(0x57, 0x45, 0x2D));
        this.tipFontTexture = new org.anddev.andengine.opengl.a.d(256, 256, org.anddev.andengine.opengl.a.b_2.b, (byte) 0);
        this.tipFont = org.anddev.andengine.opengl.d.c.a(this.tipFontTexture, this, "mailrays.ttf", 18.0F, Color.rgb(0x57, 0x45, 0x2D));
        this.headerFontTexture = new org.anddev.andengine.opengl.a.d(256, 256, org.anddev.andengine.opengl.a.b_2.b, (byte) 0);
        this.headerFont = org.anddev.andengine.opengl.d.c.a(this.headerFontTexture, this, "JuneBug.ttf", 40.0F, Color.rgb(0x57, 0x45, 0x2D));
        this.labelFontTexture = new org.anddev.andengine.opengl.a.d(256, 256, org.anddev.andengine.opengl.a.b_2.b, (byte) 0);
        this.labelFont = org.anddev.andengine.opengl.d.c.a(this.labelFontTexture, this, "JuneBug.ttf", 20.0F, Color.rgb(0xD8, 0xD8, 0xD8));
        // Every texture created above is passed here and every font on the next line, so a new
        // texture or font must be added to the matching list.
        b.g().a(mainTexture, titleFontTexture, pointsFontTexture, tipFontTexture, headerFontTexture, labelFontTexture);
        b.h().a(titleFont, pointsFont, tipFont, headerFont, labelFont);

        //misc
        musicPlaying = false;

        //support sound if able
        if(settings.isSoundEnabled()) {
            org.anddev.andengine.d.b.c.a("sfx/");
            // The sounds and the music are prepared only with sound on; an IOException is logged
            // and not rethrown.
            try {
                ammoSound = org.anddev.andengine.d.b.c.a(b.e(), this, "ammoload.ogg");
                bounceSound = org.anddev.andengine.d.b.c.a(b.e(), this, "bounce.ogg");
                //init music
                music = MediaPlayer.create(getBaseContext(), R.raw.highscore);
                music.setVolume(.4f, .4f);
                music.setLooping(true);
            }
            catch (IOException e) {
                    h.b("Error", e);
            }
        }


    }

    /**
     * Increments or decrements an amount of skill points the player has
     * Also dims the proceed button unless all points have been assigned
     *
     * @param number the amount of points to add or substract
     */
    public final void adjustPoints(final int number) {
        // There is no range check here; canAdjustPoints tests the same sum. A balance of 0 means
        // every point has been placed, and the button gets 1.0 instead of the 0.5 it starts with
        // in d().
        int balance = pointsToDistribute + number;
        if(balance == 0) {
            this.proceedButton.h(1.0f);
        }
        else {
            this.proceedButton.h(0.5f);
        }

        pointsToDistribute = balance;
        refreshPointsText();
    }

    /**
     * Engine hook: creates the scene
     */
    @Override
    public final f c() {
        org.anddev.andengine.a.a.f scene = new f(2);

        scene.G();
        return scene;
    }

    /**
     * Engine hook: builds the level-up screen
     */
    @Override
    public final void d() {
        // GameState decides below whether this visit follows a finished level or a jump from level
        // select.
        progress = new GameState(this);

        //start music
        if(settings.isSoundEnabled()) {
            musicPlaying = true;
            music.start();
        }

        if(progress.isUpgrade()){
            // After a finished level exactly one point is offered, and startLevel is the level
            // already reached.
            fromLevelSelect = false;
            pointsToDistribute = 1;
            startLevel = progress.getLevelReached();
        }
        else{
            fromLevelSelect = true;

            Intent intentExtras = getIntent();
            Bundle bundleExtra = intentExtras.getExtras();

            startLevel = 0;
            if (bundleExtra != null) {
                // getInt returns 0 for a missing key, the same result as having no bundle.
                this.startLevel = intentExtras.getExtras().getInt("JUMP_LEVEL");
            }

            // A jump to level 5 gives 5 / 2.0 = 2.5, floored to 2 points, and level 1 gives 0. A
            // value of 0 or less leaves pointsToDistribute at its default of 0.
            if(startLevel > 0){
                //assign 1 point every 2 levels
                pointsToDistribute = (int)Math.floor(startLevel / 2.0F);
            }
            // The jump level is stored as the level reached before the panels read their stats.
            progress.setLevelReached(startLevel);
        }

        //cache the total points available. Required to calculate whether incrementing / decrementing should be allowed
        this.totalPoints = pointsToDistribute;

        // Title
        this.titleText = new AlignedSprite(240.0F, 30.0F, this.titleFont, getString(R.string.levelup_title));
        b.c().y().d(this.titleText);
        // Panels sit 120 pixels apart, from y 50 to y 530, each seeded with its stat's current
        // GameState value and attached to the scene right after construction.
        this.velocityBar = new LevelUpPanel(b,this, this.speedIcon, getString(R.string.levelup_velocity_x), getString(R.string.levelup_velocity_x_description), 50f, progress.getVelocityX());
        this.velocityBar.attachToScene();

        this.healthBar = new LevelUpPanel(b,this, this.healthIcon, getString(R.string.levelup_health), getString(R.string.levelup_health_description), 170f, progress.getHealth());
        this.healthBar.attachToScene();

        this.peaBar = new LevelUpPanel(b,this, this.peaIcon, getString(R.string.levelup_pea), getString(R.string.levelup_pea_description), 290F, progress.getPea());
        this.peaBar.attachToScene();

        this.paddyBar = new LevelUpPanel(b,this, this.paddyIcon, getString(R.string.levelup_paddy), getString(R.string.levelup_paddy_description), 410F, progress.getPaddy());
        this.paddyBar.attachToScene();

        this.pebbleBar = new LevelUpPanel(b,this, this.pebbleIcon, getString(R.string.levelup_pebble), getString(R.string.levelup_pebble_description), 530F,progress.getPebble());
        this.pebbleBar.attachToScene();

        // Placed below the last panel; refreshPointsText needs this object, so it is called only
        // after it exists.
        this.pointsText = new a(10F, 660F, this.labelFont, "pText", 10);
        this.refreshPointsText();
        b.c().y().d(this.pointsText);

        // The button is passed to b.c().a and also attached like the other sprites, and it starts
        // at 0.5, the same value adjustPoints uses while points remain.
        this.proceedButton = new LevelUpTouchHandler(this,this.proceedIcon, this);
        b.c().a(this.proceedButton);
        b.c().y().d(this.proceedButton);
        this.proceedButton.g(GL10.GL_SRC_ALPHA);
        this.proceedButton.h(0.5f);
    }

    /**
     * onDestroy cleanup
     */
    @Override
    protected void onDestroy() {
        if(settings.isSoundEnabled()) {
                music.release();
        }
        super.onDestroy();
    }

    /**
     * Intercept physical keys: back and menu are swallowed
     *
     * @return whether the event was handled
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;

        // Only key-down events for back and menu are consumed; every other key goes to super.
        if (((keyCode == KeyEvent.KEYCODE_BACK) || (keyCode == KeyEvent.KEYCODE_MENU)) && event.getAction() == KeyEvent.ACTION_DOWN) {
                result = true;
        }
        else {
                result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    /**
     * Pause the music while the screen is in the background
     */
    @Override
    protected void onPause() {
        // musicPlaying stays false until d() starts the player, so a pause before then does not
        // touch it.
        if (settings.isSoundEnabled() && !isFinishing() && musicPlaying){
            music.pause();
        }
        super.onPause();
    }

    /**
     * Resume the music
     */
    @Override
    protected void onResume() {
        // Unlike onPause, super runs first here; start() only runs once d() has set musicPlaying.
        super.onResume();
        if(settings.isSoundEnabled() && musicPlaying) {
            music.start();
        }
    }
}
