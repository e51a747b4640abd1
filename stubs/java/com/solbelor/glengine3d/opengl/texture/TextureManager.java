/* Stand-in for the maker's engine com.solbelor.glengine3d: textures and atlas regions (nothing is uploaded). */
package com.solbelor.glengine3d.opengl.texture;

import android.content.Context;
import android.content.res.Resources;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.microedition.khronos.opengles.GL10;

/**
 * A texture is made from a drawable id; its regions come from an assets JSON file
 * {"region_name": [x, y, w, h], ...} (pixels). One region name is always the same TextureRegion
 * object. Textures wait for the GL thread, which also runs the registered Runnables
 * (GameRenderer: loadPending, unloadPending). Also serves as the framework's texture manager.
 */
public class TextureManager {
	private static TextureManager instance = new TextureManager();

	private final ArrayList<Texture> textures = new ArrayList<Texture>();
	private final ArrayList<Texture> toUnload = new ArrayList<Texture>();
	private final ArrayList<Runnable> runnables = new ArrayList<Runnable>();
	private final HashMap<String, TextureRegion> regions = new HashMap<String, TextureRegion>();

	public static void create() {
		instance = new TextureManager();
	}

	public static void release() {
	}

	public static TextureManager getInstance() {
		return instance;
	}

	/** May run off the GL thread: the texture is uploaded on the next frame. */
	public synchronized Texture loadBitmap(Resources res, int resId) {
		res.getResourceEntryName(resId); // an unknown id throws Resources.NotFoundException
		Texture t = new Texture(resId);
		textures.add(t);
		return t;
	}

	public Texture loadBitmapDirectToHardWare(GL10 gl, Resources res, int resId) {
		Texture t = loadBitmap(res, resId);
		t.loaded = true;
		return t;
	}

	public synchronized void removeTexture(Texture texture) {
		if (textures.remove(texture)) {
			toUnload.add(texture);
		}
	}

	/** Runs r on the GL thread at the next frame. */
	public synchronized void registeRunnable(Runnable r) {
		runnables.add(r);
	}

	public HashMap<String, TextureRegion> createRegions(Context context, String jsonFile, Texture texture) {
		return createRegions(context, new String[] { jsonFile }, new Texture[] { texture });
	}

	public HashMap<String, TextureRegion> createRegions(Context context, String[] jsonFiles, Texture[] textures) {
		HashMap<String, TextureRegion> map = new HashMap<String, TextureRegion>();
		for (int i = 0; i < jsonFiles.length; i++) {
			try {
				JSONObject json = new JSONObject(readAsset(context, jsonFiles[i]));
				for (Iterator<String> it = json.keys(); it.hasNext();) {
					String name = it.next();
					JSONArray r = json.getJSONArray(name);
					TextureRegion region = region(name);
					region.x = (float) r.getDouble(0);
					region.y = (float) r.getDouble(1);
					region.width = (float) r.getDouble(2);
					region.height = (float) r.getDouble(3);
					region.texture = textures[i];
					map.put(name, region);
				}
			} catch (IOException e) {
				throw new RuntimeException("atlas " + jsonFiles[i], e);
			} catch (JSONException e) {
				throw new RuntimeException("atlas " + jsonFiles[i], e);
			}
		}
		return map;
	}

	private synchronized TextureRegion region(String name) {
		TextureRegion r = regions.get(name);
		if (r == null) {
			r = new TextureRegion(name);
			regions.put(name, r);
		}
		return r;
	}

	private static String readAsset(Context context, String file) throws IOException {
		InputStream in = context.getAssets().open(file);
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			for (int n; (n = in.read(buf)) > 0;) {
				out.write(buf, 0, n);
			}
			return out.toString("UTF-8");
		} finally {
			in.close();
		}
	}

	// ---------------------------------------------------------------- framework side (GameRenderer)

	public synchronized boolean hasPendingLoads() {
		if (!runnables.isEmpty()) {
			return true;
		}
		for (Texture t : textures) {
			if (!t.loaded) {
				return true;
			}
		}
		return false;
	}

	/** Uploads the waiting textures, then runs the registered Runnables. */
	public void loadPending(GL10 gl) {
		Runnable[] todo;
		synchronized (this) {
			for (Texture t : textures) {
				t.loaded = true;
			}
			todo = runnables.toArray(new Runnable[0]);
			runnables.clear();
		}
		for (Runnable r : todo) {
			r.run();
		}
	}

	public void finishLoading() {
	}

	public synchronized boolean hasPendingUnloads() {
		return !toUnload.isEmpty();
	}

	public synchronized void unloadPending(GL10 gl) {
		for (Texture t : toUnload) {
			t.loaded = false;
		}
		toUnload.clear();
	}

	/** After a lost surface: every texture waits for a new upload. */
	public synchronized void invalidate() {
		for (Texture t : textures) {
			t.loaded = false;
		}
	}

	public synchronized void reloadAll(GL10 gl, Resources res) {
		for (Texture t : textures) {
			t.loaded = true;
		}
	}
}
