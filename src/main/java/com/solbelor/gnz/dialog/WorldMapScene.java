/*
 * Shows the world map where the player picks a region to play, with the back key and back button
 * leading out. Each region sprite is placed and textured by progress from
 * LevelProgress.getHighestZone(). Regions set up with setupRegion start a game, and regions bound
 * with bindRegionClick only show a toast. Starting a game and pressing the back key both close the
 * map, release its textures and load the loading textures, in that order. SaveData.reserveCount is
 * read here to choose the pulsing region and written when a region is entered, so the next map
 * shows that region pulsing.
 */
package com.solbelor.gnz.dialog;

import android.app.Activity;

import com.solbelor.glengine3d.engine.event.Updater;
import com.solbelor.glengine3d.engine.event.listener.BackKeyListener;
import com.solbelor.glengine3d.engine.event.listener.ClickListener;
import com.solbelor.glengine3d.engine.event.listener.TouchDownListener;
import com.solbelor.glengine3d.engine.event.listener.TouchUpListener;
import com.solbelor.glengine3d.engine.node.ui.Scene;
import com.solbelor.glengine3d.engine.node.ui.sprite.Sprite;
import com.solbelor.glengine3d.engine.util.ButtonFactory;
import com.solbelor.gnz.R;
import com.solbelor.gnz.data.LevelProgress;
import com.solbelor.gnz.data.SaveData;
import com.solbelor.gnz.effect.BloodPulse;
import com.solbelor.gnz.game.GameSceneLauncher;
import com.solbelor.gnz.resources.SoundLoader;
import com.solbelor.gnz.resources.TextureCache;
import com.solbelor.gnz.state.GameSession;
import com.solbelor.util.ToastUtil;

public class WorldMapScene extends Scene {
   private Sprite northPole;
   private Sprite egypt;
   private Sprite us;
   private Sprite australia;
   private Sprite europe;
   private Sprite japan;
   private Sprite southAmerica;
   private Sprite china;
   /**
    * Kept only as the context for the toast shown on zones that can't be played.
    */
   private Activity activity;
   /**
    * Created only when the tutorial is at step 1, and stays null otherwise.
    */
   private Sprite clickHint;

   public WorldMapScene(Activity activity) {
      this.addSprite(TextureCache.findTexture("world_map_bg")).setPosition(0.0F, 0.0F);
      this.addRegions();
      this.addBackButton();
      // Consumes the back key by returning true, and frees the map textures just as entering a
      // game does. The back button takes a different path through backFromWorldMap.
      this.setBackKeyListener(new BackKeyListener() {
         @Override
         public boolean onBackKey() {
            GameSceneLauncher.sceneManager.showMainMenu();
            GameSceneLauncher.sceneManager.closeWorldMap();
            TextureCache.releaseWorldMap(null);
            TextureCache.loadLoadingTextures();
            return true;
         }
      });
      this.activity = activity;
      if(SaveData.tutorialStep == 1) {
         this.clickHint = new Sprite(TextureCache.findTexture("click_here"));
         this.addChild(this.clickHint);
         this.clickHint.setPosition(30.0F, 280.0F);
         this.clickHint.setVelocity(3.0F, 0.0F);
         // Swings the hint back and forth between x = 0 and x = 30.
         this.clickHint.addUpdater(new Updater() {
            @Override
            public void update() {
               // The direction flips only after x has crossed a bound, so the hint overshoots each
               // end by up to one step before turning back.
               if(WorldMapScene.this.clickHint.getX() > 30.0F) {
                  WorldMapScene.this.clickHint.setVelocity(-3.0F, 0.0F);
               }

               if(WorldMapScene.this.clickHint.getX() < 0.0F) {
                  WorldMapScene.this.clickHint.setVelocity(3.0F, 0.0F);
               }

            }
         });
      }

   }

   private void addBackButton() {
      Sprite backButton = ButtonFactory.createButton(TextureCache.findTexture("back"), TextureCache.findTexture("back_press"), new ClickListener() {
         @Override
         public void onClick(float x, float y) {
            GameSceneLauncher.sceneManager.backFromWorldMap();
         }
      });
      this.addChild(backButton);
      backButton.move(50.0F, 440.0F);
      backButton.setTouchable(true);
   }

   /**
    * The US is set up as zone 0 whatever the progress, so at least one region can always start a
    * game. The other playable regions depend on refreshRegionColors.
    */
   private void addRegions() {
      this.northPole = this.addSprite(TextureCache.findTexture("north_pole_blue"));
      this.northPole.setPosition(170.0F, 332.0F);
      this.us = this.addSprite(TextureCache.findTexture("us"));
      this.us.setPosition(26.0F, 145.0F);
      this.setupRegion(this.us, 0);
      this.us.setTouchable(true);
      this.china = this.addSprite(TextureCache.findTexture("china"));
      this.china.setPosition(483.0F, 192.0F);
      this.europe = this.addSprite(TextureCache.findTexture("europe"));
      this.europe.setPosition(351.0F, 222.0F);
      this.egypt = this.addSprite(TextureCache.findTexture("egypt"));
      this.egypt.setPosition(357.0F, 15.0F);
      this.australia = this.addSprite(TextureCache.findTexture("australia"));
      this.australia.setPosition(574.0F, 35.0F);
      this.japan = this.addSprite(TextureCache.findTexture("japan"));
      this.japan.setPosition(705.0F, 192.0F);
      this.southAmerica = this.addSprite(TextureCache.findTexture("south_america"));
      this.southAmerica.setPosition(105.0F, 0.0F);
      // Must run before the bindRegionClick calls below. Those calls only cover zones 3 to 7, so
      // they never replace the listeners that setupRegion gave zones 1 and 2.
      this.refreshRegionColors();
      this.bindRegionClick(this.northPole, 4);
      this.bindRegionClick(this.china, 3);
      this.bindRegionClick(this.australia, 5);
      this.bindRegionClick(this.japan, 6);
      this.bindRegionClick(this.southAmerica, 7);
   }

