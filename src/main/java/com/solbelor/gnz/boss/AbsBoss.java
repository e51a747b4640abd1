/*
 * Base class for a boss node that runs a three-state machine (idle, attack, die) and carries its
 * own health bar. Each engine update calls the current state's on-hook, times the colour flash,
 * calls the subclass update and then advances every registered one-shot BossSchedul timer. State
 * changes go through idle, attack and die, which end the old state before starting the new one.
 * Subclasses supply all the hooks and set their health in startInit.
 */
package com.solbelor.gnz.boss;

import com.solbelor.glengine3d.engine.handler.IUpdateHandler;
import com.solbelor.glengine3d.engine.time.Clock;
import com.solbelor.glengine3d.engine.world3d.node.BaseNode2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.Sprite2D;
import com.solbelor.gnz.resource.ResourcesManager;

import java.util.ArrayList;

public abstract class AbsBoss extends BaseNode2D
{

	public static final int BOSS_STATE_IDLE = 1;

	public static final int BOSS_STATE_ATTACK = 2;

	public static final int BOSS_STATE_DIE = 3;

	public static final int Boss0BulletAttackHurt = 1;

	public static final int Boss1BulletAttackHurt = 12;

	public static final int Boss2BulletAttackHurt = 50;
	
	public static final int Boss0LightAttackHurt = 10;
	
	public static final int Boss1LightAttackHurt = 20;
	
	public static final int Boss2LightAttackHurt = 30;

	/**
	 * Health bar background. Its first child is the fill sprite, whose visible part hurt() scales
	 * to the remaining health.
	 */
	protected Sprite2D _bloodBg;

	private float _currentBlood;

	private boolean _isDestroyed = false;

	private int _bossState = -1;

	protected float _fullBlood = 100f;

	private int _flashTimeCount = 0;

	private boolean _onFlash = false;

	private ArrayList<BossSchedul> _schedulList = new ArrayList<BossSchedul>();

	public int getBossState()
	{
		return _bossState;
	}

	/**
	 * initBoss runs startInit from this constructor, before subclass field initializers execute,
	 * so a subclass field set in startInit must have no initializer or it is overwritten
	 * afterwards.
	 */
	public AbsBoss()
	{
		initBoss();
		_isDestroyed = false;
	}

	public void addSchedul(BossSchedul sdl)
	{
		_schedulList.add(sdl);
	}

	protected void setFullBlood(int blood)
	{
		_fullBlood = blood;
	}

	/**
	 * Lowers health and rescales the fill: with 17000 full and 8500 left, the part width is 0.5.
	 * At or below zero the fill is emptied and die() is called; the flash starts in both cases.
	 */
	public void hurt(float value)
	{
		_currentBlood -= value;
		if (_currentBlood <= 0)
		{
			((Sprite2D) _bloodBg.childByIndex(0)).setPart(0, 0, 0, 1);
			die();
		}
		else
		{
			((Sprite2D) _bloodBg.childByIndex(0)).setPart(0, 0, _currentBlood * 1f / _fullBlood, 1);
		}

		flash();
	}

	public void flash()
	{
		// A call while a flash is running neither restarts it nor resets its counter.
		if (!_onFlash)
		{
			startFlash();
			_flashTimeCount = 0;
			_onFlash = true;
		}
	}

	private void initBoss()
	{

		startInit();
		_bloodBg = new Sprite2D(ResourcesManager.get("boss_blood_bar_bg"));
		Sprite2D blood = new Sprite2D(ResourcesManager.get("boss_blood_bar"));
		_bloodBg.addChild(blood);
		addChild(_bloodBg);
		_bloodBg.move(0, 100);

		// Must follow startInit, which may change _fullBlood through setFullBlood.
		_currentBlood = _fullBlood;
		registeUpdate(new IUpdateHandler()
		{
			@Override
			public void onUpdate()
			{
				switch (_bossState)
				{
					case BOSS_STATE_IDLE:
						onIdle();
						break;
					case BOSS_STATE_ATTACK:
						onAttack();
						break;
					case BOSS_STATE_DIE:
						onDie();
						break;
					default:
						break;
				}

				if (_onFlash)
				{
					// The counter is checked before it grows, so at 16 units per frame the flash
					// ends on the eighth update, with the count at 112.
					if (_flashTimeCount > 100)
					{
						endFlash();
						_onFlash = false;
					}
					_flashTimeCount += Clock.frameDuration();
				}

				update();

				// Every registered timer is advanced on each frame in any state; a timer only acts
				// once it has been started.
				for (int i = 0; i < _schedulList.size(); i++)
				{
					_schedulList.get(i).update();
				}
			}
		});

		// Enters idle; with _bossState still at -1, endState ends nothing.
		idle();
		_isDestroyed = false;
	}

	/**
	 * Runs the end hook of the state being left; leaving the die state also marks the boss
	 * destroyed.
	 */
	protected void endState()
	{
		switch (_bossState)
		{
			case BOSS_STATE_IDLE:
				endIdle();
				break;
			case BOSS_STATE_ATTACK:
				endAttack();
				break;
			case BOSS_STATE_DIE:
				endDie();
				_isDestroyed = true;
				break;
			default:
				break;
		}
	}

	public void idle()
	{
		endState();
		_bossState = BOSS_STATE_IDLE;
		startIdle();
	}

	public void attack()
	{
		endState();
		_bossState = BOSS_STATE_ATTACK;
		startAttack();
	}

	public void die()
	{
		endState();
		_bossState = BOSS_STATE_DIE;
		startDie();
	}

	public int bossState()
	{
		return _bossState;
	}

	//////////////////////////////
	// ABS method:
	/////////////////////////////

	protected abstract void startIdle();

	protected abstract void onIdle();

	protected abstract void endIdle();

	protected abstract void startAttack();

	protected abstract void onAttack();

	protected abstract void endAttack();

	protected abstract void startDie();

	protected abstract void onDie();

	protected abstract void endDie();

	protected abstract void startInit();

	protected abstract void update();

	protected abstract void startFlash();

	protected abstract void endFlash();

	public abstract int bulletHurt();

	/////////////////////////////
	// END
	////////////////////////////

	public boolean isDestroyed()
	{
		return _isDestroyed;
	}

	/**
	 * One-shot timer: once started it adds up frame durations and, when the sum exceeds time,
	 * stops itself and runs its Runnable once. Calling start() again rearms it and resets the sum.
	 */
	public static class BossSchedul
	{
		private int time;

		private Runnable run;

		private int count;

		private boolean _isStart = false;

		public BossSchedul(int time, Runnable run)
		{
			this.time = time;
			this.run = run;
			count = 0;
		}

		public void setTime(int time)
		{
			this.time = time;
		}

		public void start()
		{
			count = 0;
			_isStart = true;
		}

		public void stop()
		{
			_isStart = false;
		}

		public void update()
		{
			if (_isStart)
			{
				count += Clock.frameDuration();
				if (count > time)
				{
					_isStart = false;
					run.run();
				}
			}
		}
	}
}
