/*
 * Ends one drop-in animation from loadBoard; the last to finish marks the board ready, which
 * enables hints and saving.
 */
package cn.tordarel.game.actors;

final class ReadyCallback implements Runnable
{
    final Board board;

    ReadyCallback(final Board board) {
        this.board = board;
    }

    @Override
    public final void run() {
        --this.board.pendingAnimations;
        if (this.board.pendingAnimations == 0) {
            this.board.ready = true;
        }
    }
}
