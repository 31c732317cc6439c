/*
 * Finishes one fall animation and calls shiftColumns, which proceeds only once nothing is pending.
 */
package cn.tordarel.game.actors;

final class FallCallback implements Runnable
{
   final Board board;

   FallCallback(final Board board) {
      this.board = board;
   }

   @Override
   public final void run() {
      --this.board.pendingAnimations;
      this.board.shiftColumns();
   }
}
