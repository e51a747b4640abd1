/*
 * Builds the weapon screen. A tab menu switches between a scrollable gun list with a detail panel
 * and an upgrade tree, while a bottom bar holds the equip slots, a start button and free-coin
 * entries. Gun and money state live in the shared GunData and GameStoreData statics. Buying goes
 * through createBuyBtn and buyGunSucess, which charge coins or diamonds and replace the row's buy
 * button with an equip button. Equipping, from a list row or from the pop-up picker opened by
 * tapping a slot, goes through equipItem, which keeps the slot icon, the row button and
 * GunData.equipedGunItems in step.
 */
package com.solbelor.gnz.ui;

import com.solbelor.glengine3d.engine.animition.Animation;
import com.solbelor.glengine3d.engine.animition.AnimationEndListener;
import com.solbelor.glengine3d.engine.handler.IUpdateHandler;
import com.solbelor.glengine3d.engine.handler.lis.FClickListener;
import com.solbelor.glengine3d.engine.handler.lis.FkeybackListener;
import com.solbelor.glengine3d.engine.scene.Scene2D;
import com.solbelor.glengine3d.engine.time.Clock;
import com.solbelor.glengine3d.engine.ui.ListView;
import com.solbelor.glengine3d.engine.ui.UI;
import com.solbelor.glengine3d.engine.world3d.node.BaseNode2D;
import com.solbelor.glengine3d.engine.world3d.node.GameNode2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.AnimitedSprite2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.Sprite2D;
import com.solbelor.glengine3d.engine.world3d.node.text.TextSprite;
import com.solbelor.gnz.GameActivity;
import com.solbelor.gnz.ZombieDebug;
import com.solbelor.gnz.dao.NormalLevelManager;
import com.solbelor.gnz.data.GameData;
import com.solbelor.gnz.data.GameStoreData;
import com.solbelor.gnz.data.GunData;
import com.solbelor.gnz.data.LevelData;
import com.solbelor.gnz.dataanalysis.DataAnalysis;
import com.solbelor.gnz.effect.GradientEffect;
import com.solbelor.gnz.game.App;
import com.solbelor.gnz.gun.GunItem;
import com.solbelor.gnz.gun.GunPool;
import com.solbelor.gnz.loading.GameLoadingPage;
import com.solbelor.gnz.resource.Audios;
import com.solbelor.gnz.resource.ResLoader;
import com.solbelor.gnz.resource.ResourcesManager;
import com.solbelor.gnz.ui.elements.UpgradeTree;
import com.solbelor.gnz.util.Utils;
import com.solbelor.util.BuildUtil;

import java.util.ArrayList;

public class WeaponPage extends Sprite2D
{
	private GameNode2D _weaponTab;
	private ListView _weaponListView;
	private Sprite2D _leftArrow;
	private Sprite2D _rightArrow;
	private Sprite2D _gunBottomPointer;

	private Sprite2D _bottomBar;

	private Sprite2D _critStrikeIcon;
	private Sprite2D _stunIcon;
	private Sprite2D _pierceDownIcon;

	private Sprite2D _costBar;
	private Sprite2D _damageBar;
	private Sprite2D _fireRateBar;

	private Sprite2D _displayGun;

	private UpgradeTree _upgradeTab;

	private TabMenu.TabItem _gunItem;
	private TabMenu.TabItem _guardItem;

	private TextSprite _coinsTxt;
	private TextSprite _diamondTxt;
	private Sprite2D _startBtn = null;

	private Sprite2D _newWeaponEff;
	/**
	 * Kept so the free-coin buttons can open a reward ad and the purchase code can save money and
	 * gun status.
	 */
	private GameActivity _activity;

	/**
	 * Tag of the slot nodes on the bottom bar; equipItem finds slot N as the (N-1)th child with
	 * this tag, so no other bottom-bar child may carry it.
	 */
	private static final int BOTTOM_BAR_GUN_TAG = 1;
	/**
	 * Tag of the buy, equip or equipped button inside a list row; it shares the value 1 with
	 * BOTTOM_BAR_GUN_TAG, which is harmless only because the two tags live under different
	 * parents.
	 */
	private static final int WEAPON_ITEM_BTN_TAG = 1;
	private static final int WEAPON_ITEM_NEW_TAG = 2;

	private static final float SCALE = 1.2f;
	/**
	 * Static, so it counts across every WeaponPage built in the process; it limits the UMP
	 * tutorial mask to the first page shown.
	 */
	private static int count = 0;

	public WeaponPage(GameActivity activity)
	{
		super(ResourcesManager.get("stage_background"));
		_activity = activity;
		// Tab listeners registered here refer to _upgradeTab, _weaponTab and _bottomBar, which the
		// later init calls create. The listeners only run at the notifyTabClick below, after all
		// of them exist.
		initTabMenu();
		initBackBtn();
		initGoldAndGems();
		setTouchable(true);

		// Must run before initBottomBar: the list rows and the detail bars must exist before any
		// equip change can touch them.
		initWeaponTab();
		initUpgradeTab(activity);

		initBottomBar();

		registeKeybackListener(new FkeybackListener()
		{
			@Override
			public boolean onKeyBack()
			{
				// Back key leaves for the main menu rather than the level page, and returns true
				// so the press counts as handled.
				ResourcesManager.setBaseStationDestroyInfo();
				App.game.ui.showMenu();
				App.game.ui.hideWeaponPage();
				ResourcesManager.excuteLoader();
				App.game.ui.mask.hideMask();
				return true;
			}
		});

		// Refreshes the coin and diamond counters every frame, so spending from any screen shows
		// up here without a callback.
		registeUpdate(new IUpdateHandler()
		{
			@Override
			public void onUpdate()
			{
				updateGoldAndGems();
			}
		});

		// Opens on the upgrade tree once it is unlocked; otherwise it opens on the gun list.
		// setStatus(true) marks the tab active, and notifyTabClick runs its show listener.
		if (LevelData.isUpgradeTreeUnlocked())
		{
			_guardItem.setStatus(true);
			_guardItem.notifyTabClick();
		}
		else
		{
			_gunItem.setStatus(true);
			_gunItem.notifyTabClick();
		}
		// Tutorial step 1 masks the point at (760, 40), which matches the start button's screen
		// area.
		if (GameStoreData.tutorialStep == 1)
		{
			App.game.ui.mask.showMaskAt(760, 40);
		}
		if (GameStoreData.tutorialStep == 3)
		{
			// At tutorial step 3, with the UMP still locked, the list is frozen so the masked row
			// at (240, 250) stays under the highlight.
			if (!GunData.isUMPUnlocked() && count < 1)
			{
				ZombieDebug.e(GameStoreData.tutorialStep + " isUMPUnlocked");
				App.game.ui.mask.showMaskAt(240, 250);
				_weaponListView.movable = false;
				count++;
			}
		}
	}

