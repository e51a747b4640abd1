/*
 * Coordinates the three guards through static state. It builds their avatars, glow sprites and
 * touch listeners, and compares each guard's angry value with its maximum. A touch-down on an
 * avatar records the guard type and, once that guard's angry value is full, enters the dragging
 * state. triggerUP then fires the fireball or nuclear attack at the release point, or freezes the
 * stage and zombies for the ghost king's timed duration. init must run before createGuards,
 * because createGuards uses the guard objects and the update node that init creates.
 */
package com.solbelor.gnz.guard;

import com.solbelor.glengine3d.engine.handler.IUpdateHandler;
import com.solbelor.glengine3d.engine.handler.lis.FDownListener;
import com.solbelor.glengine3d.engine.world3d.node.GameNode2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.Sprite2D;
import com.solbelor.gnz.effect.GameTimer;
import com.solbelor.gnz.effect.GradientEffect;
import com.solbelor.gnz.effect.TimerListener;
import com.solbelor.gnz.game.App;
import com.solbelor.gnz.resource.Audios;
import com.solbelor.gnz.resource.ResourcesManager;
import com.solbelor.gnz.ui.elements.UpgradeTreeControl;
import com.solbelor.gnz.util.Utils;
import com.solbelor.gnz.zombie.Zombie;
import com.solbelor.gnz.zombie.ZombiePool;

public class GuardControl
{
	public static final int GUARD_TYPE_HELL_MESSENGER = 0; // 死神
	public static final int GUARD_TYPE_GHOST_KING = 1; // 幽灵
	public static final int GUARD_TYPE_NUCLEAR_TERMINATOR = 2; // 核弹

	/**
	 * Type of the avatar touched most recently. The down listener sets it, and triggerMove and
	 * triggerUP read it. It defaults to 0, the hell messenger.
	 */
	private static int _currentGuardType;

	public static final int GUARD_NUCLEAR_HURT = -999;
	public static final int GUARD_NUM = 3;

	/**
	 * Angry value each guard must reach before triggerMove allows dragging; the comparison uses
	 * >=.
	 */
	public static float MAX_ANGREY_VALUE_HM = 20;
	public static float MAX_ANGREY_VALUE_GK = 20;
	public static float MAX_ANGREY_VALUE_NT = 30;

	public static final int GUARD_STATUS_STANDBY = 1;
	public static final int GUARD_STATUS_DRAGGING = 2;

	public static int status = GUARD_STATUS_STANDBY;

	/**
	 * Radius that isIncluedByGuardAlert uses around a point.
	 */
	public static float ATTACK_RADIUS = 80;

	/**
	 * The clear methods reset these to 0, and getAngryValue turns them into a fraction of the
	 * maximum.
	 */
	public static float hellAngry = 0;
	public static float ghostAngry = 0;
	public static float nuclearAngry = 0;

	public static Sprite2D hellGuardLight;
	public static GuardAvatar hellGuard;

	public static Sprite2D ghostGuardLight;
	public static GuardAvatar ghostGuard;

	public static Sprite2D nuclearGuardLight;
	public static GuardAvatar nuclearGuard;

	/**
	 * Created only when the ghost king is unlocked. While it is null, startTimer and checkTimer do
	 * nothing.
	 */
	private static GameTimer _currentTimer;
	private static boolean _isFreezing = false;

	public static long lastHellAngryCheckTime = 0;
	public static long lastGhostAngryCheckTime = 0;
	public static long lastNuclearAngryCheckTime = 0;

	private static GuardHellMessenger _hell;
	private static GuardGhostKing _ghost;
	private static GuardTerminator _nuclear;

	public static boolean isHellGuardWorking = false;
	public static boolean isGhostGuardWorking = false;
	public static boolean isNuclearGuardWorking = false;

	public static String[] GUARD_AVATAR_NAMES = { "guard_hell_messenger", "guard_ghost_king", "guard_terminator" };
	
