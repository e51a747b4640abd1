package com.solbelor.gnz.game;

import com.solbelor.glengine3d.engine.scene.Scene2D;
import com.solbelor.gnz.GameActivity;

public class App
{
	public static Scene2D scene;
	public static GameScene game;

	/**
	 * Order matters here. GameScene's constructor adds nodes through App.scene, so scene must be
	 * assigned first (GameActivity.loadResources creates it), and the data must be loaded
	 * (GameActivity.loadGameData).
	 */
	public static void start(GameActivity context)
	{
		game = new GameScene(scene, context);
	}
}
