/* Stand-in for the maker's engine com.solbelor.glengine3d: the back key; true means consumed. */
package com.solbelor.glengine3d.engine.handler.lis;

public interface FkeybackListener {
	boolean onKeyBack();
}
