/*
 * Builds a full-screen black 854 by 480 panel with a producer logo on the left, a name list on the
 * right and a back button in the top-left corner. The page closes by removing itself from its
 * parent. Either the back button, which also plays the click sound, or the device back key does
 * this.
 */
package com.solbelor.gnz.ui;

import com.solbelor.glengine3d.engine.handler.lis.FClickListener;
import com.solbelor.glengine3d.engine.handler.lis.FkeybackListener;
import com.solbelor.glengine3d.engine.ui.UI;
import com.solbelor.glengine3d.engine.world3d.node.primitive.GLRectangle;
import com.solbelor.glengine3d.engine.world3d.node.sprite.Sprite2D;
import com.solbelor.gnz.resource.Audios;
import com.solbelor.gnz.resource.ResourcesManager;

public class ProducerInfoPage extends GLRectangle
{
	public ProducerInfoPage()
	{
		super(854, 480);

		setRGBA(0.0f, 0.0f, 0.0f, 1.0f);

		this.init();

		registeKeybackListener(new FkeybackListener()
		{

			@Override
			public boolean onKeyBack()
			{
				// The back key removes the page the same way the button does, but plays no click
				// sound.
				removeSelf();
				return true;
			}
		});
		setIntercept(true);
	}

	private void init()
	{
		initBackBtn();
		initLogo();
		initNameList();
	}

	private void initBackBtn()
	{
		Sprite2D back = UI.createButton(ResourcesManager.get("back"), ResourcesManager.get("back_press"),
				new FClickListener()
				{

					@Override
					public void onClick(float x, float y)
					{
						Audios.soundClick.play();
						removeSelf();
					}
				});
		addChild(back);
		back.move(-377, 210);
	}

	private void initLogo()
	{
		Sprite2D logo = new Sprite2D(ResourcesManager.get("producer_logo"));
		addChild(logo);
		logo.move(-200, 0);
	}

	private void initNameList()
	{
		Sprite2D nameList = new Sprite2D(ResourcesManager.get("producer_name_list"));
		addChild(nameList);
		nameList.move(200, 0);
	}
}
