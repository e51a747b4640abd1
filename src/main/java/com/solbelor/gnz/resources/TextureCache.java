/*
 * Keeps every texture atlas the game draws from in static region maps grouped by screen or stage,
 * and looks regions up by name across all of them. Most groups go through the shared textureLoader
 * queue in two steps: a loadX method queues resource requests and sets a load listener, and the
 * actual work happens later when loadLoadingTextures, loadLoadingTexturesAsync or
 * loadTexturesWithProgress runs the queue. An unloadX method hands the group's batch back to the
 * queue as preloaded textures. The next load then reuses any texture requested again, releases the
 * rest and runs the release callback that clears the group's fields. The first loading screen and
 * the boss atlas skip the queue and go straight through TextureManager.
 */
package com.solbelor.gnz.resources;

import android.content.Context;

import com.solbelor.glengine3d.graphics.texture.Texture;
import com.solbelor.glengine3d.graphics.texture.TextureManager;
import com.solbelor.glengine3d.graphics.texture.TextureRegion;
import com.solbelor.gnz.GameLog;
import com.solbelor.gnz.R;
import com.solbelor.gnz.data.GameData;
import com.solbelor.gnz.resources.TextureLoadQueue.LoadedTexture;

import java.util.HashMap;

import javax.microedition.khronos.opengles.GL10;

public class TextureCache {
    /**
     * Set only by loadFirstLoading. loadLoadingTextures, loadTexturesWithProgress and loadBoss
     * read it, so they throw a NullPointerException if that call has not happened first.
     */
    private static Context appContext;
    private static Texture loadingBackground;
    private static HashMap<String, TextureRegion> loadingTextures;

    /**
     * Loads the first loading screen's texture directly into GL with the given gl handle, then
     * reads its atlas from first_loading_bg.json against that texture. findTexture searches these
     * regions last.
     */
    public static void loadFirstLoading(GL10 gl, Context context) {
        appContext = context;
        loadingBackground = TextureManager.getInstance().loadGlTexture(gl, context.getResources(), R.drawable.first_loading_bg);
        loadingTextures = TextureManager.getInstance().loadAtlas(context, "first_loading_bg.json", loadingBackground);
    }

    /**
     * Nulls the region map so findTexture stops returning regions from this atlas, then releases
     * the texture through TextureManager.
     */
    public static void releaseFirstLoading() {
        loadingTextures = null;
        TextureManager.getInstance().releaseTexture(loadingBackground);
        loadingBackground = null;
    }

    /**
     * One queue shared by every group. It holds a single listener and a single release callback at
     * a time, so only the last setListener and setReleaseCallback before a load take effect for
     * that load.
     */
    public static final TextureLoadQueue textureLoader = new TextureLoadQueue();

    /**
     * Runs whatever batch is queued on the calling thread, with no progress reporting.
     */
    public static void loadLoadingTextures() {
        textureLoader.loadAll(appContext);
    }

    /**
     * Posts the same work to the GL thread through runOnGlThread, so the load and release
     * callbacks also run there.
     */
    public static void loadLoadingTexturesAsync() {
        TextureManager.getInstance().runOnGlThread(new Runnable() {
            @Override
            public void run() {
                loadLoadingTextures();
            }
        });
    }

    /**
     * Like the async variant, but passes l to the queue, which reports progress from 0.1 up to 1.0
     * during the load. l may be null.
     */
    public static void loadTexturesWithProgress(final TextureLoadQueue.ProgressListener l) {
        TextureManager.getInstance().runOnGlThread(new Runnable() {
            @Override
            public void run() {
                textureLoader.load(appContext, l);
            }
        });
    }

    /**
     * Set by the listener in initTextures and never cleared here; findTexture searches it first.
     */
    private static HashMap<String, TextureRegion> mainTextures;

