/*
 * Checks the rules beneath the player's actions by calling Board, GameActor and Settings directly
 * on the started game, with boards given as strings. It covers how far a group reaches, how stars
 * fall and columns close, when a round ends and what is saved, level targets and bonus, and what
 * the fail countdown charges.
 */
package cn.tordarel.game.actors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;

import cn.tordarel.game.Game;
import cn.tordarel.game.Settings;
import com.badlogic.gdx.audio.Sound;
import org.junit.Test;

/** The rules the jobs rest on: board search and moves, round end, saving, levels and payment. */
public class RulesTest extends GameTest {
	@Test
	public void clusterSearchStopsAtEdgesAndCorners() {
		startLevel();
		// (1, 2) touches the left pair only at a corner; the top right L spans the last column and row.
		load(cells("00", "120", "", "", "", "", "", "", "9999999993", "9999999933"));
		touch(tile(9, 9));
		assertEquals(3, board().clusterSize);
		act(1);
		// Popping the L leaves columns 8 and 9 empty and the left side untouched.
		touch(tile(0, 0));
		assertEquals(2, board().clusterSize);
	}

	@Test
	public void starsFallIntoHolesAndColumnsCloseOverSeveralGaps() {
		startLevel();
		// Tapping (1, 0) pops the three 3s in columns 1 and 2. Both columns empty, so columns 3
		// and 4 move two to the left, and the 4s, loaded above an empty cell, drop to rows 0 and
		// 1.
		load(cells("12", "33", "3", "21", "944"));
		touch(tile(1, 0));
		act(1);
		assertEquals(cells("12", "21", "44"), cells());
	}

	@Test
	public void bombAtACornerClearsOnlyCellsOnTheBoard() {
		startLevel();
		click(hud().firstButton);
		touch(tile(0, 0));
		act(1);
		// Only the 2 × 2 corner of the 3 × 3 lies on the board, so 4 stars go.
		assertEquals(96, visible());
	}

	@Test
	public void gameIsOverOnlyWithoutAnyAdjacentPair() {
		startLevel();
		// The one pair sits on the top row at the right edge.
		load(noMoves().substring(0, 99) + "1");
		board().checkGameOver();
		assertTrue(board().ready);
		load(cells("01", "10"));
		board().checkGameOver();
		assertFalse(board().ready);
		// Four single stars with no pair end the round: bonus 2000 − 20 × 16 = 1680.
		assertEquals(4, play().remainingStars);
		assertEquals(1680, play().bonus);
	}

	@Test
	public void boardIsSavedWithEmptyCellsAndOnlyWhileItHasMoves() {
		startLevel();
		String board = cells("0123", "", "4");
		load(board);
		assertEquals(5, visible());
		board().saveBoard();
		assertEquals(board, Game.prefs.getStarGrid());
		assertTrue(Game.prefs.isStarGridAlive());
		// This board has no pair, yet it is saved as alive until checkGameOver has run.
		board().checkGameOver();
		board().saveBoard();
		assertFalse(Game.prefs.isStarGridAlive());
	}

	@Test
	public void levelTargetsAndBonus() {
		startLevel();
		Game.prefs.setLevel(1);
		play().loadState();
		assertEquals(1000, play().targetScore);
		Game.prefs.setLevel(3);
		play().loadState();
		assertEquals(4500, play().targetScore);
		play().startRound(9);
		// 2000 − 20 × 81 = 380 for 9 stars left; 10 left gives no bonus.
		assertEquals(380, play().bonus);
		play().startRound(10);
		assertEquals(0, play().bonus);
	}

	@Test
	public void failCountdownPaysFiveOrShowsGetDiamonds() {
		startLevel();
		play().checkGoal();
		Game.prefs.setDiamondAmount(4);
		act(10.5F);
		// With fewer than 5 diamonds, the countdown charges nothing and shows the get-diamonds
		// panel along with the splash.
		assertEquals(4, Game.prefs.getDiamondAmount());
		assertSame(stage(), ScreenManager.mainMenu.getStage());
		assertSame(stage(), ScreenManager.splashPanel.getStage());
		ScreenManager.splashPanel.remove();
		play().checkGoal();
		Game.prefs.setDiamondAmount(10);
		act(10.5F);
		assertEquals(5, Game.prefs.getDiamondAmount());
		assertNull(ScreenManager.splashPanel.getParent());
	}

	@Test
	public void laterStartsKeepDiamondsAndTheSoundSetting() {
		Game.prefs.setDiamondAmount(7);
		Game.prefs.setPlayerEnabled(false);
		Settings.create();
		assertEquals(7, Game.prefs.getDiamondAmount());
		Sound sound = mock(Sound.class);
		Game.audio.playSound(sound);
		verify(sound, never()).play();
	}
}
