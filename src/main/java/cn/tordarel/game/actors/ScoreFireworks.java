package cn.tordarel.game.actors;

import cn.tordarel.game.Game;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool.PooledEffect;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.SnapshotArray;

/**
 * Same firework set as FireworkEffects, but it fires only as many bursts as have been queued
 * through addBursts, at least 0.6 seconds apart.
 */
public final class ScoreFireworks extends Actor {
	private ParticleEffectPool redPool;
	private ParticleEffectPool yellowPool;
	private ParticleEffectPool bluePool;
	private ParticleEffectPool greenPool;
	private ParticleEffectPool purplePool;
	private ParticleEffect redEffect;
	private ParticleEffect yellowEffect;
	private ParticleEffect blueEffect;
	private ParticleEffect greenEffect;
	private ParticleEffect purpleEffect;
	private SnapshotArray activeEffects;
	private float timer;
	private int pendingBursts;

	public ScoreFireworks() {
		// Starting the timer at the interval lets the first queued burst fire on the next act
		// call.
		this.timer = 0.6F;
		this.pendingBursts = 0;
		this.activeEffects = new SnapshotArray(true, 4, ParticleEffectPool.PooledEffect.class);
		this.setBounds(0.0F, 0.0F, 0.0F, 0.0F);
		this.blueEffect = new ParticleEffect();
		this.greenEffect = new ParticleEffect();
		this.purpleEffect = new ParticleEffect();
		this.redEffect = new ParticleEffect();
		this.yellowEffect = new ParticleEffect();
		this.blueEffect.load(Game.files.internal("particle/firework_blue"), Game.files.internal("particle"));
		this.greenEffect.load(Game.files.internal("particle/firework_green"), Game.files.internal("particle"));
		this.purpleEffect.load(Game.files.internal("particle/firework_purple"), Game.files.internal("particle"));
		this.redEffect.load(Game.files.internal("particle/firework_red"), Game.files.internal("particle"));
		this.yellowEffect.load(Game.files.internal("particle/firework_yellow"), Game.files.internal("particle"));
		this.bluePool = new ParticleEffectPool(this.blueEffect, 1, 5);
		this.greenPool = new ParticleEffectPool(this.greenEffect, 1, 5);
		this.purplePool = new ParticleEffectPool(this.purpleEffect, 1, 5);
		this.redPool = new ParticleEffectPool(this.redEffect, 1, 5);
		this.yellowPool = new ParticleEffectPool(this.yellowEffect, 1, 5);
	}

	public final void addBursts(int bursts) {
		// Counts add up with no upper bound. A total of 0 or below stops firing.
		this.pendingBursts += bursts;
	}

	@Override
	public final void act(float delta) {
		super.act(delta);
		this.timer += delta;
		// The timer keeps growing while nothing is queued, so a burst queued after a pause fires
		// at once. For example, addBursts(3) fires at about 0, 0.6 and 1.2 seconds.
		if (this.timer >= 0.6F && this.pendingBursts > 0) {
			PooledEffect effect;
			// Both ends are included, so 1..5 picks each colour. The default branch is reached
			// only if the range is changed.
			switch(MathUtils.random(1, 5)) {
				case 1:
					effect = this.bluePool.obtain();
					break;
				case 2:
					effect = this.greenPool.obtain();
					break;
				case 3:
					effect = this.purplePool.obtain();
					break;
				case 4:
					effect = this.redPool.obtain();
					break;
				case 5:
					effect = this.yellowPool.obtain();
					break;
				default:
					effect = this.bluePool.obtain();
			}

			// Same launch area as FireworkEffects: x 40..440, y 570..760.
			effect.setPosition(MathUtils.random(40, 440), MathUtils.random(570, 760));
			this.activeEffects.add(effect);
			switch(MathUtils.random(1, 3)) {
				case 1:
					Game.audio.playSound(Game.assets.fireworkSound1);
					break;
				case 2:
					Game.audio.playSound(Game.assets.fireworkSound2);
					break;
				case 3:
					Game.audio.playSound(Game.assets.fireworkSound3);
			}

			// Resetting to zero drops overshoot, so at most one burst fires per frame.
			this.timer = 0.0F;
			--this.pendingBursts;
		}

	}

	@Override
	public final void draw(Batch batch, float parentAlpha) {
		// begin() returns a snapshot, so removing finished effects inside the loop is allowed.
		// end() must always follow.
		ParticleEffectPool.PooledEffect[] effects = (PooledEffect[])this.activeEffects.begin();
		for(int i = 0, n = this.activeEffects.size; i < n; ++i) {
			ParticleEffectPool.PooledEffect effect = effects[i];
			effect.draw(batch, Game.graphics.getDeltaTime());
			if(effect.isComplete()) {
				this.activeEffects.removeValue(effect, true);
			}
		}

		this.activeEffects.end();
	}
}