    /**
     * Runs the load itself through loadAll instead of waiting for a later queue run. Any requests
     * or preloaded textures already queued are therefore loaded and reported to this listener too,
     * and the queue is cleared afterwards.
     */
    public static void initTextures(Context context) {
        // main_animation is set up with its own options before the batch load below.
        Texture.Options op1 = new Texture.Options();
        op1.persistent = true;
        TextureManager.getInstance().prepareTexture(context.getResources(), R.drawable.main_animation, op1);

        textureLoader.addRequests(new TextureLoadQueue.ResourceRequest[] {

                new TextureLoadQueue.ResourceRequest(R.drawable.loading, "loading.json"),
                new TextureLoadQueue.ResourceRequest(R.drawable.ui, "ui.json"),

                new TextureLoadQueue.ResourceRequest(R.drawable.guns, "guns.json"),

                new TextureLoadQueue.ResourceRequest(R.drawable.hero, "hero.json"),
                new TextureLoadQueue.ResourceRequest(R.drawable.masks, "masks.json"),
                new TextureLoadQueue.ResourceRequest(R.drawable.guard_2, "guard_2.json"),
                new TextureLoadQueue.ResourceRequest(R.drawable.guard_3, "guard_3.json"),
                new TextureLoadQueue.ResourceRequest(R.drawable.special_zombies, "special_zombies.json"),

                new TextureLoadQueue.ResourceRequest(R.drawable.ui2, "ui2.json"),
                new TextureLoadQueue.ResourceRequest(R.drawable.ui3, "ui3.json"),
                new TextureLoadQueue.ResourceRequest(R.drawable.ui4, "ui4.json"),

                new TextureLoadQueue.ResourceRequest(R.drawable.gamein_ui, "gamein_ui.json"),
                new TextureLoadQueue.ResourceRequest(R.drawable.main_animation, "main_animation.json"),
                new TextureLoadQueue.ResourceRequest(R.drawable.ui_medal, "ui_medal.json"),

                new TextureLoadQueue.ResourceRequest(R.drawable.ui6, "ui6.json"),

                new TextureLoadQueue.ResourceRequest(R.drawable.conversation, "conversation.json"),
                new TextureLoadQueue.ResourceRequest(R.drawable.tutorial_circle, "tutorial_circle.json"),

                new TextureLoadQueue.ResourceRequest(R.drawable.upgrade_tree, "upgrade_tree.json"),

                new TextureLoadQueue.ResourceRequest(R.drawable.loading_bg, "loading_bg.json"),

                new TextureLoadQueue.ResourceRequest(R.drawable.loading_new, "loading_new.json"),

                new TextureLoadQueue.ResourceRequest(R.drawable.slots_task, "slots_task.json"),
        });
        // The main batch's LoadedTexture array is not kept, so these textures are never handed
        // back as preloaded and the queue never releases them.
        textureLoader.setListener(new TextureLoadQueue.LoadCallback() {
            @Override
            public void onLoaded(HashMap<String, TextureRegion> result, LoadedTexture[] loadedTextures) {
                mainTextures = result;
            }
        });
        // Loads on the current thread with the context passed in, not appContext.
        textureLoader.loadAll(context);

        // Sounds and GameData start only after every texture of the main batch has loaded.
        SoundLoader.loadSounds(context);
        GameData.init();
    }

    private static HashMap<String, TextureRegion> worldMapTextures;
    /**
     * The batch is kept so releaseWorldMap can hand the same textures back to the queue.
     */
    private static TextureLoadQueue.LoadedTexture[] worldMapBatch;
    /**
     * Only queues the two world map atlases; nothing loads until the next queue run. callback must
     * not be null, since it is run without a check from inside that load once the regions are
     * stored.
     */
    public static void loadWorldMap(final Runnable callback) {
        textureLoader.addRequests(new TextureLoadQueue.ResourceRequest[] {
                new TextureLoadQueue.ResourceRequest(R.drawable.world_map_bg, "world_map_bg.json"),
                new TextureLoadQueue.ResourceRequest(R.drawable.world_map, "world_map.json")
        });
        textureLoader.setListener(new TextureLoadQueue.LoadCallback() {
            @Override
            public void onLoaded(HashMap<String, TextureRegion> result, LoadedTexture[] loadedTextures) {
                worldMapBatch = loadedTextures;
                worldMapTextures = result;
                callback.run();
            }
        });
    }

    /**
     * Marks the world map textures for release at the next queue load rather than now; if that
     * load requests world_map or world_map_bg again, those textures are reused. The fields are
     * cleared and callback is run, when not null, only as that load finishes. Needs a finished
     * loadWorldMap, since a null batch makes addPreloadedAll throw.
     */
    public static void releaseWorldMap(final Runnable callback) {
        textureLoader.addPreloadedAll(worldMapBatch);
        textureLoader.setReleaseCallback(new TextureLoadQueue.ReleaseCallback() {
            @Override
            public void onReleased() {
                worldMapBatch = null;
                worldMapTextures = null;
                if (callback != null) {
                    callback.run();
                }
            }
        });
    }

