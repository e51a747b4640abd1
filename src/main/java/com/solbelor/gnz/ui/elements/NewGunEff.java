/*
 * Shows the popup for a newly unlocked gun. prepareShow marks the gun unlocked and new, plays a
 * sound, slides the glow in from the left and the frame in from the right, and sets the icon. When
 * the frame's move ends, scheduleLights queues one timed Action per light, which the update
 * handler advances every frame and drops once finished. A click on the node removes it and opens
 * the win screen.
 */
package com.solbelor.gnz.ui.elements;

import com.solbelor.glengine3d.engine.animition.Animation;
import com.solbelor.glengine3d.engine.animition.AnimationEndListener;
import com.solbelor.glengine3d.engine.handler.IUpdateHandler;
import com.solbelor.glengine3d.engine.handler.lis.FClickListener;
import com.solbelor.glengine3d.engine.time.Clock;
import com.solbelor.glengine3d.engine.world3d.node.BaseNode2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.Sprite2D;
import com.solbelor.gnz.data.GunData;
import com.solbelor.gnz.game.App;
import com.solbelor.gnz.resource.Audios;
import com.solbelor.gnz.resource.ResourcesManager;

import java.util.ArrayList;

public class NewGunEff extends BaseNode2D {
   /**
    * Filled by scheduleLights and drained by the update handler registered in the constructor.
    */
   private ArrayList<NewGunEff.Action> pendingActions = new ArrayList<>();
   private Sprite2D unlockGlow;
   private Sprite2D unlockFrame;
   private Sprite2D gunIcon;
   private Sprite2D[] lights;

   public NewGunEff() {
      this.unlockGlow = new Sprite2D(ResourcesManager.get("gun_unlock_"));
      this.unlockFrame = new Sprite2D(ResourcesManager.get("gun_unlock_frame"));
      this.addChild(this.unlockGlow);
      this.addChild(this.unlockFrame);
      this.gunIcon = new Sprite2D();
      this.unlockFrame.addChild(this.gunIcon);
      this.gunIcon.move(100.0F, 0.0F);
      // This size is the area that takes the click registered below.
      this.setSize(1000.0F, 1000.0F);
      this.setTouchable(true);
      this.registeClickListener(new FClickListener() {
         @Override
         public void onClick(float x, float y) {
            NewGunEff.this.removeSelf();
            App.game.ui.showWin();
         }
      });
      this.lights = new Sprite2D[2];

      for(int i = 0; i < this.lights.length; ++i) {
         this.lights[i] = new Sprite2D(ResourcesManager.get("gun_unlock_light"));
         this.unlockFrame.addChild(this.lights[i]);
         // The lights share the icon's offset inside the frame, so they flare over the icon.
         this.lights[i].move(100.0F, 0.0F);
      }

      this.registeUpdate(new IUpdateHandler() {
         @Override
         public void onUpdate() {
            NewGunEff.Action action;
            // Every Action is advanced first, and finished ones are removed in a second pass from
            // the end, so a removal never shifts an entry not yet visited.
            for(int i = 0; i < NewGunEff.this.pendingActions.size(); ++i) {
               action = (NewGunEff.Action)NewGunEff.this.pendingActions.get(i);
               action.update();
            }

            for(int i = NewGunEff.this.pendingActions.size() - 1; i >= 0; --i) {
               action = (NewGunEff.Action)NewGunEff.this.pendingActions.get(i);
               if(action.done) {
                  NewGunEff.this.pendingActions.remove(i);
               }
            }

         }
      });
   }

   // Flashes the lights one after another, one second apart.
   private void scheduleLights() {
      float delay = 0.0F;
      float step = 1.0F;

      // With delay 0 and step 1, light 0 fires on the first update with a non-zero frame duration
      // and light 1 once more than a second has passed; each is hidden until then.
      for(int i = 0; i < this.lights.length; ++i) {
         this.lights[i].setVisible(false);
         final int index = i;
         this.pendingActions.add(new NewGunEff.Action(delay, new Runnable() {
            @Override
            public void run() {
               NewGunEff.this.lights[index].setVisible(true);
               // Each light grows from 0.1 to 3 times its size while fading from opaque white to
               // transparent.
               Animation.getInstance().executeScale(NewGunEff.this.lights[index], new int[]{20}, new float[]{0.1F, 3.0F});
               Animation.getInstance().executeColor(NewGunEff.this.lights[index], new int[]{20}, new float[][]{{1.0F, 1.0F, 1.0F, 1.0F}, {1.0F, 1.0F, 1.0F, 0.0F}});
            }
         }));
         delay += step;
      }

   }

   public void prepareShow(int gunIndex) {
      Audios.soundLevelUp.play();
      // Marks the gun unlocked and new when the popup is shown. gunIndex must index both gunItems
      // and GUN_ICON_TEXTURES_NAMES.
      GunData.gunItems[gunIndex].isUnlocked = true;
      GunData.gunItems[gunIndex].isNew = true;
      Animation.getInstance().executeMove(this.unlockGlow, new int[]{20}, new float[]{-427.0F, 240.0F, 427.0F, 240.0F});
      Animation.getInstance().executeMove(this.unlockFrame, new int[]{20}, new float[]{1281.0F, 240.0F, 477.0F, 240.0F});

      // The lights stay hidden while the frame slides in and appear only through scheduleLights.
      for(int i = 0; i < this.lights.length; ++i) {
         this.lights[i].setVisible(false);
      }

      this.gunIcon.setTextureRegion(ResourcesManager.get(GunData.GUN_ICON_TEXTURES_NAMES[gunIndex]));
      // The lights are scheduled only after the frame's move into place has ended.
      this.unlockFrame.whenAnimationEnd(new AnimationEndListener() {
         @Override
         public void onAnimationEnd() {
            NewGunEff.this.scheduleLights();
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
         // Elapsed time grows by each frame's duration in seconds and must strictly exceed
         // triggerTime: with a trigger of 1 at 60 frames per second, the callback runs around the
         // 60th or 61st update. It runs once, since the handler removes a done Action.
         this.elapsed += Clock.frameDurationSecond();
         if(this.elapsed > this.triggerTime && this.callback != null) {
            this.callback.run();
            this.done = true;
         }

      }
   }
}
