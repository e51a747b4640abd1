package com.solbelor.gnz.game;

import android.util.Log;

import com.solbelor.glengine3d.engine.node.graphics2d.render.RenderState;
import com.solbelor.glengine3d.engine.scene.Scene2D;
import com.solbelor.glengine3d.engine.scene.SceneManager;
import com.solbelor.gnz.GameActivity;
import com.solbelor.gnz.data.SaveData;

public class GameSceneLauncher
{
	public static Scene2D glScene;
	public static GameScene gameScene;

	/**
	 * Order matters here. GameScene's constructor adds nodes through GameSceneLauncher.glScene, so
	 * glScene must be assigned first.
	 */
	public static void start(GameActivity context)
	{
		Log.e("==============>4-1","这里挂了");
		SaveData.assignUserGroup(context);
		Log.e("==============>4-2","这里挂了");
		glScene = (Scene2D) SceneManager.getInstance().getScene("2d");
		Log.e("==============>4-3","这里挂了");
		gameScene = new GameScene(glScene, context);
		Log.e("==============>4-4","这里挂了");
		// Set only after GameScene and all its nodes have been fully built.
		RenderState.ready = true;
		Log.e("==============>4-5","这里挂了");
	}
}
