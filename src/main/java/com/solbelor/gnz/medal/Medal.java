/*
 * Shows a coin reward medal on the stage and credits its coins. MedalPool hands out a Medal
 * attached to a parent node. show then picks the texture, label and coin amount by type and
 * restarts the bubble effect. When that effect reports its end, the medal returns itself to the
 * pool. Medals stay hidden between uses.
 */
package com.solbelor.gnz.medal;

import com.solbelor.glengine3d.engine.world3d.node.GameNode2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.Sprite2D;
import com.solbelor.glengine3d.engine.world3d.node.text.TextSprite;
import com.solbelor.gnz.effect.BubbleEffect;
import com.solbelor.gnz.effect.EndListener;
import com.solbelor.gnz.game.App;
import com.solbelor.gnz.resource.ResourcesManager;
import com.solbelor.gnz.util.Utils;

public class Medal extends GameNode2D {
    /**
     * Type codes accepted by show; setContent maps each one to a texture, a label and a coin
     * amount of the same number.
     */
    public static final int TYPE_40 = 1;
    public static final int TYPE_50 = 2;
    public static final int TYPE_70 = 3;
    public static final int TYPE_100 = 4;

    private Sprite2D _medal;

    private TextSprite _amount;

    private BubbleEffect _effect;

    public Medal() {
        _medal = this.createSprite(ResourcesManager.get("medal_40"));
        _amount = Utils.createGoldenNumSprite();
        addChild(_amount);
        // Offsets the label from the medal's origin; as a child it follows every moveTo of the
        // medal.
        _amount.move(-40, -60);
        this.setVisible(false);

        _effect = new BubbleEffect(this, 0.3f, 1.2f, 0.2f);

        _effect.setEndListener(new EndListener() {

            @Override
            public void onEnd() {
                MedalPool.free(Medal.this);
            }
        });
    }

    public void show(int type, float centerX, float centerY) {
        // Restarts the effect so a recycled medal plays its bubble from the beginning.
        _effect.reset();
        setContent(type);
        this.setVisible(true);
        this.moveTo(centerX, centerY);

    }

    /**
     * Each call adds coins to the stage total, so showing a medal twice credits twice; an unknown
     * type changes neither texture nor label and credits nothing.
     */
    private void setContent(int type) {
        switch (type) {
            case TYPE_40:
                _medal.setTextureRegion(ResourcesManager.get("medal_40"));
                _amount.setText("+40$");
                App.game.stage.calCoins(40);
                break;
            case TYPE_50:
                _medal.setTextureRegion(ResourcesManager.get("medal_50"));
                _amount.setText("+50$");
                App.game.stage.calCoins(50);
                break;
            case TYPE_70:
                _medal.setTextureRegion(ResourcesManager.get("medal_70"));
                _amount.setText("+70$");
                App.game.stage.calCoins(70);
                break;
            case TYPE_100:
                _medal.setTextureRegion(ResourcesManager.get("medal_100"));
                _amount.setText("+100$");
                App.game.stage.calCoins(100);

                break;
        }
    }
}
