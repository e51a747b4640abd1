/* Stand-in for the maker's engine com.solbelor.glengine3d: 3D model registry (the 2D game has no models). */
package com.solbelor.glengine3d.graphics.model;

public class ModelRegistry {
	public static void create() {
	}

	public static void release() {
	}
}
