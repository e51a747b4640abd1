/*
 * Europe boss made of a shadow, a body, two side lights, a main light attack and two missile
 * launch effects. Its health depends on the difficulty index. Idle starts a 5000-unit timer whose
 * firing picks an attack type and enters attack. The attack then starts a 1000-unit timer that
 * returns the boss to idle, giving a fixed idle-attack cycle. Type 0 plays the body attack
 * animation, whose end fires the main light; any other type shows both launch effects, and each
 * one hides itself and spawns a side bullet when its animation ends.
 */
package com.solbelor.gnz.boss;

import com.solbelor.glengine3d.engine.time.Clock;
import com.solbelor.glengine3d.engine.world3d.node.sprite.AnimitedSprite2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.Sprite2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.framesequence.Action;
import com.solbelor.glengine3d.engine.world3d.node.sprite.framesequence.FrameSequence2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.framesequence.FrameSequenceListener;
import com.solbelor.glengine3d.math.MathUtil;
import com.solbelor.glengine3d.opengl.texture.TextureRegion;
import com.solbelor.gnz.boss.element.BossEuropeMainAttackLight;
import com.solbelor.gnz.bullet.BulletPool;
import com.solbelor.gnz.dao.LevelManager;
import com.solbelor.gnz.effect.EffectManager;
import com.solbelor.gnz.game.App;
import com.solbelor.gnz.resource.ResourcesManager;
import com.solbelor.gnz.util.Utils;

public class BossEurope extends AbsBoss
{
	private AnimitedSprite2D _body;

	private AnimitedSprite2D[] _attackEffect;

	private BossEuropeMainAttackLight _attackLight;

	private static final Action ACTION_IDLE = new Action(1);

	private static final Action ACTION_ATTACK = new Action(2);

	private static final Action ACTION_DIE = new Action(3);

	private int _attackType = 0;

	private BossSchedul _attackSchedul;

	private BossSchedul _idleSchedul;

	private int _dieCount = 0;

	@Override
	protected void startInit()
	{
		initBoss();

		// Only indexes 0 to 2 set health; any other index keeps the base default of 100.
		if (LevelManager.currentHardIndex == 0)
		{
			setFullBlood(8000);
		}
		if (LevelManager.currentHardIndex == 1)
		{
			setFullBlood(19000);
		}
		if (LevelManager.currentHardIndex == 2)
		{
			setFullBlood(30000);
		}

		_attackSchedul = new BossSchedul(5000, new Runnable()
		{
			public void run()
			{
				// side missiles or main attack
				_attackType = MathUtil.random(0, 2);

				// Unlike BossEgypt, the type is chosen before attack(), so startAttack sees the
				// fresh pick: 0 means the body attack and any other value the missiles.
				attack();
			}
		});
		addSchedul(_attackSchedul);

		// Returns the boss to idle 1000 units after an attack starts, whatever its type;
		// startAttack rearms it each time.
		_idleSchedul = new BossSchedul(1000, new Runnable()
		{
			public void run()
			{
				idle();
			}
		});
		addSchedul(_idleSchedul);

		setSize(100, 100);
	}

