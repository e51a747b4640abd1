/*
 * A clickable free-coins button showing the image named by the caller, with a small rotated
 * animated coin on top. A click plays the click sound. When an activity was given, it also shows a
 * reward ad and logs the click with the page name.
 */
package com.solbelor.gnz.ui.elements;

import android.app.Activity;

import com.solbelor.glengine3d.engine.handler.lis.FClickListener;
import com.solbelor.glengine3d.engine.world3d.node.sprite.AnimitedSprite2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.Sprite2D;
import com.solbelor.gnz.GameActivity;
import com.solbelor.gnz.dataanalysis.DataAnalysis;
import com.solbelor.gnz.resource.Audios;
import com.solbelor.gnz.resource.ResourcesManager;
import com.solbelor.gnz.util.Utils;

public class FreeCoins extends Sprite2D {
	private String _pageName;

	public FreeCoins(String imgName, final Activity activity, String pagename) {
		super(ResourcesManager.get(imgName));
		_pageName = pagename;

		// A looping coin animation built from six numbered frames, 0 through 5.
		AnimitedSprite2D freeCoins = Utils.createSimpleAnimited(0, 5,
				"free_coins_anim");
		freeCoins.setFrameFrequent(3);
		addChild(freeCoins);
		freeCoins.move(-20, 10);
		freeCoins.setRotateSelf(60);

		registeClickListener(new FClickListener() {

			@Override
			public void onClick(float localX, float localY) {
				Audios.soundClick.play();
				// With a null activity, a click only plays the sound.
				if (activity != null) {
					GameActivity.showRewardAd(activity);
					DataAnalysis.clickFreeCoinsAt(_pageName);
				}
			}
		});
	}
}
