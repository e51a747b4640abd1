/*
 * Keeps the game's bullets in reusable pools under one scene node: hero bullets, three lists of
 * boss bullets, and six muzzle-smoke sprites. initBullets must run first, because every other
 * method reads the static fields it fills. Spawn methods take a free pooled sprite, or grow the
 * pool when all are busy, then attach it to poolNode and set its position and velocity. The check
 * methods scan the busy boss bullets for hits by a hero bullet, an explosion radius or a shotgun
 * arc, and remove and free every bullet that is hit. destroy detaches poolNode and drops the node
 * and boss pool references.
 */
package com.solbelor.gnz.bullet;

import com.solbelor.glengine3d.engine.handler.IUpdateHandler;
import com.solbelor.glengine3d.engine.world3d.node.BaseNode2D;
import com.solbelor.glengine3d.engine.world3d.node.GameNode2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.AnimitedSprite2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.Sprite2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.framesequence.Action;
import com.solbelor.glengine3d.engine.world3d.node.sprite.framesequence.FrameSequence2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.framesequence.FrameSequenceListener;
import com.solbelor.glengine3d.math.MathUtil;
import com.solbelor.glengine3d.utils.ArrayPool;
import com.solbelor.gnz.effect.EffectManager;
import com.solbelor.gnz.resource.Audios;
import com.solbelor.gnz.util.Utils;
import com.solbelor.gnz.zombie.ZombiePool;

import java.util.ArrayList;

public class BulletPool
{
    /**
     * Parent of all pooled bullets and smoke; initBullets attaches it to the caller's node and
     * destroy sets it to null.
     */
    public static GameNode2D                poolNode;
    private static HeroBulletContainer      _heroBulletPool;
    /**
     * Six smoke sprites made once and reused on every shot; each detaches itself when its
     * animation ends.
     */
    private static AnimitedSprite2D[]              _shootGunSmoke;
    /**
     * The only action the smoke sequences carry, set again on each shot.
     */
    private static Action ShootGunAction     = new Action(1);

    /**
     * Index 0 holds boss0 bullets, 1 boss1 plier bullets and 2 boss2 side missiles; the check
     * methods scan every index.
     */
    public static ArrayList<ArrayPool> bossBulletsPoolList;

    /**
     * The hero container is initialised with poolNode before the boss pools and smoke exist;
     * poolNode joins the parent as the last step.
     */
    public static final void initBullets(GameNode2D parent)
    {
        _heroBulletPool = new HeroBulletContainer();
        poolNode = new GameNode2D();
        _heroBulletPool.initPool(poolNode);
        bossBulletsPoolList = new ArrayList<ArrayPool>();
        bossBulletsPoolList.add(new ArrayPool());
        bossBulletsPoolList.add(new ArrayPool());
        bossBulletsPoolList.add(new ArrayPool());

        _shootGunSmoke = new AnimitedSprite2D[6];

        for (int i = 0; i < _shootGunSmoke.length; i++)
        {
            // A final copy of i is captured so each end listener removes its own sprite; the loop
            // variable itself cannot be captured.
            final  int index = i;
            final FrameSequence2D seq = new FrameSequence2D(Utils.getTextureRegionArray(0, 6,
                    "bullet_barrel"), ShootGunAction);

            seq.setFrameSequenceEndLis(new FrameSequenceListener()
            {

                @Override
                public void notifySequenceEnd()
                {
                    // Detaching only takes the sprite out of the scene; it stays in the array for
                    // the next shot.
                    _shootGunSmoke[index].removeSelf();
                }
            });

            _shootGunSmoke[i] = new AnimitedSprite2D(new FrameSequence2D[] { seq });
        }

        parent.addChild(poolNode);

    }

