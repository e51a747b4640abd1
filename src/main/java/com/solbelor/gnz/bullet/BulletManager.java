/*
 * Runs enemy projectiles and player missiles as shared static state on one layer. init(Layer) must
 * be called first: it builds the layer, three enemy-bullet pools (0 for fireAimed, 1 for
 * fireBoss1, 2 for fireMissile) and six barrel-burst sprites, and release() later detaches the
 * layer and drops the groups. Each fire method takes a sprite from its pool, creating one only
 * when the pool is empty, adds it to the layer and sets its motion. Player missiles come from the
 * BulletPool's missile pool and go back through init(Missile). checkHit and the clear methods scan
 * each group's active list and free the bullets they hit.
 */
package com.solbelor.gnz.bullet;

import com.solbelor.glengine3d.math.MathUtil;
import com.solbelor.glengine3d.scene.callback.UpdateCallback;
import com.solbelor.glengine3d.scene.graph.node.Layer;
import com.solbelor.glengine3d.scene.graph.node.Node;
import com.solbelor.glengine3d.scene.graph.node.sprite.AnimatedSprite;
import com.solbelor.glengine3d.scene.graph.node.sprite.Sprite;
import com.solbelor.glengine3d.scene.graph.node.sprite.anim.AnimationClip;
import com.solbelor.glengine3d.scene.graph.node.sprite.anim.AnimationId;
import com.solbelor.glengine3d.scene.graph.node.sprite.anim.AnimationListener;
import com.solbelor.glengine3d.util.Pool;
import com.solbelor.gnz.effect.ParticleSpawner;
import com.solbelor.gnz.resources.SoundLoader;
import com.solbelor.gnz.ui.SpriteUtil;
import com.solbelor.gnz.zombie.HitChecker;

import java.util.ArrayList;

public class BulletManager
{
	public static Layer layer;

	public static ArrayList<Pool> bulletGroups;
	
	private static BulletPool pool;
	
	/**
	 * Six reusable burst sprites shared by every fireSpread call; a new spread re-adds and
	 * restarts the same instances rather than making new ones.
	 */
	private static AnimatedSprite[] bullets;
	
	private static AnimationId bulletAnimation =
		new AnimationId(1);
	
	public final static void init(Layer parent)
	{
		pool = new BulletPool();
		
		layer = new Layer();
		
		pool.setLayer(layer);
		
		bulletGroups = new ArrayList<Pool>();
		
		bulletGroups.add(new Pool());
		bulletGroups.add(new Pool());
		bulletGroups.add(new Pool());
		
		// Six matches the larger spread, which uses indices 0 to 5.
		bullets = new AnimatedSprite[6];
		
		for (int i = 0 ; i < bullets.length ; i++)
		{
			AnimationClip clip =
				new AnimationClip(SpriteUtil.loadSpriteRange(0, 6, "bullet_barrel"), bulletAnimation);
			
			// A final copy of i lets each listener remove its own sprite, because the loop
			// variable cannot be captured.
			final int index = i;
			
			// the barrel sprite removes itself once its animation has played
			clip.setOnFinishListener(new AnimationListener()
			{
				
				@Override
				public void onFinish()
				{
					bullets[index].removeFromParent();
				}
			});
			
			bullets[i] = new AnimatedSprite(new AnimationClip[] { clip });
		}
		
		parent.addChild(layer);
	}
	
	/**
	 * Type 0 places three sprites at 120, 90 and 60 degrees; any other type places six at 15, 45
	 * and so on up to 165. Each sprite sits distance away from the start point and is then rotated
	 * around it by baseAngle. Example: type 0, distance 10, i = 1 gives 90 degrees, so dx is about
	 * 0 and dy is 10.
	 */
	public static void fireSpread(int type, float distance, float baseAngle, float startX, float startY)
	{
		if (type == 0)
		{
		    for (int i = 0; i < 3; i++)
		    {
		        float radians = (float) ((120 - i * 30) * Math.PI / 180f);
		        float dx = (float) (distance * Math.cos(radians));
		        float dy = (float) (distance * Math.sin(radians));

		        // The sprite removes itself when its animation finishes, so it is added to the
		        // layer again on every fire.
		        layer.addChild(bullets[i]);
		        bullets[i].setPosition(dx + startX, dy + startY);
		        bullets[i].rotateAround(baseAngle, startX, startY);
		        bullets[i].playAnimation(bulletAnimation);
		    }
		}
		else
		{
		    for (int i = 0; i < 6; i++)
		    {
		        // i = 0 gives 15 degrees and i = 5 gives 165 degrees, in steps of 30.
		        float radians = (float) ((i * 30 + 15) * Math.PI / 180f);
		        float dx = (float) (distance * Math.cos(radians));
		        float dy = (float) (distance * Math.sin(radians));

		        layer.addChild(bullets[i]);
		        bullets[i].setPosition(dx + startX, dy + startY);
		        bullets[i].rotateAround(baseAngle, startX, startY);
		        bullets[i].playAnimation(bulletAnimation);
		    }
		}
	}
	