	/**
	 * Created in init. registerTimerUpdate attaches it so that checkTimer runs on every update.
	 */
	private static GameNode2D _updateNode;

	public static boolean canShoot = true;

	public static final void init()
	{
		// The update node must exist before loadGuards and the later createGuards call use it.
		_updateNode = new GameNode2D();
		loadGuards();
	}

	public static final void loadGuards()
	{
		_hell = new GuardHellMessenger();
		_ghost = new GuardGhostKing();
		_nuclear = new GuardTerminator();
	}

	private static void startDragging()
	{
		status = GUARD_STATUS_DRAGGING;
	}

	public static  void standby()
	{
		status = GUARD_STATUS_STANDBY;
	}

	public static boolean isGuardDragging()
	{
		return status == GUARD_STATUS_DRAGGING;
	}

	public static boolean isFreezing()
	{
		return _isFreezing;
	}

	public static boolean isGuardUnlocked(int type)
	{
		return UpgradeTreeControl.isGuardUnlocked(type);
	}

	private static void freeze()
	{
		// This check stops a second trigger from replaying the sound or freezing the stage again
		// while a freeze is active.
		if (!_isFreezing)
		{
			Audios.soundGhostKing.play();
			// Leaves the dragging state so the drag gesture ends together with the freeze.
			standby();
			_isFreezing = true;
			App.game.stage.freeze();
			ZombiePool.freeze();
			isGhostGuardWorking = true;
		}
	}

	private static void unfreeze()
	{
		// Mirrors freeze; the timer's end callback reaches this only through the flag set there.
		if (_isFreezing)
		{
			_isFreezing = false;
			App.game.stage.unfreeze();
			ZombiePool.unfreeze();
			isGhostGuardWorking = false;
		}
	}

	public static boolean isAttacked(Zombie zombie, float centerX, float centerY, float damageRadius)
	{
		return Utils.isInCircle(zombie.centerX(), zombie.centerY(), centerX, centerY, damageRadius);
	}

	public static boolean isIncluedByGuardAlert(Zombie z, float centerX, float centerY)
	{
		return Utils.isInCircle(z.centerX(), z.centerY(), centerX, centerY, ATTACK_RADIUS);
	}

	public static float getAngryValue(float angry, float maxAngry)
	{
		// Returns the fill fraction; for example, an angry value of 10 with a maximum of 20 gives
		// 0.5. A zero angry value returns 0 without dividing.
		if (angry != 0)
			return angry / maxAngry;
		return 0;
	}

	public static void clearAngreyValue()
	{
		// Each clear also resets its avatar to the normal action and hides its light.
		clearHellAngryValue();
		clearGhostAngryValue();
		clearNuclearAngryValue();
		isHellGuardWorking = false;
		isGhostGuardWorking = false;
		isNuclearGuardWorking = false;
	}

	public static void resetLastCheckTime()
	{
		lastHellAngryCheckTime = System.currentTimeMillis();
		lastGhostAngryCheckTime = System.currentTimeMillis();
		lastNuclearAngryCheckTime = System.currentTimeMillis();
	}

	public static void clearHellAngryValue()
	{
		hellAngry = 0;
		resetGuardAction(hellGuard, hellGuardLight);
	}

	public static void clearGhostAngryValue()
	{
		ghostAngry = 0;
		resetGuardAction(ghostGuard, ghostGuardLight);
	}

	public static void clearNuclearAngryValue()
	{
		nuclearAngry = 0;
		resetGuardAction(nuclearGuard, nuclearGuardLight);
	}

	private static void resetGuardAction(GuardAvatar avatar, Sprite2D guardLight)
	{
		// Ghost and nuclear avatars stay null while locked, so this check skips them. The lights
		// are created first in createGuards, so guardLight is set whenever the avatar is.
		if (avatar != null)
		{
			avatar.setAction(GuardAvatar.ACTION_NORMAL);
			guardLight.setVisible(false);
		}
	}

