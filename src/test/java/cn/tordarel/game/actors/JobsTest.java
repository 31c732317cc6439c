/*
 * Plays the game through its controls, one test per action. Each test starts from the first-run
 * Game built by GameTest, usually enters level 1, loads a chosen board string, fires touches,
 * clicks or keys, and then checks the board, the saved score and diamonds, and which panel is on
 * the stage. The expected numbers fit 5 × n × n for a group of n (20 for 2, 45 for 3) and a round
 * bonus of 2000 − 20 × k × k for k stars left.
 */
package cn.tordarel.game.actors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import cn.tordarel.game.Game;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import org.junit.Test;

/** One test for each thing the player can do. */
public class JobsTest extends GameTest {
	@Test
	public void startShowsHomeWithFirstRunDiamondsAndSound() {
		this.game.render();
		assertSame(ScreenHub.homePanel.getStage(), stage());
		// 20 on a first run, plus the 300 and 10 that RewardPanel and IntroScreen credit when built.
		assertEquals(330, Game.prefs.getDiamondAmount());
		assertTrue(Game.prefs.isPlayerEnabled());
		assertTrue(ScreenHub.homePanel.soundToggle.isChecked());
	}

	@Test
	public void startDealsLevelOne() {
		startLevel();
		assertSame(board().getStage(), stage());
		assertEquals(1, play().level);
		assertEquals(1000, play().targetScore);
		assertEquals(100, visible());
		assertEquals(1, Game.prefs.getLevel());
	}

	@Test
	public void tapPopsTheGroupAndTheRestFallsAndCloses() {
		startLevel();
		// Column 0 holds a group of three with (1, 0); a pair at the top right keeps a move.
		String board = cells("00", "0" + noMoves().substring(11, 20)).substring(0, 20) + noMoves().substring(20, 99) + "0";
		load(board);
		// (5, 5) has no same-coloured neighbour on this board, so the tap changes nothing and
		// scores 0.
		touch(tile(5, 5));
		act(1);
		assertEquals(board, cells());
		assertEquals(0, score());
		touch(tile(0, 0));
		act(1);
		// Three stars score 5 × 3 × 3 = 45.
		assertEquals(45, score());
		// Column 1 fell by one into column 0, and every other column moved one to the left.
		assertEquals(noMoves().substring(11, 20) + "9" + noMoves().substring(20, 99) + "0" + "9999999999", cells());
	}

	@Test
	public void bigGroupShowsBannerAndQueuesFireworks() {
		startLevel();
		Sound firework = mock(Sound.class);
		// All three firework sounds share one mock, so the six plays are counted together
		// whichever sound each firework uses.
		Game.assets.fireworkSound1 = Game.assets.fireworkSound2 = Game.assets.fireworkSound3 = firework;
		// Column 0 holds five stars of colour 0, the group that brings up the Banner.
		load(cells("00000", "1"));
		touch(tile(0, 0));
		act(0.5F);
		boolean banner = false;
		for (Actor actor : stage().getActors()) {
			banner |= actor instanceof Banner;
		}
		assertTrue(banner);
		act(5);
		verify(firework, times(6)).play();
	}

	@Test
	public void roundEndGivesBonusExplodesAndGoesOn() {
		startLevel();
		// Popping the pair at the bottom of 0, 0, 1, 2, 1 leaves 3 stars with no move: 20 points
		// plus a bonus of 2000 − 20 × 9 = 1820, saved as a last score of 1840 when level 2 begins.
		load(cells("00121"));
		touch(tile(0, 0));
		act(1.5F);
		assertEquals(3, play().remainingStars);
		assertEquals(1820, play().bonus);
		assertEquals(0, visible());
		act(4);
		assertEquals(2, play().level);
		assertEquals(2500, play().targetScore);
		assertEquals(1840, Game.prefs.getLastScore());
		assertEquals(100, visible());
	}

