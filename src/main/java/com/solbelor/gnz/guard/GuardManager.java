/*
 * Runs the three guard slots of the battle screen as static state: slot 0 is the messenger, 1 the
 * ghost king and 2 the terminator. init must run before buildGuardScene, which attaches the state
 * objects and builds the lights, the guard sprites or lock icons into a display group. Touching a
 * guard selects its slot and checks whether that slot's timer has reached its limit, which moves
 * stage from 1 to 2. updateGuards then casts the selected slot's skill, and for slot 1 it freezes
 * the zombies until a TimedAction times out. The reset methods clear timers and put guards back on
 * their looping animation.
 */
package com.solbelor.gnz.guard;

import com.solbelor.glengine3d.engine.event.UpdateListener;
import com.solbelor.glengine3d.engine.event.touch.TouchDownListener;
import com.solbelor.glengine3d.engine.node.graphics2d.Group;
import com.solbelor.glengine3d.engine.node.graphics2d.sprite.Sprite;
import com.solbelor.gnz.effect.BloodPulse;
import com.solbelor.gnz.effect.TimedAction;
import com.solbelor.gnz.effect.TimeoutListener;
import com.solbelor.gnz.game.GameSceneLauncher;
import com.solbelor.gnz.resources.SoundLoader;
import com.solbelor.gnz.resources.TextureCache;
import com.solbelor.gnz.scene.popup.Upgrades;
import com.solbelor.gnz.ui.SpriteUtil;
import com.solbelor.gnz.zombie.HitChecker;
import com.solbelor.gnz.zombie.Zombie;

public class GuardManager
{
	private static MessengerStates messengerStates;
	private static GhostKingStates ghostKingStates;
	public static TerminatorStates terminatorStates;

	public static GuardSprite messengerSprite;
	public static GuardSprite ghostKingSprite;
	public static GuardSprite terminatorSprite;

	public static Sprite leftLight; // messenger
	public static Sprite midLight; // ghost king
	public static Sprite rightLight; // terminator

	/**
	 * Slot chosen by the last guard touch; it starts at 0, so updateGuards acts on the messenger
	 * until another guard is touched.
	 */
	private static int currentSlot;

	/**
	 * Created in init, but added to the display only when the ghost king is unlocked.
	 */
	private static Group touchLayer;

	/**
	 * Null unless buildGuardScene found the ghost king unlocked; startMonitor and stopMonitor do
	 * nothing while it is null.
	 */
	private static TimedAction stateMonitor;

	public static float limit0 = 20.0F; // messenger
	public static float limit1 = 20.0F; // ghost king
	public static float limit2 = 30.0F; // terminator

	/**
	 * Holds 1 until checkTimers finds the selected slot's timer at its limit; startGuarding and
	 * resetAllAndStage set it back to 1.
	 */
	public static int stage = 1;

	public static float hitRange = 80;

	public static float timer0 = 0; // messenger
	public static float timer1 = 0; // ghost
	public static float timer2 = 0; // terminator
	
	/**
	 * Lets startGuarding and stopGuarding each act once per toggle, so the sound, freeze effect
	 * and zombie freeze are not applied or undone twice.
	 */
	private static boolean running = false;

	public static long messengerTime = 0L;
	public static long ghostKingTime = 0L;
	public static long terminatorTime = 0L;
	public static boolean messengerActive = false;
	public static boolean guardActive = false;
	public static boolean terminatorActive = false;

	public static String[] guardNames =
	{ "guard_hell_messenger", "guard_ghost_king", "guard_terminator" };

	public static boolean guardsEnabled = true;

	/**
	 * Must run before buildGuardScene, which calls attach on the state objects that createStates
	 * makes here.
	 */
	public static final void init()
	{
		touchLayer = new Group();

		createStates();
	}

	public static final void createStates()
	{
		messengerStates = new MessengerStates();
		ghostKingStates = new GhostKingStates();
		terminatorStates = new TerminatorStates();
	}
	
	private static void advanceStage()
	{
		stage = 2;
	}
	
	public static void resetStage()
	{
		stage = 1;
	}

	public static boolean isStageTwo()
	{
		return (stage == 2);
	}

	public static boolean isRunning()
	{
		return running;
	}

	public static boolean isUnlocked(int type)
	{
		return Upgrades.isGuardUnlocked(type);
	}

