/* Stand-in for the maker's engine com.solbelor.glengine3d: every raw touch event; true stops the dispatch to nodes. */
package com.solbelor.glengine3d.engine.handler.lis;

import com.solbelor.glengine3d.engine.touch.AbsTouchEvent;

public interface FTouchListener {
	boolean onTouchEvent(AbsTouchEvent event);
}
