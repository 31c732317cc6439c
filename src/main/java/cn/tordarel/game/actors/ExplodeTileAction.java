/*
 * Explodes one leftover tile at round end with a burst and sound, then hides it; the tile that
 * brings the pending count to zero ends the round.
 */
package cn.tordarel.game.actors;

import cn.tordarel.game.Game;

final class ExplodeTileAction implements Runnable
{
   final Board board;
   private final Tile tile;

   ExplodeTileAction(final Board board, final Tile tile) {
      this.board = board;
      this.tile = tile;
   }

   @Override
   public final void run() {
      this.board.addEffect(this.tile);
      Game.audio.playSound(Game.assets.soundExplode);
      this.tile.setVisible(false);
      --this.board.pendingAnimations;
      if (this.board.pendingAnimations == 0) {
         ScreenManager.gameActor.endRound();
      }

   }
}