    /**
     * Type 0 places the first three sprites at 120, 90 and 60 degrees; any other type places all
     * six at 15, 45 … 165 degrees. Each sprite sits len from the gun and is then rotated by angle
     * about the gun. For example, len 10 at 120 degrees gives dx -5 and dy about 8.66.
     */
    public  static void createShootGunSmoke(int type,float len,float angle, float gunx, float guny)
    {
        float dx,dy;
        float degree;
        if(type ==0)
        {
            for(int i=0;i<3;i++)
            {
                degree = (float) ((120 - i * 30) * Math.PI / 180f);
                dx = (float) (len * Math.cos(degree));
                dy = (float) (len * Math.sin(degree));
                poolNode.addChild(_shootGunSmoke[i]);
                _shootGunSmoke[i].moveTo(gunx + dx, guny + dy);
                _shootGunSmoke[i].rotate(angle, gunx, guny);
                _shootGunSmoke[i].setAction(ShootGunAction);
            }
        }
        else
        {
            for(int i=0;i<6;i++)
            {
                degree = (float) ((i*30+15) * Math.PI / 180f);
                dx = (float) (len * Math.cos(degree));
                dy = (float) (len * Math.sin(degree));
                poolNode.addChild(_shootGunSmoke[i]);
                _shootGunSmoke[i].moveTo(gunx + dx, guny + dy);
                _shootGunSmoke[i].rotate(angle, gunx, guny);
                _shootGunSmoke[i].setAction(ShootGunAction);
            }
        }
    }

    /**
     * After this the spawn and explosion checks would dereference null fields; only
     * checkHeroBulletCollisionWithBossBullet guards against that, by returning false.
     */
    public static final void destroy()
    {
        poolNode.removeSelf();
        poolNode = null;
        bossBulletsPoolList = null;
    }

    /**
     * A new bullet is made only when every pooled one is busy. Its spin handler of 10 per update
     * is registered once at creation, so reused bullets keep spinning. Each launch sets velocity
     * (0, -5) and a random starting rotation.
     */
    public static void createBoss0Bullet(float x, float y)
    {

        final ArrayPool<Sprite2D> boss0Bullets = bossBulletsPoolList.get(0);

        if (boss0Bullets.isAllBusy())
        {
            final Sprite2D bt = BulletCreater.createBossBullet();
            bt.registeUpdate(new IUpdateHandler()
            {
                public void onUpdate()
                {
                    bt.rotateSelf(10);
                }
            });
            boss0Bullets.add(bt);
        }

        Sprite2D bt = boss0Bullets.getFreeElement();
        poolNode.addChild(bt);
        bt.moveTo(x, y);
        bt.setV(0, -5);
        bt.setRotateSelf(MathUtil.random(0, 360));

    }

    /**
     * The handler is registered again on every launch, replacing the previous one. It fires when
     * the centre leaves x 200 to 600 or drops below y 150. It then aims the bullet at the fixed
     * point (427, 50), using the offset divided by MathUtil.dis, at a random factor from 2 to 5.
     * Finally it clears itself, so each launch turns only once.
     */
    public static void createBoss1PliersBullet(float x, float y,int direction)
    {
        final ArrayPool<AnimitedSprite2D> boss1PlierBubblets = bossBulletsPoolList.get(1);
        if (boss1PlierBubblets.isAllBusy())
        {
            FrameSequence2D seq = new FrameSequence2D(Utils.getTextureRegionArray(0, 5,
                    "boss1_attack_bullet"), new Action(1));
            AnimitedSprite2D bt = new AnimitedSprite2D(new FrameSequence2D[] { seq });
            boss1PlierBubblets.add(bt);
        }
        final AnimitedSprite2D bt = boss1PlierBubblets.getFreeElement();
        poolNode.addChild(bt);
        bt.moveTo(x, y);
        // Horizontal speed is 2 to 5 times direction, so direction sets the side; vertical speed
        // is drawn from -2 to -5.
        bt.setV(MathUtil.random(2, 5)*direction, MathUtil.random(-2, -5));
        bt.registeUpdate(new IUpdateHandler()
        {

            @Override
            public void onUpdate()
            {
                float cx = bt.centerX();
                float cy = bt.centerY();
                if (cx > 600 || cx < 200 || cy <150)
                {
                    float dis = MathUtil.dis(427, 50, cx, cy);
                    float vx = (427 - cx) / dis;
                    float vy = (50 - cy) / dis;
                    float factor = MathUtil.random(2, 5);
                    bt.setV(vx * factor, vy * factor);
                    bt.registeUpdate(null);
                }
            }
        });
    }

