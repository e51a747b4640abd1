/*
 * Keeps static lookup tables of texture regions, grouped by screen: a first loading page, a main
 * set, the world page, level UI, in-game, stage page, base station and boss. Most groups use a
 * two-step pattern: a set...LoadInfo method queues drawable/JSON pairs on the shared ResLoader and
 * sets a listener that stores the resulting region map and release info, and a later excuteLoader
 * call runs the queue. The matching destroy method queues that release info and clears both fields
 * once release ends. get searches every group's map in a fixed order, and shortLoad must run
 * before boss loading or excuteLoader because it stores the Context they use.
 */
package com.solbelor.gnz.resource;

import android.content.Context;

import com.solbelor.glengine3d.opengl.texture.Texture;
import com.solbelor.glengine3d.opengl.texture.TextureManager;
import com.solbelor.glengine3d.opengl.texture.TextureRegion;
import com.solbelor.gnz.R;
import com.solbelor.gnz.ZombieDebug;
import com.solbelor.gnz.data.ZombieData;
import com.solbelor.gnz.resource.ResLoader.LoadEndListener;
import com.solbelor.gnz.resource.ResLoader.ReleaseEndListener;
import com.solbelor.gnz.resource.ResLoader.ResLoadingInfo;
import com.solbelor.gnz.resource.ResLoader.ResReleaseInfo;
import com.solbelor.gnz.resource.ResLoader.StepListener;

import java.util.HashMap;

import javax.microedition.khronos.opengles.GL10;

public class ResourcesManager {
	/**
	 * Set only by shortLoad; loadBossResources calls getResources on it, so that method throws a
	 * NullPointerException before shortLoad has run.
	 */
	private static Context _ctx;

	/**
	 * All load groups share this one loader: each set...Info method queues onto it and sets its
	 * end listener, so a load run stores its map through the listener set most recently before it
	 * ran.
	 */
	public static final ResLoader resLoader = new ResLoader();

	/**
	 * Main region set filled by load's listener; this class keeps no release info for it and never
	 * clears it.
	 */
	private static HashMap<String, TextureRegion> textureMap;
	private static Texture _firstLoadingPage;
	private static HashMap<String, TextureRegion> loadingMap;

	private static HashMap<String, TextureRegion> worldPageMap;
	/**
	 * Captured when the world page load ends and handed back to the loader by
	 * setWorldPageDestroyInfo.
	 */
	private static ResReleaseInfo[] worldPageDestroyInfo;

	private static HashMap<String, TextureRegion> gameingMap;
	private static ResReleaseInfo[] gameingDestroyInfo;

	private static HashMap<String, TextureRegion> levelMap;
	private static ResReleaseInfo[] levelDestroyInfo;

	/**
	 * Indexed [zone][level], zone 0 to 2 as in setGameingLoadInfo and level 0 to 6 since every row
	 * has seven entries. Some entries repeat (the US row ends with map 6 twice), so those levels
	 * share one texture. Entries must stay index-aligned with gameMapJsons.
	 */
	private static final int[][] gameMapID = {
		{
		R.drawable.maps_us_1, R.drawable.maps_us_2, R.drawable.maps_us_3,
				R.drawable.maps_us_4, R.drawable.maps_us_5,
				R.drawable.maps_us_6, R.drawable.maps_us_6 },
		{
				R.drawable.maps_europe_1, R.drawable.maps_europe_2,
				R.drawable.maps_europe_7, R.drawable.maps_europe_3,
				R.drawable.maps_europe_4, R.drawable.maps_europe_5,
				R.drawable.maps_europe_6 },
		{
				R.drawable.maps_egypt_1, R.drawable.maps_egypt_2,
				R.drawable.maps_egypt_2, R.drawable.maps_egypt_3,
				R.drawable.maps_egypt_4, R.drawable.maps_egypt_5,
				R.drawable.maps_egypt_5 } };