	private static void startGuarding()
	{
		if (!running)
		{
			SoundLoader.ghostKingSkillSound.play();

			// The freeze always starts from stage 1, whatever stage the timers had reached.
			resetStage();

			running = true;

			GameSceneLauncher.gameScene.currentGame.showFreezeEffect();

			HitChecker.freezeZombies();

			guardActive = true;
		}
	}

	private static void stopGuarding()
	{
		if (running)
		{
			running = false;
			GameSceneLauncher.gameScene.currentGame.hideFreezeEffect();

			HitChecker.unfreezeZombies();

			guardActive = false;
		}
	}

	public static boolean isInside(Zombie zombie, float centerX, float centerY, float range)
	{
		return SpriteUtil.withinDistance(zombie.getX(), zombie.getY(), centerX, centerY, range);
	}

	public static boolean isInsideDefault(Zombie zombie, float centerX, float centerY)
	{
		return SpriteUtil.withinDistance(zombie.getX(), zombie.getY(), centerX, centerY, hitRange);
	}

	/**
	 * Fraction of the limit reached, e.g. timer0 10 against limit0 20 gives 0.5; a zero timer
	 * returns 0 without dividing.
	 */
	public static float ratio(float timer, float limit)
	{
		return (timer != 0) ? timer / limit : 0;
	}

	/**
	 * Clears all three timers and active flags but leaves stage as it is; resetAllAndStage clears
	 * timers and stage but not the flags.
	 */
	public static void resetAll()
	{
		resetTimer0();
		resetTimer1();
		resetTimer2();

		messengerActive = false;
		guardActive = false;
		terminatorActive = false;
	}

	/**
	 * All three times are stamped with the current wall-clock time in milliseconds.
	 */
	public static void resetTimes()
	{
		messengerTime = System.currentTimeMillis();
		ghostKingTime = System.currentTimeMillis();
		terminatorTime = System.currentTimeMillis();
	}

	public static void resetTimer0()
	{
		timer0 = 0;
		bindLight(messengerSprite, leftLight);
	}

	public static void resetTimer1()
	{
		timer1 = 0;
		bindLight(ghostKingSprite, midLight);
	}

	public static void resetTimer2()
	{
		timer2 = 0;
		bindLight(terminatorSprite, rightLight);
	}

	/**
	 * Sprites of locked slots are never built, so a null guard skips the reset; a built guard
	 * always has its light, since buildGuardScene creates the lights first.
	 */
	private static void bindLight(GuardSprite guard, Sprite light)
	{
		if (guard != null)
		{
			guard.playAnimation(GuardSprite.LOOP_MODE);
			light.setVisible(false);
		}
	}

	public static void resetAllAndStage()
	{
		resetTimer0();
		resetTimer1();
		resetTimer2();

		resetStage();
	}

	// checks the selected guard's timer and advances the stage when it is full
	public static void checkTimers()
	{
		// Each test needs both the selected slot and that slot's own limit, e.g. slot 2 needs
		// timer2 of at least 30.
		if (currentSlot == 0 && timer0 >= limit0)
		{
			GameSceneLauncher.gameScene.currentGame.hideHandHint();
			advanceStage();
		}

		if (currentSlot == 2 && timer2 >= limit2)
		{
			GameSceneLauncher.gameScene.currentGame.hideHandHint();
			advanceStage();
		}

		if (currentSlot == 1 && timer1 >= limit1)
		{
			GameSceneLauncher.gameScene.currentGame.hideHandHint();
			advanceStage();
		}
	}

	public static void updateGuards(Group display, float hdx, float hdy)
	{
		// Exactly one branch runs for the selected slot. Slot 1 clears the Ghost King's status and
		// starts the timed freeze.
		if (currentSlot == 0)
		{
			GameSceneLauncher.gameScene.currentGame.clearMessengerStatus();
			messengerActive = true;

			messengerStates.skill.cast(display, hdx, hdy);
		}

		if (currentSlot == 2)
		{
			GameSceneLauncher.gameScene.currentGame.clearTerminatorStatus();
			terminatorActive = true;

			terminatorStates.skill.cast(display, hdx, hdy);
		}

		if (currentSlot == 1)
		{
			GameSceneLauncher.gameScene.currentGame.clearGhostKingStatus();

			startGuarding();

			// The monitor's timeout calls stopGuarding, which ends the freeze after the ghost
			// king's duration.
			startMonitor();
		}
	}

