/*
 * Plays a one-shot light attack. restart shows a hidden animated sprite and zeroes a counter, and
 * the update delegate then counts updates while the sprite is visible, spawning particle effects
 * along the way. On the update where the counter reads 24, it hides the sprite and runs onFinished
 * if one was given.
 */
package com.solbelor.gnz.boss.attack;

import com.solbelor.glengine3d.core.event.UpdateDelegate;
import com.solbelor.glengine3d.core.scene.node.Node;
import com.solbelor.glengine3d.core.scene.node.sprite.CompositeSprite;
import com.solbelor.glengine3d.core.scene.node.sprite.animation.Animation;
import com.solbelor.glengine3d.core.scene.node.sprite.animation.Loop;
import com.solbelor.glengine3d.util.RandomUtil;
import com.solbelor.gnz.effect.ParticleSpawner;
import com.solbelor.gnz.ui.SpriteUtil;

public class Boss2LightAttack extends Node
{
	private int frameCount;
	private CompositeSprite attackSprite;
	private Runnable onFinished;

	public Boss2LightAttack(Runnable onFinished)
	{
		Animation anim = new Animation(
				SpriteUtil.loadSpriteRange(0, 2, "boss2_main_attack_light"),
				new Loop(1));
		attackSprite = new CompositeSprite(new Animation[] { anim });
		attackSprite.setLayer(2);
		addChild(attackSprite);
		attackSprite.setVisible(false);

		setUpdateDelegate(new UpdateDelegate()
		{
			@Override
			public void update()
			{
				if (attackSprite.isVisible())
				{
					// Spawn an effect every other frame
					if (frameCount > 3)
					{
						if (frameCount % 2 == 0)
						{
							ParticleSpawner.spawnEffect(
									1,
									getX() + RandomUtil.nextInt(-30, 30),
									RandomUtil.nextInt(0, 20) + 80);
						}
					}

					// The post-increment compares the old value, so the 25th visible update ends
					// the attack. Effects spawn at counts 4, 6 and so on up to 24, eleven in all,
					// with x within the ±30 range around the node and y from 80 plus
					// RandomUtil.nextInt(0, 20).
					if (frameCount++ == 24)
					{
						attackSprite.setVisible(false);
						if (Boss2LightAttack.this.onFinished != null)
						{
							Boss2LightAttack.this.onFinished.run();
						}
					}
				}
			}
		});

		// This is assigned after the delegate is set, but the delegate reads the field each time
		// it runs, so it sees this value.
		this.onFinished = onFinished;
	}

	public void restart()
	{
		attackSprite.setVisible(true);
		frameCount = 0;
	}
}