	/**
	 * Parallel to gameMapID: the JSON at [zone][level] describes the drawable at the same
	 * position.
	 */
	private static final String[][] gameMapJsons = {
			{ "maps_us_1.json", "maps_us_2.json", "maps_us_3.json",
					"maps_us_4.json", "maps_us_5.json", "maps_us_6.json",
					"maps_us_6.json" },
			{ "maps_europe_1.json", "maps_europe_2.json",
					"maps_europe_7.json", "maps_europe_3.json",
					"maps_europe_4.json", "maps_europe_5.json",
					"maps_europe_6.json" },
			{ "maps_egypt_1.json", "maps_egypt_2.json", "maps_egypt_2.json",
					"maps_egypt_3.json", "maps_egypt_4.json",
					"maps_egypt_5.json", "maps_egypt_5.json" } };

	private static HashMap<String, TextureRegion> stageMap;
	private static ResReleaseInfo[] _stageDestroyInfo;

	/**
	 * Rows have different lengths (6, 7 and 5 entries), and setStagePageLoadInfo queues the whole
	 * row for its zone. Kept index-aligned with stageMapJsons.
	 */
	private static final int[][] stageMapID = {
		{ R.drawable.maps_us_1, R.drawable.maps_us_2, R.drawable.maps_us_3,
				R.drawable.maps_us_4, R.drawable.maps_us_5, R.drawable.maps_us_6 },
		{
				R.drawable.maps_europe_1, R.drawable.maps_europe_2,
				R.drawable.maps_europe_7, R.drawable.maps_europe_3,
				R.drawable.maps_europe_4, R.drawable.maps_europe_5,
				R.drawable.maps_europe_6 },
		{ R.drawable.maps_egypt_1, R.drawable.maps_egypt_2,
				R.drawable.maps_egypt_3, R.drawable.maps_egypt_4,
				R.drawable.maps_egypt_5 } };

	private static final String[][] stageMapJsons = {
			{ "maps_us_1.json", "maps_us_2.json", "maps_us_3.json",
					"maps_us_4.json", "maps_us_5.json", "maps_us_6.json" },
			{ "maps_europe_1.json", "maps_europe_2.json",
					"maps_europe_7.json", "maps_europe_3.json",
					"maps_europe_4.json", "maps_europe_5.json",
					"maps_europe_6.json" },
			{ "maps_egypt_1.json", "maps_egypt_2.json", "maps_egypt_3.json",
					"maps_egypt_4.json", "maps_egypt_5.json" } };

	private static HashMap<String, TextureRegion> baseStationMap;
	private static ResReleaseInfo[] _baseStationDestroyInfo;

	/**
	 * Order is US, Egypt, Europe, unlike the zone numbers in setGameingLoadInfo; it only has to
	 * match _baseStationJsons entry for entry.
	 */
	private static int[] _baseStationTexIds = { R.drawable.zombie_us,
			R.drawable.zombie_egypt, R.drawable.zombie_europe };

	private static String[] _baseStationJsons = { "zombie_us.json",
			"zombie_egypt.json", "zombie_europe.json" };

	private static HashMap<String, TextureRegion> bossMap;
	private static Texture _bossTexs;
	/**
	 * Paired by index with bossJsonIds, so loadBossResources accepts indexes 0 to 2; for example
	 * index 1 gives boss2 with boss2.json.
	 */
	private static int[] bossResIds = { R.drawable.boss0, R.drawable.boss2,
			R.drawable.boss1 };
	private static String[] bossJsonIds = { "boss0.json", "boss2.json",
			"boss1.json" };

	/**
	 * Loads the first loading background straight through the GL context, without the queued
	 * loader, so it can be shown before anything else is loaded.
	 */
	public static void shortLoad(GL10 gl, Context ctx) {
		_ctx = ctx;
		_firstLoadingPage = TextureManager.getInstance()
				.loadBitmapDirectToHardWare(gl, ctx.getResources(),
						R.drawable.first_loading_bg);
		loadingMap = TextureManager.getInstance().createRegions(ctx,
				"first_loading_bg.json", _firstLoadingPage);
	}

	/**
	 * Clears the map before removing the texture, so get stops returning regions that point at it.
	 */
	public static void destroyFirstLoadingPageResources() {

		loadingMap = null;

		TextureManager.getInstance().removeTexture(_firstLoadingPage);
		_firstLoadingPage = null;
	}

