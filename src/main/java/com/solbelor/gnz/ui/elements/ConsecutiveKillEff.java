/*
 * Displays a consecutive-kill banner. prepareShow looks up the kill count and coin reward for a
 * type and credits the coins. It then fades in the background while the title slides in from the
 * left. When the background animation ends, the whole node fades out and removes itself.
 * prepareShow never adds the node to a parent; that is left to the caller.
 */
package com.solbelor.gnz.ui.elements;

import com.solbelor.glengine3d.engine.animition.Animation;
import com.solbelor.glengine3d.engine.animition.AnimationEndListener;
import com.solbelor.glengine3d.engine.world3d.node.BaseNode2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.Sprite2D;
import com.solbelor.glengine3d.engine.world3d.node.text.TextSprite;
import com.solbelor.gnz.data.GameData;
import com.solbelor.gnz.data.GameStoreData;
import com.solbelor.gnz.resource.ResourcesManager;
import com.solbelor.gnz.util.Utils;

public class ConsecutiveKillEff extends BaseNode2D {
	private Sprite2D _bg;
	private Sprite2D _word;
	private TextSprite _killedNum;
	private TextSprite _bonus;

	public ConsecutiveKillEff() {
		_bg = new Sprite2D(ResourcesManager.get("consecutive_kill_bg"));
		_word = new Sprite2D(ResourcesManager.get("consecutive_kill_title"));

		_killedNum = Utils.createComboSprite();
		_bonus = Utils.createNumberSprite();

		addChild(_bg);
		addChild(_word);

		_word.addChild(_killedNum);
		_word.addChild(_bonus);

		_word.move(0, 30);

		_killedNum.move(-70, -50);
		_bonus.move(0, -50);

		_killedNum.setAlign(3);
	}

	public void prepareShow(int type) {
		// Stops animations left over from an earlier show, so that a reused instance starts from
		// scratch.
		stopAnimation();
		_bg.stopAnimation();
		_word.stopAnimation();
		_killedNum.stopAnimation();

		int n = GameData.getConsecutiveKillCount(type);
		_killedNum.setText(n + "");
		int bonusCoins = GameData.getConsecutiveKillReward(type);
		_bonus.setText(bonusCoins + "");
		// Coins are credited each time prepareShow runs, so calling it twice for one event awards
		// the reward twice.
		GameStoreData.calculateGoins(bonusCoins);

		setRGBA(1, 1, 1, 1);

		_bg.setRGBA(1, 1, 1, 0);
		_word.setRGBA(1, 1, 1, 1);
		_killedNum.setRGBA(1, 1, 1, 1);

		_bg.moveTo(427, 300);
		_word.moveTo(-150, 330);

		// Two segments: 10 steps fading from alpha 0 to 1, then 20 steps holding at full opacity.
		// The word moves in parallel from (-150,240) to (427,330) and then stays there.
		Animation.getInstance().executeColor(_bg, new int[] { 10, 20 },
				new float[][] { { 1, 1, 1, 0 }, { 1, 1, 1, 1 },{ 1, 1, 1, 1 } });
		Animation.getInstance().executeMove(_word, new int[] { 10, 20 },
				new float[] { -150, 240, 427, 330, 427, 330 });

		// The fade-out is chained to the background's end: 20 steps hold at full opacity, then 10
		// steps fade to zero, and only after that second animation ends does the node remove
		// itself.
		_bg.whenAnimationEnd(new AnimationEndListener() {

			@Override
			public void onAnimationEnd() {
				Animation.getInstance().executeColor(ConsecutiveKillEff.this,
						new int[] { 20, 10 },
						new float[][] { { 1, 1, 1, 1 }, { 1, 1, 1, 1 },
								{ 1, 1, 1, 0 } });
				ConsecutiveKillEff.this
						.whenAnimationEnd(new AnimationEndListener() {

							@Override
							public void onAnimationEnd() {
								ConsecutiveKillEff.this.removeSelf();
							}
						});
			}
		});
	}
}