	/**
	 * The back button defers the page switch. It registers a level-load runnable, and the async
	 * loader runs it to show the level page and hide this one.
	 */
	private void initBackBtn()
	{
		Sprite2D back = UI.createButton(ResourcesManager.get("back"),
				ResourcesManager.get("back_press"), new FClickListener()
				{
					@Override
					public void onClick(float x, float y)
					{
						Audios.soundClick.play();

						ResourcesManager.setBaseStationDestroyInfo();
						ResourcesManager
								.setLevelLoadInfo(new Runnable()
								{
									@Override
									public void run()
									{
										App.game.ui.showLevelPage();
										App.game.ui.hideWeaponPage();
									}
								});

						ResourcesManager.excuteLoaderASync();
					}
				});

		this.addChild(back);
		back.move(-377, 210);
	}

	/**
	 * Builds the currency bar: gold and diamond icons with their counters as children, a shop
	 * button, and a pulsing sale tip when GameData reports a sale. Children are positioned
	 * relative to their parent, so moving bg moves the whole group.
	 */
	private void initGoldAndGems()
	{
		Sprite2D bg = new Sprite2D(
				ResourcesManager.get("weapon_coin_gem_bar"));
		addChild(bg);
		bg.move(200, 210);
		bg.setTouchable(true);

		Sprite2D gold = new Sprite2D(ResourcesManager.get("small_gold"));
		Sprite2D diamond = new Sprite2D(ResourcesManager.get("small_diamond"));

		bg.addChild(gold);
		bg.addChild(diamond);

		gold.move(-170, 0);
		diamond.move(20, 0);

		_coinsTxt = Utils.createNumberSprite();
		_diamondTxt = Utils.createDiamondNumberSprite();

		_coinsTxt.setText(GameStoreData.coins + "");
		_diamondTxt.setText(GameStoreData.diamond + "");

		gold.addChild(_coinsTxt);
		diamond.addChild(_diamondTxt);

		_coinsTxt.move(20, 0);
		_diamondTxt.move(20, 0);

		Sprite2D btn = UI.createButton(
				ResourcesManager.get("shop_entry"),
				ResourcesManager.get("shop_entry_press"), new FClickListener()
				{

					@Override
					public void onClick(float x, float y)
					{
						Audios.soundClick.play();
						App.game.ui.showBankPage(null);
						DataAnalysis.showBank(1);
					}
				});
		bg.addChild(btn);
		btn.move(170, 0);
		if (GameData.isSale())
		{
			Sprite2D saleButton = new Sprite2D(
					ResourcesManager.get("sale_tip"));
			bg.addChild(saleButton);
			saleButton.move(160, -30);
			// The GradientEffect is not stored; creating it is enough to start it on saleButton.
			new GradientEffect(saleButton, 0.6f, 1.2f, 0.05f);
		}
	}

	/**
	 * The null checks cover update ticks that arrive before initGoldAndGems has assigned the text
	 * sprites.
	 */
	private void updateGoldAndGems()
	{
		if (_coinsTxt != null)
		{
			_coinsTxt.setText(GameStoreData.coins + "");
		}

		if (_diamondTxt != null)
		{
			_diamondTxt.setText(GameStoreData.diamond + "");
		}
	}

	/**
	 * Two tabs: _guardItem toggles the upgrade tree and hides the bottom bar while it is active,
	 * and _gunItem toggles the weapon tab. Each tab's lose listener undoes what its click listener
	 * showed, so only one tab's content is visible at a time.
	 */
	private void initTabMenu()
	{
		TabMenu menu = new TabMenu();

		_guardItem = new TabMenu.TabItem(
				ResourcesManager.get("weapon_upgrade"),
				ResourcesManager.get("weapon_upgrade_press"));
		menu.addItem(_guardItem);
		_guardItem.move(0, 0);
		_guardItem
				.registeTabClickListener(new TabMenu.TabForceListener()
				{
					@Override
					public void tabClick()
					{
						// prepare() runs before the tree becomes visible so it is refreshed each
						// time the tab is chosen.
						_upgradeTab.prepare();
						_upgradeTab.setVisible(true);
						_bottomBar.setVisible(false);
					}

				});

		_guardItem
				.registeTabLoseListener(new TabMenu.TabLoseListener()
				{
					@Override
					public void tabLose()
					{
						_upgradeTab.setVisible(false);
						_bottomBar.setVisible(true);
					}
				});

		_gunItem = new TabMenu.TabItem(ResourcesManager.get("weapon_arms"),
				ResourcesManager.get("weapon_arms_press"));
		menu.addItem(_gunItem);
		_gunItem.move(160, 0);
		_gunItem
				.registeTabClickListener(new TabMenu.TabForceListener()
				{

					@Override
					public void tabClick()
					{
						_weaponTab.setVisible(true);
					}
				});

		_gunItem.registeTabLoseListener(new TabMenu.TabLoseListener()
		{
			@Override
			public void tabLose()
			{
				_weaponTab.setVisible(false);
			}
		});

		_gunItem.autoFlash = true;
		_gunItem.setStatus(false);
		this.addChild(menu);

		// The menu sits at x = -250, y = 201, in the same top strip as the back button and
		// currency bar.
		menu.move(2 - 252, 201);

	}

