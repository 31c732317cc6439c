/*
 * Builds a popup of six slot buttons that appears over a board tile. setTile places a background
 * bar, a marker over the tile and the slots from the tile's row and column on a 48-unit grid. All
 * slots share one StageSelectListener, which reads tile and the slot fields to act and reaches the
 * Board through owner. Positions are computed only in setTile, so it must be called each time
 * before the panel is added.
 */
package cn.tordarel.game.actors;

import cn.tordarel.game.Game;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * Popup that lets the player pick a new colour for a tile.
 */
final class StageSelectPanel extends Group {
    /**
     * Package-visible so the listener can tell which slot was touched by identity.
     */
    Button slot6, slot5, slot4, slot3, slot2, slot1;

    /**
     * Null until setTile runs. The listener treats null as "just close".
     */
    Tile tile;

    private float bgX;
    private float bgY;

    private float markerX;
    private float markerY;

    private Texture backgroundTexture, markerTexture;

    /**
     * Shifts the bar and slots sideways for edge columns: -20 for column 0, +20 for column 9, and
     * 0 otherwise.
     */
    private float offsetX;

    private InputListener clickListener;

    final Board owner;

    /**
     * Slots get no position here, so setTile must run before the panel is shown.
     */
    public StageSelectPanel(Board board) {
        // Kept so the listener can reset the board's selection and check for game over after a
        // colour change.
        this.owner = board;
        this.setBounds(0, 0, 480, 800);

        backgroundTexture = Game.assets.stageBackground;
        markerTexture = Game.assets.stageMarker;

        // Listener that detects touches and clicks for the buttons.
        clickListener = new StageSelectListener(this);

        // Buttons
        TextureRegionDrawable upBitmap = new TextureRegionDrawable(new TextureRegion(Game.assets.stageSlot1));

        slot1 = new Button(upBitmap, upBitmap);
        slot1.addListener(clickListener);

        this.addActor(slot1);

        upBitmap = new TextureRegionDrawable(new TextureRegion(Game.assets.stageSlot2));
        slot2 = new Button(upBitmap, upBitmap);
        slot2.addListener(clickListener);

        this.addActor(slot2);

        upBitmap = new TextureRegionDrawable(new TextureRegion(Game.assets.stageSlot3));
        slot3 = new Button(upBitmap, upBitmap);
        slot3.addListener(clickListener);

        this.addActor(slot3);

        upBitmap = new TextureRegionDrawable(new TextureRegion(Game.assets.stageSlot4));
        slot4 = new Button(upBitmap, upBitmap);
        slot4.addListener(clickListener);

        this.addActor(slot4);

        upBitmap = new TextureRegionDrawable(new TextureRegion(Game.assets.stageSlot5));
        slot5 = new Button(upBitmap, upBitmap);
        slot5.addListener(clickListener);

        this.addActor(slot5);

        upBitmap = new TextureRegionDrawable(new TextureRegion(Game.assets.stageSlot6));
        slot6 = new Button(upBitmap, upBitmap);
        slot6.addListener(clickListener);

        this.addActor(slot6);
    }

    /**
     * The tile must not be null, because its column and row are read immediately.
     */
    public final void setTile(Tile tile) {
        // Set tile
        this.tile = tile;

        // Necessary offsetX if tile is on the border
        if (tile.getColumn() == 0)
            offsetX = -20;
        else if (tile.getColumn() == 9)
            offsetX = 20;
        else
            offsetX = 0;

        // Set marker's appear position
        markerX = tile.getColumn() * 48;
        // For example, column 3 and row 2 put the marker at 144,144, which is one cell above the
        // tile's own row position.
        markerY = tile.getRow() * 48 + 48;

        // Set background's appear position
        bgX = offsetX + 10;
        // The bar starts 10 units above the marker's top edge. With no offset, the bar spans x 10
        // to 470, and for row 2 it starts at y 182.
        bgY = tile.getRow() * 48 + 86;

        // Set slots' appear position
        slot1.setBounds(offsetX + 34, tile.getRow() * 48 + 116, 48, 48);
        // The slots are 72 units apart. Slot 1 starts at 34 and slot 6 at 394, ending at 442,
        // which stays inside the bar when the offset is 0. For row 2, all slots sit at y 212.
        slot2.setBounds(offsetX + 106, tile.getRow() * 48 + 116, 48, 48);
        slot3.setBounds(offsetX + 178, tile.getRow() * 48 + 116, 48, 48);
        slot4.setBounds(offsetX + 250, tile.getRow() * 48 + 116, 48, 48);
        slot5.setBounds(offsetX + 322, tile.getRow() * 48 + 116, 48, 48);
        slot6.setBounds(offsetX + 394, tile.getRow() * 48 + 116, 48, 48);
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        // The bar and marker use the positions from setTile and are drawn before super.draw, so
        // the slots appear on top.
        batch.draw(backgroundTexture, bgX, bgY, 460, 100);
        batch.draw(markerTexture, markerX, markerY, 48, 48);

        super.draw(batch, parentAlpha);
    }
}
