/*
 * Keeps a 10 by 10 board of 48-pixel tiles and runs the clearing cycle. popCluster or blastArea
 * removes tiles, fallDown drops the rest within each column, shiftColumns closes empty columns to
 * the left, and checkGameOver ends play when no move is left. Each stage schedules tile actions,
 * counts them in pendingAnimations and returns. The callback classes decrement the count and call
 * the next stage, which proceeds only at zero, so stages run in order. Boards are dealt or loaded
 * with a drop-in, saved as a 100-character string, hinted after idle time and decorated with
 * pooled particle bursts.
 */
package cn.tordarel.game.actors;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool.PooledEffect;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.SnapshotArray;

import cn.tordarel.game.Game;

public final class Board extends Group {
	/**
	 * Tile column * 10 + row once dealt; tiles are hidden rather than removed, so the same 100
	 * objects serve every round.
	 */
	private Tile[] tiles;
	/**
	 * Indexed [column][row] with row 0 at the bottom; null marks an empty cell as of the last
	 * refreshGrid.
	 */
	Tile[][] grid;
	Tile[] cluster;
	/**
	 * A tile is marked before it is appended, so none enters cluster twice; callers clear it
	 * first, as resetSelection and act do.
	 */
	boolean[][] visited;
	private int[][] clusterRanges;
	boolean ready;
	/**
	 * act hints once this passes 8 s, so resetting it to 6 gives a 2-second wait, while a shown
	 * hint resets it to 0 for a full 8 s.
	 */
	private float timer;
	int clusterSize;
	/**
	 * Scheduled tile actions whose callbacks have not run yet; stage methods return early while it
	 * is nonzero, so only the last finishing animation moves the chain on.
	 */
	int pendingAnimations;
	StageSelectPanel colorPicker;
	private GameTouchListener clickListener;
	private SnapshotArray effects;
	private ParticleEffect blueStar;
	private ParticleEffect greenStar;
	private ParticleEffect purpleStar;
	private ParticleEffect redStar;
	private ParticleEffect yellowStar;
	private ParticleEffectPool blueStarPool;
	private ParticleEffectPool greenStarPool;
	private ParticleEffectPool purpleStarPool;
	private ParticleEffectPool redStarPool;
	private ParticleEffectPool yellowStarPool;

	public Board() {
		this.tiles = new Tile[100];
		this.grid = new Tile[10][10];
		this.cluster = new Tile[100];
		this.visited = new boolean[10][10];
		this.clusterRanges = new int[100][2];
		this.ready = false;
		this.timer = 6.0f;
		this.clusterSize = 0;
		this.pendingAnimations = 0;
		this.colorPicker = new StageSelectPanel(this);
		this.clickListener = new GameTouchListener(this);
		this.effects = new SnapshotArray(true, 4, PooledEffect.class);
		
		for (int i = 0; i < 10; ++i) {
			for (int j = 0; j < 10; ++j) {
				final Tile tile = this.tiles[i * 10 + j] = new Tile();
				tile.addListener(this.clickListener);
				this.addActor(tile);
			}
		}
		
		this.blueStar = new ParticleEffect();
		this.greenStar = new ParticleEffect();
		this.purpleStar = new ParticleEffect();
		this.redStar = new ParticleEffect();
		this.yellowStar = new ParticleEffect();
		this.blueStar.load(Game.files.internal("particle/star_blue"), Game.files.internal("particle"));
		this.greenStar.load(Game.files.internal("particle/star_green"), Game.files.internal("particle"));
		this.purpleStar.load(Game.files.internal("particle/star_purple"), Game.files.internal("particle"));
		this.redStar.load(Game.files.internal("particle/star_red"), Game.files.internal("particle"));
		this.yellowStar.load(Game.files.internal("particle/star_yellow"), Game.files.internal("particle"));
		this.blueStarPool = new ParticleEffectPool(this.blueStar, 8, 15);
		this.greenStarPool = new ParticleEffectPool(this.greenStar, 8, 15);
		this.purpleStarPool = new ParticleEffectPool(this.purpleStar, 8, 15);
		this.redStarPool = new ParticleEffectPool(this.redStar, 8, 15);
		this.yellowStarPool = new ParticleEffectPool(this.yellowStar, 8, 15);
		
		// 480 is 10 cells of 48 pixels, matching the column * 48 and row * 48 targets of every
		// move.
		this.setBounds(0.0f, 0.0f, 480.0f, 480.0f);
	}
	