	/**
	 * Only queues the two pairs; nothing loads until an excuteLoader call. afterLoad runs after
	 * both fields are stored, so get can already see world page regions inside it, and it must not
	 * be null because it is run without a check.
	 */
	public static void setWorldPageLoadInfo(final Runnable afterLoad) {
		resLoader.putResToLoad(new ResLoadingInfo[] { new ResLoadingInfo(R.drawable.world_map_bg,
				"world_map_bg.json"), new ResLoadingInfo(R.drawable.world_map,
				"world_map.json") });

		resLoader.setLoadEndListener(new LoadEndListener() {

			@Override
			public void whenLoadEnd(HashMap<String, TextureRegion> resMap,
					ResReleaseInfo[] releaseInfo) {
				worldPageDestroyInfo = releaseInfo;
				worldPageMap = resMap;
				afterLoad.run();
			}
		});
	}

	/**
	 * Needs the release info stored by a finished world page load. Unlike the other destroy
	 * methods it takes a callback, which may be null.
	 */
	public static void setWorldPageDestroyInfo(final Runnable afterDestroy) {
		resLoader.putTextureToRelease(worldPageDestroyInfo);

		resLoader.setReleaseEndListener(new ReleaseEndListener() {
			@Override
			public void whenReleaseEnd() {
				worldPageDestroyInfo = null;
				worldPageMap = null;
				if (afterDestroy != null) {
					afterDestroy.run();
				}
			}
		});
	}

	/**
	 * Queues the single level UI sheet; afterLoad must be non-null, as it is run unchecked.
	 */
	public static void setLevelLoadInfo(final Runnable afterLoad) {
		resLoader.putResToLoad(new ResLoadingInfo(R.drawable.ui_level,
				"ui_level.json"));

		resLoader.setLoadEndListener(new LoadEndListener() {
			@Override
			public void whenLoadEnd(HashMap<String, TextureRegion> resMap,
					ResReleaseInfo[] resleaseResInfo) {
				levelMap = resMap;
				levelDestroyInfo = resleaseResInfo;
				afterLoad.run();
			}
		});
	}

	/**
	 * Same release pattern as the world page, without a completion callback.
	 */
	public static void setLevelDestroyInfo() {
		resLoader.putTextureToRelease(levelDestroyInfo);

		resLoader.setReleaseEndListener(new ReleaseEndListener() {
			@Override
			public void whenReleaseEnd() {
				levelDestroyInfo = null;
				levelMap = null;
			}
		});

	}

	/**
	 * Zone chooses the zombie sheet and, with level, the map. For zone 1 and level 2 the queue
	 * gets zombie_europe plus maps_europe_7.json. A zone outside 0 to 2 leaves resId at -1, but
	 * the gameMapJsons lookup below then throws ArrayIndexOutOfBoundsException.
	 */
	public static void setGameingLoadInfo(int zone, int level,
			final Runnable afterLoad) {
		String zombieJsons = null;
		int resId = -1;
		switch (zone) {
		case 2:
			zombieJsons = "zombie_egypt.json";
			resId = R.drawable.zombie_egypt;
			break;
		case 1:
			zombieJsons = "zombie_europe.json";
			resId = R.drawable.zombie_europe;
			break;
		case 0:
			zombieJsons = "zombie_us.json";
			resId = R.drawable.zombie_us;
			break;
		}

		// jsons and resIds are index-aligned, so adding a sheet means inserting it at the same
		// position in both arrays.
		String[] jsons = new String[] { zombieJsons, gameMapJsons[zone][level],
				"zombie_dead.json", "guard_1.json", "special_zombies.json",
				"boss_smoke.json", "zombie_sand.json" };

		int[] resIds = new int[] { resId, gameMapID[zone][level],
				R.drawable.zombie_dead, R.drawable.guard_1,
				R.drawable.special_zombies, R.drawable.boss_smoke,
				R.drawable.zombie_sand };
		// Queues one entry per pair, seven in all.
		for (int i = 0; i < resIds.length; i++) {
			resLoader.putResToLoad(new ResLoadingInfo(resIds[i], jsons[i]));
		}

		resLoader.setLoadEndListener(new LoadEndListener() {
			@Override
			public void whenLoadEnd(HashMap<String, TextureRegion> resMap,
					ResReleaseInfo[] resleaseResInfo) {
				gameingMap = resMap;
				gameingDestroyInfo = resleaseResInfo;
				afterLoad.run();
			}
		});

	}

