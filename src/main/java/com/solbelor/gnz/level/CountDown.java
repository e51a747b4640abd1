/*
 * Shows a bubble with a number that counts down the free trial of a gift gun, starting from
 * FREE_TRY_DURATION once start() is called. An update handler registered in the constructor checks
 * the wall clock on each update and lowers the count after more than a second has passed. When the
 * count goes below zero it calls end(), which hides the node, gives the hero GunPool.lastGunType,
 * clears GameData.isFreeTryGun and sets lastGunType back to -1.
 */
package com.solbelor.gnz.level;

import com.solbelor.glengine3d.engine.animition.Animation;
import com.solbelor.glengine3d.engine.handler.IUpdateHandler;
import com.solbelor.glengine3d.engine.world3d.node.GameNode2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.Sprite2D;
import com.solbelor.glengine3d.engine.world3d.node.text.TextSprite;
import com.solbelor.gnz.data.GameData;
import com.solbelor.gnz.game.App;
import com.solbelor.gnz.gun.GunPool;
import com.solbelor.gnz.resource.ResourcesManager;
import com.solbelor.gnz.util.Utils;

public class CountDown extends GameNode2D
{
	public static final int FREE_TRY_DURATION = 10;

	private int _seconds = FREE_TRY_DURATION;
	private long _lastCheckTime = 0;
	private boolean _isStart = false;

	private Sprite2D _bubble;
	private TextSprite _countDown;

	public CountDown()
	{
		_bubble = createSprite(ResourcesManager.get("bubble"));
		_countDown = Utils.createWhiteNumberSprite();
		_countDown.setText("" + _seconds);
		_countDown.setAlign(2);
		addChild(_bubble);
		addChild(_countDown);
		setSize(_bubble.width(), _bubble.height());
		registeUpdate(new IUpdateHandler()
		{
			@Override
			public void onUpdate()
			{
				if (_isStart)
				{
					long current = System.currentTimeMillis();
					// Strictly more than 1000 ms, measured from the last tick rather than a fixed
					// schedule, so each step takes a little over a second.
					if (current - _lastCheckTime > 1000)
					{
						_seconds--;
						// Starting at 10, the display runs 9 down to 0 and the next tick makes it
						// -1, so the trial lasts about 11 seconds with 0 shown for a full second.
						if (_seconds < 0)
						{
							end();
						}
						else
						{
							_lastCheckTime = current;
							showText();
						}
					}
				}
			}

		});
		setVisible(false);
	}

	public void end()
	{
		try
		{
			// The flag makes a second call a no-op, so a countdown that has already ended does not
			// reset the gun again.
			if (_isStart)
			{
				_isStart = false;
				setVisible(false);
				App.game.stage.hero.setGun(GunPool.lastGunType);
				GameData.isFreeTryGun = false;
				GunPool.lastGunType = -1;
			}
		}
		catch (Exception e)
		{
		}

	}

	public void showText()
	{
		_countDown.setText("" + _seconds);
		Animation.getInstance().executeScaleSelf(_countDown, new int[]
		{ 10, 5 }, new float[]
		{ 0.8f, 1.1f, 1f });
	}

	public void start()
	{
		_isStart = true;
		_lastCheckTime = System.currentTimeMillis();
		GameData.isFreeTryGun = true;
		setVisible(true);
		// The value is set without showText(), so the first number appears without the scale
		// animation.
		_seconds = FREE_TRY_DURATION;
		_countDown.setText("" + _seconds);
	}
}
