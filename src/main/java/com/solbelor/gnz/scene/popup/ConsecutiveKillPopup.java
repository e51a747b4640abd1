/*
 * Shows a combo reward banner: a background fades in while a title carrying two numeric labels
 * slides in from the left, then the whole layer holds, fades out and dismisses itself. Each
 * showKills call resets every node, fills the labels from GameConfig for the combo level and
 * credits the reward to SaveData.
 */
package com.solbelor.gnz.scene.popup;

import com.solbelor.glengine3d.engine.animation.AnimationListener;
import com.solbelor.glengine3d.engine.animation.AnimationManager;
import com.solbelor.glengine3d.engine.node.ui.Layer;
import com.solbelor.glengine3d.engine.node.ui.sprite.Sprite;
import com.solbelor.glengine3d.engine.node.ui.text.FontText;
import com.solbelor.gnz.data.GameConfig;
import com.solbelor.gnz.data.SaveData;
import com.solbelor.gnz.resources.TextureCache;
import com.solbelor.gnz.ui.SpriteUtil;

public class ConsecutiveKillPopup extends Layer {
   private Sprite bgSprite;
   private Sprite titleSprite;
   private FontText killCountLabel;
   private FontText scoreLabel;

   public ConsecutiveKillPopup() {
      this.bgSprite = new Sprite(TextureCache.findTexture("consecutive_kill_bg"));
      this.titleSprite = new Sprite(TextureCache.findTexture("consecutive_kill_title"));
      this.killCountLabel = SpriteUtil.createCombFont();
      this.scoreLabel = SpriteUtil.createNumberFont();
      this.addChild(this.bgSprite);
      this.addChild(this.titleSprite);
      // The labels are children of the title, so their offsets are relative to it and they slide
      // in with it.
      this.titleSprite.addChild(this.killCountLabel);
      this.titleSprite.addChild(this.scoreLabel);
      this.titleSprite.move(0.0F, 30.0F);
      this.killCountLabel.move(-70.0F, -50.0F);
      this.scoreLabel.move(0.0F, -50.0F);
      this.killCountLabel.setAlignment(3);
   }

   /**
    * Reusable: the resets and color settings put every node back to its start state before new
    * animations are queued.
    */
   public void showKills(int comboLevel) {
      this.reset();
      this.bgSprite.reset();
      this.titleSprite.reset();
      this.killCountLabel.reset();
      // The first label gets GameConfig.getCoinCost for this combo level.
      this.killCountLabel.setText(new StringBuilder(String.valueOf(GameConfig.getCoinCost(comboLevel))).toString());
      int reward = GameConfig.getDiamondCost(comboLevel);
      this.scoreLabel.setText(new StringBuilder(String.valueOf(reward)).toString());
      // Credits the amount shown in the second label. Coins are added on every call, so showing
      // the popup twice pays twice.
      SaveData.addCoins(reward);
      this.setColor(1.0F, 1.0F, 1.0F, 1.0F);
      this.bgSprite.setColor(1.0F, 1.0F, 1.0F, 0.0F);
      this.titleSprite.setColor(1.0F, 1.0F, 1.0F, 1.0F);
      this.killCountLabel.setColor(1.0F, 1.0F, 1.0F, 1.0F);
      this.bgSprite.setCenter(427.0F, 300.0F);
      this.titleSprite.setCenter(-150.0F, 330.0F);
      // Three color keyframes over two segments of 10 and 20: alpha goes from 0 to 1, then holds
      // at 1.
      AnimationManager.getInstance().animateColor(this.bgSprite, new int[]{10, 20}, new float[][]{{1.0F, 1.0F, 1.0F, 0.0F}, {1.0F, 1.0F, 1.0F, 1.0F}, {1.0F, 1.0F, 1.0F, 1.0F}});
      // The title moves from (-150, 240) to (427, 330) in the first segment of 10, then stays
      // there for 20.
      AnimationManager.getInstance().animatePosition(this.titleSprite, new int[]{10, 20}, new float[]{-150.0F, 240.0F, 427.0F, 330.0F, 427.0F, 330.0F});
      this.bgSprite.setAnimationListener(new AnimationListener() {
         @Override
         public void onAnimationEnd() {
            // Runs once the background's fade-and-hold ends. The whole layer holds for 20, fades
            // to alpha 0 over 10, and is then dismissed.
            AnimationManager.getInstance().animateColor(ConsecutiveKillPopup.this, new int[]{20, 10}, new float[][]{{1.0F, 1.0F, 1.0F, 1.0F}, {1.0F, 1.0F, 1.0F, 1.0F}, {1.0F, 1.0F, 1.0F, 0.0F}});
            ConsecutiveKillPopup.this.setAnimationListener(new AnimationListener() {
               @Override
               public void onAnimationEnd() {
                  ConsecutiveKillPopup.this.dismiss();
               }
            });
         }
      });
   }
}
