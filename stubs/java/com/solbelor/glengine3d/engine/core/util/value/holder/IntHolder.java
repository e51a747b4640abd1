/* Stand-in for the maker's engine com.solbelor.glengine3d: a mutable int. */
package com.solbelor.glengine3d.engine.core.util.value.holder;

public class IntHolder {
	public int value;

	public IntHolder(int value) {
		this.value = value;
	}
}