	// Adds every unvisited neighbour of the same color to the cluster, spreading from it in turn
	final void collectConnected(Tile tile) {
		// Left, right and down neighbours recurse, but the upward step reassigns tile and loops,
		// so a vertical run climbs without extra stack frames.
		while (true) {
			if (tile.getColumn() > 0 && !this.visited[tile.getColumn() - 1][tile.getRow()]) {
				final Tile tile2 = this.grid[tile.getColumn() - 1][tile.getRow()];
				if (Game.isActive(tile2) && tile2.getColorIndex() == tile.getColorIndex()) {
					this.visited[tile.getColumn() - 1][tile.getRow()] = true;
					this.cluster[this.clusterSize++] = tile2;
					this.collectConnected(tile2);
				}
			}

			if (tile.getColumn() < 9 && !this.visited[tile.getColumn() + 1][tile.getRow()]) {
				final Tile tile3 = this.grid[tile.getColumn() + 1][tile.getRow()];
				if (Game.isActive(tile3) && tile3.getColorIndex() == tile.getColorIndex()) {
					this.visited[tile.getColumn() + 1][tile.getRow()] = true;
					this.cluster[this.clusterSize++] = tile3;
					this.collectConnected(tile3);
				}
			}

			if (tile.getRow() > 0 && !this.visited[tile.getColumn()][tile.getRow() - 1]) {
				final Tile tile4 = this.grid[tile.getColumn()][tile.getRow() - 1];
				if (Game.isActive(tile4) && tile4.getColorIndex() == tile.getColorIndex()) {
					this.visited[tile.getColumn()][tile.getRow() - 1] = true;
					this.cluster[this.clusterSize++] = tile4;
					this.collectConnected(tile4);
				}
			}

			// Ends at the top row or at an upper cell that is visited, empty or of another color.
			if (tile.getRow() >= 9 || this.visited[tile.getColumn()][tile.getRow() + 1]) {
				break;
			}
			final Tile tile5 = this.grid[tile.getColumn()][tile.getRow() + 1];
			if (!Game.isActive(tile5) || tile5.getColorIndex() != tile.getColorIndex()) {
				break;
			}
			this.visited[tile.getColumn()][tile.getRow() + 1] = true;
			this.cluster[this.clusterSize++] = tile5;
			tile = tile5;
		}
	}
	
	/**
	 * Ignored while animating. resetSelection clears visited before the flood fill, and a lone
	 * tile does nothing. Each cluster tile gets a ClearTileAction delayed 0.08 s per sorted place,
	 * e.g. the fifth at 0.32 s with score index 5. The fallDown call here returns at once since
	 * the count is positive; the last ClearTileAction starts the real fall.
	 */
	final void popCluster(final Tile tile) {
		if (this.pendingAnimations != 0) {
			return;
		}
		this.resetSelection();
		this.clusterSize = 0;
		this.visited[tile.getColumn()][tile.getRow()] = true;
		this.cluster[this.clusterSize++] = tile;
		this.collectConnected(tile);
		if (this.clusterSize > 1) {
			// order the cluster left to right, then bottom to top
			for (int i = 0; i < this.clusterSize - 1; ++i) {
				for (int j = 0; j < this.clusterSize - 1 - i; ++j) {
					final Tile left = this.cluster[j];
					final Tile right = this.cluster[j + 1];
					if (left.getX() > right.getX() || (left.getX() == right.getX() && left.getY() > right.getY())) {
						this.cluster[j] = right;
						this.cluster[j + 1] = left;
					}
				}
			}
			for (int k = 0; k < this.clusterSize; ++k) {
				final Tile member = this.cluster[k];
				member.markHighlighted();
				member.addAction(Actions.sequence(Actions.delay(0.08f * k), Actions.run(new ClearTileAction(this, member, k + 1))));
				++this.pendingAnimations;
			}
			this.fallDown();
			ScreenManager.gameActor.onHit(this.clusterSize);
		}
	}
	
