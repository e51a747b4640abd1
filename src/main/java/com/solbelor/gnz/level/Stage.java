/*
 * Runs one playable level as a 2D node. prepareGame builds the map, zombie layer, masks, boss,
 * wall, gift box, bullets, UI, effect node and skill overlays, then start adds the guards, the
 * hero and the tutorial pointers. Each frame the update handler advances LevelManager and
 * refreshes the UI. Touches rotate the hero and drive guard dragging, and checkCollision settles
 * hero bullets against zombies, the boss and obstacles, and boss bullets against the wall. Most
 * shared state lives in static managers such as LevelManager, GuardControl, GameStoreData,
 * BulletPool and ZombiePool, while wall damage drives the bloody overlay and heartbeat music.
 */
package com.solbelor.gnz.level;

import com.solbelor.glengine3d.device.Device;
import com.solbelor.glengine3d.engine.audio.AudioCenter;
import com.solbelor.glengine3d.engine.handler.IUpdateHandler;
import com.solbelor.glengine3d.engine.handler.lis.FTouchListener;
import com.solbelor.glengine3d.engine.handler.lis.FkeybackListener;
import com.solbelor.glengine3d.engine.touch.AbsTouchEvent;
import com.solbelor.glengine3d.engine.world3d.node.BaseNode2D;
import com.solbelor.glengine3d.engine.world3d.node.GameNode2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.AnimitedSprite2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.Sprite2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.framesequence.Action;
import com.solbelor.glengine3d.engine.world3d.node.sprite.framesequence.FrameSequence2D;
import com.solbelor.glengine3d.utils.ArrayPool;
import com.solbelor.gnz.boss.AbsBoss;
import com.solbelor.gnz.boss.BossEgypt;
import com.solbelor.gnz.boss.BossEurope;
import com.solbelor.gnz.boss.BossUS;
import com.solbelor.gnz.bullet.BulletPool;
import com.solbelor.gnz.bullet.HeroBullet;
import com.solbelor.gnz.dao.LevelManager;
import com.solbelor.gnz.dao.NormalLevelManager;
import com.solbelor.gnz.data.GameData;
import com.solbelor.gnz.data.GameStoreData;
import com.solbelor.gnz.effect.EffectManager;
import com.solbelor.gnz.effect.GameTimer;
import com.solbelor.gnz.effect.GradientEffect;
import com.solbelor.gnz.game.App;
import com.solbelor.gnz.guard.GuardControl;
import com.solbelor.gnz.hero.Hero;
import com.solbelor.gnz.map.GameMap;
import com.solbelor.gnz.resource.Audios;
import com.solbelor.gnz.resource.ResourcesManager;
import com.solbelor.gnz.util.Utils;
import com.solbelor.gnz.wall.Wall;
import com.solbelor.gnz.wall.WallCreater;
import com.solbelor.gnz.zombie.ZombiePool;

import java.util.ArrayList;

/**
 * The level node. It stays hidden until prepareGame. The fields ui, hero and wall are assigned
 * during prepareGame and its call to start, so touch handling, collision checks and the per-frame
 * UI refresh rely on that call having run.
 */
public class Stage extends GameNode2D {
    // UI

    public StageUI ui;
    // map
    private GameMap _map;

    /**
     * Time in milliseconds of the last wall-hit sound. Starting at 0 lets the first hit always
     * play.
     */
    private long _lastHitTime = 0;

    /**
     * Stays null when the current level has no boss. Collision code tests for null before using
     * it.
     */
    private AbsBoss _boss = null;

    // hero
    public Hero hero;

    // wall
    public Wall wall;

    // guard
    private AnimitedSprite2D _guardAlert;

    /**
     * Pointer id of the touch that went down while a guard was being dragged, or -1 when no
     * pointer is tracked.
     */
    private int _id = -1;

    /**
     * The back key opens the pause screen. The per-frame handler calls ui.refreshUI, so ui must
     * already have been created by prepareGame.
     */
    public Stage() {
        registeKeybackListener(new FkeybackListener() {
            @Override
            public boolean onKeyBack() {
                App.game.ui.showPause();
                return true;
            }
        });

        registeUpdate(new IUpdateHandler() {

            @Override
            public void onUpdate() {
                LevelManager.update();
                ui.refreshUI();
            }

        });

        this.setVisible(false);
    }

    @Override
    public void reset() {
        super.reset();
    }

