/*
 * Egypt boss made of a shadow, a body, a main light attack and two mirrored pliers that each fire
 * a bullet when their attack animation ends. Its health comes from the difficulty index. A
 * 5000-unit timer, restarted on each idle, triggers an attack, and every attack path returns to
 * idle when its animation or light finishes. While idle the boss drifts up and down; dying stops
 * the timer and plays smoke and flashes before showing the die frame.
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
import com.solbelor.gnz.boss.element.BossEygptMainAttackLight;
import com.solbelor.gnz.bullet.BulletPool;
import com.solbelor.gnz.dao.LevelManager;
import com.solbelor.gnz.effect.EffectManager;
import com.solbelor.gnz.game.App;
import com.solbelor.gnz.resource.ResourcesManager;
import com.solbelor.gnz.util.Utils;

public class BossEgypt extends AbsBoss
{

	private AnimitedSprite2D _body;

	private AnimitedSprite2D[] _pliers;

	private Sprite2D _shadow;

	private BossEygptMainAttackLight _mainAttackLight;

	private static final Action pliersIdleAction = new Action(1);

	private static final Action pliersAttackAction = new Action(2);

	private static final Action ACTION_NORMAL = new Action(1);

	private static final Action ACTION_DIE = new Action(2);

	private BossSchedul _attackSchedul;

	private int _dieCount;

	private int _attackIndex = 0;

	@Override
	protected void startInit()
	{
		// Calls this class's own private initBoss, not the base one, so the child sprites exist
		// before the timer is created.
		initBoss();

		// Only indexes 0 to 2 set health; any other index keeps the base default of 100.
		if (LevelManager.currentHardIndex == 0)
		{
			setFullBlood(17000);
		}
		if (LevelManager.currentHardIndex == 1)
		{
			setFullBlood(35000);
		}
		if (LevelManager.currentHardIndex == 2)
		{
			setFullBlood(50000);
		}

		// attack() runs startAttack with the _attackIndex already held, so each new random pick is
		// used by the following attack; the first attack uses 0, the left pliers.
		_attackSchedul = new BossSchedul(5000, new Runnable()
		{
			public void run()
			{
				attack();
				_attackIndex = MathUtil.random(-1, 2);// -1 means main light attack, otherwise a pliers index
			}
		});
		addSchedul(_attackSchedul);

		setSize(100, 100);
	}

	private void initBoss()
	{
		_shadow = new Sprite2D(ResourcesManager.get("boss1_shadow"));
		this.addChild(_shadow);
		_shadow.move(0, -50);

		// When the light finishes, the boss returns to idle and the wall takes 20.
		_mainAttackLight = new BossEygptMainAttackLight(new Runnable()
		{
			@Override
			public void run()
			{
				idle();
				App.game.stage.hitWall(20);
			}
		});
		addChild(_mainAttackLight);
		_mainAttackLight.move(0, -110);

		// __Body__
		FrameSequence2D seq_normal = new FrameSequence2D(Utils.getTextureRegionArray(0, 5, "boss1_body"),
				ACTION_NORMAL);
		FrameSequence2D seq_die = new FrameSequence2D(new TextureRegion[]
		{ ResourcesManager.get("boss1_die") }, ACTION_DIE);
		_body = new AnimitedSprite2D(new FrameSequence2D[]
		{ seq_normal, seq_die });

		_body.setAction(ACTION_NORMAL);
		_body.setFrameFrequent(2);
		addChild(_body);

		// Pliers
		_pliers = new AnimitedSprite2D[2];
		FrameSequence2D pliers_idle = new FrameSequence2D(Utils.getTextureRegionArrayByNames(0, 5, "boss1_pliers"),
				pliersIdleAction);
		FrameSequence2D pliers_attack = new FrameSequence2D(
				Utils.getTextureRegionArray(0, 10, "boss1_pliers_attack"), pliersAttackAction);

		AnimitedSprite2D plier = new AnimitedSprite2D(new FrameSequence2D[]
		{ pliers_idle, pliers_attack });

		pliers_attack.setFrameSequenceEndLis(new FrameSequenceListener()
		{

			@Override
			public void notifySequenceEnd()
			{
				// Direction is 1 for the left pliers and -1 for the right. The bullet is made
				// before idle() puts the pliers back on their idle animation.
				BulletPool.createBoss1PliersBullet(_pliers[0].centerX(), _pliers[0].centerY(), 1);

				idle();
			}
		});
		addChild(plier);
		plier.move(-52, -80);

		plier.setFrameFrequent(2);
		plier.setAction(pliersIdleAction);

		_pliers[0] = plier;

		FrameSequence2D pliers_idle1 = new FrameSequence2D(Utils.getTextureRegionArrayByNames(0, 5, "boss1_pliers"),
				pliersIdleAction);
		FrameSequence2D pliers_attack1 = new FrameSequence2D(
				Utils.getTextureRegionArray(0, 10, "boss1_pliers_attack"), pliersAttackAction);

		AnimitedSprite2D plier1 = new AnimitedSprite2D(new FrameSequence2D[]
		{ pliers_idle1, pliers_attack1 });

		pliers_attack1.setFrameSequenceEndLis(new FrameSequenceListener()
		{

			@Override
			public void notifySequenceEnd()
			{
				BulletPool.createBoss1PliersBullet(_pliers[1].centerX(), _pliers[1].centerY(), -1);
				idle();
			}
		});
		addChild(plier1);
		plier1.move(52, -80);

		plier1.setFrameFrequent(2);
		// Mirrors the right pliers horizontally against the left one.
		plier1.flipXSelf();
		plier1.setAction(pliersIdleAction);

		_pliers[1] = plier1;
	}

	@Override
	protected void startIdle()
	{
		_pliers[0].setAction(pliersIdleAction);
		_pliers[1].setAction(pliersIdleAction);
		// Restarting the timer here means each idle period lasts 5000 frame-duration units before
		// the next attack.
		_attackSchedul.start();

		setV(0, 2);
	}

	@Override
	protected void onIdle()
	{
		// Turns around at 300 and 400: below 300 it moves at +2, above 400 at -2, and in between
		// it keeps its current velocity.
		if (centerY() < 300)
		{
			setV(0, 2);
		}
		else if (centerY() > 400)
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
		if (_attackIndex == -1)
		{
			_mainAttackLight.attack();
		}
		else
		{
			// Any index other than -1 picks one of the two pliers in the array.
			_pliers[_attackIndex].setAction(pliersAttackAction);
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
		// Stopping the timer keeps a pending attack from firing during the death sequence; the
		// health bar is hidden as well.
		setV(0, 0);
		_dieCount = 0;
		_attackSchedul.stop();
		_bloodBg.setVisible(false);
	}

	@Override
	protected void onDie()
	{
		// Shows smoke and flashes for 2000 frame-duration units. Once reached, the die frame
		// shows and the pliers hide. The next frame ends the state, which marks the boss
		// destroyed.
		if (_dieCount < 2000)
		{
			EffectManager.showDestroySmokeAt(centerX() + MathUtil.random(-50, 50),
					centerY() + MathUtil.random(-50, 50));

			_dieCount += Clock.frameDuration();
			flash();

			if (_dieCount >= 2000)
			{
				_body.setAction(ACTION_DIE);
				_pliers[0].setVisible(false);
				_pliers[1].setVisible(false);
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
		// Uses the Boss2 bullet damage constant, the same value BossEurope returns.
		return Boss2BulletAttackHurt;
	}
}
