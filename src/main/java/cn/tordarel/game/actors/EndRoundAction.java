/*
 * Board action that ends the round; removeTiles schedules it when no tile is left to explode.
 */
package cn.tordarel.game.actors;

final class EndRoundAction implements Runnable
{
    final Board board;

    EndRoundAction(final Board board) {
        this.board = board;
    }

    @Override
    public final void run() {
        ScreenManager.gameActor.endRound();
    }
}