	/**
	 * Color indexes 0 to 4 pick the blue, green, purple, red and yellow pools, others fall back to
	 * blue; the burst is centred on the cell, e.g. column 3, row 0 gives (168, 24).
	 */
	final void addEffect(final Tile tile) {
		PooledEffect e = null;
		switch (tile.getColorIndex()) {
		case 0: {
			e = this.blueStarPool.obtain();
			break;
		}
		case 1: {
			e = this.greenStarPool.obtain();
			break;
		}
		case 2: {
			e = this.purpleStarPool.obtain();
			break;
		}
		case 3: {
			e = this.redStarPool.obtain();
			break;
		}
		case 4: {
			e = this.yellowStarPool.obtain();
			break;
		}
		default: {
			e = this.blueStarPool.obtain();
			break;
		}
		}
		e.setPosition(tile.getColumn() * 48 + 24, tile.getRow() * 48 + 24);
		this.effects.add(e);
	}
	
	// Clears every active tile in the 3x3 area around the given tile
	final void blastArea(final Tile tile) {
		if (this.pendingAnimations != 0) {
			return;
		}
		this.resetSelection();
		this.clusterSize = 0;
		// The 3x3 range is clipped at the edges, so a corner tile covers only 4 cells.
		for (int i = tile.getColumn() - 1; i <= tile.getColumn() + 1; ++i) {
			for (int j = tile.getRow() - 1; j <= tile.getRow() + 1; ++j) {
				if (i >= 0 && i < 10 && j >= 0 && j < 10 && Game.isActive(this.grid[i][j])) {
					this.cluster[this.clusterSize++] = this.grid[i][j];
				}
			}
		}
		// Tiles are hidden at once and no action is counted, so fallDown runs straight away; the
		// hud changes only if something was hit, but the bomb sound plays either way.
		if (this.clusterSize > 0) {
			for (int k = 0; k < this.clusterSize; ++k) {
				this.addEffect(this.cluster[k]);
				this.cluster[k].setVisible(false);
			}
			ScreenManager.hudPanel.payCoins();
			ScreenManager.hudPanel.resetTool();
			ScreenManager.hudPanel.reset();
			this.fallDown();
		}
		Game.audio.playSound(Game.assets.soundBomb);
	}
	
	/**
	 * moved counts tiles already placed, so active tiles above the lowest gap stack from it upward
	 * in order: rows 0, 2 and 4 filled with row 1 empty send row 2 to 1 and row 4 to 2. Falls take
	 * 0.1 s per cell, measured from the current y; if nothing moves, shiftColumns runs at once.
	 */
	final void fallDown() {
		if (this.pendingAnimations != 0) {
			return;
		}
		this.refreshGrid();
		for (int i = 0; i < 10; ++i) {
			// lowest empty row of the column, -1 until one is found
			int n = -1;
			int moved = 0;
			for (int j = 0; j < 10; ++j) {
				if (n == -1) {
					if (!Game.isActive(this.grid[i][j])) {
						n = j;
					}
					else {
						n = -1;
					}
				}
				else {
					final Tile tile = this.grid[i][j];
					if (Game.isActive(tile)) {
						tile.setRow(n + moved);
						tile.addAction(Actions.sequence(Actions.moveTo(tile.getColumn() * 48, tile.getRow() * 48, (tile.getY() - tile.getRow() * 48) / 48.0f * 0.1f), Actions.run(new FallCallback(this))));
						++this.pendingAnimations;
						++moved;
					}
				}
			}
		}
		this.shiftColumns();
	}
	
