/*
 * Shows a full-screen victory overlay: prepareShow plays a sound, slides the two word halves in
 * from opposite sides, fades in the background and pauses the stage. When the left half's slide
 * ends, a "touch to continue" prompt starts pulsing and the node starts taking touches. A tap
 * removes the overlay and opens either the new-gun effect or the win screen.
 */
package com.solbelor.gnz.ui.elements;

import com.solbelor.glengine3d.engine.animition.Animation;
import com.solbelor.glengine3d.engine.animition.AnimationEndListener;
import com.solbelor.glengine3d.engine.handler.IUpdateHandler;
import com.solbelor.glengine3d.engine.handler.lis.FClickListener;
import com.solbelor.glengine3d.engine.handler.lis.FkeybackListener;
import com.solbelor.glengine3d.engine.time.Clock;
import com.solbelor.glengine3d.engine.world3d.node.BaseNode2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.Sprite2D;
import com.solbelor.gnz.data.GunData;
import com.solbelor.gnz.data.LevelData;
import com.solbelor.gnz.game.App;
import com.solbelor.gnz.resource.Audios;
import com.solbelor.gnz.resource.ResourcesManager;

public class VictoryEff extends BaseNode2D
{
	private Sprite2D	_vic	= new Sprite2D(ResourcesManager.get("win_vic"));
	private Sprite2D	_tory	= new Sprite2D(ResourcesManager.get("win_tory"));

	private Sprite2D	_bg		= new Sprite2D(ResourcesManager.get("eff_levelup_fire"));

	private Sprite2D	_touch	= new Sprite2D(ResourcesManager.get("touch_to_continue"));

	public VictoryEff()
	{
		addChild(_bg);
		addChild(_vic);
		addChild(_tory);

		addChild(_touch);
		_touch.move(0, -100);

		setSize(1000, 1000);

		registeClickListener(new FClickListener()
		{

			@Override
			public void onClick(float x, float y)
			{
				VictoryEff.this.removeSelf();

				// Checks the sub-level after the highest one reached; -1 means no gun unlocks
				// there.
				int idx = GunData.checkAnyGunUnlocked(LevelData.highestSubLevel + 1);
				if (idx == -1)
				{
					App.game.ui.showWin();
				}
				else
				{
					App.game.ui.showNewGunEff(idx);
				}
			}
		});

		// Touches are blocked until the slide-in ends, so the overlay cannot be dismissed early.
		setIntercept(true);
		setTouchable(false);

		registeKeybackListener(new FkeybackListener()
		{
			@Override
			public boolean onKeyBack()
			{

				// Returning true consumes the back key, so back never closes the overlay.
				return true;
			}
		});

	}

	public void prepareShow()
	{
		Audios.soundLevelUp.play();

		// Stops earlier animations so a repeated show starts from a clean state.
		_vic.stopAnimation();
		_tory.stopAnimation();
		_bg.stopAnimation();

		setRGBA(1, 1, 1, 1);

		_touch.setVisible(false);
		setTouchable(false);

		// _vic moves from x 0 to 350 while _tory moves from 854 to 505, and the two meet in the
		// middle.
		Animation.getInstance().executeMove(_vic, new int[] { 10 }, new float[] { 0, 215, 350, 215 });

		Animation.getInstance().executeMove(_tory, new int[] { 10 }, new float[] { 854, 215, 505, 215 });

		Animation.getInstance().executeColor(_bg, new int[] { 10 },
				new float[][] { { 1, 1, 1, 0 }, { 1, 1, 1, 1 } });

		_vic.whenAnimationEnd(new AnimationEndListener()
		{

			@Override
			public void onAnimationEnd()
			{
				_touch.setVisible(true);
				_touch.registeUpdate(new IUpdateHandler()
				{
					private float	_alpha	= 1;
					private int		flag	= -1;

					@Override
					public void onUpdate()
					{
						// Alpha falls to 0 and rises back to 1 at one unit per second, so each
						// pulse takes about two seconds.
						_alpha += flag * Clock.frameDurationSecond();
						if (_alpha <= 0)
						{
							_alpha = 0;
							flag = 1;
						}
						else if (_alpha >= 1)
						{
							_alpha = 1;
							flag = -1;
						}

						_touch.setRGBA(1, 1, 1, _alpha);
					}
				});
				setTouchable(true);
			}
		});

		App.game.stage.pause();
	}
}