	/**
	 * Releases what the last in-game load stored; the fields are cleared only in the listener,
	 * when release ends.
	 */
	public static void setGamingDestroyInfo() {
		resLoader.putTextureToRelease(gameingDestroyInfo);
		resLoader.setReleaseEndListener(new ReleaseEndListener() {

			@Override
			public void whenReleaseEnd() {
				gameingDestroyInfo = null;
				gameingMap = null;
			}
		});
	}

	/**
	 * Queues every map of the zone's row, for example five pairs for zone 2 and seven for zone 1.
	 */
	public static void setStagePageLoadInfo(int zone, final Runnable afterLoad) {
		int size = stageMapID[zone].length;
		for (int i = 0; i < size; i++) {
			resLoader.putResToLoad(new ResLoadingInfo(stageMapID[zone][i],
					stageMapJsons[zone][i]));
		}

		resLoader.setLoadEndListener(new LoadEndListener() {
			@Override
			public void whenLoadEnd(HashMap<String, TextureRegion> resMap,
					ResReleaseInfo[] resleaseResInfo) {
				stageMap = resMap;
				_stageDestroyInfo = resleaseResInfo;
				afterLoad.run();
			}
		});
	}

	public static void setStagePageDestroyInfo() {
		resLoader.putTextureToRelease(_stageDestroyInfo);

		resLoader.setReleaseEndListener(new ReleaseEndListener() {
			@Override
			public void whenReleaseEnd() {

				_stageDestroyInfo = null;
				stageMap = null;
			}
		});
	}

	/**
	 * Queues all three zombie sheets from the base station arrays, one entry per index.
	 */
	public static void setBaseStationLoadInfo(boolean sample, final Runnable afterLoad) {
		int[] texIds;
		String[] jsons;
		texIds = _baseStationTexIds;
		jsons = _baseStationJsons;

		int size = texIds.length;
		for (int i = 0; i < size; i++) {
			resLoader.putResToLoad(new ResLoadingInfo(texIds[i], jsons[i]));
		}

		resLoader.setLoadEndListener(new LoadEndListener() {
			@Override
			public void whenLoadEnd(HashMap<String, TextureRegion> resMap,
					ResReleaseInfo[] resleaseResInfo) {
				baseStationMap = resMap;
				_baseStationDestroyInfo = resleaseResInfo;
				afterLoad.run();
			}
		});

	}

	/**
	 * Clears the base station map only once the loader reports the release done.
	 */
	public static void setBaseStationDestroyInfo() {
		resLoader.putTextureToRelease(_baseStationDestroyInfo);

		resLoader.setReleaseEndListener(new ReleaseEndListener() {

			@Override
			public void whenReleaseEnd() {

				_baseStationDestroyInfo = null;
				baseStationMap = null;
			}
		});
	}

	/**
	 * Loads synchronously through TextureManager instead of the queued loader, and reads _ctx, so
	 * shortLoad must already have run.
	 */
	public static void loadBossResources(int idx) {
		final int id = bossResIds[idx];
		final String json = bossJsonIds[idx];
		_bossTexs = TextureManager.getInstance().loadBitmap(_ctx.getResources(),
				id);
		bossMap = TextureManager.getInstance().createRegions(_ctx,
				new String[] { json }, new Texture[] { _bossTexs });
	}

	/**
	 * The null check makes a repeated call harmless.
	 */
	public static void destroyBossResources() {
		if (_bossTexs != null) {
			TextureManager.getInstance().removeTexture(_bossTexs);
			_bossTexs = null;
			bossMap = null;
		}
	}

	/**
	 * Runs the queued loads on the calling thread with the Context stored by shortLoad.
	 */
	public static void excuteLoader() {
		resLoader.excuteLoad(_ctx);
	}

	/**
	 * Hands the run to TextureManager as a Runnable instead of running it here; when it executes
	 * is up to TextureManager.
	 */
	public static void excuteLoaderASync() {
		TextureManager.getInstance().registeRunnable(new Runnable() {
			@Override
			public void run() {
				excuteLoader();
			}
		});
	}

