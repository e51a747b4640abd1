/* Stand-in for the maker's engine com.solbelor.glengine3d: runs once a frame while its node is attached. */
package com.solbelor.glengine3d.engine.handler;

public interface IUpdateHandler {
	void onUpdate();
}
