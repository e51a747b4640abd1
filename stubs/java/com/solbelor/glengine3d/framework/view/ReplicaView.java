/* Stand-in for the maker's engine com.solbelor.glengine3d: the GL view; runs its renderer on the main Looper with a stand-in GL10 (draws nothing). */
package com.solbelor.glengine3d.framework.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * While resumed, a frame runs every 16 ms on the main Looper. Before the first frame after a
 * resume the surface is made: onSurfaceCreated, then onSurfaceChanged with the view's size (854x480
 * while it has none). A pause loses the surface (onSurfaceLost). Touches go to the renderer.
 */
public class ReplicaView extends View {
	public interface Renderer {
		void onSurfaceCreated(GL10 gl, EGLConfig config);

		void onSurfaceChanged(GL10 gl, int width, int height);

		void onDrawFrame(GL10 gl);

		boolean onTouchEvent(MotionEvent event);

		void onSurfaceLost();
	}

	public static final long FRAME_MILLIS = 16;

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class },
			new StandInGL());
	private Renderer renderer;
	private boolean resumed;
	private boolean surface;
	private int surfaceWidth, surfaceHeight;

	private final Runnable frame = new Runnable() {
		@Override
		public void run() {
			if (!resumed || renderer == null) {
				return;
			}
			int w = getWidth() > 0 ? getWidth() : 854;
			int h = getHeight() > 0 ? getHeight() : 480;
			if (!surface) {
				surface = true;
				renderer.onSurfaceCreated(gl, null);
				surfaceWidth = 0;
			}
			if (w != surfaceWidth || h != surfaceHeight) {
				surfaceWidth = w;
				surfaceHeight = h;
				renderer.onSurfaceChanged(gl, w, h);
			}
			renderer.onDrawFrame(gl);
			handler.postDelayed(this, FRAME_MILLIS);
		}
	};

	public ReplicaView(Context context) {
		super(context);
	}

	public ReplicaView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setRenderer(Renderer renderer) {
		this.renderer = renderer;
	}

	public void onResume() {
		if (!resumed) {
			resumed = true;
			handler.post(frame);
		}
	}

	public void onPause() {
		resumed = false;
		handler.removeCallbacks(frame);
		if (surface && renderer != null) {
			surface = false;
			renderer.onSurfaceLost();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return renderer != null && renderer.onTouchEvent(event);
	}

	/** Answers the queries of a GL ES 1.1 context without extensions; draws nothing. */
	private static class StandInGL implements InvocationHandler {
		@Override
		public Object invoke(Object proxy, Method method, Object[] args) {
			String name = method.getName();
			if (name.equals("glGetString")) {
				int what = (Integer) args[0];
				return what == GL10.GL_VERSION ? "OpenGL ES-CM 1.1" : what == GL10.GL_RENDERER ? "ReplicaView stand-in" : "";
			}
			if (name.equals("glGetIntegerv") && args[1] instanceof IntBuffer && (Integer) args[0] == GL10.GL_MAX_TEXTURE_SIZE) {
				((IntBuffer) args[1]).put(0, 2048);
				return null;
			}
			if (name.equals("toString")) {
				return "StandInGL";
			}
			if (name.equals("hashCode")) {
				return System.identityHashCode(proxy);
			}
			if (name.equals("equals")) {
				return proxy == args[0];
			}
			Class<?> r = method.getReturnType();
			return r == boolean.class ? Boolean.FALSE : r == int.class ? Integer.valueOf(0) : r == float.class ? Float.valueOf(0) : null;
		}
	}
}
