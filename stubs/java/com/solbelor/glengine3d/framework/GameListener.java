/* Stand-in for the maker's engine com.solbelor.glengine3d: the game's side of the framework. */
package com.solbelor.glengine3d.framework;

import javax.microedition.khronos.opengles.GL10;

public interface GameListener {
	void loadResources(GL10 gl);

	void onLoadingStarted();

	void loadGameData();

	void initScene();

	void exitGame();
}
