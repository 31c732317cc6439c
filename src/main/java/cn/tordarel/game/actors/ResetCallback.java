/*
 * Ends one drop-in animation from dealNewBoard; the last to finish marks the board ready and calls
 * saveState once every tile has landed.
 */
package cn.tordarel.game.actors;

final class ResetCallback implements Runnable
{
    final Board board;

    ResetCallback(final Board board) {
        this.board = board;
    }

    @Override
    public final void run() {
        --this.board.pendingAnimations;
        if (this.board.pendingAnimations == 0) {
            this.board.ready = true;
            ScreenManager.gameActor.saveState();
        }
    }
}