	/**
	 * Called before the page is shown to reapply the list mask, recompute the list layout and
	 * refresh the upgrade tree.
	 */
	public void prepareShow()
	{
		_weaponListView.setMask(true);
		_weaponListView.layout();
		_upgradeTab.prepare();
	}

	/**
	 * Order matters: the detail panel must exist before selectGunItem(0) calls updateDeatils,
	 * which writes to _costBar and _displayGun.
	 */
	private void initWeaponTab()
	{
		_weaponTab = new GameNode2D();
		addChild(_weaponTab);
		_weaponTab.setVisible(false);

		initWeaponList();
		initGunDetialDes();
		initBottomGunList();
		selectGunItem(0);
		initNewWeaponEff();
	}

	private void initNewWeaponEff()
	{
		_newWeaponEff = new Sprite2D(ResourcesManager.get("new_weapon_tip"));
		_weaponTab.addChild(_newWeaponEff);
		_newWeaponEff.setVisible(false);
	}

	/**
	 * Fades the "new weapon" tip in over 10 steps, holds it for 20, fades it out over 10, then
	 * hides it. stopAnimation first restarts the effect if an earlier purchase is still running
	 * it.
	 */
	private void ShowNewWeaponEffAt(float x, float y)
	{
		_newWeaponEff.moveTo(x, y);
		_newWeaponEff.setVisible(true);
		_newWeaponEff.stopAnimation();

		Animation.getInstance().executeColor(_newWeaponEff,
				new int[] { 10, 20, 10 },
				new float[][] { { 1f, 1f, 1f, 0f }, { 1f, 1f, 1f, 1f },
						{ 1f, 1f, 1f, 1f }, { 1f, 1f, 1f, 0f } });
		_newWeaponEff.whenAnimationEnd(new AnimationEndListener()
		{
			@Override
			public void onAnimationEnd()
			{
				_newWeaponEff.setVisible(false);
			}
		});

	}

	private void initWeaponList()
	{
		_weaponListView = new ListView();
		_weaponListView.setSize(300, 360);
		_weaponListView.setOrientation(true);

		// Builds one row per gun for the first 16 entries of GunData.gunItems, spaced 120 apart
		// downward. Row i holds gunItems[i], and later code finds rows with
		// childByIndex(item.type), so a gun's type must equal its index.
		for (int i = 0; i < 16; i++)
		{
			GameNode2D node = createWeaponItem(GunData.gunItems[i]);
			_weaponListView.addItem(node);
			node.move(50, i * -120);
		}
		_weaponTab.addChild(_weaponListView);
		_weaponListView.move(-270, -20);

		_weaponListView.setVisible(true);

		final Sprite2D processBar = new Sprite2D(
				ResourcesManager.get("weapon_scroll_bar"));
		_weaponTab.addChild(processBar);
		processBar.move(-110, 0);

		final Sprite2D scroll = new Sprite2D(
				ResourcesManager.get("weapon_scroll"));
		processBar.addChild(scroll);

		// Moves the scroll thumb with the list each frame. The list percent is clamped to 0..1 and
		// mapped between the bar's ends, each pulled 20 inward. For a bar spanning 180 to -180,
		// top is 160 and bottom is -160, so percent 0.25 puts the thumb at 160 - 320 * 0.25 = 80.
		scroll.registeUpdate(new IUpdateHandler()
		{
			@Override
			public void onUpdate()
			{
				float percent = _weaponListView.getPercent();
				if (percent > 1)
				{
					percent = 1;
				}
				else if (percent < 0)
				{
					percent = 0;
				}
				final float top = processBar.top() - 20;
				final float bottom = processBar.bottom() + 20;

				scroll.moveTo(processBar.centerX(), (bottom - top) * percent
						+ top);
			}
		});
	}

	/**
	 * A positive price is paid in coins. Zero or a negative price is paid in diamonds, costing
	 * Math.abs(price); for example, a price of -30 costs 30 diamonds. The run callback adds the
	 * equip button once the purchase succeeds.
	 */
	private Sprite2D createBuyBtn(final GunItem item,
			final Runnable run)
	{
		final Sprite2D btn = new Sprite2D(
				ResourcesManager.get("weapons_buy"));
		TextSprite price;
		Sprite2D coin;
		if (item.price > 0)
		{
			price = Utils.createNumberSprite();
			coin = new Sprite2D(ResourcesManager.get("gold"));
		}
		else
		{
			price = Utils.createDiamondNumberSprite();
			coin = new Sprite2D(ResourcesManager.get("diamond"));
		}
		btn.addChild(coin);
		coin.move(35, -50);
		coin.setScaleSelf(0.6f);
		coin.addChild(price);
		price.move(-25, 0);
		price.setAlign(3);

		price.setText(Math.abs(item.price) + "");

		btn.registeClickListener(new FClickListener()
		{
			@Override
			public void onClick(float x, float y)
			{
				Audios.soundClick.play();

				// During tutorial step 3 the purchase happens at once, with no confirm dialog, so
				// the guided flow cannot be cancelled. Otherwise the money is only deducted inside
				// the confirm dialog's doAction.
				if (GameStoreData.tutorialStep == 3)
				{
					if (item.price > 0)
					{
						if (GameStoreData.coins >= item.price)
						{
							GameStoreData.calculateGoins(-item.price);
							buyGunSucess(item, btn, run);
						}
						else
						{
							App.game.ui.showNotEnoughCoins();
						}
					}
					else
					{
						final int diamondPrice = Math.abs(item.price);
						if (GameStoreData.diamond >= diamondPrice)
						{
							GameStoreData.calculateDiamond(-diamondPrice);
							buyGunSucess(item, btn, run);
						}
						else
						{
							App.game.ui.showNotEnoughDiamond();
						}
					}

				}
				else
				{
					if (item.price > 0)
					{
						if (GameStoreData.coins >= item.price)
						{

							App.game.ui.showBuyGunConfirm(new CommonDialogEvent()
							{

								@Override
								public void doAction()
								{
									GameStoreData.calculateGoins(-item.price);
									buyGunSucess(item, btn, run);
								}
							});
						}
						else
						{
							App.game.ui.showNotEnoughCoins();
						}
					}
					else
					{
						final int diamondPrice = Math.abs(item.price);
						if (GameStoreData.diamond >= diamondPrice)
						{
							App.game.ui.showBuyGunConfirm(new CommonDialogEvent()
							{
								@Override
								public void doAction()
								{
									GameStoreData.calculateDiamond(-diamondPrice);
									buyGunSucess(item, btn, run);
								}
							});
						}
						else
						{
							App.game.ui.showNotEnoughDiamond();
						}
					}
				}
			}
		});

		return btn;
	}