    /**
     * Made on pool growth only: the handler recomputes the acceleration toward (427, 50) on every
     * update, so the missile curves onto that point. Reuse resets velocity to (0, 0.1) but leaves
     * acceleration as it was. The sprite is returned so the caller can adjust it further.
     */
    public static AnimitedSprite2D createBoss2SideBullet(float x,float y)
    {
        final ArrayPool<AnimitedSprite2D> boss2SideBUllets  = bossBulletsPoolList.get(2);
        if(boss2SideBUllets.isAllBusy())
        {
            FrameSequence2D seq = new FrameSequence2D(Utils.getTextureRegionArray(0,1, "boss2_missile"),new Action(0));
            final AnimitedSprite2D bt = new AnimitedSprite2D(new FrameSequence2D[] { seq });
            bt.setV(0, 0.1f);
            bt.setAcc(0, 0);
            bt.registeUpdate(new IUpdateHandler()
            {

                @Override
                public void onUpdate()
                {

                    float cx = bt.centerX();
                    float cy = bt.centerY();
                    float dis = MathUtil.dis(427, 50, cx, cy);
                    float vx = (427 - cx) / dis;
                    float vy = (50 - cy) / dis;

                    bt.setAcc(vx*1, vy*1);

                    // Heading in degrees from atan2 of the velocity, plus 90; a velocity of (0,
                    // -1) gives -90 + 90 = 0.
                    bt.setRotateSelf(90+(float) (Math.atan2(bt.getVy(), bt.getVx())*180/Math.PI));
                }
            });
            boss2SideBUllets.add(bt);
        }

        AnimitedSprite2D bt = boss2SideBUllets.getFreeElement();
        bt.setV(0, 0.1f);
        poolNode.addChild(bt);
        bt.moveTo(x, y);
        return  bt;
    }

    /**
     * A new hero bullet is hidden and attached to poolNode when it is made, so showing it is left
     * to the caller; pooled hero bullets stay children of poolNode.
     */
    public static HeroBullet getFreeHeroBullet()
    {
        if (_heroBulletPool.heroBullets.isAllBusy())
        {
            HeroBullet bullet = BulletCreater.createHeroBullet();
            bullet.setVisible(false);
            poolNode.addChild(bullet);
            _heroBulletPool.heroBullets.add(bullet);
        }
        return _heroBulletPool.heroBullets.getFreeElement();
    }

    public static ArrayPool<HeroBullet> getHeroCurrentPool()
    {
        return _heroBulletPool.heroBullets;
    }

    /**
     * Only this method is synchronized, locking on the BulletPool class.
     */
    public synchronized static void freeHeroBullet(HeroBullet b)
    {
        _heroBulletPool.heroBullets.freeElement(b);
    }