	/**
	 * Testing only row 0 suffices because fallDown has compacted every column. Each non-empty
	 * column after the first gap moves to n + shifted, so with columns 2 and 3 empty, column 4
	 * goes to 2 and 5 to 3; slides take 0.1 s per column, and with none checkGameOver runs
	 * directly.
	 */
	final void shiftColumns() {
		if (this.pendingAnimations != 0) {
			return;
		}
		this.refreshGrid();
		int shifted = 0;
		// n is the first empty column, -1 until one is found
		for (int i = 0, n = -1; i < 10; ++i) {
			if (n == -1) {
				if (!Game.isActive(this.grid[i][0])) {
					n = i;
				}
				else {
					n = -1;
				}
			}
			else if (Game.isActive(this.grid[i][0])) {
				for (int j = 0; j < 10; ++j) {
					final Tile tile = this.grid[i][j];
					if (Game.isActive(tile)) {
						tile.setColumn(n + shifted);
						tile.addAction(Actions.sequence(Actions.moveTo(tile.getColumn() * 48, tile.getRow() * 48, (tile.getX() - tile.getColumn() * 48) / 48.0f * 0.1f), Actions.run(new ShiftCallback(this))));
						++this.pendingAnimations;
					}
				}
				++shifted;
			}
		}
		this.checkGameOver();
	}
	
	/**
	 * Play ends when no two orthogonally adjacent active tiles share a color. Checking the right
	 * and upper neighbour covers every pair. At the end, ready is cleared and the remaining tile
	 * count goes to the hud.
	 */
	final void checkGameOver() {
		if (this.pendingAnimations != 0) {
			return;
		}
		this.refreshGrid();
		for (int i = 0; i < 10; ++i) {
			for (int j = 0; j < 10; ++j) {
				if (Game.isActive(this.grid[i][j]) && ((i < 9 && Game.isActive(this.grid[i + 1][j]) && this.grid[i][j].getColorIndex() == this.grid[i + 1][j].getColorIndex()) || (j < 9 && Game.isActive(this.grid[i][j + 1]) && this.grid[i][j].getColorIndex() == this.grid[i][j + 1].getColorIndex()))) {
					return;
				}
			}
		}
		this.ready = false;
		int n = 0;
		for (int k = 0; k < 10; ++k) {
			for (int l = 9; l >= 0; --l) {
				if (Game.isActive(this.grid[k][l])) {
					++n;
				}
			}
		}
		ScreenManager.gameActor.startRound(n);
	}
	
	/**
	 * Clearing first drops hidden tiles and stale positions; visible tiles are then placed by
	 * their own column and row.
	 */
	private void refreshGrid() {
		for (int i = 0; i < 10; ++i) {
			for (int j = 0; j < 10; ++j) {
				this.grid[i][j] = null;
			}
		}
		for (int k = 0; k < 100; ++k) {
			final Tile tile = this.tiles[k];
			if (tile.isVisible()) {
				this.grid[tile.getColumn()][tile.getRow()] = tile;
			}
		}
	}
	
	/**
	 * Expects at least 100 characters in saveBoard's column-by-column order; any digit but '9'
	 * becomes a color index, and a non-digit makes parseInt throw.
	 */
	public final void loadBoard() {
		final char[] charArray = Game.prefs.getStarGrid().toCharArray();
		for (int i = 0; i < 10; ++i) {
			for (int j = 0; j < 10; ++j) {
				final Tile tile = this.tiles[i * 10 + j];
				tile.spawn(i, j);
				final char c = charArray[i * 10 + j];
				// '9' marks an empty cell
				if (c == '9') {
					tile.setVisible(false);
				}
				else {
					tile.setColorIndex(Integer.parseInt(String.valueOf(c)));
				}
			}
		}
		this.refreshGrid();
		// Visible tiles start at y = 800, above the 480-pixel board, and drop to their cells in
		// 0.3 s; the last ReadyCallback sets ready.
		for (int k = 0; k < 10; ++k) {
			for (int l = 0; l < 10; ++l) {
				if (Game.isActive(this.grid[l][k])) {
					final Tile tile2 = this.grid[l][k];
					tile2.setPosition(tile2.getColumn() * 48, 800.0f);
					tile2.addAction(
							Actions.sequence(
									Actions.moveTo(tile2.getColumn() * 48, tile2.getRow() * 48, 0.3f), 
									Actions.run(new ReadyCallback(this))));
					++this.pendingAnimations;
				}
			}
		}
	}
	