	/**
	 * Equips into the first empty slot, from 1 to 4. When all are full, the guns shift down a slot
	 * and the new one goes into slot 4.
	 */
	private Sprite2D createEquipBtn(final GunItem item)
	{
		final Sprite2D btn = new Sprite2D(
				ResourcesManager.get("weapon_equip"));
		btn.registeClickListener(new FClickListener()
		{
			@Override
			public void onClick(float x, float y)
			{
				// checkTutorial
				if (GameStoreData.tutorialStep == 3)
				{
					App.game.ui.mask.showMaskAt(760, 40);
				}
				// Slot 0 is never used here; equip slots are 1 through 4.
				for (int i = 1; i < 5; i++)
				{
					if (GunData.equipedGunItems[i] == null)
					{
						equipItem(i, item);
						return;
					}
				}

				// no free slot: shift the equipped guns down and put the new one in the fourth slot
				// del old
				equipItem(1, null);
				// second to first
				equipItem(1, GunData.equipedGunItems[2]);
				// third to second
				equipItem(2, GunData.equipedGunItems[3]);
				// fourth to third
				equipItem(3, GunData.equipedGunItems[4]);
				// now to fourth
				equipItem(4, item);
			}
		});

		return btn;
	}

	/**
	 * Row layout: child 0 is the hidden selection background, which the click handlers toggle by
	 * index, so it must stay the first child added. A locked gun gets a lock frame with its zone
	 * and level and a blacked-out icon. An unlocked gun gets a buy, equip or equipped button
	 * tagged WEAPON_ITEM_BTN_TAG.
	 */
	private GameNode2D createWeaponItem(final GunItem item)
	{
		final GameNode2D node = new GameNode2D();
		node.setSize(400, 120);
		// bg
		final Sprite2D bg = new Sprite2D(
				ResourcesManager.get("weapon_item_selected_bg"));
		node.addChild(bg);
		bg.setVisible(false);
		bg.move(-52, 0);

		// icon
		final Sprite2D icon = new Sprite2D(
				ResourcesManager.get(item.imageTexture));
		node.addChild(icon);
		icon.move(-154, -20);

		// title
		final Sprite2D title = new Sprite2D(
				ResourcesManager.get(item.nameTexture));
		node.addChild(title);
		title.move(-180 + title.width() / 2, 30);

		if (item.isUnlocked == false)
		{
			// lock
			final Sprite2D lock = new Sprite2D(
					ResourcesManager.get("lock_gun_frame"));
			node.addChild(lock);
			lock.move(-45, -20);
			// Zone 0 and zone 1 choose their own labels; any other zone value falls through to the
			// third label.
			int zone = GunData.getUnlockZone(item);
			String s = "";
			if (zone == 0)
			{
				s = "lock_gun_uas";
			}
			else if (zone == 1)
			{
				s = "lock_gun_eur";
			}
			else
			{
				s = "lock_gun_egy";
			}
			final Sprite2D zoneName = new Sprite2D(ResourcesManager.get(s));
			lock.addChild(zoneName);
			zoneName.move(-20, -20);

			final TextSprite level = Utils.createSSNumSprite();

			// Unlock level and sub-level are stored zero-based and shown one-based; stored values
			// 1 and 2 read "2-3".
			int l = GunData.GUN_UNLOCK_DATA[item.type][1] + 1;
			int sl = GunData.GUN_UNLOCK_DATA[item.type][2] + 1;
			level.setText(l + "-" + sl);
			level.scale(0.8f);

			lock.addChild(level);
			level.setAlign(1);

			level.move(70, -20);

			// gun
			lock.moveDownTo(icon);
			// RGB 0,0,0 with full alpha draws the gun as a black silhouette until it is unlocked.
			icon.setRGBA(0, 0, 0, 1);
		}
		else
		{
			Sprite2D btn;

			if (!item.isBought)
			{
				btn = createBuyBtn(item, new Runnable()
				{
					@Override
					public void run()
					{
						Sprite2D equip = createEquipBtn(item);
						// Added with tag 1, the same tag buyGunSucess just removed, so later equip
						// changes can find this button again.
						node.addChild(equip, 1);
						equip.move(25, 20);

						_weaponListView.setMask(true);
					}
				});
				if (item.isNew)
				{
					Sprite2D newIcon = new Sprite2D(
							ResourcesManager.get("gun_new"));
					node.addChild(newIcon,WEAPON_ITEM_NEW_TAG);
					newIcon.move(-80, -30);
				}
			}
			else
			{
				if (item.isEquiped)
				{
					btn = new Sprite2D(ResourcesManager
							.get("weapon_equiped"));
				}
				else
				// equip
				{
					btn = createEquipBtn(item);
				}
			}

			if (btn != null)
			{
				node.addChild(btn,WEAPON_ITEM_BTN_TAG);
				btn.move(25, 20);
			}
		}

		// Tapping a row shows its details, hides every row's selection background, shows this
		// row's, and clears the "new" badge the first time.
		node.registeClickListener(new FClickListener()
		{
			@Override
			public void onClick(float x, float y)
			{
				Audios.soundClick.play();
				updateDeatils(item);

				for (int i = 0; i < _weaponListView.size(); i++)
				{
					final GameNode2D node = (GameNode2D) _weaponListView
							.childByIndex(i);
					node.childByIndex(0).setVisible(false);
				}
				bg.setVisible(true);

				if (item.isNew)
				{
					// Here node is the enclosing row; the loop's node variable is out of scope
					// after the loop.
					BaseNode2D newTag = node.childByTag(WEAPON_ITEM_NEW_TAG);
					if (newTag != null)
					{
						newTag.removeSelf();
					}
					item.isNew = false;
				}
			}
		});

		// line
		final Sprite2D line = new Sprite2D(ResourcesManager.get("line"));
		node.addChild(line);
		line.move(-55, -60);

		return node;

	}

