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
 * Actor that launches a random-colour firework every 0.8 seconds for as long as it is acted on. It
 * has zero size, so it only draws and never takes input.
 */
public final class FireworkEffects extends Actor {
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

	public FireworkEffects() {
		// Starting the timer at the interval makes the first act call fire a burst at once instead
		// of 0.8 seconds later.
		this.timer = 0.8F;
		this.activeEffects = new SnapshotArray(true, 4, ParticleEffectPool.PooledEffect.class);
		this.setBounds(0.0F, 0.0F, 0.0F, 0.0F);
		this.blueEffect = new ParticleEffect();
		this.greenEffect = new ParticleEffect();
		this.purpleEffect = new ParticleEffect();
		this.redEffect = new ParticleEffect();
		this.yellowEffect = new ParticleEffect();
		// The second handle is the directory the effect's particle images are loaded from.
		this.blueEffect.load(Game.files.internal("particle/firework_blue"), Game.files.internal("particle"));
		this.greenEffect.load(Game.files.internal("particle/firework_green"), Game.files.internal("particle"));
		this.purpleEffect.load(Game.files.internal("particle/firework_purple"), Game.files.internal("particle"));
		this.redEffect.load(Game.files.internal("particle/firework_red"), Game.files.internal("particle"));
		this.yellowEffect.load(Game.files.internal("particle/firework_yellow"), Game.files.internal("particle"));
		// Each pool starts with 1 copy and keeps at most 5 freed effects of its colour.
		this.bluePool = new ParticleEffectPool(this.blueEffect, 1, 5);
		this.greenPool = new ParticleEffectPool(this.greenEffect, 1, 5);
		this.purplePool = new ParticleEffectPool(this.purpleEffect, 1, 5);
		this.redPool = new ParticleEffectPool(this.redEffect, 1, 5);
		this.yellowPool = new ParticleEffectPool(this.yellowEffect, 1, 5);
	}

	@Override
	public final void act(float delta) {
		super.act(delta);
		this.timer += delta;
		if (this.timer >= 0.8F) {
			PooledEffect effect;
			// MathUtils.random(int, int) includes both ends, so 1..5 picks each colour. The
			// default branch is reached only if the range is changed.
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

			// Bursts land at x 40..440 and y 570..760, the upper part of the 480x800 stage.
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

			// Resetting to zero rather than subtracting 0.8 drops any overshoot, so a long frame
			// never causes catch-up bursts.
			this.timer = 0.0F;
		}

	}

	@Override
	public final void draw(Batch batch, float parentAlpha) {
		// begin() returns a snapshot, so removing finished effects inside the loop does not shift
		// the items still being visited. end() must always follow.
		ParticleEffectPool.PooledEffect[] effects = (PooledEffect[])this.activeEffects.begin();
		for(int i = 0, n = this.activeEffects.size; i < n; ++i) {
			ParticleEffectPool.PooledEffect effect = effects[i];
			// Effects advance by the frame delta here, so they only animate while this actor is
			// drawn.
			effect.draw(batch, Game.graphics.getDeltaTime());
			if(effect.isComplete()) {
				this.activeEffects.removeValue(effect, true);
			}
		}

		this.activeEffects.end();
	}
}
