/*
 * Shows a settings dialog on the win/lose background with a title, a music switch, a sound switch
 * and a close button. Each switch keeps its on/off state only in the texture it displays. Every
 * tap flips both that texture and the matching AudioCenter mute setting. Closing, by button or
 * back key, goes through hide, which passes the work to the game UI's hideSettingPage instead of
 * removing the page itself.
 */
package com.solbelor.gnz.ui;

import com.solbelor.glengine3d.engine.audio.AudioCenter;
import com.solbelor.glengine3d.engine.handler.lis.FClickListener;
import com.solbelor.glengine3d.engine.handler.lis.FDownListener;
import com.solbelor.glengine3d.engine.handler.lis.FkeybackListener;
import com.solbelor.glengine3d.engine.world3d.node.sprite.Sprite2D;
import com.solbelor.gnz.game.App;
import com.solbelor.gnz.resource.Audios;
import com.solbelor.gnz.resource.ResourcesManager;

public class SettingPage extends Sprite2D
{

	public SettingPage()
	{
		super(ResourcesManager.get("win_lose_bg"));

		initTitles();

		initMusic();

		initSound();

		initClose();

		// The page is set to 10000 by 10000 after its children are placed. The click and down
		// listeners below give that area handlers that do nothing.
		this.setSize(10000.0f, 10000.0f);

		registeClickListener(new FClickListener()
		{

			@Override
			public void onClick(float x, float y)
			{

			}
		});

		setIntercept(true);

		this.setTouchable(true);

		registeKeybackListener(new FkeybackListener()
		{

			@Override
			public boolean onKeyBack()
			{
				hide();
				return true;
			}
		});
		this.registeDownListener(new FDownListener()
		{

			@Override
			public void onDown(float x, float y)
			{
			}
		});
	}

	public void hide()
	{
		App.game.ui.hideSettingPage();
	}

	private void initTitles()
	{
		Sprite2D title = new Sprite2D(ResourcesManager.get("setting_title"));
		addChild(title);
		title.move(0, 170);
	}

	private void initMusic()
	{
		// Both switches start with the on texture whatever AudioCenter's current mute state is.
		final Sprite2D switchBtn = new Sprite2D(ResourcesManager.get("setting_switch_on"));
		switchBtn.registeClickListener(new FClickListener()
		{

			@Override
			public void onClick(float x, float y)
			{
				// The comparison is by reference, so it only detects the on state when
				// ResourcesManager.get returns the same object each time for the same key.
				if (switchBtn.getTextureRegion() == ResourcesManager.get("setting_switch_on"))
				{
					switchBtn.setTextureRegion(ResourcesManager.get("setting_switch_off"));
					AudioCenter.getInstance().muteALlMusic();
				}
				else
				{
					switchBtn.setTextureRegion(ResourcesManager.get("setting_switch_on"));
					AudioCenter.getInstance().unMuteAllMusic();
				}
			}
		});

		addChild(switchBtn);
		switchBtn.move(180, 60);

		Sprite2D label = new Sprite2D(ResourcesManager.get("setting_music"));
		// The label is attached to the switch rather than to the page and is offset by -340 on x
		// from it.
		switchBtn.addChild(label);
		label.move(-340, 0);
	}

	private void initSound()
	{
		final Sprite2D switchBtn = new Sprite2D(ResourcesManager.get("setting_switch_on"));
		switchBtn.registeClickListener(new FClickListener()
		{

			@Override
			public void onClick(float x, float y)
			{
				// Unlike the music switch, this one plays the click sound before it toggles.
				Audios.soundClick.play();

				if (switchBtn.getTextureRegion() == ResourcesManager.get("setting_switch_on"))
				{
					switchBtn.setTextureRegion(ResourcesManager.get("setting_switch_off"));
					AudioCenter.getInstance().muteAllSound();
				}
				else
				{
					switchBtn.setTextureRegion(ResourcesManager.get("setting_switch_on"));
					AudioCenter.getInstance().unMuteAllSound();
				}
			}
		});

		addChild(switchBtn);
		switchBtn.move(180, -20);

		Sprite2D label = new Sprite2D(ResourcesManager.get("setting_sound"));
		switchBtn.addChild(label);
		label.move(-370, 0);
	}

	private void initClose()
	{
		Sprite2D clostBtn = new Sprite2D(ResourcesManager.get("setting_close"));
		addChild(clostBtn);
		clostBtn.move(370, 200);
		clostBtn.registeClickListener(new FClickListener()
		{

			@Override
			public void onClick(float x, float y)
			{
				Audios.soundClick.play();

				hide();
			}
		});

		clostBtn.setIntercept(true);
	}
}
