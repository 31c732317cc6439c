/*
 * Loads every font, music track, sound and texture the game reads as soon as it is constructed.
 * The field initialisers run top to bottom, so one new Assets reads all files at once, and any
 * file that fails to load fails the constructor. It reads through Game.files and Gdx.audio and
 * creates GL textures, so it must be built after Game.create has set files and while a GL context
 * exists. The fields are public and not final, so the game reads them straight from Game.assets
 * and a caller can swap one after loading, as the tests do with mocks.
 */
package cn.tordarel.xmxxapplexxl.core;

import cn.tordarel.game.Game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

/**
 * Every font, texture, sound and music the game reads, loaded once. Each texture is the PNG and
 * each sound the WAV of the same name.
 */
public final class Assets {
	/**
	 * All five fonts are libGDX's built-in default BitmapFont; nothing here gives them different
	 * sizes or styles.
	 */
	public BitmapFont font = new BitmapFont();
	public BitmapFont smallFont = new BitmapFont();
	public BitmapFont largeFont = new BitmapFont();
	public BitmapFont boldFont = new BitmapFont();
	public BitmapFont aboutFont = new BitmapFont();
	/**
	 * Music streams from menuMusic.wav instead of being held in memory like the sounds; looping
	 * and starting are left to Audio.playMusic.
	 */
	public Music menuMusic = Gdx.audio.newMusic(Game.files.internal("menuMusic.wav"));
	/**
	 * Each sound name becomes the file name plus .wav, e.g. levelUpSound reads levelUpSound.wav
	 * from the internal files.
	 */
	public Sound levelUpSound = sound("levelUpSound");
	public Sound bannerWideSound = sound("bannerWideSound");
	public Sound bannerMediumSound = sound("bannerMediumSound");
	public Sound bannerNarrowSound = sound("bannerNarrowSound");
	public Sound cueSound = sound("cueSound");
	/**
	 * The three firework sounds are separate fields, so a caller can give each its own Sound or
	 * set all three to the same one.
	 */
	public Sound fireworkSound1 = sound("fireworkSound1");
	public Sound fireworkSound2 = sound("fireworkSound2");
	public Sound fireworkSound3 = sound("fireworkSound3");
	public Sound soundBomb = sound("soundBomb");
	public Sound soundExplode = sound("soundExplode");
	public Sound soundFall = sound("soundFall");
	public Sound clickSound = sound("clickSound");
	/**
	 * Each texture name becomes the file name plus .png, e.g. aboutBackground reads
	 * aboutBackground.png.
	 */
	public Texture aboutBackground = texture("aboutBackground");
	public Texture aboutIcon = texture("aboutIcon");
	public Texture aboutText = texture("aboutText");
	public Texture backTexture = texture("backTexture");
	public Texture backgroundTexture = texture("backgroundTexture");
	public Texture badge = texture("badge");
	public Texture bannerMedium = texture("bannerMedium");
	public Texture bannerNarrow = texture("bannerNarrow");
	public Texture bannerTexture = texture("bannerTexture");
	public Texture bannerWide = texture("bannerWide");
	public Texture burstTexture = texture("burstTexture");
	public Texture buttonArt = texture("buttonArt");
	public Texture buttonImage = texture("buttonImage");
	public Texture buttonTexture = texture("buttonTexture");
	public Texture closeIcon = texture("closeIcon");
	public Texture coinImage = texture("coinImage");
	public Texture continueIcon = texture("continueIcon");
	public Texture dialogBackground = texture("dialogBackground");
	public Texture dialogBanner = texture("dialogBanner");
	public Texture dialogPanel = texture("dialogPanel");
	public Texture frameTexture = texture("frameTexture");
	public Texture gameBackground = texture("gameBackground");
	public Texture helpCard1 = texture("helpCard1");
	public Texture helpCard2 = texture("helpCard2");
	public Texture helpIcon = texture("helpIcon");
	public Texture helpTitle = texture("helpTitle");
	public Texture hintImage = texture("hintImage");
	public Texture homeBadge = texture("homeBadge");
	public Texture homeLogo = texture("homeLogo");
	public Texture hudIconTexture1 = texture("hudIconTexture1");
	public Texture hudIconTexture2 = texture("hudIconTexture2");
	public Texture hudIconTexture3 = texture("hudIconTexture3");
	public Texture hudIconTexture4 = texture("hudIconTexture4");
	public Texture hudIconTexture5 = texture("hudIconTexture5");
	public Texture hudIconTexture6 = texture("hudIconTexture6");
	public Texture hudScoreTexture = texture("hudScoreTexture");
	public Texture iconArt = texture("iconArt");
	public Texture infoTexture = texture("infoTexture");
	public Texture introPanel = texture("introPanel");
	public Texture itemButtonImage = texture("itemButtonImage");
	public Texture itemIcon1 = texture("itemIcon1");
	public Texture itemIcon2 = texture("itemIcon2");
	public Texture itemIcon3 = texture("itemIcon3");
	public Texture largeButtonImage = texture("largeButtonImage");
	public Texture logoTexture = texture("logoTexture");
	public Texture menuBackground = texture("menuBackground");
	public Texture menuCloud = texture("menuCloud");
	public Texture menuHint = texture("menuHint");
	public Texture panelBackground = texture("panelBackground");
	public Texture playIcon = texture("playIcon");
	public Texture playTexture = texture("playTexture");
	public Texture secondaryButtonTexture = texture("secondaryButtonTexture");
	public Texture shareIcon = texture("shareIcon");
	public Texture shopItemImage = texture("shopItemImage");
	public Texture soundOffIcon = texture("soundOffIcon");
	public Texture soundOnIcon = texture("soundOnIcon");
	public Texture stageBackground = texture("stageBackground");
	public Texture stageMarker = texture("stageMarker");
	public Texture stageSlot1 = texture("stageSlot1");
	public Texture stageSlot2 = texture("stageSlot2");
	public Texture stageSlot3 = texture("stageSlot3");
	public Texture stageSlot4 = texture("stageSlot4");
	public Texture stageSlot5 = texture("stageSlot5");
	public Texture stageSlot6 = texture("stageSlot6");
	/**
	 * Five plain and five highlighted star textures, numbered 0 to 4 in their names; which number
	 * a caller picks is decided outside this class.
	 */
	public Texture star0 = texture("star0");
	public Texture star1 = texture("star1");
	public Texture star2 = texture("star2");
	public Texture star3 = texture("star3");
	public Texture star4 = texture("star4");
	public Texture starHighlighted0 = texture("starHighlighted0");
	public Texture starHighlighted1 = texture("starHighlighted1");
	public Texture starHighlighted2 = texture("starHighlighted2");
	public Texture starHighlighted3 = texture("starHighlighted3");
	public Texture starHighlighted4 = texture("starHighlighted4");
	public Texture starIcon = texture("starIcon");
	public Texture startIcon = texture("startIcon");
	public Texture titleLogo = texture("titleLogo");
	public Texture titleText = texture("titleText");
	public Texture titleTexture = texture("titleTexture");

	/**
	 * Gdx.audio.newSound reads the whole file into memory and throws if it can't be loaded, which
	 * then fails the field initialiser.
	 */
	private static Sound sound(String name) {
		return Gdx.audio.newSound(Game.files.internal(name + ".wav"));
	}

	/**
	 * A Texture is uploaded to GL when built, so this needs a GL context; the headless tests
	 * supply a mocked one.
	 */
	private static Texture texture(String name) {
		return new Texture(Game.files.internal(name + ".png"));
	}
}
