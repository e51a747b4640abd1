/* Stand-in for the maker's engine com.solbelor.glengine3d: the label of a frame sequence. */
package com.solbelor.glengine3d.engine.world3d.node.sprite.framesequence;

public class Action {
	public final int id;
	public final int value;

	public Action(int id) {
		this(id, 0);
	}

	public Action(int id, int value) {
		this.id = id;
		this.value = value;
	}
}
