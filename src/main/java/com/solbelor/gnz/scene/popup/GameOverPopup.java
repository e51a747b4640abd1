/*
 * Shows the game-over banner after stopping the game. The banner rises and fades in, then a
 * blinking hint appears, and only after that does a tap move on to the game-over menu. The layer
 * stays disabled during the intro, and the back key is swallowed throughout. The hintBlinking flag
 * ensures that calling show more than once adds only one blink updater.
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
import com.solbelor.gnz.game.GameSceneLauncher;
import com.solbelor.gnz.resources.TextureCache;

public class GameOverPopup extends Layer {
   private Sprite gameOverBg;
   private Sprite continueHint;
   /**
    * Set the first time the blink updater is added. That updater stays on the hint, so later shows
    * reuse it.
    */
   private boolean hintBlinking;

   public GameOverPopup() {
      this.gameOverBg = new Sprite(TextureCache.findTexture("lose_gameover"));
      this.continueHint = new Sprite(TextureCache.findTexture("touch_to_continue"));
      this.addChild(this.gameOverBg);
      this.addChild(this.continueHint);
      // The large size makes the layer's click area cover the whole screen, so a tap anywhere
      // counts as the continue tap.
      this.setSize(1000.0F, 1000.0F);
      this.setClickListener(new ClickListener() {
         @Override
         public void onClick(float x, float y) {
            GameOverPopup.this.dismiss();
            GameSceneLauncher.sceneManager.showGameOverMenu();
         }
      });
      this.setTouchable(true);
      // Disabled until the banner animation ends, so an early tap can't skip to the menu.
      this.setEnabled(false);
      // Returns true so the back key is consumed and does nothing while this popup is up.
      this.setBackKeyListener(new BackKeyListener() {
         @Override
         public boolean onBackKey() {
            return true;
         }
      });
      this.continueHint.move(0.0F, -50.0F);
   }

   public void show() {
      // The game is stopped before the banner animates. The hint is hidden and input is turned off
      // until the listener below re-enables them.
      GameSceneLauncher.gameWorld.stopGame();
      this.continueHint.setVisible(false);
      this.setEnabled(false);
      // Moves from y 180 to y 260 over one segment of 20 while alpha goes from 0 to 1 over the
      // same span.
      AnimationManager.getInstance().animatePosition(this.gameOverBg, new int[]{20}, new float[]{427.0F, 180.0F, 427.0F, 260.0F});
      AnimationManager.getInstance().animateColor(this.gameOverBg, new int[]{20}, new float[][]{{1.0F, 1.0F, 1.0F, 0.0F}, {1.0F, 1.0F, 1.0F, 1.0F}});
      this.gameOverBg.setAnimationListener(new AnimationListener() {
         @Override
         public void onAnimationEnd() {
            GameOverPopup.this.continueHint.setVisible(true);
            // Blinks the hint by fading its alpha between 0 and 1.
            if(!GameOverPopup.this.hintBlinking) {
            GameOverPopup.this.hintBlinking = true;
            GameOverPopup.this.continueHint.addUpdater(new Updater() {
               private float alpha = 1.0F;
               private int direction = -1;

               @Override
               public void update() {
                  // Alpha changes by the frame's delta time and bounces at 0 and 1. One full fade
                  // lasts until the deltas add up to 1.
                  this.alpha += this.direction * FrameClock.getDeltaTime();
                  if(this.alpha <= 0.0F) {
                     this.alpha = 0.0F;
                     this.direction = 1;
                  } else if(this.alpha >= 1.0F) {
                     this.alpha = 1.0F;
                     this.direction = -1;
                  }

                  GameOverPopup.this.continueHint.setColor(1.0F, 1.0F, 1.0F, this.alpha);
               }
            });
            }
            // Taps are accepted only from here on.
            GameOverPopup.this.setEnabled(true);
         }
      });
   }
}
