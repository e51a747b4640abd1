/* Stand-in for the maker's engine com.solbelor.glengine3d: hands each frame's length to engine.time.Clock. */
package com.solbelor.glengine3d.core.time;

import com.solbelor.glengine3d.engine.time.Clock;

public class FrameClock {
	public static void update(long elapsedMillis) {
		Clock.setFrameDuration(elapsedMillis);
	}
}