	/**
	 * Selects a row without a tap. It shows the details of gunItems[idx] and sets only row idx's
	 * selection background visible.
	 */
	private void selectGunItem(int idx)
	{
		final GunItem item = GunData.gunItems[idx];
		updateDeatils(item);
		for (int i = 0; i < _weaponListView.size(); i++)
		{
			final GameNode2D node = (GameNode2D) _weaponListView.childByIndex(i);
			node.childByIndex(0).setVisible(i == idx);
		}
	}

	/**
	 * The display data is stored as whole percents: a stored 75 becomes 0.75 and is passed as the
	 * horizontal extent to setPart. The details also refresh the ability icons and the large gun
	 * picture.
	 */
	private void updateDeatils(GunItem item)
	{
		final float damage = GunData.GUN_DISPLAY_DATA[item.type][0] / 100f;
		final float fireRate = GunData.GUN_DISPLAY_DATA[item.type][1] / 100f;
		final float cost = GunData.GUN_DISPLAY_DATA[item.type][2] / 100f;
		_costBar.setPart(0, 0, cost, 1);
		_damageBar.setPart(0, 0, damage, 1);
		_fireRateBar.setPart(0, 0, fireRate, 1);
		updateAA(item);
		_displayGun.setTextureRegion(ResourcesManager.get(item.detailImageTexture));
	}

	/**
	 * _displayGun starts with no texture; updateDeatils gives it one in initWeaponTab right after
	 * this method runs.
	 */
	private void initGunDetialDes()
	{
		final Sprite2D bg = new Sprite2D(
				(ResourcesManager.get("weapon_des_bg")));
		_weaponTab.addChild(bg);
		bg.setTouchable(true);
		bg.move(162, 0);

		// attribute bars
		_costBar = new Sprite2D(
				ResourcesManager.get("gun_attriute_bar"));
		_damageBar = new Sprite2D(
				ResourcesManager.get("gun_attriute_bar"));
		_fireRateBar = new Sprite2D(
				ResourcesManager.get("gun_attriute_bar"));
		bg.addChild(_costBar);
		bg.addChild(_damageBar);
		bg.addChild(_fireRateBar);
		_damageBar.move(159, 112);
		_fireRateBar.move(159, 61);
		_costBar.move(159, 8);

		initAA(bg);

		// display gun
		_displayGun = new Sprite2D();
		bg.addChild(_displayGun);
		_displayGun.move(-135, 50);
	}

	private void initAA(final Sprite2D bg)
	{
		_critStrikeIcon = new Sprite2D(
				ResourcesManager.get("ss_icon_critical_strike"));
		bg.addChild(_critStrikeIcon);
		_critStrikeIcon.move(84, -68);
		_critStrikeIcon.setScaleSelf(0.8f);

		// stun
		_stunIcon = new Sprite2D(ResourcesManager.get("ss_icon_stun"));
		bg.addChild(_stunIcon);
		_stunIcon.move(138, -68);
		_stunIcon.setScaleSelf(0.8f);

		// pierce down
		_pierceDownIcon = new Sprite2D(
				ResourcesManager.get("ss_icon_breakdown"));
		bg.addChild(_pierceDownIcon);
		_pierceDownIcon.move(195, -68);
		_pierceDownIcon.setScaleSelf(0.8f);
	}

	/**
	 * Columns 3, 4 and 5 of the gun's GUN_ITEM_DATA row flag critical strike, stun and pierce. A
	 * value of 1 shows the icon opaque; any other value dims it to alpha 0.1.
	 */
	private void updateAA(GunItem item)
	{
		int[] aaData = GameStoreData.GUN_ITEM_DATA[item.type];
		final float shadow = 0.1f;
		// critical strike
		if (aaData[3] == 1)
		{
			_critStrikeIcon.setRGBA(1, 1, 1, 1f);
		}
		else
		{
			_critStrikeIcon.setRGBA(1, 1, 1, shadow);
		}

		// stun
		if (aaData[4] == 1)
		{
			_stunIcon.setRGBA(1, 1, 1, 1f);
		}
		else
		{
			_stunIcon.setRGBA(1, 1, 1, shadow);
		}

		// pierce down
		if (aaData[5] == 1)
		{
			_pierceDownIcon.setRGBA(1, 1, 1, 1f);
		}
		else
		{
			_pierceDownIcon.setRGBA(1, 1, 1, shadow);
		}
	}