	@Override
	public final void act(final float delta) {
		super.act(delta);
		this.timer += delta;
		// Hints need ready, more than 8 s idle and no running animation.
		if (!this.ready || this.timer <= 8.0f || this.pendingAnimations != 0) {
			return;
		}
		this.refreshGrid();
		for (int i = 0; i < 10; ++i) {
			for (int j = 0; j < 10; ++j) {
				this.visited[i][j] = false;
			}
		}
		this.clusterSize = 0;
		int clusterCount = 0;
		// Every group is flood-filled into cluster back to back; only groups of two or more record
		// their length and start.
		for (int k = 0; k < 10; ++k) {
			for (int l = 0; l < 10; ++l) {
				if (!this.visited[k][l] && Game.isActive(this.grid[k][l])) {
					final int start = this.clusterSize;
					this.visited[k][l] = true;
					this.cluster[this.clusterSize++] = this.grid[k][l];
					this.collectConnected(this.grid[k][l]);
					if (this.clusterSize - start > 1) {
						this.clusterRanges[clusterCount][0] = this.clusterSize - start;
						this.clusterRanges[clusterCount][1] = start;
						++clusterCount;
					}
				}
			}
		}
		int length = 0;
		int startIndex = 0;
		// The strict comparison keeps the first of equally large groups in scan order; with no
		// group, length stays 0, nothing pulses, and timer still resets.
		for (int n2 = 0; n2 < clusterCount; ++n2) {
			if (this.clusterRanges[n2][0] > length) {
				length = this.clusterRanges[n2][0];
				startIndex = this.clusterRanges[n2][1];
			}
		}
		// pulse the largest cluster as a hint
		for (int n3 = startIndex; n3 < startIndex + length; ++n3) {
			final Tile tile = this.cluster[n3];
			tile.snapToGrid();
			// Shrinking to 40 while moving 4 px right and up keeps the centre fixed (48 - 40 = 8,
			// half is 4); each cycle takes 0.8 + 0.8 + 0.4 = 2 s, three times, around the position
			// read after snapToGrid.
			tile.addAction(Actions.repeat(3, Actions.sequence(Actions.parallel(Actions.sizeTo(40.0f, 40.0f, 0.8f), Actions.moveTo(tile.getX() + 4.0f, tile.getY() + 4.0f, 0.8f)), Actions.parallel(Actions.sizeTo(48.0f, 48.0f, 0.8f), Actions.moveTo(tile.getX(), tile.getY(), 0.8f)), Actions.delay(0.4f))));
		}
		this.timer = 0.0f;
	}
	
	/**
	 * One character per cell in column order: the color index as decimal text, or '9' when empty;
	 * loadBoard reads it back only while indexes are single digits other than 9. When not ready,
	 * no grid string is written.
	 */
	public final void saveBoard() {
		if (this.ready) {
			Game.prefs.setStarGridAlive(true);
			String s = "";
			for (int i = 0; i < 10; ++i) {
				for (int j = 0; j < 10; ++j) {
					if (Game.isActive(this.grid[i][j])) {
						s += this.grid[i][j].getColorIndex();
					}
					else {
						s += '9';
					}
				}
			}
			Game.prefs.setStarGrid(s);
		}
		else {
			Game.prefs.setStarGridAlive(false);
		}
	}
	
	public final boolean isReady() {
		return this.ready;
	}
	
