/*
 * Runnable that ends a tile's score-popup flight by detaching that tile's popup.
 */
package cn.tordarel.game.actors;

final class PopupRemover implements Runnable {
	final Tile tile;

	PopupRemover(Tile tile) {
		this.tile = tile;
	}

	@Override
	public final void run() {
		tile.popup.remove();
	}
}
