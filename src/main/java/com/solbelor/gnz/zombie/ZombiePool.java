/*
 * Static registry of pooled zombies and sand drills. init() builds six pools for ordinary zombie
 * types and three for special ones. getFreeElement sends zone 99 to the special pools, reuses a
 * free instance or creates one when every instance is busy, resets it, and scales its life by the
 * current sub-level's hard level. Ordinary zombies also get scaled earnings. Hits, explosions,
 * freezing and per-frame updates each load their parameters into one shared traverser, which then
 * visits every busy zombie, ordinary pools first. free() returns a zombie to the pool chosen by
 * its class and type. The pool lists are null until init runs.
 */
package com.solbelor.gnz.zombie;

import com.solbelor.glengine3d.debug.Debug;
import com.solbelor.glengine3d.engine.world3d.node.sprite.framesequence.FrameSequence2D;
import com.solbelor.glengine3d.math.MathUtil;
import com.solbelor.glengine3d.opengl.texture.TextureRegion;
import com.solbelor.glengine3d.utils.ArrayPool;
import com.solbelor.gnz.bullet.HeroBullet;
import com.solbelor.gnz.data.LevelData;
import com.solbelor.gnz.data.ZombieData;
import com.solbelor.gnz.guard.GuardControl;
import com.solbelor.gnz.gun.AdditionalAttribute;
import com.solbelor.gnz.util.Utils;
import com.solbelor.gnz.zombie.traverse.CheckCollisionTraverser;
import com.solbelor.gnz.zombie.traverse.CheckExplosionTraverser;
import com.solbelor.gnz.zombie.traverse.CheckShotGunTraverser;
import com.solbelor.gnz.zombie.traverse.CheckZombieTargetedTraverser;
import com.solbelor.gnz.zombie.traverse.FreezeTraverser;

import java.util.ArrayList;
import java.util.Random;

public class ZombiePool {
    public static ArrayPool<SandDrill> sandDrills;
    /**
     * Indexed by zombie type 0 to 5; the zone does not pick the pool.
     */
    public static ArrayList<ArrayPool<Zombie>> zombiePoolMap;
    /**
     * Indexed by special type 0 to 2, matching the subclass choice in createTZombie.
     */
    public static ArrayList<ArrayPool<Zombie>> tZombiePoolMap;

    /**
     * One instance per check is reused. Each call overwrites its parameters, so a check must
     * finish before the same check starts again.
     */
    private static CheckCollisionTraverser _checkCollisionTraverser = new CheckCollisionTraverser();
    private static CheckExplosionTraverser _checkExplosionTraverser = new CheckExplosionTraverser();
    private static CheckZombieTargetedTraverser _checkZombieTargetedTraverser = new CheckZombieTargetedTraverser();
    private static FreezeTraverser _freezeTraverser = new FreezeTraverser();
    private static CheckShotGunTraverser _checkShotGunTraverser = new CheckShotGunTraverser();

    /**
     * These traversers always return false, so every busy zombie is visited.
     */
    public static ZombieTraverser _untargetedTraverser = new ZombieTraverser() {

        @Override
        public boolean action(Zombie zombie) {
            zombie.unTargeted();
            return false;
        }

    };

    public static ZombieTraverser _unfreezeTraverser = new ZombieTraverser() {

        @Override
        public boolean action(Zombie zombie) {
            zombie.unTreeze();
            return false;
        }

    };

    public static ZombieTraverser _updateTraverser = new ZombieTraverser() {

        @Override
        public boolean action(Zombie zombie) {
            zombie.update();
            return false;
        }

    };

    public static HurtAllTraverser _hurtAllTraverser = new HurtAllTraverser();

    /**
     * Counters that only number the log lines written when a new instance is created.
     */
    private static int debugCount = 0;
    private static int debugTCount = 0;

