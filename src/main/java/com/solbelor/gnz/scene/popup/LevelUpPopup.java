/*
 * Plays a level-up effect: the sound plays, then two tilted words slide in from the screen edges.
 * When the first word arrives, a fire sprite fades in, and after a short hold the layer fades out
 * and dismisses itself. The timing after the slide is driven by an updater that counts frames once
 * animationDone is set. The updater is added only once, and play resets the counter and flag so
 * the effect can be replayed.
 */
package com.solbelor.gnz.scene.popup;

import com.solbelor.glengine3d.engine.animation.AnimationListener;
import com.solbelor.glengine3d.engine.animation.AnimationManager;
import com.solbelor.glengine3d.engine.event.Updater;
import com.solbelor.glengine3d.engine.node.ui.Layer;
import com.solbelor.glengine3d.engine.node.ui.sprite.Sprite;
import com.solbelor.gnz.resources.SoundLoader;
import com.solbelor.gnz.resources.TextureCache;

public class LevelUpPopup extends Layer {
   /**
    * Evaluates to 10 and is used as the words' rotation in degrees, which matches the slope of
    * their slide paths.
    */
   private final float slideDistance = 5.0F * 2.0F;
   private Sprite levelWord;
   private Sprite upWord;
   private Sprite fireEffect;
   private boolean animationDone;
   private int frameCounter;
   private boolean updaterAdded;

   public LevelUpPopup() {
      this.levelWord = new Sprite(TextureCache.findTexture("eff_word_level"));
      this.upWord = new Sprite(TextureCache.findTexture("eff_word_up"));
      this.fireEffect = new Sprite(TextureCache.findTexture("eff_levelup_fire"));
      this.addChild(this.fireEffect);
      this.addChild(this.levelWord);
      this.addChild(this.upWord);
      this.levelWord.setRotation(this.slideDistance);
      this.upWord.setRotation(this.slideDistance);
   }

   public void play() {
      SoundLoader.levelUpSound.play();
      this.animationDone = false;
      this.levelWord.reset();
      this.upWord.reset();
      this.fireEffect.reset();
      this.frameCounter = 0;
      this.setColor(1.0F, 1.0F, 1.0F, 1.0F);
      // Both words slide in along their 10 degree tilt.
      AnimationManager.getInstance().animatePosition(this.levelWord, new int[]{4}, new float[]{0.0F, (float)(215.0 - 300.0 * Math.tan(0.17453292519943295)), 300.0F, 215.0F});
      // Moves from the right edge at 854 down the same slope. The start y is 265 + 254 * tan(10°)
      // ≈ 309.8, ending at (600, 265).
      AnimationManager.getInstance().animatePosition(this.upWord, new int[]{4}, new float[]{854.0F, (float)(265.0 + 254.0 * Math.tan(0.17453292519943295)), 600.0F, 265.0F});
      this.fireEffect.setColor(1.0F, 1.0F, 1.0F, 0.0F);
      this.levelWord.setAnimationListener(new AnimationListener() {
         @Override
         public void onAnimationEnd() {
            // The fire fades in over 5 once the first word has arrived. Setting animationDone lets
            // the updater start counting.
            AnimationManager.getInstance().animateColor(LevelUpPopup.this.fireEffect, new int[]{5}, new float[][]{{1.0F, 1.0F, 1.0F, 0.0F}, {1.0F, 1.0F, 1.0F, 1.0F}});
            LevelUpPopup.this.animationDone = true;
         }
      });
      // Without this flag, each replay would add another updater, and the counter would advance
      // several times per frame.
      if(!this.updaterAdded) {
      this.updaterAdded = true;
      this.addUpdater(new Updater() {
         @Override
         public void update() {
            if(LevelUpPopup.this.animationDone) {
               int count = LevelUpPopup.this.frameCounter;
               LevelUpPopup.this.frameCounter = count + 1;
               if(count >= 15) {
                  // frameCounter has already been incremented here. At count 15 it is 16, giving
                  // an alpha of 32/24. Alpha drops below 1 after frameCounter reaches 24, hits 0
                  // at 48, and goes negative at 49, which dismisses the layer.
                  float alpha = (48 - LevelUpPopup.this.frameCounter) / 24.0F;
                  if(alpha < 0.0F) {
                     LevelUpPopup.this.dismiss();
                  } else {
                     LevelUpPopup.this.setColor(1.0F, 1.0F, 1.0F, alpha);
                  }
               }
            }

         }
      });
      }
   }
}