	/**
	 * All 100 tiles are spawned, so every grid cell is filled and tile below is never null. The
	 * last ResetCallback marks the board ready.
	 */
	public final void dealNewBoard() {
		for (int i = 0; i < 10; ++i) {
			for (int j = 0; j < 10; ++j) {
				this.tiles[i * 10 + j].spawn(i, j);
			}
		}
		this.refreshGrid();
		for (int k = 0; k < 10; ++k) {
			for (int l = 0; l < 10; ++l) {
				final Tile tile = this.grid[l][k];
				tile.setPosition(tile.getColumn() * 48, 800.0f);
				tile.addAction(
						Actions.sequence(
								Actions.moveTo(tile.getColumn() * 48, tile.getRow() * 48, 0.3f), 
								Actions.run(new ResetCallback(this))));
				++this.pendingAnimations;
			}
		}
	}
	
	@Override
	public final void draw(final Batch batch, final float parentAlpha) {
		super.draw(batch, parentAlpha);
		// The snapshot from begin() lets finished effects be removed inside the loop without
		// shifting the array being walked; end() releases it.
		final PooledEffect[] array = (PooledEffect[])this.effects.begin();
		for (int size = this.effects.size, i = 0; i < size; ++i) {
			final PooledEffect pooledEffect = array[i];
			pooledEffect.draw(batch, Game.graphics.getDeltaTime());
			if (pooledEffect.isComplete()) {
				this.effects.removeValue(pooledEffect, true);
			}
		}
		this.effects.end();
	}
	
	/**
	 * Explodes what is left column by column, top row first, 0.08 s apart because the running
	 * count is the delay index; the last ExplodeTileAction ends the round, and with no tiles an
	 * EndRoundAction does it instead.
	 */
	public final void removeTiles() {
		for (int i = 0; i < 10; ++i) {
			for (int j = 9; j >= 0; --j) {
				if (Game.isActive(this.grid[i][j])) {
					final Tile tile = this.grid[i][j];
					tile.addAction(Actions.sequence(Actions.delay(0.08f * this.pendingAnimations), Actions.run(new ExplodeTileAction(this, tile))));
					++this.pendingAnimations;
				}
			}
		}
		if (this.pendingAnimations == 0) {
			this.addAction(Actions.run(new EndRoundAction(this)));
		}
	}
	
	/**
	 * Ignored while animating. Respawns each visible tile at the cell grid holds it in, then pays
	 * and resets the hud and lets checkGameOver decide whether play continues.
	 */
	public final void settle() {
		if (this.pendingAnimations != 0) {
			return;
		}
		this.refreshGrid();
		for (int i = 0; i < 10; ++i) {
			for (int j = 0; j < 10; ++j) {
				if (Game.isActive(this.grid[i][j])) {
					this.grid[i][j].spawn(i, j);
				}
			}
		}
		ScreenManager.hudPanel.payCoins();
		ScreenManager.hudPanel.reset();
		this.checkGameOver();
		Game.audio.playSound(Game.assets.soundFall);
	}
	
	/**
	 * Clears every flood-fill mark, which popCluster relies on, snaps visible tiles back and sets
	 * timer to 6, 2 s before the next hint.
	 */
	public final void resetSelection() {
		this.refreshGrid();
		for (int i = 0; i < 10; ++i) {
			for (int j = 0; j < 10; ++j) {
				this.visited[i][j] = false;
				if (Game.isActive(this.grid[i][j])) {
					this.grid[i][j].snapToGrid();
				}
			}
		}
		this.timer = 6.0f;
	}
	
	/**
	 * The counters are zeroed outright, and ready is left unchanged.
	 */
	public final void clearBoard() {
		for (int i = 0; i < 10; ++i) {
			for (int j = 0; j < 10; ++j) {
				this.tiles[i * 10 + j].setVisible(false);
			}
		}
		this.timer = 6.0f;
		this.clusterSize = 0;
		this.pendingAnimations = 0;
	}
}