	/**
	 * Same as above but passes the step listener through to the loader, which can report progress
	 * per step.
	 */
	public static void excuteLoaderASync(final StepListener lis) {
		TextureManager.getInstance().registeRunnable(new Runnable() {
			@Override
			public void run() {
				resLoader.excuteLoad(_ctx, lis);
			}
		});
	}

	/**
	 * Queues the main sheets and runs them at once with the given Context, not _ctx. Its listener
	 * keeps only the region map and drops the release info. Audio and ZombieData setup follow the
	 * texture load.
	 */
	public static void load(Context ctx) {
		resLoader
				.putResToLoad(new ResLoadingInfo[] {
						new ResLoadingInfo(R.drawable.loading,
								"loading.json"), new ResLoadingInfo(
								R.drawable.ui, "ui.json"), new ResLoadingInfo(
								R.drawable.guns, "guns.json"),
						new ResLoadingInfo(R.drawable.hero, "hero.json"),
						new ResLoadingInfo(R.drawable.masks, "masks.json"),
						new ResLoadingInfo(R.drawable.guard_2, "guard_2.json"),
						new ResLoadingInfo(R.drawable.guard_3, "guard_3.json"),
						new ResLoadingInfo(R.drawable.special_zombies,
								"special_zombies.json"), new ResLoadingInfo(
								R.drawable.ui2, "ui2.json"),
						new ResLoadingInfo(R.drawable.ui3, "ui3.json"),
						new ResLoadingInfo(R.drawable.ui4, "ui4.json"),
						new ResLoadingInfo(R.drawable.gamein_ui,
								"gamein_ui.json"), new ResLoadingInfo(
								R.drawable.main_animation,
								"main_animation.json"), new ResLoadingInfo(
								R.drawable.ui_medal, "ui_medal.json"),
						new ResLoadingInfo(R.drawable.ui6, "ui6.json"),
						new ResLoadingInfo(R.drawable.conversation,
								"conversation.json"),
						new ResLoadingInfo(R.drawable.tutorial_circle,
								"tutorial_circle.json"),
						new ResLoadingInfo(R.drawable.upgrade_tree,
								"upgrade_tree.json"),
						new ResLoadingInfo(R.drawable.loading_bg,
								"loading_bg.json"), new ResLoadingInfo(
								R.drawable.loading_new, "loading_new.json"),
						new ResLoadingInfo(R.drawable.slots_task,
								"slots_task.json") });
		resLoader.setLoadEndListener(new LoadEndListener() {
			@Override
			public void whenLoadEnd(HashMap<String, TextureRegion> resMap,
					ResReleaseInfo[] releaseInfo) {
				textureMap = resMap;
			}
		});
		resLoader.excuteLoad(ctx);
		Audios.load(ctx);
		ZombieData.init();
	}

	/**
	 * Returns the first match in this order: main, world page, in-game, level, stage, base
	 * station, boss, then first loading page. A key found in both the main set and the in-game set
	 * therefore resolves to the main set. Groups that are not loaded are null and skipped.
	 */
	public static TextureRegion get(String key) {

		TextureRegion ret = null;

		if (textureMap != null) {
			ret = textureMap.get(key);
		}
		if (ret == null && worldPageMap != null) {
			ret = worldPageMap.get(key);
		}

		if (ret == null && gameingMap != null) {
			ret = gameingMap.get(key);
		}

		if (ret == null && levelMap != null) {
			ret = levelMap.get(key);
		}

		if (ret == null && stageMap != null) {
			ret = stageMap.get(key);
		}

		if (ret == null && baseStationMap != null) {
			ret = baseStationMap.get(key);
		}

		if (ret == null && bossMap != null) {
			ret = bossMap.get(key);
		}

		if (ret == null && loadingMap != null) {
			ret = loadingMap.get(key);
		}

		// A missing key is logged and null is returned, so callers must handle null.
		if (ret == null) {
			ZombieDebug.e("null texture ----------------------->" + key);
		}

		return ret;
	}

	/**
	 * Releases only audio; texture groups keep whatever state their own destroy methods left.
	 */
	public static void destroy() {
		Audios.destroy();
	}
}
