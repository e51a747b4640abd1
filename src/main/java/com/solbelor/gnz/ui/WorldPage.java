/*
 * Draws the world map as zone sprites over a background. Zones whose index is no higher than the
 * highest reached zone get their normal texture and press and click handling, which selects the
 * zone and opens the medal page. Only the US (0), Europe (1) and Egypt (2) are given that
 * handling, and the US always is. The other zones only show a toast under a condition. The back
 * button and the back key both return to the menu and pass a destroy request for the page's
 * resources to ResourcesManager. During tutorial step 1 an arrow slides back and forth as a hint.
 */
package com.solbelor.gnz.ui;

import android.app.Activity;

import com.solbelor.glengine3d.engine.handler.IUpdateHandler;
import com.solbelor.glengine3d.engine.handler.lis.FClickListener;
import com.solbelor.glengine3d.engine.handler.lis.FDownListener;
import com.solbelor.glengine3d.engine.handler.lis.FUpListener;
import com.solbelor.glengine3d.engine.handler.lis.FkeybackListener;
import com.solbelor.glengine3d.engine.ui.UI;
import com.solbelor.glengine3d.engine.world3d.node.GameNode2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.Sprite2D;
import com.solbelor.glengine3d.opengl.texture.TextureRegion;
import com.solbelor.gnz.R;
import com.solbelor.gnz.dao.NormalLevelManager;
import com.solbelor.gnz.data.GameStoreData;
import com.solbelor.gnz.data.LevelData;
import com.solbelor.gnz.effect.GradientEffect;
import com.solbelor.gnz.game.App;
import com.solbelor.gnz.resource.Audios;
import com.solbelor.gnz.resource.ResourcesManager;
import com.solbelor.util.ToastUtil;

public class WorldPage extends GameNode2D {
	private Sprite2D _australia;
	private Sprite2D _china;
	private Sprite2D _egypt;
	private Sprite2D _europe;
	private Sprite2D _japan;
	private Sprite2D _northPole;
	private Sprite2D _southAmerica;
	private Sprite2D _us;
	private Sprite2D _clickArrow;

	/**
	 * Assigned after createMap has registered its listeners, which is fine because those listeners
	 * read it only when clicked.
	 */
	private Activity _activity;

	public WorldPage(final Activity activity) {

		TextureRegion mapBg = ResourcesManager.get("world_map_bg");
		createSprite(mapBg).moveBLTo(0, 0);
		createMap();
		initBackBtn();
		registeKeybackListener(new FkeybackListener() {

			@Override
			public boolean onKeyBack() {
				App.game.ui.showMenu();
				App.game.ui.hideWorldPage();
				ResourcesManager.setWorldPageDestroyInfo(null);
				ResourcesManager.excuteLoader();
				return true;
			}
		});

		_activity = activity;

		// The hint arrow starts at left 30 moving right at 3 per update. Once its left edge passes
		// 30 it turns left, and below 0 it turns right, so it moves back and forth across roughly
		// 0 to 30.
		if (GameStoreData.tutorialStep == 1) {
			_clickArrow = new Sprite2D(ResourcesManager.get("click_here"));

			addChild(_clickArrow);
			_clickArrow.moveBLTo(30f, 280f);
			_clickArrow.setV(3f, 0f);
			_clickArrow.registeUpdate(new IUpdateHandler() {

				@Override
				public void onUpdate() {
					if (_clickArrow.left() > 30f) {
						_clickArrow.setV(-3f, 0f);
					}
					if (_clickArrow.left() < 0f) {
						_clickArrow.setV(3f, 0f);
					}
				}
			});
		}
	}

	private void initBackBtn() {
		Sprite2D back = UI.createButton(ResourcesManager.get("back"),
				ResourcesManager.get("back_press"), new FClickListener() {

					@Override
					public void onClick(float x, float y) {
						Audios.soundClick.play();
						App.game.ui.showMenu();
						App.game.ui.hideWorldPage();
						ResourcesManager.setWorldPageDestroyInfo(null);
						ResourcesManager.excuteLoader();
					}
				});
		addChild(back);
		back.move(50, 440f);
		back.setIntercept(true);
	}

