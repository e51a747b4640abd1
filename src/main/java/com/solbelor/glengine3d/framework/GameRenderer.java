/*
 * Frame driver for ReplicaView. Each frame paces itself, advances FrameClock, uploads queued
 * textures, then draws the scene and the sprite batch and processes queued texture unloads. The
 * first frame after loading also reloads lost textures and runs initScene. onSurfaceChanged writes
 * GL capabilities into DeviceInfo and starts loading once: loadResources runs on the GL thread,
 * then LoadingThread runs loadGameData in the background and sets resourcesLoaded. One lock is
 * shared by scene drawing and touch dispatch, so the scene never draws while a touch is being
 * handled. onSurfaceLost invalidates GPU resources and marks them for reload on a later frame.
 */
package com.solbelor.glengine3d.framework;

import android.view.MotionEvent;

import com.solbelor.glengine3d.EngineConfig;
import com.solbelor.glengine3d.core.render.batch.sprite.SpriteBatch;
import com.solbelor.glengine3d.core.render.batch.sprite.buffer.BufferManager;
import com.solbelor.glengine3d.core.scene.SceneManager;
import com.solbelor.glengine3d.core.time.FrameClock;
import com.solbelor.glengine3d.debug.EngineLog;
import com.solbelor.glengine3d.device.DeviceInfo;
import com.solbelor.glengine3d.framework.view.ReplicaView;
import com.solbelor.glengine3d.graphics.GLState;
import com.solbelor.glengine3d.opengl.texture.TextureManager;

