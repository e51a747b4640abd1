/* Stand-in for the maker's engine com.solbelor.glengine3d: scene options. */
package com.solbelor.glengine3d.core.scene;

public class SceneOptions {
	public static boolean optimized;
}
