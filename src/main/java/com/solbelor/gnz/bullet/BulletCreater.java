/*
 * Builds bullet sprites from textures looked up by name in ResourcesManager. A boss bullet is a
 * plain single-texture Sprite2D. A hero bullet is one animated sprite that holds a frame sequence
 * for every weapon and for two explosions. BulletPool calls these factories only when its pools
 * have no free element, so each call makes a new object and repeats every texture lookup.
 */
package com.solbelor.gnz.bullet;

import com.solbelor.glengine3d.engine.world3d.node.sprite.Sprite2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.framesequence.Action;
import com.solbelor.glengine3d.engine.world3d.node.sprite.framesequence.FrameSequence2D;
import com.solbelor.glengine3d.opengl.texture.TextureRegion;
import com.solbelor.gnz.resource.ResourcesManager;
import com.solbelor.gnz.util.Utils;

public class BulletCreater
{
    // action command name
    public static final Action ACTION_COMMON_UMP      = new Action(1);
    public static final Action ACTION_COMMON_UZI      = new Action(2);
    public static final Action ACTION_COMMON_MP5      = new Action(3);
    public static final Action ACTION_COMMON_M870P    = new Action(4);
    public static final Action ACTION_COMMON_95M      = new Action(5);
    public static final Action ACTION_COMMON_DE       = new Action(6);
    public static final Action ACTION_COMMON_AK       = new Action(7);
    public static final Action ACTION_COMMON_M4       = new Action(8);
    public static final Action ACTION_COMMON_M249     = new Action(9);
    public static final Action ACTION_COMMON_RPG      = new Action(10);
    public static final Action ACTION_COMMON_DOUBLE_BARREL      = new Action(11);
    public static final Action ACTION_COMMON_M82A1    = new Action(12);
    public static final Action ACTION_COMMON_GATLING  = new Action(13);
    public static final Action ACTION_COMMON_M202A1   = new Action(14);
    public static final Action ACTION_COMMON_M32      = new Action(15);
    public static final Action ACTION_COMMON_GOLDEN_AK      = new Action(16);

    /**
     * Uses one static texture and registers no update handler; BulletPool.createBoss0Bullet adds
     * its own spin handler after calling this.
     */
    public static final Sprite2D createBossBullet()
    {
        Sprite2D b = new Sprite2D(ResourcesManager.get("boss0_bullet"));
        return b;
    }

    /**
     * Every hero bullet carries all weapon looks at once, so a pooled instance can be shown as any
     * weapon, or switched to an explosion, by changing its action instead of making a new object.
     */
    public static final HeroBullet createHeroBullet()
    {
        // Each FrameSequence2D ties an array of texture regions to the Action that selects it,
        // here the HeroBullet action for that weapon.
        FrameSequence2D ump = new FrameSequence2D(
                new TextureRegion[] { ResourcesManager.get("bullet_ump") },
                HeroBullet.ACTION_COMMON_UMP);
        FrameSequence2D uzi = new FrameSequence2D(
                new TextureRegion[] { ResourcesManager.get("bullet_uzi") },
                HeroBullet.ACTION_COMMON_UZI);
        FrameSequence2D mp5 = new FrameSequence2D(
                new TextureRegion[] { ResourcesManager.get("bullet_mp5") },
                HeroBullet.ACTION_COMMON_MP5);
        FrameSequence2D g95m = new FrameSequence2D(
                new TextureRegion[] { ResourcesManager.get("bullet_95m") },
                HeroBullet.ACTION_COMMON_95M);
        FrameSequence2D de = new FrameSequence2D(
                new TextureRegion[] { ResourcesManager.get("bullet_de") },
                HeroBullet.ACTION_COMMON_DE);
        FrameSequence2D ak47 = new FrameSequence2D(
                new TextureRegion[] { ResourcesManager.get("bullet_ak") },
                HeroBullet.ACTION_COMMON_AK);
        FrameSequence2D m4 = new FrameSequence2D(
                new TextureRegion[] { ResourcesManager.get("bullet_m4") },
                HeroBullet.ACTION_COMMON_M4);
        FrameSequence2D m249 = new FrameSequence2D(
                new TextureRegion[] { ResourcesManager.get("bullet_m249") },
                HeroBullet.ACTION_COMMON_M249);
        // Missile weapons take their frames from Utils.getTextureRegionArray with an index range
        // and a base name, not from a single named region.
        FrameSequence2D rpg = new FrameSequence2D(Utils.getTextureRegionArray(0,
                1, "missile_rpg"), HeroBullet.ACTION_COMMON_RPG);

        FrameSequence2D m82a1 = new FrameSequence2D(
                new TextureRegion[] { ResourcesManager.get("bullet_m82a1") },
                HeroBullet.ACTION_COMMON_M82A1);
        FrameSequence2D gatling = new FrameSequence2D(
                new TextureRegion[] { ResourcesManager.get("bullet_gatling") },
                HeroBullet.ACTION_COMMON_GATLING);
        FrameSequence2D m202a1 = new FrameSequence2D(Utils.getTextureRegionArray(
                0, 1, "missile_m202a1"), HeroBullet.ACTION_COMMON_M202A1);
        FrameSequence2D m32 = new FrameSequence2D(Utils.getTextureRegionArray(0,
                1, "missile_m32"), HeroBullet.ACTION_COMMON_M32);
        FrameSequence2D goldenAk = new FrameSequence2D(new TextureRegion[] { ResourcesManager.get("bullet_golden_ak")}, HeroBullet.ACTION_COMMON_GOLDEN_AK);
        // The missile explosion sequence is what BulletPool.notifyHeroBulletCollisioned switches a
        // missile to on impact.
        FrameSequence2D missleExplosion = new FrameSequence2D(Utils.getTextureRegionArray(0, 5, "rpg_smoke"), HeroBullet.ACTION_MISSLE_EXPLOSION);
        // The bullet explosion sequence uses the same range helper, with its own base name and a
        // shorter index range.
        FrameSequence2D bulletExplosion = new FrameSequence2D(Utils.getTextureRegionArray(0, 1, "bullet_explosion"), HeroBullet.ACTION_BULLET_EXPLOSION);
        // Sixteen sequences are passed: fourteen weapon looks and then the two explosions, each
        // found through the Action it was built with.
        return new HeroBullet(new FrameSequence2D[] { ump, uzi, mp5,
                g95m, de, ak47, m4, m249, rpg,m82a1,gatling,m202a1,m32,goldenAk, missleExplosion,
                bulletExplosion });
    }

}