	/**
	 * After this, the fire and clear methods need init to run again. checkHit alone checks
	 * bulletGroups for null.
	 */
	public final static void release()
	{
		layer.removeFromParent();
		layer = null;
		bulletGroups = null;
	}
	
	/**
	 * The spin callback is attached once, when the sprite is created, so it stays with the sprite
	 * across reuses. Each shot moves at (0, -5) per update from a random starting rotation.
	 */
	public static void fireAimed(float x, float y)
	{
		final Pool group = bulletGroups.get(0);
		
		if (group.isEmpty())
		{
			final Sprite bullet;
			
			bullet = BulletTypes.createBossBullet();
			
			bullet.setUpdateCallback(new UpdateCallback()
			{
				
				@Override
				public void onUpdate()
				{
					bullet.rotateBy(10);
				}
			});
			
			group.add(bullet);
		}
		
		final Sprite shot = (Sprite) group.obtain();
		
		layer.addChild(shot);
		shot.setPosition(x, y);
		shot.setVelocity(0, -5);
		shot.setRotation((float) MathUtil.random(0, 360));
	}
	
	/**
	 * The horizontal speed is a random 2 to 5 times speed, so the sign of speed sets the
	 * direction. The vertical speed is random between -2 and -5. The callback is replaced on every
	 * obtain, so reused sprites get fresh steering.
	 */
	public static void fireBoss1(final float x, final float y, final int speed)
	{
		final Pool group = bulletGroups.get(1);
		
		if (group.isEmpty())
		{
			AnimationClip clip = new AnimationClip(SpriteUtil.loadSpriteRange(0, 5, "boss1_attack_bullet"),
				new AnimationId(1));
			
			group.add(new AnimatedSprite(new AnimationClip[] { clip }));
		}
		
		final AnimatedSprite shot = (AnimatedSprite) group.obtain();
		
		layer.addChild(shot);
		shot.setPosition(x, y);
		
		shot.setVelocity(MathUtil.random(2, 5) * speed, MathUtil.random(-2, -5));
		
		shot.setUpdateCallback(new UpdateCallback()
		{
			
			@Override
			public void onUpdate()
			{
				float shotX = shot.getX();
				float shotY = shot.getY();
				
				// once out of the area, head straight for (427, 50)
				if (shotX > 600 || shotX < 200 || shotY < 150)
				{
					// Example: a shot at (427, 140) gives d = 90, so the new velocity is (0,
					// -newSpeed). The callback then clears itself, so the redirect happens only
					// once.
					float d = MathUtil.distance(427, 50, shotX, shotY);
					
					float newSpeed = MathUtil.random(2, 5);
					
					shot.setVelocity(((427 - shotX) / d) * newSpeed, (50 - shotY) / d * newSpeed);
					
					shot.setUpdateCallback(null);
				}
			}
		});
	}
	
	/**
	 * The missile is returned so the caller can keep working with it. The velocity is reset to (0,
	 * 0.1) on each obtain, so a reused missile starts slow again.
	 */
	public static AnimatedSprite fireMissile(float x, float y)
	{
		final Pool group = bulletGroups.get(2);
		
		if (group.isEmpty())
		{
			AnimationClip clip =
				new AnimationClip(SpriteUtil.loadSpriteRange(0, 1, "boss2_missile"), new AnimationId(0));
			
			final AnimatedSprite m = new AnimatedSprite(new AnimationClip[] { clip });
			
			m.setVelocity(0, 0.1f);
			
			m.setAcceleration(0, 0);
			
			// accelerate toward (427, 50) and face the direction of flight
			m.setUpdateCallback(new UpdateCallback()
			{
				
				@Override
				public void onUpdate()
				{
					float x = m.getX();
					float y = m.getY();
					
					float d = MathUtil.distance(427, 50, x, y);
					
					// The acceleration is a unit vector toward (427, 50), so the pull stays the
					// same strength at any distance.
					m.setAcceleration((427 - x) / d, (50 - y) / d);
					
					// The sprite faces its velocity plus 90 degrees; for example, velocity (0,
					// 0.1) gives atan2 = 90 and a rotation of 180.
					m.setRotation(90 + (float) (Math.atan2(m.getVelocityY(), m.getVelocityX())
						* 180 / Math.PI));
				}
			});
			
			group.add(m);
		}
		
		final AnimatedSprite missile = (AnimatedSprite) group.obtain();
		
		missile.setVelocity(0, 0.1f);
		
		layer.addChild(missile);
		
		missile.setPosition(x, y);
		
		return missile;
	}
	
