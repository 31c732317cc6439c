/*
 * Runnable at the end of a Banner's sequence that detaches that banner.
 */
package cn.tordarel.game.actors;

final class BannerRemover implements Runnable {
	final Banner banner;

	BannerRemover(Banner banner) {
		this.banner = banner;
	}

	@Override
	public final void run() {
		banner.remove();
	}
}
