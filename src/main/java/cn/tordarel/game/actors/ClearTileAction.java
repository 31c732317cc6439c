/*
 * Runs when one popped tile's delay ends: burst, sound, hide, and a score popup with its 1-based
 * clear order. Only the call that brings the pending count to zero shows the combo, and fallDown
 * proceeds only then.
 */
package cn.tordarel.game.actors;

import cn.tordarel.game.Game;

final class ClearTileAction implements Runnable
{
   final Board board;
   private final Tile tile;
   private final int index;

   ClearTileAction(final Board board, final Tile tile, final int index) {
      this.board = board;
      this.tile = tile;
      this.index = index;
   }

   @Override
   public final void run() {
      this.board.addEffect(this.tile);
      this.tile.setVisible(false);
      Game.audio.playSound(Game.assets.soundExplode);
      this.tile.showScorePopup(this.index);
      --this.board.pendingAnimations;
      if (this.board.pendingAnimations == 0) {
         ScreenManager.gameActor.showCombo();
      }

      this.board.fallDown();
   }
}
