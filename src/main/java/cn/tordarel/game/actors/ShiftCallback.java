/*
 * Finishes one column slide and calls checkGameOver, which acts only after the last pending
 * animation.
 */
package cn.tordarel.game.actors;

final class ShiftCallback implements Runnable
{
   final Board board;

   ShiftCallback(final Board board) {
      this.board = board;
   }

   @Override
   public final void run() {
      --this.board.pendingAnimations;
      this.board.checkGameOver();
   }
}