    /**
     * Replaces every pool with an empty one, discarding earlier zombies and drills, and resets
     * both log counters.
     */
    public static void init(int zone) {
        sandDrills = new ArrayPool<SandDrill>();
        zombiePoolMap = new ArrayList<ArrayPool<Zombie>>();

        for (int i = 0; i < 6; i++) {
            zombiePoolMap.add(new ArrayPool<Zombie>());
        }

        debugTCount = 0;
        debugCount = 0;

        tZombiePoolMap = new ArrayList<ArrayPool<Zombie>>();

        for (int i = 0; i < 3; i++) {
            tZombiePoolMap.add(new ArrayPool<Zombie>());
        }
    }

    /**
     * Only zombiePoolMap is cleared, so fetching or traversing ordinary zombies needs init again.
     */
    public static void destroy() {
        zombiePoolMap = null;
    }

    /**
     * True when every busy zombie in both pool sets is marked dead, and also when no zombie is
     * busy.
     */
    public static boolean isAllZombieDie() {
        for (int i = 0; i < zombiePoolMap.size(); i++) {
            ArrayList<Zombie> busyPool = zombiePoolMap.get(i).getBusyPool();
            for (int j = 0; j < busyPool.size(); j++) {
                if (!busyPool.get(j)._isDead) {
                    return false;
                }
            }
        }

        for(int i = 0; i < tZombiePoolMap.size(); i++) {
            ArrayList<Zombie> busyPool = tZombiePoolMap.get(i).getBusyPool();
            for(int j = 0; j < busyPool.size(); j++) {
                if(!busyPool.get(j)._isDead) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * When no drill is free, the pool grows by one, so getFreeElement below always has an element
     * to return.
     */
    public static SandDrill getSandDrill() {
        if (sandDrills.isAllBusy()) {
            SandDrill drill = new SandDrill(Utils.createSequence(0,
                    6,
                    "zombie_drill_out"));
            sandDrills.add(drill);
            Debug.err("new zombie:" + debugCount++);
        }
        SandDrill ret = sandDrills.getFreeElement();
        // Reset runs on every hand-out, so a reused drill does not carry state from its last use.
        ret.reset();
        return ret;
    }

    public static Zombie getFreeElement(int zone, int type) {
        Zombie result = null;
        // Zone 99 holds the special zombies.
        if(zone == 99) {
            result = getFreeTZombieElement(zone, type);
        } else {
            result = getFreeZombieElement(zone, type);
        }
        return result;
    }

    /**
     * The pool is chosen by type only, so a reused zombie keeps the animations of the zone it was
     * first created for.
     */
    private static Zombie getFreeZombieElement(int zone, int type) {
        ArrayPool<Zombie> pool = zombiePoolMap.get(type);

        if (pool.isAllBusy()) {
            Zombie _zombie = createZombie(zone, type);
            pool.add(_zombie);
            Debug.err("new zombie:" + debugCount++);
        }

        Zombie ret = pool.getFreeElement();
        // Reset comes first, and the scaling below starts from the life and earning values that
        // reset leaves.
        ret.reset();

        int hardLevel = LevelData.getHardLevel(LevelData
                .getCurrentGSubLevel());
        ret.life = calLife(hardLevel, ret.life);
        ret.earning = calEarning(hardLevel, ret.earning);
        // Called only after life and earning are final.
        ret.setBloodBar();
        return ret;
    }

    /**
     * Levels 1 and 2 truncate earning to an int first. For example, 7.8 becomes 7 × 1.5 = 10.5 at
     * level 1 and 1.5 × 7 × 1.5 = 15.75 at level 2. Other levels return the value unchanged and
     * untruncated.
     */
    private static float calEarning(int hardLevel, float earning) {
        int temp = (int) earning;
        float retEarning = earning;
        if (hardLevel == 1) {
            retEarning = temp * 1.5f;
        } else if (hardLevel == 2) {
            retEarning = 1.5f * temp * 1.5f;
        }
        return retEarning;
    }

    /**
     * Level 1 uses three bands of the base life: 6 gives 63 + 9 = 72, 20 gives 64 + 24 = 88, and
     * 40 gives 83. Level 2 applies a second step to that result, and the band is still picked by
     * the base life: 6 gives 72 × 1.5 + 6 = 114, 20 gives 88 × 1.2 + 32 = 137.6, and 40 gives 83 +
     * 36 = 119. Other levels keep the base life.
     */
    private static float calLife(int hardLevel, float life) {
        float retLife = life;
        if (hardLevel == 1 || hardLevel == 2) {
            if (life < 10f) {
                retLife = 63f + 3f / 2f * life;
            }
            if (life >= 10f && life < 25f) {
                retLife = 64f + 6f / 5f * life;
            }
            if (life >= 25f) {
                retLife = 43f + life;
            }
            if (hardLevel == 2) {
                if (life < 10f) {
                    retLife = 21f / 14f * retLife + 6f;
                }
                if (life >= 10f && life < 25f) {
                    retLife = 6f / 5f * retLife + 32f;
                }
                if (life >= 25f) {
                    retLife = retLife + 36f;
                }
            }
        }
        return retLife;
    }

    private static SpecialZombie getFreeTZombieElement(int zone, int type) {
        ArrayPool<Zombie> pool = tZombiePoolMap.get(type);

        if(pool.isAllBusy()) {
            SpecialZombie _tZombie = createTZombie(zone, type);
            pool.add(_tZombie);
            Debug.err("new -T- zombie:" + (debugTCount++));
        }

        // The cast holds because createTZombie is the only thing that adds to these pools, and it
        // builds only SpecialZombie subclasses.
        SpecialZombie ret = (SpecialZombie) pool.getFreeElement();
        ret.reset();
        int hardLevel = LevelData.getHardLevel(LevelData
                .getCurrentGSubLevel());
        // Special zombies get no earning scaling.
        ret.life = calTZombieLife(hardLevel, ret.life);
        ret.setBloodBar();
        return ret;
    }

    /**
     * Level 1 multiplies life by 1.5 and level 2 by 2.5, e.g. 200 becomes 300 or 500. Other levels
     * keep the base life.
     */
    private static float calTZombieLife(int hardLevel, float life) {
        float retLife = life;
        if(hardLevel == 1) {
            retLife = 1.5f * life;
        }

        if(hardLevel == 2) {
            retLife = 2.5f * life;
        }

        return retLife;
    }

    private static final Zombie createZombie(int zone, int type) {
        // Logs whether the walk table and its zone row are null before they are indexed below.
        Debug.err(""+(ZombieData.ZOMBIE_WALK_RIGHT == null) + ":" + String.valueOf(ZombieData.ZOMBIE_WALK_RIGHT[zone] == null));
        // Left and right sequences share the right-facing frames and differ only in their action
        // id.
        FrameSequence2D leftWalk = new FrameSequence2D(ZombieData.ZOMBIE_WALK_RIGHT[zone][type], Zombie.ACTION_WALK_LEFT);
        FrameSequence2D rightWalk = new FrameSequence2D(ZombieData.ZOMBIE_WALK_RIGHT[zone][type], Zombie.ACTION_WALK_RIGHT);
        FrameSequence2D frontWalk = new FrameSequence2D(ZombieData.ZOMBIE_WALK_FRONT[zone][type], Zombie.ACTION_WALK_FRONT);
        FrameSequence2D leftAttack = new FrameSequence2D(ZombieData.ZOMBIE_ATTACK_RIGHT[zone][type], Zombie.ACTION_ATTACK_LEFT);
        FrameSequence2D rightAttack = new FrameSequence2D(ZombieData.ZOMBIE_ATTACK_RIGHT[zone][type], Zombie.ACTION_ATTACK_RIGHT);
        FrameSequence2D frontAttack = new FrameSequence2D(ZombieData.ZOMBIE_ATTACK_FRONT[zone][type], Zombie.ACTION_ATTACK_FRONT);
        FrameSequence2D fireDead = new FrameSequence2D(ZombieData.ZOMBIE_FIRE, Zombie.ACTION_FIRE_DEAD);

        Random random = new Random();

        // Picks one of three death animations. If nextInt returns Integer.MIN_VALUE, abs stays
        // negative and the remainder is -2, which falls into the final branch.
        int result = Math.abs(random.nextInt()) % 3;

        TextureRegion[] temp;
        if (result == 0)
            temp = Utils.getTextureRegionArray(Zombie.DEAD1);
        else if (result == 1)
            temp = Utils.getTextureRegionArray(Zombie.DEAD2);
        else
            temp = Utils.getTextureRegionArray(Zombie.DEAD3);
        FrameSequence2D dead = new FrameSequence2D(temp, Zombie.ACTION_DEAD);
        // Zombie receives the sequences in this order, with right attack before left;
        // createTZombie builds the same order.
        FrameSequence2D[] sequences = {leftWalk, rightWalk, frontWalk, rightAttack, leftAttack, frontAttack, dead, fireDead};

        Zombie zombie = new Zombie(sequences);
        // The stored type is what free() later uses to find the pool.
        zombie.setType(type, zone);
        return zombie;
    }

    /**
     * Type selects both the frames and the subclass and must be 0, 1 or 2. Any other value leaves
     * tZombie null, and setType then throws a NullPointerException.
     */
    private static final SpecialZombie createTZombie(int zone, int type) {
        FrameSequence2D leftWalk = new FrameSequence2D(ZombieData.T_ZOMBIE_WALK_RIGHT[type], Zombie.ACTION_WALK_LEFT);
        FrameSequence2D rightWalk = new FrameSequence2D(ZombieData.T_ZOMBIE_WALK_RIGHT[type], Zombie.ACTION_WALK_RIGHT);
        FrameSequence2D frontWalk = new FrameSequence2D(ZombieData.T_ZOMBIE_WALK_FRONT[type], Zombie.ACTION_WALK_FRONT);
        FrameSequence2D leftAttack = new FrameSequence2D(ZombieData.T_ZOMBIE_ATTACK_RIGHT[type], Zombie.ACTION_ATTACK_LEFT);
        FrameSequence2D rightAttack = new FrameSequence2D(ZombieData.T_ZOMBIE_ATTACK_RIGHT[type], Zombie.ACTION_ATTACK_RIGHT);
        FrameSequence2D frontAttack = new FrameSequence2D(ZombieData.T_ZOMBIE_ATTACK_FRONT[type], Zombie.ACTION_ATTACK_FRONT);
        FrameSequence2D fireDead = new FrameSequence2D(ZombieData.ZOMBIE_FIRE, Zombie.ACTION_FIRE_DEAD);

        TextureRegion[] temp = getDeadRegions();
        // Type 1 is the fat zombie, which has its own death animation.
        if(type == 1) {
            temp = Utils.getTextureRegionArray(Zombie.FAT_ZOMBIE_DEAD);
        }

        FrameSequence2D dead = new FrameSequence2D(temp, Zombie.ACTION_DEAD);
        FrameSequence2D[] sequences = {leftWalk, rightWalk, frontWalk, rightAttack, leftAttack, frontAttack, dead, fireDead};

        SpecialZombie tZombie = null;
        switch (type) {
            case 0:
                tZombie = new DogZombie(sequences);
                break;
            case 1:
                tZombie = new FatZombie(sequences);
                break;
            case 2:
                tZombie = new DoctorZombie(sequences);
                break;
        }
        // The zone is recorded as 99 whatever zone was passed.
        tZombie.setType(type, 99);
        return tZombie;
    }

    /**
     * Uses the same three-way random pick as createZombie.
     */
    private static TextureRegion[] getDeadRegions() {
        TextureRegion[] temp;
        Random random = new Random();
        int result = Math.abs(random.nextInt()) % 3;
        if(result == 0) {
            temp = Utils.getTextureRegionArray(Zombie.DEAD1);
        } else if(result == 1) {
            temp = Utils.getTextureRegionArray(Zombie.DEAD2);
        } else {
            temp = Utils.getTextureRegionArray(Zombie.DEAD3);
        }
        return temp;
    }

    /**
     * Any early stop by the traverser is ignored here.
     */
    public static void checkShootGun(float gunx, float guny, float len,
                                     float startAngle, float endAngle, float power, AdditionalAttribute aa) {
        _checkShotGunTraverser.setParams(gunx, guny, len, startAngle, endAngle, power, aa);
        traverseZombie(_checkShotGunTraverser);
    }

    /**
     * Returns whether the traverser ended the walk early, which stops the search at the first
     * zombie that returns true.
     */
    public static boolean checkCollision(HeroBullet b, float power, AdditionalAttribute aa, float damageRange) {
        _checkCollisionTraverser.setParam(b, power, aa, damageRange);
        return traverseZombie(_checkCollisionTraverser);
    }

    public static void checkExplosion(float centerX, float centerY, float hurt, float damageRadius, boolean isBurn, boolean isGuard) {
        _checkExplosionTraverser.setParam(centerX, centerY, hurt, damageRadius, isBurn, isGuard);
        traverseZombie(_checkExplosionTraverser);
    }

    public static void checkZombieTargeted(float centerX, float centerY) {
        _checkZombieTargetedTraverser.setParam(centerX, centerY);
        traverseZombie(_checkZombieTargetedTraverser);
    }

    public static void untargetedZombies() {
        traverseZombie(_untargetedTraverser);
    }

    public static void freeze() {
        traverseZombie(_freezeTraverser);
    }

    public static void unfreeze() {
        traverseZombie(_unfreezeTraverser);
    }

    public static void updateZombies() {
        traverseZombie(_updateTraverser);
    }

    public static void hurtAllZombies(float midX, float midY) {
        _hurtAllTraverser.setCenter(midX, midY);
        traverseZombie(_hurtAllTraverser);
    }

    /**
     * Ordinary and special pools are both indexed from 0, so the runtime class, not the type,
     * decides which set the zombie goes back to.
     */
    public static void free(Zombie zombie) {
        if(zombie instanceof SpecialZombie) {
            ArrayPool<Zombie> pool = tZombiePoolMap.get(zombie.type);
            pool.freeElement(zombie);
        } else {
            ArrayPool<Zombie> pool = zombiePoolMap.get(zombie.type);
            pool.freeElement(zombie);
        }
    }

    private static boolean traverseZombie(ZombieTraverser traverser) {
        // The || short-circuits, so when an ordinary zombie ends the walk, no special zombie is
        // visited.
        return traverseZombie(zombiePoolMap, traverser) || traverseZombie(tZombiePoolMap, traverser);
    }

    private static boolean traverseZombie(ArrayList<ArrayPool<Zombie>> zombiePoolMap,
                                          ZombieTraverser traverser) {
        for (int j = 0; j < zombiePoolMap.size(); j++) {
            ArrayPool<Zombie> pool = zombiePoolMap.get(j);
            ArrayList<Zombie> busy = pool.getBusyPool();

            // Walking from the last index down keeps the lower indexes valid if an action removes
            // the current zombie from the busy list.
            for (int k = busy.size() - 1; k >= 0; k--) {
                // A null traverser visits nothing, and the walk returns false.
                if (traverser != null) {
                    Zombie zombie = busy.get(k);
                    boolean isOver = traverser.action(zombie);
                    if (isOver) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Damages every living zombie by an amount that falls with distance from a centre point.
     */
    public static class HurtAllTraverser implements ZombieTraverser {
        private float _midX = 0f;
        private float _midY = 0f;

        public void setCenter(float midx, float midy) {
            _midX = midx;
            _midY = midy;
        }

        @Override
        public boolean action(Zombie zombie) {
            if (zombie.isAlive()) {
                float dis = MathUtil.dis(_midX, _midY, zombie.centerX(), zombie.centerY());
                // The distance is capped at 300, so the rate stays between 1 and 0.5. For example,
                // distance 150 gives 1 − 0.25 = 0.75, and distance 450 is capped to give 0.5.
                if (dis > 300) {
                    dis = 300;
                }
                float hurtRate = 1 - (dis / 600);
                // The base damage is the nuclear terminator's enhanced damage, scaled by the rate.
                zombie.hurt(GuardControl.getNuclearTerminator().getEnhancedDamage() * hurtRate,
                        -999, false, false, true);
            }
            return false;
        }

    }
}