	@Test
	public void failedLevelKeepsBestAndRetriesFromItsStart() {
		Game.prefs.setLevel(2);
		Game.prefs.setLastScore(1400);
		Game.prefs.setScore(1500);
		// With the grid marked alive, the play screen starts from this saved column at level 2.
		Game.prefs.setStarGridAlive(true);
		Game.prefs.setStarGrid(cells("0012121212"));
		ScreenManager.show(ScreenManager.MODE_PLAY);
		act(0.5F);
		touch(tile(0, 0));
		act(3);
		// 1500 + 20 for the pair + 720 for 8 stars left is short of 2500.
		assertEquals(2240, Game.prefs.getBestScore());
		// Level 0 is saved after a fail; the splash's hintBtn then retries level 2 from the last
		// score of 1400.
		assertEquals(0, Game.prefs.getLevel());
		assertSame(stage(), ScreenManager.splashPanel.getStage());
		click(ScreenManager.splashPanel.hintBtn);
		act(3);
		assertNull(ScreenManager.splashPanel.getParent());
		assertEquals(2, play().level);
		assertEquals(1400, score());
		assertEquals(100, visible());
	}

	@Test
	public void bombClearsThreeByThreeForFiveDiamonds() {
		startLevel();
		click(hud().firstButton);
		// Tool 1 is the armed bomb; the next touch uses it and sets tool back to 0.
		assertEquals(1, hud().tool);
		touch(tile(5, 5));
		act(1);
		// The 3 × 3 = 9 stars around (5, 5) go, leaving 91, and 5 diamonds are taken from 330.
		assertEquals(91, visible());
		assertEquals(325, Game.prefs.getDiamondAmount());
		assertEquals(0, hud().tool);
		Game.prefs.setDiamondAmount(4);
		hud().reset();
		click(hud().firstButton);
		// With 4 diamonds, one fewer than the 5 it costs, the bomb stays unarmed and the
		// get-diamonds panel opens instead.
		assertEquals(0, hud().tool);
		assertSame(stage(), ScreenManager.mainMenu.getStage());
	}

	@Test
	public void brushRecoloursAStarForFiveDiamonds() {
		startLevel();
		StageSelectPanel picker = board().colorPicker;
		Tile star = tile(3, 3);
		// The next colour index, wrapped at 5, always differs from the star's own.
		int colour = (star.getColorIndex() + 1) % 5;
		click(hud().secondButton);
		touch(star);
		assertSame(star, picker.tile);
		// slot1 to slot5 pick colours 0 to 4.
		touch(new Button[] { picker.slot1, picker.slot2, picker.slot3, picker.slot4, picker.slot5 }[colour]);
		assertEquals(colour, star.getColorIndex());
		assertEquals(325, Game.prefs.getDiamondAmount());
		assertNull(picker.getParent());
		click(hud().secondButton);
		touch(star);
		// slot6 closes the picker with no change and no charge, and the tool is disarmed.
		touch(picker.slot6);
		assertEquals(colour, star.getColorIndex());
		assertEquals(325, Game.prefs.getDiamondAmount());
		assertNull(picker.getParent());
		assertEquals(0, hud().tool);
	}

	@Test
	public void rotateRecoloursEveryStarInPlace() {
		startLevel();
		String before = cells("012340", "9", "4321", "99999999993");
		load(before);
		click(hud().thirdButton);
		act(0.5F);
		String after = cells();
		// Replacing every colour by x compares only which cells are filled: rotate keeps
		// positions, changes colours and costs 5.
		assertEquals(before.replaceAll("[0-4]", "x"), after.replaceAll("[0-4]", "x"));
		assertNotEquals(before, after);
		assertEquals(325, Game.prefs.getDiamondAmount());
	}

	@Test
	public void getDiamondsPanelAdds180() {
		startLevel();
		click(hud().fifthButton);
		assertSame(stage(), ScreenManager.mainMenu.getStage());
		click(ScreenManager.mainMenu.playButton);
		// The panel's playButton adds 180 to the 330 of a first run.
		assertEquals(510, Game.prefs.getDiamondAmount());
		assertNull(ScreenManager.mainMenu.getParent());
	}