   /**
    * Gives the region a click listener that only shows a message. Any listener set earlier on the
    * same sprite is replaced.
    */
   private void bindRegionClick(Sprite region, final int zone) {
      region.setClickListener(new ClickListener() {
         @Override
         public void onClick(float x, float y) {
            // Zones past the third are not playable in this edition.
            if(zone > 2 && LevelProgress.getHighestZone() >= 2) {
               ToastUtil.show(WorldMapScene.this.activity, R.string.open_in_next_edition);
            }

         }
      });
   }

   /**
    * Only Egypt and Europe switch between a colored, playable texture and a blue one. For example,
    * with highest zone 1, Europe (zone 1) gets its colored texture and setupRegion, while Egypt
    * (zone 2) stays blue with no game listener.
    */
   private void refreshRegionColors() {
      if(this.isUnlocked(2)) {
         this.egypt.setTexture(TextureCache.findTexture("egypt"));
         this.setupRegion(this.egypt, 2);
      } else {
         this.egypt.setTexture(TextureCache.findTexture("egypt_blue"));
      }

      if(this.isUnlocked(1)) {
         this.europe.setTexture(TextureCache.findTexture("europe"));
         this.setupRegion(this.europe, 1);
      } else {
         this.europe.setTexture(TextureCache.findTexture("europe_blue"));
      }

      if(this.isUnlocked(3)) {
         this.china.setTexture(TextureCache.findTexture("china_blue"));
      } else {
         this.china.setTexture(TextureCache.findTexture("china_blue"));
      }

      if(this.isUnlocked(4)) {
         this.northPole.setTexture(TextureCache.findTexture("north_pole_blue"));
      } else {
         this.northPole.setTexture(TextureCache.findTexture("north_pole_blue"));
      }

      if(this.isUnlocked(5)) {
         this.australia.setTexture(TextureCache.findTexture("australia_blue"));
      } else {
         this.australia.setTexture(TextureCache.findTexture("australia_blue"));
      }

      if(this.isUnlocked(6)) {
         this.japan.setTexture(TextureCache.findTexture("japan_blue"));
      } else {
         this.japan.setTexture(TextureCache.findTexture("japan_blue"));
      }

      if(this.isUnlocked(7)) {
         this.southAmerica.setTexture(TextureCache.findTexture("south_america_blue"));
      } else {
         this.southAmerica.setTexture(TextureCache.findTexture("south_america_blue"));
      }

   }

   /**
    * A zone counts as unlocked once the highest reached zone is equal to or above it. For example,
    * a highest zone of 2 unlocks zones 0, 1 and 2.
    */
   private boolean isUnlocked(int zone) {
      return LevelProgress.getHighestZone() >= zone;
   }

   /**
    * Binds the region to the given zone number. The pulse starts only when that zone equals the
    * stored reserveCount.
    */
   private void setupRegion(final Sprite region, final int zone) {
      // The zone that was entered last pulses.
      if(zone == SaveData.reserveCount) {
         new BloodPulse(region, 0.7F, 1.0F, 0.02F);
      }

      region.setTouchDownListener(new TouchDownListener() {
         @Override
         public void onTouchDown(float x, float y) {
            // Touch down drops the sprite 5 units and dims it, and touch up reverses both. The two
            // offsets must stay equal or the sprite drifts with each press.
            region.move(0.0F, -5.0F);
            region.setColor(0.9F, 0.9F, 0.9F, 0.9F);
         }
      });
      region.setClickListener(new ClickListener() {
         @Override
         public void onClick(float x, float y) {
            // Records the chosen zone in GameSession before starting the game, then swaps the map
            // textures for the loading textures.
            SoundLoader.clickZoneSound.play();
            GameSession.selectedRegion = zone;
            GameSceneLauncher.sceneManager.closeWorldMap();
            GameSceneLauncher.sceneManager.startGame();
            TextureCache.releaseWorldMap(null);
            TextureCache.loadLoadingTextures();
            // Stored last so the next world map makes this region pulse.
            SaveData.reserveCount = zone;
         }
      });
      region.setTouchUpListener(new TouchUpListener() {
         @Override
         public void onTouchUp(float x, float y) {
            region.setColor(1.0F, 1.0F, 1.0F, 1.0F);
            region.move(0.0F, 5.0F);
         }
      });
   }
}
