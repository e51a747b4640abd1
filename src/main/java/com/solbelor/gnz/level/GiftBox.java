/*
 * Drives a single shared gift box that drops a free trial gun, and all of its state is static, so
 * init() must run before any show call. A show call picks a gun with generateGiftGun(); if one is
 * chosen, the box is placed at the given point and thrown upward. One update handler then moves it
 * through its stages: it lands back at its start height and plays the smoke frames, then shows the
 * gun icon in a frame, and after 20 more updates it flies to the corner. When that move ends, the
 * countdown starts and the hero gets the gun.
 */
package com.solbelor.gnz.level;

import com.solbelor.ad.MathUtil;
import com.solbelor.glengine3d.engine.animition.Animation;
import com.solbelor.glengine3d.engine.animition.AnimationEndListener;
import com.solbelor.glengine3d.engine.handler.IUpdateHandler;
import com.solbelor.glengine3d.engine.world3d.node.GameNode2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.AnimitedSprite2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.Sprite2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.framesequence.Action;
import com.solbelor.glengine3d.engine.world3d.node.sprite.framesequence.FrameSequence2D;
import com.solbelor.glengine3d.opengl.texture.TextureRegion;
import com.solbelor.gnz.dao.NormalLevelManager;
import com.solbelor.gnz.data.GameData;
import com.solbelor.gnz.data.GunData;
import com.solbelor.gnz.data.LevelData;
import com.solbelor.gnz.game.App;
import com.solbelor.gnz.gun.GunPool;
import com.solbelor.gnz.resource.Audios;
import com.solbelor.gnz.resource.ResourcesManager;
import com.solbelor.gnz.util.Utils;

import java.util.HashMap;

public class GiftBox
{
	public static final int CHANCE = 10000;
	public static final Action ACTION_NORMAL = new Action(1);
	public static final Action ACTION_SMOKE = new Action(2);

	private static GameNode2D _giftBox;
	private static Sprite2D _frame;
	private static Sprite2D _gun;
	private static AnimitedSprite2D _box;
	/**
	 * Counts updates after the box opens; show() resets it so each box waits 20 updates before
	 * moving.
	 */
	private static int _frameCount = 0;
	private static boolean _isBlasted = false;
	private static boolean _isJumping = false;
	private static float _destY = 0;
	private static int _gunType = 0;
	// wave,gun
	private static HashMap<Integer, Integer> _keyWaveGiftBox = new HashMap<Integer, Integer>();

	public static void init(GameNode2D parent)
	{
		_giftBox = new GameNode2D();
		parent.addChild(_giftBox);
		FrameSequence2D boxSeq = new FrameSequence2D(new TextureRegion[]
		{ ResourcesManager.get("box") }, ACTION_NORMAL);

		FrameSequence2D smokeSeq = new FrameSequence2D(Utils.getTextureRegionArray(
				0, 4, "smoke_c"), ACTION_SMOKE);

		FrameSequence2D[] seqs = new FrameSequence2D[]
		{ boxSeq, smokeSeq };
		_frame = _giftBox.createSprite(ResourcesManager.get("gift_box_frame"));
		_gun = new Sprite2D();
		_giftBox.addChild(_gun);
		_box = _giftBox.createAnimitedSprite(seqs);
		_box.setAction(ACTION_NORMAL);
		_box.setFrameFrequent(2);

		_giftBox.setVisible(false);
		_gun.setVisible(false);
		_frame.setVisible(false);
		_box.setVisible(false);

		initKeyWaveGiftBox();
		initUpdate();
	}

	private static void initUpdate()
	{
		_giftBox.registeUpdate(new IUpdateHandler()
		{
			@Override
			public void onUpdate()
			{

				// Vertical speed starts at 10 with an acceleration of -1, so this fires once the
				// box is falling and has dropped below the height it started from; it then stops
				// and switches to smoke.
				if (_isJumping && _giftBox.centerY() < _destY && _giftBox.getVy() < 0)
				{
					_giftBox.setV(0, 0);
					_giftBox.setAcc(0, 0);
					_isJumping = false;
					_box.setAction(ACTION_SMOKE);
				}

				if (!_isBlasted)
				{
					// The icon is only revealed after the smoke sequence reaches its last frame.
					if (_box.getCurrentAction() == ACTION_SMOKE && _box.isLastFrame())
					{
						_box.setVisible(false);
						_frame.setVisible(true);
						_gun.setVisible(true);
						_isBlasted = true;
					}
				}
				else
				{
					_frameCount++;
					// Equality means moveBox() runs only once per box, as the counter keeps rising
					// past 20.
					if (_frameCount == 20)
					{
						moveBox();
					}
				}

			}

		});
	}