import java.nio.IntBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GameRenderer implements ReplicaView.Renderer {
	private GLGameActivity activity;
	/**
	 * Shared by drawing and touch dispatch, so that the scene is never drawn while a touch is
	 * being handled.
	 */
	private Object lock = new Object();

	/**
	 * Written only by drawFrameLimited: the time the work of the last frame took, measured from
	 * the start of that frame.
	 */
	public long frameTime;
	private long lastFrameTime = 0;
	private LoadingThread loadingThread = null;
	/**
	 * Guards the loading start in onSurfaceChanged, which can be called many times, so the loading
	 * thread is started only once.
	 */
	private boolean loadStarted = false;
	private long lastTouchTime = 0;

	private int frameCount = 0;
	private long fpsStartTime;

	/**
	 * Set when the surface is lost; the next frame after loading has finished reloads all textures
	 * and clears it.
	 */
	private boolean needsReload = false;

	public GameRenderer(GLGameActivity activity) {
		this.activity = activity;
		fpsStartTime = 0;
	}

	@Override
	public void onDrawFrame(GL10 gl) {
		if (EngineConfig.sleepBetweenFrames) {
			drawFrameLimited(gl);
		} else {
			drawFrame(gl);
		}
	}

	public void drawFrame(GL10 gl) {
		// With a fixed frame rate of 30, 1000/30 = 33.3 is truncated to a 33 ms interval; without
		// a fixed rate the interval is 16 ms.
		long intervalTime = (long) (EngineConfig.fixedFrameRate ? (1000.0f / EngineConfig.frameRate)
				: 16.0f);
		// busy-wait until the frame interval has passed
		while ((System.currentTimeMillis() - lastFrameTime) < intervalTime) {
		}

		// The delta passed on includes the busy-wait, so FrameClock sees at least the interval
		// between frame starts.
		FrameClock.update(System.currentTimeMillis() - lastFrameTime);

		lastFrameTime = System.currentTimeMillis();

		if (EngineLog.showFps) {
			updateFps();
		}

		// Tracks whether queued loads ran this frame, so that finishLoading is called only after
		// such a frame has been drawn.
		boolean usedVBOForLoading = false;

		if (TextureManager.getInstance().hasPendingLoads()) {
			TextureManager.getInstance().loadPending(gl);
			usedVBOForLoading = true;
		}

		// The scene is not initialized until the loading thread has finished, so early frames draw
		// only what loadResources prepared.
		if (activity.resourcesLoaded) {
			if (needsReload) {
				TextureManager.getInstance().reloadAll(gl,
						activity.getApplicationContext().getResources());
				needsReload = false;
			}

			if (!activity.sceneInitialized) {
				activity.gameListener.initScene();
				activity.sceneInitialized = true;
			}
		}

		// Buffers are uploaded before the scene draws, and the sprite batch is flushed after it,
		// so that sprites queued during drawing reach the screen this frame.
		BufferManager.getInstance().upload(gl);
		synchronized (lock) {
			SceneManager.getInstance().draw(gl);
		}
		SpriteBatch.flush(gl);

		if (TextureManager.getInstance().hasPendingUnloads()) {
			TextureManager.getInstance().unloadPending(gl);
		}

		if (usedVBOForLoading) {
			TextureManager.getInstance().finishLoading();
		}
	}

	/**
	 * Same steps as drawFrame without the busy-wait; it sleeps after drawing instead.
	 */
	public void drawFrameLimited(GL10 gl) {
		long intervalTime = (long) (EngineConfig.fixedFrameRate ? (1000.0f / EngineConfig.frameRate)
				: 16.0f);

		// The delta here spans from the last frame's start, including the previous sleep.
		FrameClock.update(System.currentTimeMillis() - lastFrameTime);
		lastFrameTime = System.currentTimeMillis();

		if (EngineLog.showFps) {
			updateFps();
		}

		boolean usedVBOForLoading = false;

		if (TextureManager.getInstance().hasPendingLoads()) {
			TextureManager.getInstance().loadPending(gl);
			usedVBOForLoading = true;
		}

		if (activity.resourcesLoaded) {
			if (needsReload) {
				TextureManager.getInstance().reloadAll(gl,
						activity.getApplicationContext().getResources());
				needsReload = false;
			}

			if (!activity.sceneInitialized) {
				activity.gameListener.initScene();
				activity.sceneInitialized = true;
			}
		}

		BufferManager.getInstance().upload(gl);
		synchronized (lock) {
			SceneManager.getInstance().draw(gl);
		}
		SpriteBatch.flush(gl);

		if (TextureManager.getInstance().hasPendingUnloads()) {
			TextureManager.getInstance().unloadPending(gl);
		}

		if (usedVBOForLoading) {
			TextureManager.getInstance().finishLoading();
		}

		// Work time of this frame: lastFrameTime was set at the start of the frame.
		frameTime = System.currentTimeMillis() - lastFrameTime;

		// With a 33 ms interval, a 20 ms frame sleeps 13 ms, but a 30 ms frame leaves only 3 ms
		// and does not sleep, because the gap must exceed 5 ms.
		if ((intervalTime - frameTime) > 5) {
			try {
				Thread.sleep((intervalTime - frameTime));
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {

		String extensions = gl.glGetString(GL10.GL_EXTENSIONS);
		String version = gl.glGetString(GL10.GL_VERSION);

        // The software renderer is treated as having no buffer objects. On a version string
        // containing 1.0, support needs the vertex_buffer_object extension; any other version
        // counts as supported.
        boolean isPixelFlinger =
                gl.glGetString(GL10.GL_RENDERER).contains("PixelFlinger");
        boolean isV1 = version.contains("1.0");
        boolean draw_extension = extensions.contains("draw_texture");

        boolean vbo_extension_supported = !isPixelFlinger && (!isV1 || extensions.contains("vertex_buffer_object"));

        // glGetIntegerv writes one int for GL_MAX_TEXTURE_SIZE into this one-element buffer.
        IntBuffer bfMax = IntBuffer.allocate(1);
        gl.glGetIntegerv(GL10.GL_MAX_TEXTURE_SIZE, bfMax);
        DeviceInfo.maxTextureSize = bfMax.get(0);

        DeviceInfo.vboSupported = vbo_extension_supported;
        DeviceInfo.drawTextureSupported = draw_extension;

		DeviceInfo.setScreenSize(width, height);
		DeviceInfo.updateScreenMetrics();

		SceneManager.getInstance().reset();

		// Restarts frame timing so that the first frame's delta excludes surface setup and
		// loadResources.
		lastFrameTime = System.currentTimeMillis();

		// Runs once: loadResources executes here on the GL thread before the background thread
		// starts loadGameData. loadStarted keeps start from being called twice on the same Thread,
		// which would throw.
		if (!activity.resourcesLoaded && !loadStarted) {
			loadStarted = true;
			activity.gameListener.loadResources(gl);
			activity.gameListener.onLoadingStarted();
			if (loadingThread == null) {
				loadingThread = new LoadingThread();
			}
			loadingThread.start();
		}
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		// Initializes the engine's GL state tracker each time a GL surface is created.
		GLState.init(gl);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
        synchronized (lock) {
            SceneManager.getInstance().onTouchEvent(event);
        }
        long currentTime=System.currentTimeMillis();
		// throttle move events that arrive too quickly
		if(event.getAction()== MotionEvent.ACTION_MOVE ){
			// A move arriving less than 32 ms after the previous event blocks for a full 32 ms.
			// For example, moves 10 ms apart each add 32 ms, and lastTouchTime keeps the time from
			// before the sleep.
			if((currentTime-lastTouchTime)<32){
				try {
					Thread.sleep(32);
				} catch (InterruptedException e) {
				}
			}
		}

        lastTouchTime=currentTime;
		return true;
	}

	// ///////////////////////////////////////////////////////////////////////
	// private classes
	// ///////////////////////////////////////////////////////////////////////

	class LoadingThread extends Thread {
		@Override
		public void run() {
			// Loads the game data only if it has not already been loaded. resourcesLoaded is set
			// after loadGameData returns, and the renderer then starts the scene on its next
			// frame.
			if (!activity.resourcesLoaded) {
				EngineLog.log("start loading");
				activity.gameListener.loadGameData();
				activity.resourcesLoaded = true;
				EngineLog.log("end loading");
			}
		}
	}

	private void updateFps() {
		// The frame that crosses one second publishes the count but is not counted itself. Because
		// fpsStartTime starts at 0, the first call publishes 0 immediately.
		long currentTime = System.currentTimeMillis();

		if ((currentTime - fpsStartTime) >= 1000) {
			activity.fps = frameCount;
			EngineLog.log("FPS:" + frameCount);
			frameCount = 0;
			fpsStartTime = currentTime;
		} else {
			frameCount++;
		}
	}

	@Override
	public void onSurfaceLost() {
		EngineLog.log("LOST SURFACE!!!!!!!!!!!");
		SceneManager.getInstance().reset();
		TextureManager.getInstance().invalidate();
		BufferManager.getInstance().invalidate();
		needsReload = true;
	}
}
