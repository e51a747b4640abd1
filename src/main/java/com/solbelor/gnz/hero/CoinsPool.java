/*
 * Reuses coin labels through a static ArrayPool, and init must run before getCoinText. When every
 * pooled label is busy, getCoinText creates a golden-number sprite and attaches it to the given
 * parent. It then resets and returns a free label.
 */
package com.solbelor.gnz.hero;

import com.solbelor.glengine3d.engine.world3d.node.BaseNode2D;
import com.solbelor.glengine3d.engine.world3d.node.text.TextSprite;
import com.solbelor.glengine3d.utils.ArrayPool;
import com.solbelor.gnz.util.Utils;

public class CoinsPool {

	private static ArrayPool<TextSprite> _coinsPool;

	public static void init() {
		_coinsPool = new ArrayPool<TextSprite>();
	}
	
	public static TextSprite getCoinText(BaseNode2D parent){	
		
		if (_coinsPool.isAllBusy()) {
			TextSprite coinSprite= Utils.createGoldenNumSprite();
			_coinsPool.add(coinSprite);
			parent.addChild(coinSprite);
		}
		TextSprite ret = _coinsPool.getFreeElement();
		ret.reset();
		return ret;
	}
	
	public static void freeElement(final TextSprite meteor) {		
		_coinsPool.freeElement(meteor);		
	}
}