    private static TextureLoadQueue.LoadedTexture[] levelUiBatch;
    private static HashMap<String, TextureRegion> levelUiTextures;
    /**
     * Same two-step pattern for the single ui_level atlas; callback must not be null.
     */
    public static void loadLevelUi(final Runnable callback) {
        textureLoader.addRequest(new TextureLoadQueue.ResourceRequest(R.drawable.ui_level, "ui_level.json"));
        textureLoader.setListener(new TextureLoadQueue.LoadCallback() {
            @Override
            public void onLoaded(HashMap<String, TextureRegion> result, LoadedTexture[] loadedTextures) {
                levelUiTextures = result;
                levelUiBatch = loadedTextures;
                callback.run();
            }
        });
    }

    /**
     * Takes no callback, unlike releaseWorldMap. levelUiBatch must be set, or addPreloadedAll
     * throws a NullPointerException.
     */
    public static void unloadLevelUi() {
        textureLoader.addPreloadedAll(levelUiBatch);
        textureLoader.setReleaseCallback(new TextureLoadQueue.ReleaseCallback() {
            @Override
            public void onReleased() {
                levelUiBatch = null;
                levelUiTextures = null;
            }
        });
    }

    /**
     * Rows are zombie types 0 to 2 and columns are level indexes 0 to 6, paired entry by entry
     * with zombieMapJsonNames. Some levels share a map: type 0 levels 5 and 6 both use maps_us_6,
     * and type 1 level 2 uses maps_europe_7.
     */
    private static final int[][] zombieMapResIds = {
            {
                R.drawable.maps_us_1,
                R.drawable.maps_us_2,
                R.drawable.maps_us_3,
                R.drawable.maps_us_4,
                R.drawable.maps_us_5,
                R.drawable.maps_us_6,
                R.drawable.maps_us_6,
            },
            {
                R.drawable.maps_europe_1,
                R.drawable.maps_europe_2,
                R.drawable.maps_europe_7,
                R.drawable.maps_europe_3,
                R.drawable.maps_europe_4,
                R.drawable.maps_europe_5,
                R.drawable.maps_europe_6,
            },
            {
                R.drawable.maps_egypt_1,
                R.drawable.maps_egypt_2,
                R.drawable.maps_egypt_2,
                R.drawable.maps_egypt_3,
                R.drawable.maps_egypt_4,
                R.drawable.maps_egypt_5,
                R.drawable.maps_egypt_5,
            },
    };
    /**
     * Must keep the same shape and order as zombieMapResIds, since loadZombies reads both at the
     * same indexes.
     */
    private static final String[][] zombieMapJsonNames = {
            {
                "maps_us_1.json",
                "maps_us_2.json",
                "maps_us_3.json",
                "maps_us_4.json",
                "maps_us_5.json",
                "maps_us_6.json",
                "maps_us_6.json",
            },
            {
                "maps_europe_1.json",
                "maps_europe_2.json",
                "maps_europe_7.json",
                "maps_europe_3.json",
                "maps_europe_4.json",
                "maps_europe_5.json",
                "maps_europe_6.json",
            },
            {
                "maps_egypt_1.json",
                "maps_egypt_2.json",
                "maps_egypt_2.json",
                "maps_egypt_3.json",
                "maps_egypt_4.json",
                "maps_egypt_5.json",
                "maps_egypt_5.json",
            },
    };
    private static TextureLoadQueue.LoadedTexture[] zombieBatch;
    private static HashMap<String, TextureRegion> zombieTextures;
    /**
     * Queues seven atlases: the zombie set for type, the map at [type][level], and five shared
     * atlases. type must be 0, 1 or 2 and level 0 to 6, or the map table lookup throws
     * ArrayIndexOutOfBoundsException. For example, type 1 with level 2 queues zombie_europe
     * together with maps_europe_7.
     */
    public static void loadZombies(int type, int level, final Runnable callback) {
        int zombieRes = -1;
        String zombieJson = null;
        switch (type) {
            case 0:
                zombieRes = R.drawable.zombie_us;
                zombieJson = "zombie_us.json";
                break;
            case 1:
                zombieRes = R.drawable.zombie_europe;
                zombieJson = "zombie_europe.json";
                break;
            case 2:
                zombieRes = R.drawable.zombie_egypt;
                zombieJson = "zombie_egypt.json";
                break;
        }
        // jsonNames and resIds are paired by index in the loop below, so both lists must keep the
        // same order.
        String[] jsonNames = new String[] {
                zombieJson,
                zombieMapJsonNames[type][level],
                "zombie_dead.json",
                "guard_1.json",
                "special_zombies.json",
                "boss_smoke.json",
                "zombie_sand.json",
        };
        int[] resIds = new int[] {
                zombieRes,
                zombieMapResIds[type][level],
                R.drawable.zombie_dead,
                R.drawable.guard_1,
                R.drawable.special_zombies,
                R.drawable.boss_smoke,
                R.drawable.zombie_sand,
        };
        for (int i = 0; i < resIds.length; i++) {
            textureLoader.addRequest(new TextureLoadQueue.ResourceRequest(resIds[i], jsonNames[i]));
        }
        // callback must not be null; it runs from inside the queue load after both fields are set.
        textureLoader.setListener(new TextureLoadQueue.LoadCallback() {
            @Override
            public void onLoaded(HashMap<String, TextureRegion> result, LoadedTexture[] loadedTextures) {
                zombieTextures = result;
                zombieBatch = loadedTextures;
                callback.run();
            }
        });
    }

