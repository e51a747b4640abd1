/*
 * Shows the victory banner: two text halves slide in from opposite edges while a fire sprite fades
 * in. When they arrive, a blinking hint appears and taps are enabled. A tap dismisses the popup
 * and opens either the gun unlock screen or the victory result, depending on GunData. The game
 * world is stopped in show, and the back key is swallowed throughout.
 */
package com.solbelor.gnz.scene.popup;

import com.solbelor.glengine3d.engine.animation.AnimationListener;
import com.solbelor.glengine3d.engine.animation.AnimationManager;
import com.solbelor.glengine3d.engine.event.Updater;
import com.solbelor.glengine3d.engine.event.listener.BackKeyListener;
import com.solbelor.glengine3d.engine.event.listener.ClickListener;
import com.solbelor.glengine3d.engine.node.ui.Layer;
import com.solbelor.glengine3d.engine.node.ui.sprite.Sprite;
import com.solbelor.glengine3d.engine.time.FrameClock;
import com.solbelor.gnz.data.GunData;
import com.solbelor.gnz.data.LevelProgress;
import com.solbelor.gnz.game.GameSceneLauncher;
import com.solbelor.gnz.resources.SoundLoader;
import com.solbelor.gnz.resources.TextureCache;

public class VictoryPopup extends Layer {
   private Sprite victoryText;
   private Sprite defeatText;
   private Sprite fireEffect;
   private Sprite continueHint;
   /**
    * Guards against adding a second blink updater when show is called again.
    */
   private boolean hintBlinking;

   public VictoryPopup() {
      this.victoryText = new Sprite(TextureCache.findTexture("win_vic"));
      this.defeatText = new Sprite(TextureCache.findTexture("win_tory"));
      this.fireEffect = new Sprite(TextureCache.findTexture("eff_levelup_fire"));
      this.continueHint = new Sprite(TextureCache.findTexture("touch_to_continue"));
      this.addChild(this.fireEffect);
      this.addChild(this.victoryText);
      this.addChild(this.defeatText);
      this.addChild(this.continueHint);
      this.continueHint.move(0.0F, -100.0F);
      // The large size lets a tap anywhere on screen count as the continue tap.
      this.setSize(1000.0F, 1000.0F);
      this.setClickListener(new ClickListener() {
         @Override
         public void onClick(float x, float y) {
            VictoryPopup.this.dismiss();
            // Looks for a gun tied to the sub-level after the highest one reached. A result of -1
            // means there is none, so the plain victory result is shown instead.
            int nextGun = GunData.findAvailableGun(LevelProgress.highestSubLevel + 1);
            if(nextGun == -1) {
               GameSceneLauncher.sceneManager.showVictoryResult();
            } else {
               GameSceneLauncher.sceneManager.showGunUnlock(nextGun);
            }

         }
      });
      this.setTouchable(true);
      // Stays disabled until the text animation ends, so an early tap can't skip the banner.
      this.setEnabled(false);
      this.setBackKeyListener(new BackKeyListener() {
         @Override
         public boolean onBackKey() {
            return true;
         }
      });
   }

   public void show() {
      SoundLoader.levelUpSound.play();
      this.victoryText.reset();
      this.defeatText.reset();
      this.fireEffect.reset();
      this.setColor(1.0F, 1.0F, 1.0F, 1.0F);
      this.continueHint.setVisible(false);
      this.setEnabled(false);
      // The first half slides from x 0 to 350 and the second from the right edge at 854 to 505.
      // Both stay at y 215 and take 10, so they meet in the middle together.
      AnimationManager.getInstance().animatePosition(this.victoryText, new int[]{10}, new float[]{0.0F, 215.0F, 350.0F, 215.0F});
      AnimationManager.getInstance().animatePosition(this.defeatText, new int[]{10}, new float[]{854.0F, 215.0F, 505.0F, 215.0F});
      // The fire alpha rises from 0 to 1 over the same span of 10 as the slide.
      AnimationManager.getInstance().animateColor(this.fireEffect, new int[]{10}, new float[][]{{1.0F, 1.0F, 1.0F, 0.0F}, {1.0F, 1.0F, 1.0F, 1.0F}});
      this.victoryText.setAnimationListener(new AnimationListener() {
         @Override
         public void onAnimationEnd() {
            VictoryPopup.this.continueHint.setVisible(true);
            // Blinks the hint by fading its alpha between 0 and 1.
            if(!VictoryPopup.this.hintBlinking) {
            // The flag is set before the updater is added, so later shows find it true and skip
            // this block.
            VictoryPopup.this.hintBlinking = true;
            VictoryPopup.this.continueHint.addUpdater(new Updater() {
               private float alpha = 1.0F;
               private int direction = -1;

               @Override
               public void update() {
                  // Alpha moves by the frame's delta time and reverses at 0 and 1, so the hint
                  // fades out and back in without stopping.
                  this.alpha += this.direction * FrameClock.getDeltaTime();
                  if(this.alpha <= 0.0F) {
                     this.alpha = 0.0F;
                     this.direction = 1;
                  } else if(this.alpha >= 1.0F) {
                     this.alpha = 1.0F;
                     this.direction = -1;
                  }

                  VictoryPopup.this.continueHint.setColor(1.0F, 1.0F, 1.0F, this.alpha);
               }
            });
            }
            VictoryPopup.this.setEnabled(true);
         }
      });
      // Stops the game world after the animations are queued, unlike GameOverPopup, which stops it
      // first.
      GameSceneLauncher.gameWorld.stopGame();
   }
}