	@Test
	public void continueRestoresWhatPauseSaved() {
		startLevel();
		// Popping the pair 0, 0 scores 20; the board and score saved by the pause below must come
		// back through continue.
		load(cells("00123", "12"));
		touch(tile(0, 0));
		act(1);
		String board = cells();
		this.game.pause();
		ScreenHub.show();
		click(ScreenHub.homePanel.continueButton);
		act(0.5F);
		assertEquals(board, cells());
		assertEquals(20, score());
		assertEquals(1, play().level);
		assertEquals(1000, play().targetScore);
	}

	@Test
	public void backKeyTogglesPauseAndClosesHomeWindows() {
		startLevel();
		key(Keys.ESCAPE);
		assertSame(stage(), ScreenManager.mainMenuPanel.getStage());
		key(Keys.BACK);
		assertNull(ScreenManager.mainMenuPanel.getParent());
		key(Keys.ESCAPE);
		// After Escape reopens the pause panel, playBtn leads back to the home screen.
		click(ScreenManager.mainMenuPanel.playBtn);
		assertSame(ScreenHub.homePanel.getStage(), stage());
		click(ScreenHub.homePanel.aboutButton);
		key(Keys.BACK);
		assertNull(ScreenHub.infoDialog.getParent());
	}

	@Test
	public void soundToggleStopsAndPlaysMusic() {
		Music music = mock(Music.class);
		Sound sound = mock(Sound.class);
		Game.assets.menuMusic = music;
		Button toggle = ScreenHub.homePanel.soundToggle;
		// A first run starts with sound on, so the first click turns it off; the second turns it
		// on and starts the menu music looping, and the third stops it.
		click(toggle);
		assertFalse(Game.prefs.isPlayerEnabled());
		Game.audio.playSound(sound);
		verify(sound, never()).play();
		click(toggle);
		assertTrue(Game.prefs.isPlayerEnabled());
		verify(music).setLooping(true);
		verify(music).play();
		click(toggle);
		verify(music).stop();
		assertFalse(Game.prefs.isPlayerEnabled());
	}

	@Test
	public void homeButtonsOpenTheirWindows() {
		HomePanel home = ScreenHub.homePanel;
		assertSame(home, home.helpButton.getParent());
		click(home.aboutButton);
		assertSame(stage(), ScreenHub.infoDialog.getStage());
		click(home.shareButton);
		assertSame(stage(), ScreenHub.rewardPanel.getStage());
		click(home.helpButton);
		assertSame(stage(), ScreenHub.shareDialog.getStage());
		assertTrue(log.contains("share window shown"));
		click(home.hintActor);
		assertSame(stage(), ScreenHub.introScreen.getStage());
		// The two Escapes also close the share window opened earlier, which logs its hidden
		// message.
		key(Keys.ESCAPE);
		key(Keys.ESCAPE);
		assertNull(ScreenHub.shareDialog.getParent());
		assertTrue(log.contains("share window hidden"));
	}

	@Test
	public void shareWindowStaysOpenAndSharesOnlyFromItsButton() {
		ShareDialog share = ScreenHub.shareDialog;
		click(ScreenHub.homePanel.helpButton);
		this.game.render();
		assertSame(stage(), share.getStage());
		assertFalse(log.stream().anyMatch(message -> message.startsWith("share:")));
		// Stage coordinates with y up in the 480x800 world: (359, 654) hits the back button and
		// (240, 335) the share button.
		assertSame(share.backButton, stage().hit(359, 654, true));
		click(share.backButton);
		assertNull(share.getParent());
		click(ScreenHub.homePanel.helpButton);
		assertSame(share.shareButton, stage().hit(240, 335, true));
		click(share.shareButton);
		assertTrue(log.stream().anyMatch(message -> message.startsWith("share:")));
		assertNull(share.getParent());
	}

	@Test
	public void hudHelpButtonShowsAndClosesHelp() {
		startLevel();
		click(hud().fourthButton);
		assertSame(stage(), ScreenHub.infoDialog.getStage());
		click(ScreenHub.infoDialog.closeButton);
		assertNull(ScreenHub.infoDialog.getParent());
	}
}