    /**
     * Hands the seven textures back as preloaded. At the next load, any of them requested again,
     * such as the shared zombie_dead or guard_1 atlases, is reused and the rest are released.
     * zombieBatch must be set, or this throws.
     */
    public static void unloadZombies() {
        textureLoader.addPreloadedAll(zombieBatch);
        textureLoader.setReleaseCallback(new TextureLoadQueue.ReleaseCallback() {
            @Override
            public void onReleased() {
                zombieBatch = null;
                zombieTextures = null;
            }
        });
    }

    /**
     * Each row holds every map of one type, with 6, 7 and 5 entries, in the same order as
     * mapJsonNames; unlike zombieMapResIds, no map appears twice in a row.
     */
    private static final int[][] mapResIds = {
            {
                R.drawable.maps_us_1,
                R.drawable.maps_us_2,
                R.drawable.maps_us_3,
                R.drawable.maps_us_4,
                R.drawable.maps_us_5,
                R.drawable.maps_us_6,
            },
            {
                R.drawable.maps_europe_1,
                R.drawable.maps_europe_2,
                R.drawable.maps_europe_7,
                R.drawable.maps_europe_3,
                R.drawable.maps_europe_4,
                R.drawable.maps_europe_5,
                R.drawable.maps_europe_6,
            },
            {
                R.drawable.maps_egypt_1,
                R.drawable.maps_egypt_2,
                R.drawable.maps_egypt_3,
                R.drawable.maps_egypt_4,
                R.drawable.maps_egypt_5,
            },
    };
    private static final String[][] mapJsonNames = {
            {
                "maps_us_1.json",
                "maps_us_2.json",
                "maps_us_3.json",
                "maps_us_4.json",
                "maps_us_5.json",
                "maps_us_6.json",
            },
            {
                "maps_europe_1.json",
                "maps_europe_2.json",
                "maps_europe_7.json",
                "maps_europe_3.json",
                "maps_europe_4.json",
                "maps_europe_5.json",
                "maps_europe_6.json",
            },
            {
                "maps_egypt_1.json",
                "maps_egypt_2.json",
                "maps_egypt_3.json",
                "maps_egypt_4.json",
                "maps_egypt_5.json",
            },
    };
    private static TextureLoadQueue.LoadedTexture[] mapBatch;
    private static HashMap<String, TextureRegion> mapTextures;
    /**
     * Queues all maps of one type: six requests for type 0, seven for type 1 and five for type 2.
     * A type outside 0 to 2 throws ArrayIndexOutOfBoundsException.
     */
    public static void loadMaps(int type, final Runnable callback) {
        int size = mapResIds[type].length;
        for (int i = 0; i < size; i++) {
            textureLoader.addRequest(new TextureLoadQueue.ResourceRequest(mapResIds[type][i], mapJsonNames[type][i]));
        }
        textureLoader.setListener(new TextureLoadQueue.LoadCallback() {
            @Override
            public void onLoaded(HashMap<String, TextureRegion> result, LoadedTexture[] loadedTextures) {
                mapTextures = result;
                mapBatch = loadedTextures;
                callback.run();
            }
        });
    }

    /**
     * Example: after unloadMaps for type 0, a loadZombies(0, 2) followed by a queue run reuses the
     * maps_us_3 texture from this batch and releases the other five us maps.
     */
    public static void unloadMaps() {
        textureLoader.addPreloadedAll(mapBatch);
        textureLoader.setReleaseCallback(new TextureLoadQueue.ReleaseCallback() {
            @Override
            public void onReleased() {
                mapBatch = null;
                mapTextures = null;
            }
        });
    }

