package cn.tordarel.game.actors;

import cn.tordarel.game.Game;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * Coin reward panel. Each of its five item buttons credits a base amount plus a bonus amount.
 */
public final class RewardPanel extends Group {
	private long coins = 0L;
	/**
	 * Indexed by item position 0..4. Item i is worth baseCoins[i] + bonusCoins[i]; for example,
	 * item 4 gives 100 + 200 = 300 coins. These arrays are package-visible because
	 * RewardPanelListener reads them.
	 */
	int[] baseCoins = new int[]{10, 20, 40, 60, 100};
	int[] bonusCoins = new int[]{10, 20, 40, 80, 200};
	private int[] multipliers = new int[]{1, 2, 4, 6, 8};
	private BitmapFont titleFont;
	private BitmapFont smallFont;
	private Texture backgroundTexture;
	private Texture titleTexture;
	private Texture goldTexture;
	private Texture coinTexture;
	private Texture closeTexture;
	private Texture itemTexture1;
	private Texture itemTexture2;
	private Button closeButton;
	private ClickListener listener;

	public RewardPanel() {
		this.setBounds(0.0F, 0.0F, 480.0F, 800.0F);
		this.coins = Game.prefs.getDiamondAmount();
		this.titleFont = Game.assets.largeFont;
		this.smallFont = Game.assets.smallFont;
		this.backgroundTexture = Game.assets.dialogBackground;
		this.titleTexture = Game.assets.dialogPanel;
		this.goldTexture = Game.assets.dialogBanner;
		this.coinTexture = Game.assets.coinImage;
		this.closeTexture = Game.assets.hintImage;
		this.itemTexture1 = Game.assets.badge;
		this.itemTexture2 = Game.assets.shopItemImage;
		this.listener = new RewardPanelListener(this);
		TextureRegion region = new TextureRegion(Game.assets.closeIcon);
		TextureRegionDrawable drawable = new TextureRegionDrawable(region);
		this.closeButton = new Button(drawable, drawable);
		this.closeButton.setBounds(320.0F, 690.0F, 48.0F, 48.0F);
		this.closeButton.setName("close");
		this.closeButton.addListener(this.listener);
		this.addActor(this.closeButton);
		this.removeActor(this.closeButton);
		TextureRegion itemRegion = new TextureRegion(Game.assets.itemButtonImage);
		TextureRegionDrawable itemDrawable = new TextureRegionDrawable(itemRegion);

		for(int i = 0; i < 5; ++i) {
			Button button = new Button(itemDrawable, itemDrawable);
			button.setName("item_" + i);
			// Buttons stack downward 90 units apart, from item 0 at y 550 to item 4 at y 190.
			button.setBounds(305.0F, 550 - i * 90, 144.0F, 72.0F);
			button.addListener(this.listener);
			this.addActor(button);
			this.removeActor(button);
		}

		this.remove();
		// Credits the largest reward immediately
		this.addCoins(this.baseCoins[4] + this.bonusCoins[4]);
		this.remove();
	}

	public final void refresh() {
		this.coins = Game.prefs.getDiamondAmount();
	}

	/**
	 * Re-reads the stored coins first so credits made elsewhere are not overwritten. The sum is
	 * kept as a long. Game.prefs.save() is not called here.
	 */
	public final void addCoins(int amount) {
		this.coins = Game.prefs.getDiamondAmount();
		this.coins += amount;
		Game.prefs.setDiamondAmount(this.coins);
	}

	@Override
	public final void draw(Batch batch, float parentAlpha) {
		// The panel detaches itself around drawing, so it shows at most once each time it is
		// added.
		this.remove();
		super.draw(batch, parentAlpha);
		this.remove();
	}

	@Override
	protected final void setParent(Group parent) {
		// Resyncs the cached coins with prefs whenever the panel is attached. A null parent means
		// it is being detached.
		super.setParent(parent);
		if(parent != null) {
			this.coins = Game.prefs.getDiamondAmount();
		}
	}
}