	// upgrade tree
	private void initUpgradeTab(GameActivity activity)
	{
		_upgradeTab = new UpgradeTree(activity);
		this.addChild(_upgradeTab);
		_upgradeTab.move(-427, -240);
		_upgradeTab.setVisible(false);
	}

	private void initBottomBar()
	{
		_bottomBar = new Sprite2D(
				ResourcesManager.get("weapon_bottom_bar"));
		_bottomBar.setTouchable(true);
		addChild(_bottomBar);
		// Offsets the bar by half its height so its bottom edge sits at y = -235.
		_bottomBar.move(-95, -235 + _bottomBar.height() / 2);

		// locked gun icon
		initLockedGun();
		initFreeCoins();
		initFreeCoins2();

		// equiped guns
		initEquipedGuns();

		// start btn
		initStartButton();
	}

	// game start btn
	private void initStartButton()
	{

		_startBtn = UI.createButton(
				ResourcesManager.get("common_start"),
				ResourcesManager.get("common_start_press"),
				new FClickListener()
				{
					@Override
					public void onClick(float x, float y)
					{
						// Menu music pauses and the loading page appears. The loading page's click
						// listener is cleared so taps do nothing until the load finishes.
						Audios.soundClick.play();
						Audios.musicMenu.pause();
						GameLoadingPage.show();
						GameLoadingPage.instance().registeClickListener(null);
						// After loading, the runnable starts the chosen sub-level paused and sets
						// a new tap handler. That tap advances the tutorial step, hides the
						// loading page, resumes the stage and turns Scene2D.interceptTouch off.
						ResourcesManager.setGameingLoadInfo(NormalLevelManager.currentZoneIndex,NormalLevelManager.currentLevelIndex
								,new Runnable(){
									@Override
									public void run()
									{
										App.game.ui.hideWeaponPage();
										App.game.startGame(NormalLevelManager.currentSubLevelIndex);
										App.game.stage.pause();
										GameLoadingPage.instance().registeClickListener(new FClickListener() {
											
											@Override
											public void onClick(float x, float y)
											{
												App.game.ui.mask.hideMask();
												GameStoreData.tutorialStep++;
												GameLoadingPage.hide();
												App.game.stage.resume();
												App.game.stage.checkIfNeedShowConversation();
												Scene2D.interceptTouch=false;
												
											}
										});
									}
								}
						);
						ResourcesManager.setBaseStationDestroyInfo();
						// Load progress is forwarded to the loading page's progress display.
						ResourcesManager.excuteLoaderASync(new ResLoader.StepListener() {
							
							@Override
							public void finished(float percent)
							{
								GameLoadingPage.setPercent(percent);
								
							}
						});
						
					}
				});
		addChild(_startBtn);
		_startBtn.move(330, -210);

		// The glow's alpha moves by the frame duration each frame and reverses at 0 and 1. It
		// takes about one second to brighten and one to fade, and it is clamped so a long frame
		// cannot push it out of range.
		final Sprite2D light = new Sprite2D(
				ResourcesManager.get("btn_light"));
		_startBtn.addChild(light);
		light.registeUpdate(new IUpdateHandler()
		{
			private float _alpha = 0;
			private int _flag = 1;

			@Override
			public void onUpdate()
			{
				light.setRGBA(1, 1, 1, _alpha);

				_alpha += _flag * Clock.frameDurationSecond();
				if (_alpha > 1)
				{
					_alpha = 1;
					_flag = -1;
				}
				else if (_alpha < 0)
				{
					_alpha = 0;
					_flag = 1;
				}
			}
		});

	}

	/**
	 * Creates one tappable node per slot from index 1 up, at x = i * 77 - 35: 42 for slot 1, 119
	 * for slot 2, and so on. Every node gets exactly one sprite child, hidden when the slot is
	 * empty, so equipItem can always read childByIndex(0).
	 */
	private void initEquipedGuns()
	{
		// equiped guns
		for (int i = 1; i < GunData.equipedGunItems.length; i++)
		{
			final GunItem item = GunData.equipedGunItems[i];

			final int equipPosition = i;
			final GameNode2D node = new GameNode2D();
			node.registeClickListener(new FClickListener()
			{
				@Override
				public void onClick(float x, float y)
				{
					Audios.soundClick.play();
					// Opens the picker above the tapped point at a fixed height of 85. The slot
					// index is captured so the picker's choices equip into this slot.
					showBottomGunList(x, 85, 0, 67, equipPosition);
				}
			});

			node.setSize(100, 100);
			_bottomBar.addChild(node, BOTTOM_BAR_GUN_TAG);
			node.move(i * 77 - 35, 0);

			if (item != null)
			{
				Sprite2D gun = new Sprite2D(
						ResourcesManager.get(item.imageTexture));
				gun.setVisible(true);
				node.addChild(gun);
			}
			else
			{
				// empty
				Sprite2D gun = new Sprite2D();
				gun.setVisible(false);
				node.addChild(gun);
			}
		}
	}

	private void initLockedGun()
	{
		final Sprite2D lockedGun = new Sprite2D(
				ResourcesManager.get("gun_icon_ump"));
		_bottomBar.addChild(lockedGun);
		lockedGun.move(-54, 0);
	}