	public static void resetStatus()
	{
		clearHellAngryValue();
		clearGhostAngryValue();
		clearNuclearAngryValue();
		standby();
	}

	

	/**
	 * Only the touched guard's own threshold is tested. Each branch checks a different type, so at
	 * most one branch runs. Below the threshold, status does not change.
	 */
	public static void triggerMove()
	{

		if (_currentGuardType == GUARD_TYPE_HELL_MESSENGER && hellAngry >= MAX_ANGREY_VALUE_HM)
		{
			App.game.stage.hideHand();
			startDragging();
		}
		if (_currentGuardType == GUARD_TYPE_NUCLEAR_TERMINATOR && nuclearAngry >= MAX_ANGREY_VALUE_NT)
		{
			App.game.stage.hideHand();
			startDragging();	
		}
		if (_currentGuardType == GUARD_TYPE_GHOST_KING && ghostAngry >= MAX_ANGREY_VALUE_GK)
		{
			App.game.stage.hideHand();
			startDragging();	
		}
	}

	/**
	 * Checks neither the angry value nor the status; it acts on whichever type was touched last.
	 */
	public static void triggerUP(GameNode2D parent, float x, float y)
	{
		if (_currentGuardType == GUARD_TYPE_HELL_MESSENGER)
		{
			App.game.stage.clearHellAngryStatus();
			isHellGuardWorking = true;		
			_hell.attack.lanch(parent, x, y);
		}
		if (_currentGuardType == GUARD_TYPE_NUCLEAR_TERMINATOR)
		{
			App.game.stage.clearNuclearAngryStatus();
			isNuclearGuardWorking = true;
			_nuclear.attack.lanch(parent, x, y);
		}
		if (_currentGuardType == GUARD_TYPE_GHOST_KING)
		{
			App.game.stage.clearGhostAngryStatus();
			// The freeze lasts until the timer ends and its callback calls unfreeze.
			freeze();
			startTimer();
		}
	}

	public static void createGuards(GameNode2D parent)
	{
		// Light
		hellGuardLight = new Sprite2D(ResourcesManager.get("guard_light"));
		// The three lights sit at fixed x offsets, about 100 apart, below the avatars.
		// GradientEffect pulses each one between 0.5 and 1, and each starts hidden.
		parent.addChild(hellGuardLight);
		hellGuardLight.moveBLTo(-23, -32);
		new GradientEffect(hellGuardLight, 0.5f, 1f, 0.04f);
		hellGuardLight.setVisible(false);

		ghostGuardLight = new Sprite2D(ResourcesManager.get("guard_light"));
		parent.addChild(ghostGuardLight);
		ghostGuardLight.moveBLTo(77, -32);
		new GradientEffect(ghostGuardLight, 0.5f, 1f, 0.04f);
		ghostGuardLight.setVisible(false);

		nuclearGuardLight = new Sprite2D(ResourcesManager.get("guard_light"));
		parent.addChild(nuclearGuardLight);
		nuclearGuardLight.moveBLTo(176, -32);
		new GradientEffect(nuclearGuardLight, 0.5f, 1f, 0.04f);
		nuclearGuardLight.setVisible(false);

		// Hell Messenger
		hellGuard = new GuardAvatar(GUARD_TYPE_HELL_MESSENGER, parent);
		parent.addChild(hellGuard);
		hellGuard.moveBLTo(16, 6);
		// Enlarges the avatar by 30 in each dimension; for example, 60 by 60 becomes 90 by 90.
		hellGuard.setSize(hellGuard.width() + 30, hellGuard.height() + 30);
		
		// The hell messenger is always built, and its attack must exist before triggerUP calls
		// _hell.attack.lanch.
		_hell.initFireBallAttack(parent);
		initGuardListener(hellGuard, GuardControl.GUARD_TYPE_HELL_MESSENGER);
		
		// Ghost King
		if (isGuardUnlocked(GUARD_TYPE_GHOST_KING))
		{
			ghostGuard = new GuardAvatar(GUARD_TYPE_GHOST_KING, parent);
			parent.addChild(ghostGuard);
			ghostGuard.moveBLTo(113, 6);
			ghostGuard.setSize(ghostGuard.width() + 30, ghostGuard.height() + 30);
			initGuardListener(ghostGuard, GuardControl.GUARD_TYPE_GHOST_KING);
			// The timer receives the ghost king's duration at this moment. Later upgrades only
			// affect it when createGuards runs again.
			createTimer();
			registerTimerUpdate(parent);
		}else{
			Sprite2D guardLocked = new Sprite2D(ResourcesManager.get("guard_locked"));
			parent.addChild(guardLocked);
			guardLocked.moveBLTo(111, 2);
		}

		// Nuclear Terminator
		if (isGuardUnlocked(GUARD_TYPE_NUCLEAR_TERMINATOR))
		{
			nuclearGuard = new GuardAvatar(GUARD_TYPE_NUCLEAR_TERMINATOR, parent);
			parent.addChild(nuclearGuard);
			nuclearGuard.moveBLTo(214, 5);
			nuclearGuard.setSize(nuclearGuard.width() + 30, nuclearGuard.height() + 30);
			// The nuclear attack is created only while the terminator is unlocked, which matches
			// when its avatar can be touched.
			_nuclear.initNuclearBombAttack(parent);
			initGuardListener(nuclearGuard, GuardControl.GUARD_TYPE_NUCLEAR_TERMINATOR);
		}else{
			Sprite2D guardLocked = new Sprite2D(ResourcesManager.get("guard_locked"));
			parent.addChild(guardLocked);
			guardLocked.moveBLTo(212, 3);
		}
	}