    public void stopGame() {
        this.setVisible(false);
        this.removeSelf();
    }

    public AbsBoss boss() {
        return this._boss;
    }

    /**
     * Children are added in the order map, zombie layer, masks, boss, wall, gift box, bullets, UI,
     * effect node and skill masks. Touch handling is registered only after ui and the wall exist.
     */
    public void prepareGame() {
        LevelManager.prepareData();
        GuardControl.clearAngreyValue();

        initMap();

        initZombieLayer();

        _map.drawMasks(this);

        initBoss();

        initWall();

        GiftBox.init(this);

        BulletPool.initBullets(this);

        ui = new StageUI(this);

        this.addChild(EffectManager.effectNode);

        initSpecialSkillMasks();
        this.setVisible(true);

        registerTouchEvent();

        start();

        // The zombie blood and coin totals are zeroed after start has run, so each level counts
        // them from zero.
        GameData.zombieTotalBlood = 0;
        GameData.zombieTotalCoins = 0;
    }

    public void checkIfNeedShowConversation() {
        // The conversation is considered only when currentHardIndex is 0, and then only if the UI
        // reports that this zone and level should show one.
        if (LevelManager.currentHardIndex == 0) {
            int zone = NormalLevelManager.currentZoneIndex;
            int level = NormalLevelManager.currentLevelIndex;
            if (App.game.ui.shouldShow(zone, level)) {
                App.game.ui.showConversationDialog(zone, level);
            }
        }
    }

    private Sprite2D _hand;

    private Sprite2D _clickArrow;

    /**
     * The hand appears only at tutorial step 2, and the click arrow only at tutorial step 4. Both
     * bounce horizontally through their own update handlers. At other steps the hand exists but
     * stays hidden, and _clickArrow stays null.
     */
    public void initHand() {
        _hand = new Sprite2D(ResourcesManager.get("hand_1"));
        this.addChild(_hand);

        _hand.setVisible(false);
        if (GameStoreData.tutorialStep == 2) {
            _hand.setVisible(true);

            // Sets hellAngry to 7 below its maximum for this tutorial step.
            GuardControl.hellAngry = GuardControl.MAX_ANGREY_VALUE_HM - 7;

            _hand.moveBLTo(280, 180);
            _hand.setV(2, 0);

            _hand.registeUpdate(new IUpdateHandler() {

                @Override
                public void onUpdate() {

                    // The hand starts at x 280 moving +2. Once its centre passes 480 it moves at
                    // -5, and below 240 it moves at +5, so it sweeps between about 240 and 480.
                    if (_hand.centerX() > 480) {
                        _hand.setV(-5, 0);
                    }

                    if (_hand.centerX() < 240) {
                        _hand.setV(5, 0);
                    }
                }
            });
        }

        if (GameStoreData.tutorialStep == 4) {
            _clickArrow = new Sprite2D(ResourcesManager.get("click_here"));
            this.addChild(_clickArrow);

            _clickArrow.moveBLTo(350, 0);
            _clickArrow.setV(3, 0);

            _clickArrow.registeUpdate(new IUpdateHandler() {

                @Override
                public void onUpdate() {

                    // The arrow starts at left 350 moving +3. It turns back when its left edge
                    // passes 380, and turns forward again below 350.
                    if (_clickArrow.left() > 380) {
                        _clickArrow.setV(-3, 0);
                    }

                    if (_clickArrow.left() < 350) {
                        _clickArrow.setV(3, 0);
                    }
                }
            });
        }
    }

    public void hideArrow() {
        if (_clickArrow != null) {
            _clickArrow.setVisible(false);
        }
    }

    /**
     * Does nothing until initHand has created the hand. Otherwise it places the hand at (40, 10)
     * and moves it diagonally by 10 per step, reversing when its centre x goes above 300 or below
     * 40.
     */
    public void moveHandToGuard() {
        if (_hand != null) {
            _hand.setVisible(true);
            _hand.moveTo(40, 10);
            _hand.setV(10, 10);

            _hand.registeUpdate(new IUpdateHandler() {

                @Override
                public void onUpdate() {

                    if (_hand.centerX() > 300) {
                        _hand.setV(-10, -10);
                    }

                    if (_hand.centerX() < 40) {
                        _hand.setV(10, 10);
                    }
                }
            });
        }
    }

    public void hideHand() {
        if (_hand != null) {
            _hand.setVisible(false);
        }
    }