	/**
	 * Both free-coin entries are skipped entirely when BuildUtil's build check returns true.
	 * Otherwise they open a reward ad and report which entry was tapped.
	 */
	private void initFreeCoins()
	{
		if(BuildUtil.isAmazonVersion()){
			return;
		}
		AnimitedSprite2D freeCoinsAnim = Utils.createSimpleAnimited(5, 5, "free_coins_anim");
		freeCoinsAnim.setScaleSelf(0.6f);
		freeCoinsAnim.setFrameFrequent(4);
		_bottomBar.addChild(freeCoinsAnim);
		freeCoinsAnim.move(-305, -12);

		Sprite2D littleBanner = new Sprite2D(ResourcesManager.get("free_coins_little"));
		_bottomBar.addChild(littleBanner);
		littleBanner.move(-230, -17);
		littleBanner.registeClickListener(new FClickListener()
		{
			@Override
			public void onClick(float x, float y)
			{
				if (_activity != null)
				{
					GameActivity.showRewardAd(_activity);
					DataAnalysis.clickFreeCoinsAt("weapon_page_little");
				}
			}
		});
	}
	private void initFreeCoins2()
	{
		if(BuildUtil.isAmazonVersion()){
			return;
		}
		AnimitedSprite2D freeCoinsAnim = Utils.createSimpleAnimited(0, 5, "weapon_free_coins");
		freeCoinsAnim.setFrameFrequent(5);
		_bottomBar.addChild(freeCoinsAnim);
		freeCoinsAnim.move(100, 100);
		freeCoinsAnim.registeClickListener(new FClickListener()
		{
			@Override
			public void onClick(float x, float y)
			{
				if (_activity != null)
				{
					GameActivity.showRewardAd(_activity);
					DataAnalysis.clickFreeCoinsAt("weapon_page_important");
				}
			}
		});
	}

	/**
	 * The pointer is sized 10000 by 10000 and touchable, so a tap anywhere around the open picker
	 * reaches its listener and closes the picker. The bar is its only child, and the list view is
	 * the bar's first child, which showBottomGunList relies on when it reads them back by index.
	 */
	private void initBottomGunList()
	{
		_gunBottomPointer = new Sprite2D(
				ResourcesManager.get("gun_list_pointer"));
		_gunBottomPointer.setDefaultScaleRate(SCALE, SCALE);
		_gunBottomPointer.setSize(10000, 10000);
		_gunBottomPointer.setTouchable(true);

		final Sprite2D gunBottomListBg = new Sprite2D(
				ResourcesManager.get("gun_list_bar"));
		gunBottomListBg.setTouchable(true);
		gunBottomListBg.setDefaultScaleRate(SCALE, SCALE);

		final ListView view = new ListView();
		view.setOrientation(false);
		gunBottomListBg.addChild(view);
		view.setSize(gunBottomListBg.width() - 80, gunBottomListBg.height());

		gunBottomListBg.setIntercept(true);

		_leftArrow = new Sprite2D(ResourcesManager.get("gun_list_arrow"));
		_rightArrow = new Sprite2D(ResourcesManager.get("gun_list_arrow"));
		_leftArrow.setDefaultScaleRate(SCALE, SCALE);
		_rightArrow.setDefaultScaleRate(SCALE, SCALE);
		_rightArrow.flipXSelf();

		gunBottomListBg.addChild(_leftArrow);
		gunBottomListBg.addChild(_rightArrow);
		_leftArrow.move(-280, 0);
		_rightArrow.move(280, 0);

		gunBottomListBg.registeUpdate(new IUpdateHandler()
		{
			@Override
			public void onUpdate()
			{
				// An arrow shows only when the items reach more than 0.1 past that edge of the
				// view, so rounding does not make the arrows flicker.
				if (view.getItemLeft() < view.left() - 0.1f)
				{
					_leftArrow.setVisible(true);
				}
				else
				{
					_leftArrow.setVisible(false);
				}

				if (view.getItemRight() > view.right() + 0.1f)
				{
					_rightArrow.setVisible(true);
				}
				else
				{
					_rightArrow.setVisible(false);
				}
			}
		});
		_gunBottomPointer.addChild(gunBottomListBg);
		gunBottomListBg.move(0, 50);

		_gunBottomPointer.registeClickListener(new FClickListener()
		{
			@Override
			public void onClick(float x, float y)
			{
				Audios.soundClick.play();
				hideBottomGunList();
			}
		});

	}

	/***
	 * 
	 * @param x
	 *            x axys
	 * @param y
	 *            y axys
	 * @param offsetX
	 *            offsetX
	 * @param offsetY
	 *            offsetY
	 * @param equipPosition
	 *            the index of equipPosition of equipedGuns
	 */
	private void showBottomGunList(float x, float y, float offsetX,
			float offsetY, final int equipPosition)
	{
		// A running animation means the pop-in has started, so further taps are ignored until it
		// ends. The list is rebuilt from scratch on every open.
		if (_gunBottomPointer.getAnimation() == null)
		{
			addChild(_gunBottomPointer);
			_gunBottomPointer.moveTo(x, y);
			final Sprite2D bg = (Sprite2D) _gunBottomPointer.childByIndex(0);
			bg.reMoveTo(offsetX, offsetY);
			final ListView view = (ListView) bg.childByIndex(0);
			view.removeAll();

			int idx = 0;
			// the first
			{
				final Sprite2D boarder = new Sprite2D(
						ResourcesManager.get("gun_list_item_boarder"));
				final Sprite2D remove = new Sprite2D(
						ResourcesManager.get("gun_list_item_remove"));
				boarder.addChild(remove);

				boarder.setDefaultScaleRate(SCALE, SCALE);

				view.addChild(boarder);
				// Entries are spaced about 108 apart from -200: index 0 at -200, index 1 near -92,
				// index 2 near 16.
				boarder.move(-200 + 108.00001f * idx, 0);
				boarder.registeClickListener(new FClickListener()
				{

					@Override
					public void onClick(float x, float y)
					{
						Audios.soundClick.play();
						// delete item
						equipItem(equipPosition, null);
						hideBottomGunList();
					}
				});

				idx++;
			}

			// Starts at 1, so gunItems[0] is never offered. Only bought guns appear, each with a
			// flag if it is already equipped somewhere.
			for (int i = 1; i < GunData.gunItems.length; i++)
			{
				final GunItem item = GunData.gunItems[i];
				if (item.isBought)
				{
					final Sprite2D icon = new Sprite2D(
							ResourcesManager.get(item.imageTexture));
					icon.setDefaultScaleRate(SCALE, SCALE);

					final Sprite2D equipedIcon = new Sprite2D(
							ResourcesManager.get("weapon_equiped_flag"));
					equipedIcon.setDefaultScaleRate(SCALE, SCALE);
					icon.addChild(equipedIcon);
					equipedIcon.setVisible(item.isEquiped);

					final Sprite2D boarder1 = new Sprite2D(
							ResourcesManager
									.get("gun_list_item_boarder"));
					boarder1.setDefaultScaleRate(SCALE, SCALE);
					boarder1.addChild(icon);

					view.addChild(boarder1);
					boarder1.move(-200 + 108.00001f * idx, 0);
					boarder1.registeClickListener(new FClickListener()
					{
						@Override
						public void onClick(float x, float y)
						{
							Audios.soundClick.play();
							equipItem(equipPosition, item);
							hideBottomGunList();
						}
					});

					idx++;
				}
			}
			view.setMask(true);
			view.layout();

			// Scales the picker from 0.1 up to 1.2 and back to 1.0 over two segments of 5 and 2.
			Animation.getInstance().executeScale(_gunBottomPointer, new int[] { 5, 2 },
					new float[] { 0.1f, 1.2f, 1.0f });
		}
	}