	private static void moveBox()
	{
		_giftBox.stopAnimation();
		// Animates the node from its current centre to the point 427, 10.
		Animation.getInstance().executeMove(_giftBox, new int[] {20},
				new float[]
				{ _giftBox.centerX(), _giftBox.centerY(), 427, 10});
		_giftBox.whenAnimationEnd(new AnimationEndListener()
		{
			@Override
			public void onAnimationEnd()
			{
				Audios.soundGiftBoxYeah.play();
				App.game.stage.ui.countDown.start();
				App.game.stage.hero.setGun(_gunType);
				App.game.stage.ui.heroSayCool();
			}
		});
	}

	private static void show(float centerX, float centerY, int type)
	{

		int gunType = generateGiftGun(type);
		// -1 means no gun was picked, so nothing is shown or played.
		if (gunType != -1)
		{
			Audios.soundGiftBoxShow.play();

			_frameCount = 0;
			_giftBox.setVisible(true);
			_gun.setVisible(false);
			_gunType = gunType;
			_gun.setTextureRegion(ResourcesManager
					.get(GunData.GUN_ICON_TEXTURES_NAMES[gunType]));
			_frame.setVisible(false);
			_box.setVisible(true);
			_box.setAction(ACTION_NORMAL);
			// Kept as the landing height for the check in the update handler.
			_destY = centerY;

			_giftBox.moveTo(centerX, centerY);

			_giftBox.setV(2, 10);
			_giftBox.setAcc(0, -1);
			// Resetting these sends the update handler back to the landing and smoke stages for
			// the reused box.
			_isBlasted = false;
			_isJumping = true;
		}
	}

	private static void initKeyWaveGiftBox()
	{
		// Keys are global sub-levels and values are gun types; every value is positive, so
		// generateGiftGun() always accepts them.
		_keyWaveGiftBox.put(7, 10); // level-based drop gun
		_keyWaveGiftBox.put(15, 10);
		_keyWaveGiftBox.put(34, 11);
		_keyWaveGiftBox.put(81, 15);
	}

	public static void showKeyWave(float centerX, float centerY, int globalSubLevel)
	{
		Integer gunIndex = _keyWaveGiftBox.get(globalSubLevel);
		if (gunIndex != null)
		{
			show(centerX, centerY, gunIndex);
		}
	}

	public static void show(float centerX, float centerY)
	{
		show(centerX, centerY, -1);
	}

	private static boolean isNotSpecificWave()
	{
		// Random boxes are kept off key waves, which already get a fixed gift.
		Integer gunIndex = _keyWaveGiftBox.get(LevelData.getCurrentGSubLevel());
		if (gunIndex == null)
		{
			return true;
		}
		return false;
	}

	private static int generateGiftGun(int gunType)
	{
		// A positive type comes from a key wave and is returned as it is, while the flag stops
		// random boxes afterwards.
		if (gunType > 0)
		{
			GameData.isGiftBoxShowed = true;
		}
		else if (!GameData.isGiftBoxShowed && isNotSpecificWave())
		{
			int result = MathUtil.getRandom(CHANCE);
			// Only results 0, 1 or 2 pass the roll; even then a gun is given only if the hero's
			// current gun type is below that zone's reward (9, 13 or 14 for zones 0, 1 and 2).
			// Otherwise -1 is returned and the flag stays unset, so a later call can roll again.
			if (result >= 0 && result <= 2)
			{
				if (NormalLevelManager.currentZoneIndex == 0
						&& GunPool.currentGunType < 9)
				{
					GameData.isGiftBoxShowed = true;
					gunType = 9;
				}
				else if (NormalLevelManager.currentZoneIndex == 1
						&& GunPool.currentGunType < 13)
				{
					GameData.isGiftBoxShowed = true;
					gunType = 13;
				}
				else if (NormalLevelManager.currentZoneIndex == 2
						&& GunPool.currentGunType < 14)
				{
					GameData.isGiftBoxShowed = true;
					gunType = 14;
				}
			}
		}
		return gunType;
	}
}
