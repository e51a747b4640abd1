/*
 * Collects texture atlas requests and loads them as one batch, reusing textures handed back from
 * an earlier batch and releasing the ones not requested again. Callers queue requests, hand back
 * old batches as preloaded textures, set one LoadCallback and one ReleaseCallback, then call load
 * or loadAll. load matches requests against preloaded textures, loads the rest through
 * TextureManager, builds the region map from all atlases and reports it to the listener. It then
 * releases leftover preloaded textures, runs the release callback and clears every list and
 * callback, so nothing set before a load carries over to the next.
 */
package com.solbelor.gnz.resources;

import android.content.Context;
import android.content.res.Resources;

import com.solbelor.glengine3d.graphics.texture.Texture;
import com.solbelor.glengine3d.graphics.texture.TextureManager;
import com.solbelor.glengine3d.graphics.texture.TextureRegion;

import java.util.ArrayList;
import java.util.HashMap;

public class TextureLoadQueue {
    /**
     * Pairs a texture with the atlas file that describes it. load hands these to the listener so
     * the batch can later be returned through addPreloadedAll.
     */
    public static class LoadedTexture {
        public LoadedTexture(Texture texture, String jsonName) {
            this.texture = texture;
            this.jsonName = jsonName;
        }

        public final Texture texture;
        public final String jsonName;
    }

    /**
     * requests and preloaded are filled by callers; loaded is used only inside load, for textures
     * matched from preloaded.
     */
    private ArrayList<ResourceRequest> requests = new ArrayList<TextureLoadQueue.ResourceRequest>();
    private ArrayList<LoadedTexture> preloaded = new ArrayList<LoadedTexture>();
    private ArrayList<LoadedTexture> loaded = new ArrayList<LoadedTexture>();

    public static interface LoadCallback {
        void onLoaded(HashMap<String, TextureRegion> result, LoadedTexture[] loadedTextures);
    }

    public static interface ReleaseCallback {
        void onReleased();
    }

    public static interface ProgressListener {
        void onProgress(float p);
    }

    /**
     * Single slots: setting a new listener or release callback replaces the previous one.
     */
    private LoadCallback listener;
    private ReleaseCallback releaseCallback;

    public void clear() {
        requests.clear();
        preloaded.clear();
        loaded.clear();

        listener = null;
        releaseCallback = null;
    }

    public void addRequest(ResourceRequest req) {
        requests.add(req);
    }

    public void addRequests(ResourceRequest[] reqs) {
        for (int i = 0; i < reqs.length; i++) {
            addRequest(reqs[i]);
        }
    }

    public void addPreloaded(LoadedTexture t) {
        preloaded.add(t);
    }

    public void addPreloadedAll(LoadedTexture[] ts) {
        for (int i = 0; i < ts.length; i++) {
            addPreloaded(ts[i]);
        }
    }

    public void setListener(LoadCallback listener) {
        this.listener = listener;
    }

    public void setReleaseCallback(ReleaseCallback loadCallback) {
        this.releaseCallback = loadCallback;
    }

    private void notifyProgress(ProgressListener listener, float p) {
        if (listener != null) {
            listener.onProgress(p);
        }
    }

    public void loadAll(Context context) {
        load(context, null);
    }

    /**
     * Reports progress 0.1 after matching, up to 0.8 across the textures, 0.9 after the atlases
     * and 1.0 at the end. The listener parameter shadows the field, hence this.listener for the
     * load callback.
     */
    public void load(Context context, ProgressListener listener) {
        final Resources res = context.getResources();

        // Requests whose texture is already loaded reuse it instead of loading it again.
        loaded.clear();
        // Both loops run backwards, so removing the current entry does not shift the entries still
        // to visit. The break lets one preloaded texture satisfy only one request, and a match
        // keeps the preloaded entry's jsonName rather than the request's.
        for (int i = requests.size() - 1; i >= 0; i--) {
            ResourceRequest r = requests.get(i);
            for (int j = preloaded.size() - 1; j >= 0; j--) {
                LoadedTexture t = preloaded.get(j);
                if (((Integer) t.texture.getKey()).intValue() == r.resId) {
                    loaded.add(t);
                    requests.remove(i);
                    preloaded.remove(j);
                    break;
                }
            }
        }
        notifyProgress(listener, 0.1f);

        // New textures fill the first slots in request order; reused ones follow in reverse
        // request order, because the matching loop walked backwards.
        final Texture[] texs = new Texture[requests.size() + loaded.size()];
        final String[] jsons = new String[requests.size() + loaded.size()];

        final int total = texs.length;

        int i = 0;
        for (i = 0; i < requests.size(); i++) {
            ResourceRequest r = requests.get(i);
            texs[i] = TextureManager.getInstance().loadTexture(res, r.resId);
            jsons[i] = r.jsonName;
            // Example with total 4: the steps report 0.275, 0.45, 0.625 and 0.8. With an empty
            // batch, total is 0 and neither loop runs, so nothing divides by zero.
            notifyProgress(listener, (i + 1) * 0.7f / total + 0.1f);
        }

        // i carries on from the first loop, so reused textures go into the slots after the new
        // ones.
        for (int j = 0; j < loaded.size(); j++) {
            LoadedTexture t = loaded.get(j);
            texs[i] = t.texture;
            jsons[i] = t.jsonName;
            notifyProgress(listener, (i + 1) * 0.7f / total + 0.1f);
            i++;
        }

        HashMap<String, TextureRegion> result = TextureManager.getInstance().loadAtlases(context, jsons, texs);
        notifyProgress(listener, 0.9f);

        // The load callback runs before leftover textures are released and before the release
        // callback.
        if (this.listener != null) {
            this.listener.onLoaded(result, createLoadedTextures(texs, jsons));
        }

        // Textures still left in the preloaded list were not requested again, so they are released.
        for (int j = 0; j < preloaded.size(); j++) {
            LoadedTexture t = preloaded.get(j);
            TextureManager.getInstance().releaseTexture(t.texture);
        }

        if (this.releaseCallback != null) {
            this.releaseCallback.onReleased();
        }

        notifyProgress(listener, 1.0f);

        // Resets both lists of work and both callbacks, so the next batch must queue its requests
        // and set its callbacks again.
        clear();
    }

    /**
     * load always passes arrays built with the same length, so this check never fires from there.
     */
    private LoadedTexture[] createLoadedTextures(Texture[] texs, String[] jsons) {
        if (texs.length != jsons.length) {
            throw new IllegalArgumentException("texs size should be equal with jsons");
        }
        LoadedTexture[] result = new LoadedTexture[texs.length];
        for (int i = 0; i < texs.length; i++) {
            result[i] = new LoadedTexture(texs[i], jsons[i]);
        }
        return result;
    }

    /**
     * Names an image resource and its atlas JSON. resId is what load compares with a preloaded
     * texture's key.
     */
    public static class ResourceRequest {
        public ResourceRequest(int resId, String jsonName) {
            this.resId = resId;
            this.jsonName = jsonName;
        }

        public final int resId;
        public final String jsonName;
    }

}