    private void registerTouchEvent() {
        registeScreenTouch(new FTouchListener() {

            @Override
            public boolean onTouchEvent(AbsTouchEvent event) {

                // Any touch during tutorial step 2 hides the swiping hand.
                if (GameStoreData.tutorialStep == 2 && _hand != null) {
                    _hand.setVisible(false);
                }

                hero.rotate(event);
                handleGuardEvent(event);

                return false;
            }
        });

    }

    /**
     * A drag is tied to the single pointer that went down while a guard was dragging. Only that
     * pointer's moves and its lift are acted on, and touches from other fingers are ignored.
     */
    private void handleGuardEvent(AbsTouchEvent event) {
        switch (event.getAction()) {

            case 0: // down
            case 5: // pointer down
                if (GuardControl.isGuardDragging()) {
                    _id = event.getCurrentPointerId();
                }
                break;
            case 6: // pointer up
            case 1: // up

                // Lifting the tracked pointer drops the guard at the lift point and clears zombie
                // targeting. Whether or not a drag was still active, it then resets _id to -1 and
                // hides the alert.
                if (event.getCurrentPointerId() == _id) {
                    if (GuardControl.isGuardDragging()) {
                        GuardControl.triggerUP(this, event.getCurrentX(),
                                event.getCurrentY());

                        ZombiePool.untargetedZombies();
                    }

                    _id = -1;

                    if (_guardAlert != null) {
                        _guardAlert.setVisible(false);
                    }

                }
                break;
            case 2: // move

                for (int i = 0; i < event.getPointerCount(); i++) {
                    if (event.getPointerId(i) == _id) {
                        // A move is tracked only when this pointer's y is above 75.
                        if (event.getY(i) > 75) {
                            float x = event.getX(i);
                            float y = event.getY(i);
                            // While dragging, the alert sprite follows the finger and zombies
                            // under that point are checked for targeting.
                            if (GuardControl.isGuardDragging()) {

                                if (_guardAlert != null) {
                                    _guardAlert.setVisible(true);
                                    _guardAlert.moveTo(x, y);
                                }

                                ZombiePool.checkZombieTargeted(x, y);
                            }

                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    private void initMap() {
        _map = LevelManager.getCurrentMap();
        _map.render(this);
    }

    /**
     * Passes the shake request to the current map.
     */
    public void shakeMap(int shakeRange, int duration) {
        _map.shake(shakeRange, duration);
    }

    // Special skill
    private Sprite2D _freezingMask;

    private Sprite2D _bloodyMask;
    private GradientEffect _bloodyGradient;

    private void initSpecialSkillMasks() {
        initFreezingMask();
        initBloodyMask();
    }

    private void initFreezingMask() {
        _freezingMask = new Sprite2D(ResourcesManager.get("guard_effect_freezing"));
        this.addChild(_freezingMask);
        _freezingMask.moveBLTo(0, 0);
        _freezingMask.setVisible(false);

    }

    /**
     * Builds an empty container holding two blood images, one anchored bottom-left at x 0 and one
     * bottom-right at x 854. The GradientEffect animates this container, which starts hidden.
     */
    private void initBloodyMask() {
        _bloodyMask = new Sprite2D();
        this.addChild(_bloodyMask);
        _bloodyMask.moveBLTo(0, 0);

        Sprite2D leftBlood = new Sprite2D(ResourcesManager.get("blood_screen_left"));
        Sprite2D rightBlood = new Sprite2D(ResourcesManager.get("blood_screen_right"));

        _bloodyMask.addChild(leftBlood);
        leftBlood.moveBLTo(0, 0);

        _bloodyMask.addChild(rightBlood);
        rightBlood.moveBRTo(854, 0);
        _bloodyMask.setVisible(false);

        _bloodyGradient = new GradientEffect(_bloodyMask, 0.6f, 1, 0.06f);
    }

    /**
     * Gives the gradient a GameTimer built with 1000 and a null second argument, but only when it
     * has no timer yet. A timer that is already set is left in place, and the effect is then
     * started and the mask shown.
     */
    public void bloodyOnce() {
        // effect once
        if (_bloodyGradient.getTimer() == null) {
            _bloodyGradient.setTimer(new GameTimer(1000, null), true);
        }
        _bloodyGradient.start();
        _bloodyMask.setVisible(true);
    }

    /**
     * Clearing the gradient's timer lets the effect run without a time limit. The heartbeat music
     * starts with play(true).
     */
    public void infiniteBloody() {
        // infinite effect
        _bloodyGradient.setTimer(null, true);
        _bloodyGradient.start();
        _bloodyMask.setVisible(true);
        Audios.musicHeart.play(true);
    }

    /**
     * Hides the overlay and pauses the heartbeat music. The gradient effect itself is not stopped
     * here.
     */
    public void stopInfiniteBloody() {
        _bloodyMask.setVisible(false);
        Audios.musicHeart.pause();
    }

    /**
     * The freezing overlay only changes visibility here. Any gameplay effect of freezing lies
     * outside this class.
     */
    public void freeze() {
        _freezingMask.setVisible(true);
    }

    public void unfreeze() {
        _freezingMask.setVisible(false);
    }

    private void initZombieLayer() {
        this.addChild(LevelManager.getZombineLayer());
        LevelManager.getZombineLayer().moveBLTo(0, 0);
    }

    private void initWall() {
        wall = WallCreater.createWall(this);
    }

    /**
     * Creates the guards, then a scaled, hidden alert sprite from a single-frame sequence.
     * handleGuardEvent shows this sprite and moves it to the finger while a drag is active.
     */
    public void initGuards() {
        GuardControl.createGuards(this);

        FrameSequence2D sequence = new FrameSequence2D(Utils
                .getTextureRegionArray(
                        new String[]{"guard_effect_alert"}), new Action(0));

        _guardAlert = createAnimitedSprite(new FrameSequence2D[]{sequence});
        _guardAlert.scaleSelf(0.7f);
        _guardAlert.setVisible(false);
    }

    public float getWallBloodValue() {
        return wall.getBloodValue();
    }

    /**
     * The wall-hit sound plays at most once per 500 ms, while damage and the one-shot flash apply
     * on every hit. Mask visibility is read before bloodyOnce shows it, so the endless effect
     * starts only if the mask was hidden beforehand. For example, a hit leaving blood at 0.25 with
     * the mask hidden starts it, but the same hit during an earlier flash does not.
     */
    public void hitWall(float hurt) {
        if (System.currentTimeMillis() - _lastHitTime > 500) {
            Audios.soundWallHit.play();
            _lastHitTime = System.currentTimeMillis();
        }

        boolean bloodyShowing = _bloodyMask.isVisible();
        wall.hit(hurt);
        bloodyOnce();

        if (this.getWallBloodValue() < 0.3f
                && !bloodyShowing) {
            infiniteBloody();
        }
    }

    private void initHero() {
        hero = new Hero(this);
        hero.moveBLTo(341, 8);
    }

    /**
     * Zone 0 gets BossUS, zone 1 BossEurope and zone 2 BossEgypt, placed at (427, 240) with boss
     * music. Levels without a boss play the gaming music instead. In both cases, music that starts
     * while the activity is paused is paused immediately.
     */
    private void initBoss() {
        int zone = NormalLevelManager.currentZoneIndex;
        if (NormalLevelManager.hasBoss()) {
            if (zone == 0) {
                _boss = new BossUS();
            } else if (zone == 2) {
                _boss = new BossEgypt();
            } else if (zone == 1) {
                _boss = new BossEurope();
            }

            Audios.musicBoss.play();
            if (Device.isActivityPaused) {
                AudioCenter.getInstance().pauseInPlayingMusic();
            }

            this.addChild(_boss);
            _boss.moveTo(427, 240);

        } else {
            Audios.musicGaming.play();
            if (Device.isActivityPaused) {
                AudioCenter.getInstance().pauseInPlayingMusic();
            }
        }
    }

    /**
     * Hero bullets are checked only while GuardControl.canShoot is set, and boss bullets only when
     * a boss exists. An exception in either pass is caught, which ends this call's checks without
     * reaching the caller.
     */
    public void checkCollision() {
        try {
            if (GuardControl.canShoot) {
                checkBulletsCollision();
            }

            if (this._boss != null) {
                checkBossBulletCollision();
            }
        } catch (Exception e) {

        }

    }

    /**
     * Walks each boss bullet pool's busy list from the end. A bullet whose centre lies inside the
     * wall damages it by the boss's bulletHurt, is freed and removed, and leaves smoke at its
     * centre. A bullet with translateX below 0, or translateY below 0 or above 854, is freed
     * without damage.
     */
    private void checkBossBulletCollision() {
        for (int j = 0; j < BulletPool.bossBulletsPoolList.size(); j++) {
            ArrayPool pool = BulletPool.bossBulletsPoolList.get(j);
            ArrayList busy = pool.getBusyPool();

            for (int i = busy.size() - 1; i >= 0; i--) {
                BaseNode2D bt = (BaseNode2D) busy.get(i);

                if (wall.contains(bt.centerX(), bt.centerY())) {
                    hitWall(_boss.bulletHurt());
                    pool.freeElement(bt);
                    bt.removeSelf();
                    EffectManager.showDestroySmokeAt(1, bt.centerX(), bt.centerY());
                } else {
                    if (bt.translateY() < 0 || bt.translateX() < 0 || bt.translateY() > 854) {
                        pool.freeElement(bt);
                        bt.removeSelf();
                    }
                }

            }
        }
    }

    /**
     * Each visible hero bullet is tried in priority order: zombies first (playing the hit sound),
     * then the boss, then obstacles. Only when there is a boss and the obstacle check returns
     * false is the bullet tested against boss bullets. Gun power, armour value and missile range
     * all come from the hero.
     */
    private void checkBulletsCollision() {

        ArrayList<HeroBullet> bulletPool = BulletPool.getHeroCurrentPool().getBusyPool();

        if (bulletPool != null) {
            for (int i = 0; i < bulletPool.size(); i++) {
                HeroBullet b = bulletPool.get(i);

                if (!b.isVisible()) {
                    continue;
                }

                if (ZombiePool.checkCollision(b, hero.getGunPower(), hero.getGunAA(), hero.getMissileDamageRange())) {
                    Audios.soundZombieHit.play();
                } else {
                    if (_boss != null && Utils.isCollision(b, _boss)) {
                        // a dead boss takes no more damage
                        if (_boss.getBossState() != AbsBoss.BOSS_STATE_DIE) {
                            // After this hit the bullet is freed, even if the boss is already dead
                            // and takes no damage.
                            _boss.hurt(hero.getGunPower());
                        }
                        b.freeSelf();
                    } else {
                        if (!LevelManager.checkObstacleCollision(b)) {
                            if (_boss != null) {
                                BulletPool.checkHeroBulletCollisionWithBossBullet(b, hero.getGunPower(), hero.getMissileDamageRange());
                            }
                        }
                    }
                }
            }
        }
    }

    // ui
    public void clearHellAngryStatus() {
        // Each of the three clear methods resets one kind of anger in both the UI and
        // GuardControl, then hides the drag alert.
        this.ui.clearHellAngryStatus();
        GuardControl.clearHellAngryValue();
        hideGuardAlert();
    }

    public void clearGhostAngryStatus() {
        this.ui.clearGhostAngryStatus();
        GuardControl.clearGhostAngryValue();
        hideGuardAlert();
    }

    public void clearNuclearAngryStatus() {
        this.ui.clearNuclearAngryStatus();
        GuardControl.clearNuclearAngryValue();
        hideGuardAlert();
    }

    private void hideGuardAlert() {
        if (_guardAlert != null) {
            _guardAlert.setVisible(false);
        }
    }

    /**
     * Adds the delta to the stored coins. If the total drops below zero, clearCoinsZero is called
     * and the hero goes back to its first gun.
     */
    public void calCoins(int deltaCoins) {
        GameStoreData.calculateGoins(deltaCoins);

        if (GameStoreData.coins < 0) {
            GameStoreData.clearCoinsZero();
            hero.backToFirstGun();
        }
    }

    public void processLevel(float percent) {
        ui.updateProcess(percent);

    }

    public void updateKilledZombie(int type) {
        ui.updateKilledZombie(type);
    }

    /**
     * Runs at the end of prepareGame. Guards are created first so the drag alert exists before
     * touches arrive, and the hero is created before the tutorial hand.
     */
    public void start() {
        Audios.soundClick.play();
        initGuards();
        initHero();
        initHand();

        GuardControl.resetLastCheckTime();
    }

    /**
     * Finishing a level during tutorial step 2 advances the tutorial to step 3. Guard status is
     * then reset and the UI countdown ended.
     */
    public void end() {
        if (GameStoreData.tutorialStep == 2) {
            GameStoreData.tutorialStep = 3;
        }

        GuardControl.resetStatus();
        this.ui.countDown.end();
    }
}