    /**
     * The hit test is the segment from the bullet's current centre to its last position, checked
     * against each busy boss bullet's rectangle, so a fast bullet cannot jump past a target
     * between frames. Each hit boss bullet gets smoke, is detached and freed. isBreakDown is
     * passed as false, so a non-missile is freed and true is returned on the first hit.
     */
    public static boolean checkHeroBulletCollisionWithBossBullet(
            HeroBullet heroBt, float hurt, float damageRange)
    {

        if (bossBulletsPoolList == null)
        {
            return false;
        }

        ArrayPool<BaseNode2D> bossBullets;
        ArrayList<BaseNode2D> bossBulletPool;
        BaseNode2D bt;
        for (int j = 0; j < bossBulletsPoolList.size(); j++)
        {

            bossBullets = bossBulletsPoolList.get(j);
            bossBulletPool = bossBullets.getBusyPool();
            // Walking from the end means that if freeElement takes the current bullet out of the
            // busy list, no later element is skipped.
            for (int i = bossBulletPool.size() - 1; i >= 0; i--)
            {
                bt = bossBulletPool.get(i);
                if (Utils.isLineCollisionWithRect(heroBt.centerX(),
                        heroBt.centerY(), heroBt.lastPositionX,
                        heroBt.lastPositionY, bt.left(), bt.bottom(),
                        bt.right(), bt.top()))
                {
                    EffectManager.showDestroySmokeAt(1, bt.centerX(),
                            bt.centerY());
                    bt.removeSelf();
                    bossBullets.freeElement(bt);
                    if (notifyHeroBulletCollisioned(heroBt, false, hurt,
                            damageRange))
                    {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Clears every busy boss bullet whose centre is closer than r to (x, y), in all three pools;
     * it returns true whether or not anything was hit.
     */
    public static boolean checkBossBulletWithExplosion(float x,float y,float r)
    {
        ArrayPool<BaseNode2D> boss0Bullets;
        ArrayList<BaseNode2D> bossBulletPool ;
        BaseNode2D bt;
        for(int  j=0; j<bossBulletsPoolList.size();j++)
        {

            boss0Bullets = bossBulletsPoolList.get(j);
            bossBulletPool = boss0Bullets.getBusyPool();
            for (int i = bossBulletPool.size() - 1; i >= 0; i--)
            {
                bt = bossBulletPool.get(i);
                if (MathUtil.dis(x, y, bt.centerX(), bt.centerY()) < r)
                {
                    bt.removeSelf();
                    boss0Bullets.freeElement(bt);
                }
            }
        }

        return true;

    }

    /**
     * A boss bullet is cleared if it lies within len of (cx, cy) and its direction lies between
     * startAngle and endAngle, inclusive. Returns true in all cases.
     */
    public static boolean checkBossBulletWithShootGun(float cx, float cy, float len, float startAngle,float endAngle)
    {
        ArrayPool<BaseNode2D> boss0Bullets;
        ArrayList<BaseNode2D> bossBulletPool ;
        BaseNode2D bt;
        for(int  j=0; j<bossBulletsPoolList.size();j++)
        {
            boss0Bullets = bossBulletsPoolList.get(j);
            bossBulletPool = boss0Bullets.getBusyPool();
            for (int i = bossBulletPool.size() - 1; i >= 0; i--)
            {
                bt = bossBulletPool.get(i);
                if (MathUtil.dis(bt.centerX(), bt.centerY(), cx, cy) > len)
                {
                    continue;
                }

                float degree = (float)(Math.atan2(bt.centerY()-cy, bt.centerX()-cx)*180/Math.PI);
                // atan2 yields -180 to 180; moving values below -90 up by 360 maps the range to
                // -90 to 270. A bullet at -135 degrees is then tested as 225.
                if(degree<-90)
                {
                    degree+=360;
                }
                if(degree<startAngle || degree>endAngle)
                {
                    continue;
                }

                bt.removeSelf();
                boss0Bullets.freeElement(bt);
            }
        }

        return true;
    }

    /**
     * A missile returns true every time, but only its first hit, while the action is not yet the
     * explosion, shows the blast, damages zombies, clears boss bullets within 30 and plays the
     * sound. A non-missile is freed and returns true unless isBreakDown, which returns false and
     * leaves it flying.
     */
    public static boolean notifyHeroBulletCollisioned(HeroBullet heroBt,
                                                      boolean isBreakDown, float hurt, float damageRange)
    {
        if (heroBt.isMissle())
        {
            if (heroBt.getCurrentAction() != HeroBullet.ACTION_MISSLE_EXPLOSION)
            {
                heroBt.setAction(HeroBullet.ACTION_MISSLE_EXPLOSION);
                heroBt.showBombWave();
                ZombiePool.checkExplosion(heroBt.centerX(), heroBt.centerY(), hurt, damageRange, false, false);
                BulletPool.checkBossBulletWithExplosion(heroBt.centerX(), heroBt.centerY(), 30);
                Audios.soundCannonBomb.play();
            }
            return true;
        }
        else
        {
            if (!isBreakDown)
            {
                heroBt.freeSelf();
                return true;
            }
        }
        return false;
    }
}