	private void createMap() {
		_northPole = createSprite(ResourcesManager.get("north_pole_blue"));
		_northPole.moveBLTo(170f, 332f);

		_us = createSprite(ResourcesManager.get("us"));
		_us.moveBLTo(26f, 145f);
		setEvent(_us, 0);
		_us.setIntercept(true);

		_china = createSprite(ResourcesManager.get("china"));
		_china.moveBLTo(483f, 192f);

		_europe = createSprite(ResourcesManager.get("europe"));
		_europe.moveBLTo(351f, 222f);

		_egypt = createSprite(ResourcesManager.get("egypt"));
		_egypt.moveBLTo(357f, 15f);

		_australia = createSprite(ResourcesManager.get("australia"));
		_australia.moveBLTo(574f, 35f);

		_japan = createSprite(ResourcesManager.get("japan"));
		_japan.moveBLTo(705f, 192f);

		_southAmerica = createSprite(ResourcesManager.get("south_america"));
		_southAmerica.moveBLTo(105f, 0f);

		setZoneStatus();

		setOnClick(_northPole, 4);
		setOnClick(_china, 3);
		setOnClick(_australia, 5);
		setOnClick(_japan, 6);
		setOnClick(_southAmerica, 7);
	}

	/**
	 * Every index passed here is 3 or more, so the toast appears once the highest zone is at least
	 * 2; before that a click does nothing.
	 */
	private void setOnClick(Sprite2D block, final int index) {
		block.registeClickListener(new FClickListener() {

			@Override
			public void onClick(float x, float y) {
				if (index > 2 && LevelData.getHighestZone() >= 2) {
					ToastUtil.alertShort(_activity,
							R.string.open_in_next_edition);
				}
			}
		});
	}

	/**
	 * Locked Egypt and Europe get the blue texture and no events. Zones 3 to 7 get the blue
	 * texture whether or not they are unlocked.
	 */
	private void setZoneStatus() {
		// #Egypt
		if (isUnlocked(2)) {
			_egypt.setTextureRegion(ResourcesManager.get("egypt"));
			setEvent(_egypt, 2);
		} else {
			_egypt.setTextureRegion(ResourcesManager.get("egypt_blue"));
		}

		// #Europe
		if (isUnlocked(1)) {
			_europe.setTextureRegion(ResourcesManager.get("europe"));
			setEvent(_europe, 1);
		} else {
			_europe.setTextureRegion(ResourcesManager.get("europe_blue"));
		}

		if (isUnlocked(3)) {
			_china.setTextureRegion(ResourcesManager.get("china_blue"));

		} else {
			_china.setTextureRegion(ResourcesManager.get("china_blue"));
		}

		if (isUnlocked(4)) {
			_northPole.setTextureRegion(ResourcesManager
					.get("north_pole_blue"));

		} else {
			_northPole
					.setTextureRegion(ResourcesManager.get("north_pole_blue"));
		}

		if (isUnlocked(5)) {
			_australia.setTextureRegion(ResourcesManager.get("australia_blue"));

		} else {
			_australia
					.setTextureRegion(ResourcesManager.get("australia_blue"));
		}

		if (isUnlocked(6)) {
			_japan.setTextureRegion(ResourcesManager.get("japan_blue"));

		} else {
			_japan.setTextureRegion(ResourcesManager.get("japan_blue"));
		}

		if (isUnlocked(7)) {
			_southAmerica.setTextureRegion(ResourcesManager
					.get("south_america_blue"));

		} else {
			_southAmerica.setTextureRegion(ResourcesManager
					.get("south_america_blue"));
		}
	}

	/**
	 * For example, with highest zone 1 Europe is unlocked and Egypt is not.
	 */
	private boolean isUnlocked(int index) {
		return LevelData.getHighestZone() >= index;
	}

	/**
	 * The zone the player selected last also gets a GradientEffect highlight.
	 */
	private void setEvent(final Sprite2D zone, final int zoneIndex) {
		if (zoneIndex == GameStoreData.currentZone) {
			new GradientEffect(zone, 0.7f, 1, 0.02f);
		}

		// Pressing shifts the zone down by 5 and dims it, and release undoes both. The shift and
		// its reversal must stay equal, or the sprite will drift a little with each tap.
		zone.registeDownListener(new FDownListener() {

			@Override
			public void onDown(float x, float y) {
				zone.move(0, -5f);
				zone.setRGBA(0.9f, 0.9f, 0.9f, 0.9f);
			}
		});

		zone.registeClickListener(new FClickListener() {

			@Override
			public void onClick(float x, float y) {
				Audios.soundClickZone.play();

				// The chosen zone is recorded in both NormalLevelManager and GameStoreData, and
				// the GameStoreData value decides which zone is highlighted next time the map is
				// built.
				NormalLevelManager.currentZoneIndex = zoneIndex;
				App.game.ui.hideWorldPage();
				App.game.ui.showMedalPage();
				ResourcesManager.setWorldPageDestroyInfo(null);
				ResourcesManager.excuteLoader();
				GameStoreData.currentZone = zoneIndex;

			}
		});

		zone.registeUpListener(new FUpListener() {

			@Override
			public void onUp(float x, float y) {
				zone.setRGBA(1f, 1f, 1f, 1f);
				zone.move(0, 5f);
			}
		});

	}
}
