/* Stand-in for the maker's engine com.solbelor.glengine3d: a pool of free and busy objects. */
package com.solbelor.glengine3d.utils;

import java.util.ArrayList;

public class ArrayPool<T> {
	private final ArrayList<T> free = new ArrayList<T>();
	private final ArrayList<T> busy = new ArrayList<T>();

	/** Adds a free element. */
	public void add(T element) {
		free.add(element);
	}

	public boolean isAllBusy() {
		return free.isEmpty();
	}

	/** Marks a free element busy and returns it; null when all are busy. */
	public T getFreeElement() {
		if (free.isEmpty()) {
			return null;
		}
		T e = free.remove(free.size() - 1);
		busy.add(e);
		return e;
	}

	public void freeElement(T element) {
		if (busy.remove(element)) {
			free.add(element);
		}
	}

	/** The live list of busy elements. */
	public ArrayList<T> getBusyPool() {
		return busy;
	}
}