    /**
     * The order here is us, egypt, europe, unlike the type order in loadZombies; every entry is
     * queued, so the order only sets where each texture lands in the batch.
     */
    private static int[] zombieSceneResIds = {
            R.drawable.zombie_us,
            R.drawable.zombie_egypt,
            R.drawable.zombie_europe,
    };
    private static String[] zombieSceneJsonNames = {
            "zombie_us.json",
            "zombie_egypt.json",
            "zombie_europe.json",
    };
    private static TextureLoadQueue.LoadedTexture[] zombieSceneBatch;
    private static HashMap<String, TextureRegion> zombieSceneTextures;
    /**
     * Queues the three zombie atlases in the order above; callback must not be null.
     */
    public static void loadZombieScene(boolean zombieInUS, final Runnable callback) {
        int[] resIds = zombieSceneResIds;
        String[] jsonNames = zombieSceneJsonNames;
        for (int i = 0; i < resIds.length; i++) {
            textureLoader.addRequest(new TextureLoadQueue.ResourceRequest(resIds[i], jsonNames[i]));
        }
        textureLoader.setListener(new TextureLoadQueue.LoadCallback() {
            @Override
            public void onLoaded(HashMap<String, TextureRegion> result, LoadedTexture[] loadedTextures) {
                zombieSceneTextures = result;
                zombieSceneBatch = loadedTextures;
                callback.run();
            }
        });
    }

    public static void unloadZombieScene() {
        textureLoader.addPreloadedAll(zombieSceneBatch);
        textureLoader.setReleaseCallback(new TextureLoadQueue.ReleaseCallback() {
            @Override
            public void onReleased() {
                zombieSceneBatch = null;
                zombieSceneTextures = null;
            }
        });
    }

    /**
     * Indexed by boss type: type 0 loads boss0, type 1 loads boss2 and type 2 loads boss1.
     * bossJsonNames follows the same order.
     */
    private static int[] bossResIds = {
            R.drawable.boss0, R.drawable.boss2, R.drawable.boss1
    };
    private static String[] bossJsonNames = {
            "boss0.json", "boss2.json", "boss1.json"
    };
    private static Texture bossTexture;
    private static HashMap<String, TextureRegion> bossTextures;
    /**
     * Loads at once, outside the queue, using appContext. The texture is kept so unloadBoss can
     * release it, and the queue's reuse check never sees it.
     */
    public static void loadBoss(int type) {
        int resId = bossResIds[type];
        String jsonName = bossJsonNames[type];
        bossTexture = TextureManager.getInstance().loadTexture(appContext.getResources(), resId);
        bossTextures = TextureManager.getInstance().loadAtlases(appContext, new String[] { jsonName }, new Texture[] { bossTexture });
    }

    /**
     * Does nothing when no boss texture is held, so a second call has no effect.
     */
    public static void unloadBoss() {
        if (bossTexture != null) {
            TextureManager.getInstance().releaseTexture(bossTexture);
            bossTexture = null;
            bossTextures = null;
        }
    }

    /**
     * Searches the region maps in a fixed order and returns the first match, so a name present in
     * two groups resolves to the one searched earlier. For example, special_zombies regions come
     * from the main batch even while the zombie batch is loaded. Groups not loaded are skipped.
     * When nothing matches, it logs the name and returns null, which callers must handle.
     */
    public static TextureRegion findTexture(String name) {
        TextureRegion result = null;
        if (mainTextures != null) {
            result = mainTextures.get(name);
        }
        if (result == null && worldMapTextures != null) {
            result = worldMapTextures.get(name);
        }
        if (result == null && zombieTextures != null) {
            result = zombieTextures.get(name);
        }
        if (result == null && levelUiTextures != null) {
            result = levelUiTextures.get(name);
        }
        if (result == null && mapTextures != null) {
            result = mapTextures.get(name);
        }
        if (result == null && zombieSceneTextures != null) {
            result = zombieSceneTextures.get(name);
        }
        if (result == null && bossTextures != null) {
            result = bossTextures.get(name);
        }
        if (result == null && loadingTextures != null) {
            result = loadingTextures.get(name);
        }
        if (result == null) {
            GameLog.log("null texture ----------------------->" + name);
        }
        return result;
    }
}