	private static final void initGuardListener(GuardAvatar avatar, final int type)
	{
		// Enables multi-touch on the avatar so it still receives touch-down events while other
		// touches are active.
		avatar.setMulTouch(true);
		avatar.registeDownListener(new FDownListener()
		{
			@Override
			public void onDown(float x, float y)
			{
				// Records the type before triggerMove, because triggerMove and the later triggerUP
				// branch on it.
				GuardControl._currentGuardType = type;
				GuardControl.triggerMove();
			}
		});
	}

	private static final void registerTimerUpdate(GameNode2D parent)
	{
		parent.addChild(_updateNode);
		_updateNode.registeUpdate(new IUpdateHandler()
		{
			@Override
			public void onUpdate()
			{
				GuardControl.checkTimer();
			}
		});
	}

	private static final void startTimer()
	{
		if (_currentTimer != null)
		{
			_currentTimer.start();
		}
	}

	private static final void checkTimer()
	{
		if (_currentTimer != null)
		{
			_currentTimer.check();
		}
	}

	private static final void createTimer()
	{
		_currentTimer = new GameTimer(_ghost.getEnhancedDuration(), new TimerListener()
		{
			@Override
			public void end()
			{
				GuardControl.unfreeze();
			}
		});
	}
	
	public static Guard getGuard(int type)
	{
		Guard guard = null;
		// An unknown type falls through and returns null, so the casting getters below depend on
		// the type constants.
		switch(type)
		{
		case GUARD_TYPE_HELL_MESSENGER:
			guard = _hell;
			break;
		case GUARD_TYPE_GHOST_KING:
			guard = _ghost;
			break;
		case GUARD_TYPE_NUCLEAR_TERMINATOR:
			guard = _nuclear;
			break;
		}
		return guard;
	}
	
	public static GuardHellMessenger getHellMessenger()
	{
		return (GuardHellMessenger)getGuard(GUARD_TYPE_HELL_MESSENGER);
	}
	
	public static GuardTerminator getNuclearTerminator()
	{
		return (GuardTerminator)getGuard(GUARD_TYPE_NUCLEAR_TERMINATOR);
	}
}
