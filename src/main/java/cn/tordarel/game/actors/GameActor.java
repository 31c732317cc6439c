/*
 * Keeps the score, level and target score, saves and restores them through Game.prefs, and draws
 * them as HUD text. onHit and startRound raise the score. checkGoal either advances the level with
 * a timed slide of two labels, or records the best score and shows ScreenManager.splashPanel, from
 * which previousLevel reloads the last saved score and checks again. Popups are shown by adding
 * them to this actor's parent, so the actor must already sit in a group before those methods run.
 */
package cn.tordarel.game.actors;

import cn.tordarel.game.Game;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;

public final class GameActor
		  extends Actor {
	String digits;
	private long score = 0L;
	private long bestScore = 0L;
	long targetScore = 0L;
	int level = 0;
	/**
	 * The number that is drawn; act moves it toward score, so it trails behind after a hit or a
	 * bonus.
	 */
	private long displayScore = 0L;
	int remainingStars = 0;
	int bonus = 0;
	/**
	 * Size passed to the last onHit call, read later by showCombo.
	 */
	int hits = 0;

	private ComboLabel comboLabel = new ComboLabel(this);
	RewardLabel rewardLabel = new RewardLabel(this);
	LevelLabel levelLabel = new LevelLabel(this);
	TargetLabel targetLabel =
			  new TargetLabel(this);
	private BurstEffect clearBanner =
			  new BurstEffect(this);
	private Banner comboBanner = new Banner(this);
	BitmapFont font;

	public GameActor() {
		setBounds(0.0F, 0.0F, 0.0F, 0.0F);

		this.font = Game.assets.font;
	}

	public final void loadState() {
		this.level = Game.prefs.getLevel();
		this.score = Game.prefs.getScore();
		// Setting displayScore equal to score skips the count-up for the restored value.
		this.displayScore = Game.prefs.getScore();
		// Score needed to clear the current level
		if (this.level == 1) {
			this.targetScore = 1000L;
		} else {
			// From level 2 on, the target is 10L² + 1950L - 1440, so level 2 needs 2500 and level
			// 3 needs 4500.
			this.targetScore = (this.level * 10 * this.level + this.level * 1950 - 1440);
		}
	}

	public final void onHit(int size) {
		ScreenManager.hudPanel.hideMessage();
		this.hits = size;
		// Points grow with the square of size: size 4 gives 80, and size 10 gives 500.
		this.score += (size * size * 5);
		// The parent check shows the clear banner once per level, and checkGoal removes it. It is
		// inserted right after ScreenManager.board in the parent's draw order.
		if ((this.score > this.targetScore) && (this.clearBanner.getParent() == null)) {
			getParent().addActorAfter(ScreenManager.board, this.clearBanner);
			Game.audio.playSound(Game.assets.levelUpSound);
		}
		// Re-adding a child that is already present moves it to the end of the parent's draw
		// order.
		getParent().addActor(this.comboLabel);
	}

	@Override
	public final void act(float dt) {
		super.act(dt);

		// While more than 60 behind, it steps 40 per frame, otherwise 1, so a gap of 100 takes one
		// 40 step and then 60 single steps. If displayScore is ahead, as after previousLevel
		// lowers score, it snaps down.
		if (this.displayScore + 60L < this.score) {
			this.displayScore += 40L;
		} else if (this.displayScore < this.score) {
			this.displayScore += 1L;
		} else {
			this.displayScore = score;
		}
	}

	public final void saveScore() {
		Game.prefs.setScore(this.score);
	}

	public final void startRound(int count) {
		this.remainingStars = count;
		if (count < 10) {
			// The bonus applies only below 10 and is 2000 - 20·count², so a count of 0 gives 2000,
			// 5 gives 1500 and 9 gives 380.
			this.bonus = (2000 - count * count * 20);
			this.score += this.bonus;
		} else {
			this.bonus = 0;
		}
		RunnableAction resumeAction = Actions.run(new ResumeTask(this));

		this.rewardLabel.clearActions();
		this.rewardLabel.setPosition(480.0F, 0.0F);
		this.rewardLabel.addAction(Actions.sequence(Actions.moveTo(0.0F, 0.0F, 0.4F), resumeAction));

		getParent().addActor(this.rewardLabel);
	}

	public final void saveState() {
		Game.prefs.setLastScore(this.score);
		Game.prefs.setLevel(this.level);
	}

	public final void endRound() {
		RunnableAction clearAction = Actions.run(new ClearTask(this));

		this.rewardLabel.clearActions();
		if (this.remainingStars < 15) {
			// The pause shrinks by 0.08 s per remaining star: 0 waits 1.2 s, 5 waits 0.8 s and 14
			// waits 0.08 s. From 15 on, the label slides out at once.
			this.rewardLabel.addAction(Actions.sequence(Actions.delay(1.2F - this.remainingStars * 0.08F), Actions.moveTo(-480.0F, 0.0F, 0.4F), clearAction));
		} else {
			this.rewardLabel.addAction(Actions.sequence(Actions.moveTo(-480.0F, 0.0F, 0.4F), clearAction));
		}

		getParent().addActor(this.rewardLabel);
	}

	@Override
	public final void draw(Batch batch, float alpha) {
		// The font is the shared Game.assets.font, so its scale is set before each group of draws
		// here.
		this.font.setScale(0.9F);
		this.font.draw(batch, Texts.bestScoreLabel + this.bestScore, 120.0F, 770.0F);
		this.font.draw(batch, Texts.levelLabel + this.level, 20.0F, 710.0F);
		this.font.draw(batch, Texts.targetLabel + this.targetScore, 145.0F, 710.0F);
		this.font.setScale(1.4F);
		this.font.draw(batch, this.displayScore + "", 120.0F, 630.0F);
	}

	public final void checkGoal() {
		ScreenManager.gameActor.hidePopup();
		ScreenManager.hudPanel.hideMessage();
		// Removing clearBanner lets onHit show it again on the next level.
		this.clearBanner.remove();
		// Both slides last 2.0s. The level label takes 0.4 in, holds 1.2 and takes 0.4 out. The
		// target label starts 0.4 later, holds 0.8 and ends with it, so resetAction runs last.
		if (this.score >= this.targetScore) {
			this.level += 1;
			if (this.level == 1) {
				this.targetScore = 1000L;
			} else {
				this.targetScore = (this.level * 10 * this.level + this.level * 1950 - 1440);
			}
			RunnableAction resetAction = Actions.run(new ResetTask(this));

			RunnableAction soundAction = Actions.run(new PlaySoundTask(this));

			this.levelLabel.clearActions();
			this.levelLabel.setPosition(480.0F, 0.0F);
			this.levelLabel.addAction(Actions.sequence(Actions.moveTo(0.0F, 0.0F, 0.4F, Interpolation.pow2In), Actions.delay(1.2F), Actions.moveTo(-480.0F, 0.0F, 0.4F, Interpolation.pow2Out)));

			getParent().addActor(this.levelLabel);

			this.targetLabel.setPosition(480.0F, 0.0F);
			this.targetLabel.clearActions();
			this.targetLabel.addAction(Actions.sequence(Actions.delay(0.4F), Actions.moveTo(0.0F, 0.0F, 0.4F, Interpolation.pow2In), soundAction, Actions.delay(0.8F), Actions.moveTo(-480.0F, 0.0F, 0.4F, Interpolation.pow2Out), resetAction));

			getParent().addActor(this.targetLabel);
		} else {
			// On failure, it keeps the higher best score, stores level 0 and shows the splash
			// panel.
			if (this.score > Game.prefs.getBestScore()) {
				Game.prefs.setBestScore(this.score);
			}

			Game.prefs.setLevel(0);
			getParent().addActor(ScreenManager.splashPanel);
		}
	}

	public final void previousLevel() {

		// Levels 0 and 1 restart from zero. With a target of 0, checkGoal's 0 >= 0 test advances
		// to level 1 with a target of 1000.
		if (this.level < 2) {
			this.level = 0;
			this.score = 0L;
			this.targetScore = 0L;
		} else {
			// The score comes from the value written by saveState; checkGoal then compares it
			// against the lowered target.
			this.score = Game.prefs.getLastScore();
			this.level -= 1;
			if (this.level == 1) {
				this.targetScore = 1000L;
			} else {
				this.targetScore = (this.level * 10 * this.level + this.level * 1950 - 1440);
			}
		}

		checkGoal();
	}

	public final void hidePopup() {
		this.comboLabel.remove();
	}

	public final void resetAll() {

		this.bestScore = Game.prefs.getBestScore();

		this.score = 0L;
		this.targetScore = 0L;
		this.level = 0;
		this.displayScore = 0L;

		this.comboLabel.clearActions();
		this.comboLabel.remove();

		this.rewardLabel.clearActions();
		this.rewardLabel.remove();

		this.levelLabel.clearActions();
		this.levelLabel.remove();

		this.targetLabel.clearActions();
		this.targetLabel.remove();

		this.clearBanner.clearActions();
		this.clearBanner.remove();
		this.comboBanner.clearActions();
		this.comboBanner.remove();
	}

	public final void showCombo() {
		if (this.hits > 4) {
			getParent().addActor(this.comboBanner);

			// The cast truncates, so 5 hits give 6 bursts and 7 hits give 8.
			ScreenManager.scoreFireworks.addBursts(
					  (int) (this.hits * 1.2F));
		}
	}
}
