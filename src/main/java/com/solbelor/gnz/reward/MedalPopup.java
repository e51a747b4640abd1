/*
 * Pooled popup that shows a medal icon with a golden amount label and credits the matching coins
 * to the wallet. The constructor hides it and sets the tween's finish callback to hand it back to
 * MedalPopupPool, so each show ends in recycling. show starts the tween, applies the reward, then
 * reveals and positions it.
 */
package com.solbelor.gnz.reward;

import com.solbelor.glengine3d.core.graph.node.GroupNode;
import com.solbelor.glengine3d.core.graph.node.sprite.Sprite;
import com.solbelor.glengine3d.core.graph.node.text.TextLabel;
import com.solbelor.gnz.animation.ButtonTween;
import com.solbelor.gnz.animation.Callback;
import com.solbelor.gnz.resources.TextureCache;
import com.solbelor.gnz.game.GameSceneLauncher;
import com.solbelor.gnz.ui.SpriteUtil;

public class MedalPopup extends GroupNode
{
	private Sprite medalIcon;
	private TextLabel label;
	private ButtonTween fader;
	
	public MedalPopup()
	{
		medalIcon = addSprite(TextureCache.findTexture("medal_40"));
		label = SpriteUtil.createGoldenFont();
		addChild(label);
		setVisible(false);
		
		fader = new ButtonTween(this, 0.3f, 1.2f, 0.2f);
		fader.setCallback(new Callback(){

			@Override
			public void onFinish()
			{
				MedalPopupPool.recycle(MedalPopup.this);
			}});
	}
	
	public void show(final int reward, final float x, final float y)
	{
		fader.start();
		applyReward(reward);
		setVisible(true);
		moveTo(x,y);
		label.moveBy(-40, -60);
	}
	
	private void applyReward(final int reward)
	{
		// Codes 1 to 4 map to 40, 50, 70 and 100 coins; for example, 3 shows medal_70 with "+70$"
		// and adds 70. Any other code adds nothing and keeps the previous icon and text.
		switch(reward)
		{
		case 1:
			medalIcon.setTexture(TextureCache.findTexture("medal_40"));
			label.setText("+40$");
			GameSceneLauncher.GameNavigator.wallet.addCoins(40);
			break;
		case 2:
			medalIcon.setTexture(TextureCache.findTexture("medal_50"));
			label.setText("+50$");
			GameSceneLauncher.GameNavigator.wallet.addCoins(50);
			break;
		case 3:
			medalIcon.setTexture(TextureCache.findTexture("medal_70"));
			label.setText("+70$");
			GameSceneLauncher.GameNavigator.wallet.addCoins(70);
			break;
		case 4:
			medalIcon.setTexture(TextureCache.findTexture("medal_100"));
			label.setText("+100$");
			GameSceneLauncher.GameNavigator.wallet.addCoins(100);
			break;
		default:
			break;
		}
	}
}