	/**
	 * The lights sit about 100 units apart, pulse through BloodPulse and start hidden; each
	 * guard's touch area is 30 wider and 30 taller than its sprite. A locked slot gets a lock icon
	 * near the same spot and its sprite field is not assigned here.
	 */
	public static void buildGuardScene(Group display)
	{
		leftLight = new Sprite(TextureCache.findTexture("guard_light"));
		display.addChild(leftLight);
		leftLight.setPosition(-23, -32);
		new BloodPulse(leftLight, 0.5F, 1.0F, 0.04F);
		leftLight.setVisible(false);

		midLight = new Sprite(TextureCache.findTexture("guard_light"));
		display.addChild(midLight);
		midLight.setPosition(77, -32);
		new BloodPulse(midLight, 0.5F, 1.0F, 0.04F);
		midLight.setVisible(false);

		rightLight = new Sprite(TextureCache.findTexture("guard_light"));
		display.addChild(rightLight);
		rightLight.setPosition(176, -32);
		new BloodPulse(rightLight, 0.5F, 1.0F, 0.04F);
		rightLight.setVisible(false);

		// Slot 0 has no unlock check, so the messenger is always built.
		messengerSprite = new GuardSprite(0, display);
		display.addChild(messengerSprite);
		messengerSprite.setPosition(16, 6);
		messengerSprite.setTouchArea(messengerSprite.getWidth() + 30, messengerSprite.getHeight() + 30);
		messengerStates.attach(display);
		bindGuard(messengerSprite, 0);

		if (isUnlocked(1))
		{
			ghostKingSprite = new GuardSprite(1, display);
			display.addChild(ghostKingSprite);
			ghostKingSprite.setPosition(113, 6);
			ghostKingSprite.setTouchArea(ghostKingSprite.getWidth() + 30, ghostKingSprite.getHeight() + 30);
			bindGuard(ghostKingSprite, 1);
			createMonitor();
			bindTouchLayer(display);
		}
		else
		{
			Sprite lockedIcon = new Sprite(TextureCache.findTexture("guard_locked"));
			display.addChild(lockedIcon);
			lockedIcon.setPosition(111, 2);
		}

		if (isUnlocked(2))
		{
			terminatorSprite = new GuardSprite(2, display);
			display.addChild(terminatorSprite);
			terminatorSprite.setPosition(214, 5);
			terminatorSprite.setTouchArea(terminatorSprite.getWidth() + 30, terminatorSprite.getHeight() + 30);
			terminatorStates.attach(display);
			bindGuard(terminatorSprite, 2);
		}
		else
		{
			Sprite lockedIcon = new Sprite(TextureCache.findTexture("guard_locked"));
			display.addChild(lockedIcon);
			lockedIcon.setPosition(212, 3);
		}
	}

	/**
	 * A touch only records the slot and checks its timer; the skill is cast later by updateGuards.
	 */
	private static final void bindGuard(GuardSprite guard, final int slot)
	{
		guard.setTouchEnabled(true);
		guard.setTouchDownListener(new TouchDownListener()
		{
			@Override
			public void onTouchDown(float x, float y)
			{
				currentSlot = slot;
				checkTimers();
			}
		});
	}

	private static final void bindTouchLayer(Group layer)
	{
		layer.addChild(touchLayer);
		touchLayer.setUpdateListener(new UpdateListener()
		{
			@Override
			public void onUpdate()
			{
				stopMonitor();
			}
		});
	}

	private final static void startMonitor()
	{
		if (stateMonitor != null)
		{
			stateMonitor.start();
		}
	}

	private final static void stopMonitor()
	{
		if (stateMonitor != null)
		{
			stateMonitor.stop();
		}
	}

	private final static void createMonitor()
	{
		// The duration is read once from ghostKingStates, so createStates must have run before
		// this.
		stateMonitor = new TimedAction(ghostKingStates.getDuration(), new TimeoutListener()
		{
			@Override
			public void onTimeout()
			{
				stopGuarding();
			}
		});
	}

	/**
	 * A slot other than 0, 1 or 2 returns null, so the casting getters below pass only fixed
	 * slots.
	 */
	public static GuardStates getState(int slot)
	{
		GuardStates state = null;

		switch (slot)
		{
			case 0:
				state = messengerStates;
				break;
			case 1:
				state = ghostKingStates;
				break;
			case 2:
				state = terminatorStates;
				break;
		}

		return state;
	}

	public static MessengerStates getMessengerStates()
	{
		return (MessengerStates) getState(0);
	}

	public static TerminatorStates getTerminatorStates()
	{
		return (TerminatorStates) getState(2);
	}

}