	/**
	 * A new weapon is added to the layer hidden and stays a child of it. Missile.update does
	 * nothing while the missile is invisible.
	 */
	public static Missile obtainMissile()
	{
		if (pool.missiles.isEmpty())
		{
			Missile w = BulletTypes.createWeapon();
			
			w.setVisible(false);
			
			layer.addChild(w);
			
			pool.missiles.add(w);
		}
		
		return pool.missiles.obtain();
	}
	
	public static Pool<Missile> getPool()
	{
		return pool.missiles;
	}
	
	/**
	 * Missile.recycle calls this to return a missile to the pool; the method is synchronized on
	 * the class.
	 */
	public synchronized static void init(Missile weapon)
	{
		pool.missiles.free(weapon);
	}
	
	/**
	 * Passes the missile's current position and its previous position (targetX/targetY) with each
	 * bullet's bounds to rectEdgeIntersects. handleHit is always called with b false and returns
	 * true in both of its branches, so the method stops at the first bullet it hits.
	 */
	public static boolean checkHit(Missile missile, float bossX, float bossY)
	{
		boolean b = false;
		
		if(bulletGroups != null)
		{
			for (int i = 0; i < bulletGroups.size(); i++)
			{
				Pool<Node> group = bulletGroups.get(i);
				
				ArrayList<Node> e = group.getActiveList();
				
				// The list is walked backward, so freeing entry j cannot shift the entries still
				// to be checked.
				for (int j = e.size() - 1; j >= 0; j--)
				{
					Node enemyBullet = e.get(j);
					
					if(SpriteUtil.rectEdgeIntersects(   missile.getX(), missile.getY(), missile.targetX, missile.targetY, 
						                                    enemyBullet.getLeft(),  enemyBullet.getTop(), enemyBullet.getRight(),  enemyBullet.getBottom()))

					{
						ParticleSpawner.spawn(1,  enemyBullet.getX(), enemyBullet.getY());
						
						enemyBullet.removeFromParent();
						
						group.free(enemyBullet);
						
						b = handleHit(missile, b, bossX, bossY);
						
						if(b)
						{
							return b;
						}
					}
				}
			}
		}
		
		return b;
	}
	
	/**
	 * Frees every bullet strictly closer than r. It always returns true.
	 */
	public static boolean clearNear(float x, float y, float r)
	{
		for (int i = 0; i < bulletGroups.size(); i++)
		{
			Pool<Node> group = bulletGroups.get(i);
			
			ArrayList<Node> e = group.getActiveList();
			
			for (int j = e.size() - 1; j >= 0; j--)
			{
				Node enemyBullet = e.get(j);
				
				if(MathUtil.distance(x, y, enemyBullet.getX(), enemyBullet.getY()) < r)
				{
					enemyBullet.removeFromParent();
					
					group.free(enemyBullet);
				}
			}
		}
		
		return true;
	}
	
	/**
	 * from and to are degrees in the -90 to 270 range. A bullet is freed if it is at most r away
	 * and its angle from (x, y) lies within [from, to], ends included.
	 */
	public static boolean clearInSector(float x, float y, float r, float from,
		float to)
	{
		for (int i = 0; i < bulletGroups.size(); i++)
		{
			Pool<Node> group = bulletGroups.get(i);
			
			ArrayList<Node> e = group.getActiveList();
			
			for (int j = e.size() - 1; j >= 0; j--)
			{
				Node enemyBullet = e.get(j);
				
				if(MathUtil.distance(enemyBullet.getX(), enemyBullet.getY(), x, y) > r)
				{
					continue;
				}
				
				float angle = (float) (Math.atan2(enemyBullet.getY() - y, enemyBullet.getX() - x) * 180    / Math.PI);
				
				// map angles below -90 into the 180..270 range
				if(angle < -90)
				{
					angle += 360;
				}
				
				if(angle < from || angle > to)
				{
					continue;
				}
				
				enemyBullet.removeFromParent();
				
				group.free(enemyBullet);
			}
		}
		
		return true;
	}
	
	/**
	 * A special missile starts its TYPE_19 explosion only once, because the current-animation
	 * check skips repeat hits. Missile.update then recycles it when that animation ends. A
	 * non-special missile is recycled at once when b is false.
	 */
	public static boolean handleHit(Missile missile, boolean b, float bossX, float bossY)
	{
		boolean hit = false;
		
		// special missiles explode and clear enemy bullets around them
		if (missile.isSpecial())
		{
			if (missile.getCurrentAnimation() != Missile.TYPE_19)
			{
				missile.playAnimation(Missile.TYPE_19);
				
				missile.activateTrail();
				
				HitChecker.applyExplosion(missile.getX(), missile.getY(), bossX, bossY, false, false);
				
				BulletManager.clearNear(missile.getX(), missile.getY(), 30);
				
				SoundLoader.Statistics.onExplosion();
			}
			
			hit = true;
		}
		else if ( !b)
		{
			missile.recycle();
			
			hit = true;
		}
		
		return hit;
	}
}