	private void initBoss()
	{
		// Shadow
		Sprite2D shadow = new Sprite2D(ResourcesManager.get("boss2_shadow"));
		addChild(shadow);
		shadow.move(0, -20);

		// Body
		FrameSequence2D seqNormal = new FrameSequence2D(Utils.getTextureRegionArray(0, 2, "boss2"), ACTION_IDLE);
		FrameSequence2D seqAttack = new FrameSequence2D(Utils.getTextureRegionArray(0, 4, "boss2_main_attack"),
				ACTION_ATTACK);
		FrameSequence2D seqDie = new FrameSequence2D(new TextureRegion[]
		{ ResourcesManager.get("boss2_die") }, ACTION_DIE);

		// When the body attack animation finishes, the body goes back to its idle frames and the
		// main light fires.
		seqAttack.setFrameSequenceEndLis(new FrameSequenceListener()
		{

			@Override
			public void notifySequenceEnd()
			{
				_body.setAction(ACTION_IDLE);
				_attackLight.attack();
			}
		});

		_body = new AnimitedSprite2D(new FrameSequence2D[]
		{ seqNormal, seqAttack, seqDie });
		_body.setFrameFrequent(2);
		addChild(_body);

		Sprite2D l = new Sprite2D(ResourcesManager.get("boss2_light"));
		addChild(l);
		l.move(-50, -110);

		Sprite2D r = new Sprite2D(ResourcesManager.get("boss2_light"));
		addChild(r);
		r.move(50, -110);
		r.flipXSelf();

		// Attack effect//
		_attackEffect = new AnimitedSprite2D[2];

		FrameSequence2D seq1 = new FrameSequence2D(Utils.getTextureRegionArray(0, 7,
				"boss2_missile_attack_eff"), new Action(1));
		_attackEffect[0] = new AnimitedSprite2D(new FrameSequence2D[]
		{ seq1 });
		_attackEffect[0].setFrameFrequent(2);
		seq1.setFrameSequenceEndLis(new FrameSequenceListener()
		{

			@Override
			public void notifySequenceEnd()
			{
				_attackEffect[0].setVisible(false);
				AnimitedSprite2D bt = BulletPool.createBoss2SideBullet(_attackEffect[0].centerX(),
						_attackEffect[0].centerY());

				// The horizontal speed comes from MathUtil.random with bounds 5 and -5 and the
				// vertical speed is fixed at 0.1, so missiles spread sideways.
				bt.setV(MathUtil.random(5, -5), 0.1f);
			}
		});

		addChild(_attackEffect[0]);
		_attackEffect[0].move(-100, 50);
		// The effects stay hidden until startAttack shows them for a missile attack.
		_attackEffect[0].setVisible(false);

		FrameSequence2D seq2 = new FrameSequence2D(Utils.getTextureRegionArray(0, 7,
				"boss2_missile_attack_eff"), new Action(1));
		_attackEffect[1] = new AnimitedSprite2D(new FrameSequence2D[]
		{ seq2 });
		_attackEffect[1].setFrameFrequent(2);
		seq2.setFrameSequenceEndLis(new FrameSequenceListener()
		{

			@Override
			public void notifySequenceEnd()
			{
				_attackEffect[1].setVisible(false);
				AnimitedSprite2D bt = BulletPool.createBoss2SideBullet(_attackEffect[1].centerX(),
						_attackEffect[1].centerY());

				bt.setV(MathUtil.random(5, -5), 0.1f);
			}
		});
		addChild(_attackEffect[1]);
		_attackEffect[1].setVisible(false);
		_attackEffect[1].move(100, 50);

		// main attack
		_attackLight = new BossEuropeMainAttackLight(new Runnable()
		{
			@Override
			public void run()
			{
				// The main light hits the wall for 30. Unlike in BossEgypt it does not return the
				// boss to idle; _idleSchedul does that.
				App.game.stage.hitWall(30);
			}
		});
		addChild(_attackLight);
		_attackLight.move(5, -230);
	}

	@Override
	protected void startIdle()
	{
		// Starts moving at +2, and the attack timer restarts on every idle.
		setV(0, 2);
		_body.setAction(ACTION_IDLE);
		_attackSchedul.start();
	}

	@Override
	protected void onIdle()
	{
		// Between 300 and 350 the velocity is left as it is, so the boss keeps its direction until
		// it crosses a bound.
		if (centerY() < 300)
		{
			setV(0, 2);
		}
		else if (centerY() > 350)
		{
			setV(0, -2);
		}
	}

	@Override
	protected void endIdle()
	{
		setV(0, 0);
	}

	@Override
	protected void startAttack()
	{
		if (_attackType == 0)
		{
			_body.setAction(ACTION_ATTACK);
			_idleSchedul.setTime(1000);
			_idleSchedul.start();
		}
		else
		{
			_attackEffect[0].setVisible(true);
			_attackEffect[1].setVisible(true);
			_idleSchedul.setTime(1000);
			_idleSchedul.start();
		}
	}

	@Override
	protected void onAttack()
	{
	}

	@Override
	protected void endAttack()
	{
	}

	@Override
	protected void startDie()
	{
		// Both timers stop, so neither an attack nor a return to idle can interrupt the death
		// sequence.
		_attackSchedul.stop();
		_idleSchedul.stop();
		_dieCount = 0;
	}

	@Override
	protected void onDie()
	{
		// Shows smoke and a flash each frame for 2000 frame-duration units, then the die frame;
		// the next frame ends the state and marks the boss destroyed.
		if (_dieCount < 2000)
		{
			EffectManager.showDestroySmokeAt(centerX() + MathUtil.random(-50, 50),
					centerY() + MathUtil.random(-50, 50));

			_dieCount += Clock.frameDuration();
			flash();

			if (_dieCount >= 2000)
			{
				_body.setAction(ACTION_DIE);
			}
		}
		else
		{
			endState();
		}
	}

	@Override
	protected void endDie()
	{
	}

	@Override
	protected void update()
	{

	}

	@Override
	protected void startFlash()
	{
		setRGBA(1, 0, 0, 1);
	}

	@Override
	protected void endFlash()
	{
		setRGBA(1, 1, 1, 1);
	}

	@Override
	public int bulletHurt()
	{
		// Returns the Boss2 bullet damage value, the same one BossEgypt uses.
		return Boss2BulletAttackHurt;
	}
}
