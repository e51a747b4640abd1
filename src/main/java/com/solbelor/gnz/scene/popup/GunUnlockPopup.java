package com.solbelor.gnz.scene.popup;

import com.solbelor.glengine3d.engine.animation.AnimationListener;
import com.solbelor.glengine3d.engine.animation.AnimationManager;
import com.solbelor.glengine3d.engine.event.Updater;
import com.solbelor.glengine3d.engine.event.listener.ClickListener;
import com.solbelor.glengine3d.engine.node.ui.Layer;
import com.solbelor.glengine3d.engine.node.ui.sprite.Sprite;
import com.solbelor.glengine3d.engine.time.FrameClock;
import com.solbelor.gnz.data.GunData;
import com.solbelor.gnz.game.GameSceneLauncher;
import com.solbelor.gnz.resources.SoundLoader;
import com.solbelor.gnz.resources.TextureCache;

import java.util.ArrayList;

/**
 * Full-screen popup that announces a newly unlocked gun. A tap opens the victory result.
 */
public class GunUnlockPopup extends Layer {
   /**
    * Timed callbacks driven by this layer's updater. Each one is removed once it has fired.
    */
   private ArrayList<GunUnlockPopup.Action> pendingActions = new ArrayList<>();
   private Sprite unlockGlow;
   private Sprite unlockFrame;
   private Sprite gunIcon;
   private Sprite[] lights;

   public GunUnlockPopup() {
      this.unlockGlow = new Sprite(TextureCache.findTexture("gun_unlock_"));
      this.unlockFrame = new Sprite(TextureCache.findTexture("gun_unlock_frame"));
      this.addChild(this.unlockGlow);
      this.addChild(this.unlockFrame);
      this.gunIcon = new Sprite();
      this.unlockFrame.addChild(this.gunIcon);
      this.gunIcon.move(100.0F, 0.0F);
      this.setSize(1000.0F, 1000.0F);
      this.setTouchable(true);
      this.setClickListener(new ClickListener() {
         @Override
         public void onClick(float x, float y) {
            GunUnlockPopup.this.dismiss();
            GameSceneLauncher.sceneManager.showVictoryResult();
         }
      });
      // Both lights sit at the same offset as the gun icon, so each burst centres on it.
      this.lights = new Sprite[2];

      for(int i = 0; i < this.lights.length; ++i) {
         this.lights[i] = new Sprite(TextureCache.findTexture("gun_unlock_light"));
         this.unlockFrame.addChild(this.lights[i]);
         this.lights[i].move(100.0F, 0.0F);
      }

      this.addUpdater(new Updater() {
         @Override
         public void update() {
            GunUnlockPopup.Action action;
            // All actions run first. Finished ones are then removed in a backward pass, so each
            // removal never shifts an index still to be checked.
            for(int i = 0; i < GunUnlockPopup.this.pendingActions.size(); ++i) {
               action = (GunUnlockPopup.Action)GunUnlockPopup.this.pendingActions.get(i);
               action.update();
            }

            for(int i = GunUnlockPopup.this.pendingActions.size() - 1; i >= 0; --i) {
               action = (GunUnlockPopup.Action)GunUnlockPopup.this.pendingActions.get(i);
               if(action.done) {
                  GunUnlockPopup.this.pendingActions.remove(i);
               }
            }

         }
      });
   }

   // Flashes the lights one after another, one second apart.
   private void scheduleLights() {
      // The first light fires on the first update with positive delta. The second fires once more
      // than 1 unit of delta time has passed.
      float delay = 0.0F;
      float step = 1.0F;

      for(int i = 0; i < this.lights.length; ++i) {
         this.lights[i].setVisible(false);
         final int index = i;
         this.pendingActions.add(new GunUnlockPopup.Action(delay, new Runnable() {
            @Override
            public void run() {
               GunUnlockPopup.this.lights[index].setVisible(true);
               AnimationManager.getInstance().animateScale(GunUnlockPopup.this.lights[index], new int[]{20}, new float[]{0.1F, 3.0F});
               AnimationManager.getInstance().animateColor(GunUnlockPopup.this.lights[index], new int[]{20}, new float[][]{{1.0F, 1.0F, 1.0F, 1.0F}, {1.0F, 1.0F, 1.0F, 0.0F}});
            }
         }));
         delay += step;
      }

   }

   public void showUnlock(int gunIndex) {
      SoundLoader.levelUpSound.play();
      // Marks the gun unlocked and new when the popup is shown. gunIndex must index both guns and
      // gunIconNames.
      GunData.guns[gunIndex].unlocked = true;
      GunData.guns[gunIndex].isNew = true;
      // The glow slides in from x -427 and the frame from x 1281 over 20. The lights are scheduled
      // only when the frame's slide ends.
      AnimationManager.getInstance().animatePosition(this.unlockGlow, new int[]{20}, new float[]{-427.0F, 240.0F, 427.0F, 240.0F});
      AnimationManager.getInstance().animatePosition(this.unlockFrame, new int[]{20}, new float[]{1281.0F, 240.0F, 477.0F, 240.0F});

      for(int i = 0; i < this.lights.length; ++i) {
         this.lights[i].setVisible(false);
      }

      this.gunIcon.setTexture(TextureCache.findTexture(GunData.gunIconNames[gunIndex]));
      this.unlockFrame.setAnimationListener(new AnimationListener() {
         @Override
         public void onAnimationEnd() {
            GunUnlockPopup.this.scheduleLights();
         }
      });
   }

   // Runs its callback once the given time has passed.
   protected class Action {
      private float triggerTime;
      private Runnable callback;
      private float elapsed;
      protected boolean done;

      public Action(float triggerTime, Runnable callback) {
         this.triggerTime = triggerTime;
         this.callback = callback;
         this.done = false;
      }

      public void update() {
         this.elapsed += FrameClock.getDeltaTime();
         // Fires only after elapsed strictly exceeds triggerTime. An action with a null callback
         // never fires and is never marked done.
         if(this.elapsed > this.triggerTime && this.callback != null) {
            this.callback.run();
            this.done = true;
         }

      }
   }
}