	private void hideBottomGunList()
	{
		// Closing is also ignored while the pop-in animation runs, matching the guard in
		// showBottomGunList.
		if (_gunBottomPointer.getAnimation() == null)
		{
			_gunBottomPointer.removeSelf();
		}
	}

	private void buyGunSucess(GunItem item, Sprite2D btn, Runnable run)
	{
		Audios.soundLevelUp.play();

		item.isBought = true;
		// Finds the row by gun type, so it relies on row index matching item.type. The run
		// callback then adds the equip button before the tip plays and the money and gun status
		// are saved.
		final BaseNode2D node = _weaponListView.childByIndex(item.type);
		node.childByTag(WEAPON_ITEM_BTN_TAG)
				.removeSelf();
		btn.removeSelf();

		if(run!=null){
			run.run();
		}
		
		ShowNewWeaponEffAt(btn.centerX() - 30, btn.centerY() - 40);
		GameStoreData.saveMoney(_activity);
		GameStoreData.saveGunStatus(_activity);
		DataAnalysis.buyGun(item.type);
		
	}

	private ArrayList<BaseNode2D> _temp = new ArrayList<BaseNode2D>();

	/**
	 * Searches slots 0 to 4 by identity and returns -1 when the item is not equipped.
	 */
	private int indexOf(GunItem item)
	{
		for (int i = 0; i < 5; i++)
		{
			if (GunData.equipedGunItems[i] == item)
			{
				return i;
			}
		}

		return -1;
	}

	/**
	 * positionIdx is 1 to 4, and a null item clears the slot. The tagged slot nodes come back in
	 * the order initEquipedGuns added them, so slot N is entry N-1.
	 */
	private void equipItem(int positionIdx, GunItem item)
	{
		GunItem currentItem = GunData.equipedGunItems[positionIdx];

		_temp.clear();
		_bottomBar.childrenByTag(BOTTOM_BAR_GUN_TAG,_temp);
		Sprite2D gunIcon = (Sprite2D) _temp.get(positionIdx - 1).childByIndex(0);

		if (item != null)
		{
			gunIcon.setTextureRegion(ResourcesManager
					.get(item.imageTexture));
			gunIcon.setVisible(true);

			// already equipped in another slot: swap the two slots
			if (item.isEquiped)
			{
				// indexOf must find the item here; isEquiped is true only for guns held in a slot.
				final int targetIdx = indexOf(item);
				final Sprite2D targetIcon = (Sprite2D) _temp.get(targetIdx - 1).childByIndex(0);

				if (currentItem == null)
				{
					targetIcon.setVisible(false);
				}
				else
				{
					targetIcon.setTextureRegion(ResourcesManager.get(currentItem.imageTexture));
				}

				GunData.equipedGunItems[positionIdx] = item;
				GunData.equipedGunItems[targetIdx] = currentItem;
				_weaponListView.setMask(true);
				return;
			}

			// A newly equipped gun gets a plain "equipped" image in place of its row button, so
			// tapping the row cannot equip it twice.
			item.isEquiped = true;
			// list bar
			final GameNode2D node = (GameNode2D) _weaponListView.childByIndex(item.type);
			node.removeChildren(WEAPON_ITEM_BTN_TAG);
			
			final Sprite2D btn = new Sprite2D(ResourcesManager.get("weapon_equiped"));
			
			node.addChild(btn, WEAPON_ITEM_BTN_TAG);
			btn.move(25, 0);
		}
		else
		{
			// remove
			gunIcon.setVisible(false);
		}

		// old
		if (currentItem != null)
		{
			final BaseNode2D listItem = _weaponListView.childByIndex(GunData.equipedGunItems[positionIdx].type);
			// list btn
			listItem.childByTag(WEAPON_ITEM_BTN_TAG).removeSelf();
			
			currentItem.isEquiped = false;

			Sprite2D equipBtn = createEquipBtn(currentItem);
			listItem.addChild(equipBtn, WEAPON_ITEM_BTN_TAG);
			equipBtn.move(25, 0);
			
			if (GunPool.currentGunType == currentItem.type)
			{
				if (item != null)
				{
					GunPool.currentGunType = item.type;
				}
				else
				{
					GunPool.currentGunType = 0;
				}
			}
		}
		// The slot array is written last, because the block above still reads the old occupant
		// through equipedGunItems[positionIdx].
		GunData.equipedGunItems[positionIdx] = item;
		_weaponListView.setMask(true);
	}
}
