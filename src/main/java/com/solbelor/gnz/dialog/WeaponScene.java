/*
 * Builds the weapon selection screen shown before a level: a background sprite holding two tabs, a
 * coin and diamond bar, a scrolling list of sixteen guns with buy and equip buttons, a stats
 * panel, an upgrade side panel and a bottom bar of equip slots with a start button. The
 * constructor builds the parts, then selects one tab, and the tab listeners toggle which parts are
 * visible. Buying runs through createBuyButton and onGunPurchased, which charge coins or diamonds
 * and save them. Equipping runs through equipToSlot, which keeps GunData.equippedGuns, the slot
 * icons and each list item's layer-1 button in step. Several handlers read the shared
 * SaveData.tutorialStep, and startGame advances it when the loading screen is dismissed.
 */
package com.solbelor.gnz.dialog;

import com.solbelor.glengine3d.engine.animation.AnimationEndListener;
import com.solbelor.glengine3d.engine.animation.Animator;
import com.solbelor.glengine3d.engine.event.UpdateListener;
import com.solbelor.glengine3d.engine.event.input.BackKeyListener;
import com.solbelor.glengine3d.engine.event.input.ClickListener;
import com.solbelor.glengine3d.engine.scene.node.Group;
import com.solbelor.glengine3d.engine.scene.node.Node;
import com.solbelor.glengine3d.engine.scene.node.sprite.Sprite;
import com.solbelor.glengine3d.engine.scene.node.text.SpriteText;
import com.solbelor.glengine3d.engine.state.EngineState;
import com.solbelor.glengine3d.engine.time.Clock;
import com.solbelor.glengine3d.engine.widget.ButtonFactory;
import com.solbelor.glengine3d.engine.widget.ScrollView;
import com.solbelor.gnz.GameActivity;
import com.solbelor.gnz.GameLog;
import com.solbelor.gnz.data.GameConfig;
import com.solbelor.gnz.data.GunData;
import com.solbelor.gnz.data.LevelProgress;
import com.solbelor.gnz.data.SaveData;
import com.solbelor.gnz.scene.popup.UpgradeTreeScreen;
import com.solbelor.gnz.effect.BloodPulse;
import com.solbelor.gnz.game.screen.Screens;
import com.solbelor.gnz.level.LevelConfig;
import com.solbelor.gnz.loading.LoadingScreen;
import com.solbelor.gnz.resources.SoundLoader;
import com.solbelor.gnz.resources.TextureCache;
import com.solbelor.gnz.resources.ProgressListener;
import com.solbelor.gnz.ui.SpriteUtil;
import com.solbelor.gnz.weapon.Gun;
import com.solbelor.gnz.weapon.TurretFactory;

import java.util.ArrayList;

public class WeaponScene extends Sprite {
	private UpgradeTreeScreen sidePanel;
	private Sprite bottomBar;
	private Sprite leftArrow;
	private Sprite rightArrow;
	private Sprite gunListPointer;
	private Sprite accuracyBar, damageBar, fireRateBar;
	private Sprite gunNameLabel;
	private Sprite breakdownIcon;
	private Sprite criticalIcon;
	private Sprite stunIcon;
	private Sprite startButton = null;
	/**
	 * Reused buffer that equipToSlot refills with the bottom bar's layer-1 children on each call.
	 */
	private ArrayList<Node> slotItems = new ArrayList<Node>();
	private GameActivity activity;
	private Group weaponContainer;
	private ScrollView gunScrollList;

	private SpriteText labelDiamond;
	private Sprite newWeaponTip;
	/**
	 * Static, so it outlives any one screen: the tutorial hint in the constructor is shown once
	 * per process however often the screen is rebuilt.
	 */
	private static int tipShownCount = 0;

	private TabGroup.TabButton upgradeTab, armsTab;

	public WeaponScene(GameActivity activity) {
		super(TextureCache.findTexture("stage_background"));
		this.activity = activity;
		// The tab listeners created here refer to sidePanel, bottomBar and weaponContainer, which
		// are built by the later calls; they first run at the performSelect calls below, once all
		// of them exist.
		addUpgradeTabs();
		addBackButton();
		addCoinBar();
		setTouchable(true);
		buildWeaponContainer();
		addSidePanel(activity);
		addBottomBar();

		setBackKeyListener(new BackKeyListener() {
			@Override
			public boolean onBackPressed() {
				// Returns true so the back key is consumed here after the zombie scene textures
				// are unloaded and the screen is cleared.
				TextureCache.unloadZombieScene();
				Screens.ui.releaseGuide();
				Screens.ui.clearScreen();
				TextureCache.loadLoadingTextures();

				Screens.ui.hand.hide();
				return true;
			}
		});

		setUpdateListener(new UpdateListener() {
			@Override
			public void onUpdate() {
				// Runs every update, so coin and diamond changes made elsewhere, such as in the
				// store, appear without any explicit refresh call.
				refreshCoinLabels();
			}
		});

		// Players past the first level open on the upgrade panel; everyone else opens on the gun
		// list.
		if (LevelProgress.hasReachedSecondLevel()) {
			upgradeTab.setSelected(true);
			upgradeTab.performSelect();
		} else {
			armsTab.setSelected(true);
			armsTab.performSelect();
		}
		if (SaveData.tutorialStep == 1) {
			Screens.ui.hand.pointAt(760, 40);
		}

		// Only during tutorial step 3, while GunData reports the tutorial as not passed, and only
		// the first time: the hand points into the gun list and list scrolling is locked so the
		// pointed item stays in place.
		if (SaveData.tutorialStep == 3) {
			if (!GunData.isTutorialPassed()) {
				if (tipShownCount < 1) {
					GameLog.log(SaveData.tutorialStep + " isUMPUnlocked");
					Screens.ui.hand.pointAt(240, 250);
					gunScrollList.scrollEnabled = false;
					tipShownCount++;
				}
			}
		}
	}

	private void addBackButton() {
		Sprite backButton = ButtonFactory.createButton(TextureCache.findTexture("back"), TextureCache
				.findTexture("back_press"), new ClickListener() {
			@Override
			public void onClick(float x, float y) {
				SoundLoader.clickSound.play();
				TextureCache.unloadZombieScene();
				// Level UI textures load in the background; the main menu opens and this screen is
				// cleared only when that load calls back.
				TextureCache.loadLevelUi(new Runnable() {
					@Override
					public void run() {
						Screens.ui.openMainMenu();

						Screens.ui.clearScreen();
					}
				});
				TextureCache.loadLoadingTexturesAsync();
			}
		});
		addChild(backButton);
		backButton.setPosition(-377, 210);

	}

	private SpriteText labelCoin;
	
	private void addCoinBar() {
		Sprite coinBar = new Sprite(TextureCache
				.findTexture("weapon_coin_gem_bar"));
		addChild(coinBar);
		coinBar.setPosition(200, 210);
		coinBar.setTouchable(true);

		Sprite goldIcon = new Sprite(TextureCache.findTexture("small_gold"));
		Sprite diamondIcon = new Sprite(TextureCache.findTexture("small_diamond"));

		coinBar.addChild(goldIcon);
		coinBar.addChild(diamondIcon);

		goldIcon.setPosition(-170, 0);
		diamondIcon.setPosition(20, 0);

		// These labels are kept in fields so refreshCoinLabels can rewrite them every frame.
		labelCoin = SpriteUtil.createNumberFont();
		labelDiamond = SpriteUtil.createDiamondFont();
		labelCoin.setText(String.valueOf(SaveData.coins));
		labelDiamond.setText(String.valueOf(SaveData.diamonds));

		goldIcon.addChild(labelCoin);
		diamondIcon.addChild(labelDiamond);

		labelCoin.setPosition(20, 0);
		labelDiamond.setPosition(20, 0);

		/** shop button ***/
		Sprite shopButton = ButtonFactory.createButton(TextureCache
				.findTexture("shop_entry"), TextureCache
				.findTexture("shop_entry_press"),
				new ClickListener() {
					@Override
					public void onClick(float x, float y) {
						SoundLoader.clickSound.play();
						Screens.ui
								.openStore(null);
					}
				});
		coinBar.addChild(shopButton);
		shopButton.setPosition(170, 0);
		// The pulsing sale tip is added only when GameConfig.hasKillsLeft() is true, and is
		// checked once, when the bar is built.
		if (GameConfig.hasKillsLeft()) {
			Sprite saleTip = new Sprite(TextureCache.findTexture("sale_tip"));
			coinBar.addChild(saleTip);
			saleTip.setPosition(160, -30);
			new BloodPulse(saleTip, 0.6f, 1.2f, 0.05f);
		}
	}

	private void refreshCoinLabels() {
		// The null checks cover updates that run before addCoinBar has created the labels.
		if (labelCoin != null) {
			labelCoin.setText(String.valueOf(SaveData.coins));
		}
		if (labelDiamond != null) {
			labelDiamond.setText(String.valueOf(SaveData.diamonds));
		}
	}

	private void addUpgradeTabs() {
		TabGroup tabGroup = new TabGroup();

		upgradeTab = new TabGroup.TabButton(
				TextureCache.findTexture("weapon_upgrade"),
				TextureCache.findTexture("weapon_upgrade_press"));
		tabGroup.addTab(upgradeTab);
		upgradeTab.setPosition(0, 0);
		// Selecting the upgrade tab refreshes the side panel before showing it and hides the
		// bottom slot bar; its action listener undoes both.
		upgradeTab.setSelectListener(new TabGroup.TabSelectListener() {
			@Override
			public void onSelect() {
				sidePanel.update();
				sidePanel.setVisible(true);
				bottomBar.setVisible(false);
			}
		});
		upgradeTab.setActionListener(new TabGroup.TabActionListener() {
			@Override
			public void onAction() {
				sidePanel.setVisible(false);
				bottomBar.setVisible(true);
			}
		});
		armsTab = new TabGroup.TabButton(
				TextureCache.findTexture("weapon_arms"),
				TextureCache.findTexture("weapon_arms_press"));
		tabGroup.addTab(armsTab);
		armsTab.setPosition(160, 0);
		// The arms tab only toggles weaponContainer, which buildWeaponContainer creates hidden, so
		// the gun list stays hidden until this tab is selected.
		armsTab.setSelectListener(new TabGroup.TabSelectListener() {
			@Override
			public void onSelect() {
				weaponContainer.setVisible(true);
			}
		});
		armsTab.setActionListener(new TabGroup.TabActionListener() {
			@Override
			public void onAction() {
				weaponContainer.setVisible(false);
			}
		});

		armsTab.selected = true;
		armsTab.setSelected(false);
		addChild(tabGroup);
		tabGroup.setPosition(-250, 201);
	}

	/**
	 * Marks the gun list dirty so it relays out, jumps back to its first item and rebuilds the
	 * upgrade panel, for callers that changed gun or upgrade data behind this screen.
	 */
	public void refresh() {
		gunScrollList.setDirty(true);
		gunScrollList.scrollToStart();
		sidePanel.update();
	}

	private void buildWeaponContainer() {
		// Starts hidden; the arms tab's select listener shows it.
		weaponContainer = new Group();
		addChild(weaponContainer);
		weaponContainer.setVisible(false);
		// The list and stat bars must exist before selectGun(0), which highlights the first list
		// item and fills the bars and icons for GunData.guns[0].
		buildGunList();
		addStatBars();

		setupGunListPointer();
		selectGun(0);

		addNewWeaponTip();
	}

	private void addNewWeaponTip() {
		newWeaponTip = new Sprite(
				TextureCache.findTexture("new_weapon_tip"));
		weaponContainer.addChild(newWeaponTip);
		newWeaponTip.setVisible(false);

	}

	/**
	 * Moves the tip to a world position, restarts its colour animation and hides it again when the
	 * animation ends.
	 */
	private void showNewWeaponEffect(float x, float y) {
		newWeaponTip.setWorldPosition(x, y);
		newWeaponTip.setVisible(true);
		newWeaponTip.stopAnimations();
		// Three segments over four colours: alpha fades 0 to 1, holds at 1, then fades back to 0,
		// leaving white tinting throughout.
		Animator.getInstance().playColor(newWeaponTip, new int[] { 10, 20, 10 },
				new float[][] { { 1, 1, 1, 0 }, { 1, 1, 1, 1 }, { 1, 1, 1, 1 },
						{ 1, 1, 1, 0 } });
		newWeaponTip.setAnimationEndListener(new AnimationEndListener() {
			@Override
			public void onAnimationEnd() {
				newWeaponTip.setVisible(false);
			}
		});
	}

	private void buildGunList() {
		gunScrollList = new ScrollView();
		gunScrollList.setSize(300, 360);
		gunScrollList.setVertical(true);

		// Reads the first sixteen entries of GunData.guns; list child i is the item for guns[i],
		// and onGunPurchased and equipToSlot find an item by calling getChild(gun.index), which
		// depends on gun.index matching that position.
		for (int i = 0; i < 16; i++) {
			final Gun gun = GunData.guns[i];
			final Group gunItem = createGunItem(gun);
			gunScrollList.addItem(gunItem);
			// Items are 120 units apart going down: item 0 at y 0, item 1 at -120, item 15 at
			// -1800.
			gunItem.setPosition(50, i * (-120));
		}
		weaponContainer.addChild(gunScrollList);
		gunScrollList.setPosition(-270, -20);
		gunScrollList.setVisible(true);

		final Sprite scrollBar = new Sprite(
				TextureCache.findTexture("weapon_scroll_bar"));
		weaponContainer.addChild(scrollBar);
		scrollBar.setPosition(-110, 0);
		final Sprite scrollThumb = new Sprite(
				TextureCache.findTexture("weapon_scroll"));
		scrollBar.addChild(scrollThumb);

		scrollThumb.setUpdateListener(new UpdateListener() {

			@Override
			public void onUpdate() {
				// The percent is clamped to 0..1 so overscroll cannot push the thumb off the
				// track.
				float y = gunScrollList.getScrollPercent();
				if (y > 1) {
					y = 1;
				} else if (y < 0) {
					y = 0;
				}
				// The thumb travels between points 20 units inside each end of the bar; with top
				// 100 and bottom -100, min is 80, max is -80, and a scroll of 0.25 puts it at 80 +
				// (-160 * 0.25) = 40.
				float min = scrollBar.getTop() - 20;
				float max = scrollBar.getBottom() + 20;

				scrollThumb.setWorldPosition(scrollBar.getCenterX(), min + (max - min) * y);
			}
		});

	}

	private Sprite createBuyButton(final Gun gun, final Runnable onPurchased) {
		final Sprite buyButton = new Sprite(
				TextureCache.findTexture("weapons_buy"));

		SpriteText priceLabel;
		Sprite priceIcon;
		// A positive price is in coins; zero or a negative price is in diamonds, and the absolute
		// value is what is shown and charged, so a price of -30 costs 30 diamonds.
		if (gun.price > 0) {
			priceLabel = SpriteUtil.createNumberFont();
			priceIcon = new Sprite(TextureCache.findTexture("gold"));
		} else {
			priceLabel = SpriteUtil.createDiamondFont();
			priceIcon = new Sprite(TextureCache.findTexture("diamond"));
		}
		buyButton.addChild(priceIcon);
		priceIcon.setPosition(35, -50);
		priceIcon.setScale(0.6f);
		priceIcon.addChild(priceLabel);

		priceLabel.setPosition(-25, 0);
		priceLabel.setAlign(3);

		priceLabel.setText(String.valueOf(Math.abs(gun.price)));
		buyButton.setClickListener(new ClickListener() {
			@Override
			public void onClick(float x, float y) {
				SoundLoader.clickSound.play();
				// During tutorial step 3 a purchase is charged at once without the confirmation
				// dialog; at other steps the charge waits for confirmPurchase to call back.
				if (SaveData.tutorialStep == 3) {
					if (gun.price > 0) {
						if (SaveData.coins >= gun.price) {
							// Coins are deducted before onGunPurchased saves, so the saved totals
							// already include the charge.
							SaveData.addCoins(-gun.price);
							onGunPurchased(gun, buyButton, onPurchased);
						} else {
							Screens.ui
									.showNotEnoughCoins();
						}
					} else {
						int price = Math.abs(gun.price);
						if (SaveData.diamonds >= price) {
							SaveData.addDiamonds(-price);
							onGunPurchased(gun, buyButton, onPurchased);
						} else {
							Screens.ui
									.showNotEnoughDiamond();
						}
					}
				} else {
					if (gun.price > 0) {
						if (SaveData.coins >= gun.price) {

							Screens.ui
									.confirmPurchase(new ConfirmListener() {
										@Override
										public void onConfirm() {
											SaveData.addCoins(-gun.price);
											onGunPurchased(gun, buyButton,
													onPurchased);
										}
									});
						} else {
							Screens.ui
									.showNotEnoughCoins();
						}
					} else {
						// Final so the confirmation callback can charge the same amount that was
						// checked here.
						final int price = Math.abs(gun.price);
						if (SaveData.diamonds >= price) {
							Screens.ui
									.confirmPurchase(new ConfirmListener() {
										@Override
										public void onConfirm() {
											SaveData.addDiamonds(-price);
											onGunPurchased(gun, buyButton,
													onPurchased);
										}
									});
						} else {
							Screens.ui
									.showNotEnoughDiamond();
						}
					}
				}

			}
		});
		return buyButton;
	}

	private Sprite createEquipButton(final Gun gun) {
		Sprite equipButton = new Sprite(TextureCache
				.findTexture("weapon_equip"));
		equipButton.setClickListener(new ClickListener() {
			@Override
			public void onClick(float x, float y) {
				// In tutorial step 3 equipping moves the hand to the same spot the constructor
				// uses for step 1.
				if (SaveData.tutorialStep == 3) {
					Screens.ui.hand.pointAt(760, 40);
				}
				// Fills the first empty slot among 1 to 4; slot 0 is never filled from here.
				for (int i = 1; i < 5; i++) {
					if (GunData.equippedGuns[i] == null) {
						equipToSlot(i, gun);
						return;
					}
				}
				// all slots taken: shift the guns one slot left and put the new one last
				equipToSlot(1, null);
				equipToSlot(1, GunData.equippedGuns[2]);
				equipToSlot(2, GunData.equippedGuns[3]);
				equipToSlot(3, GunData.equippedGuns[4]);
				equipToSlot(4, gun);
			}
		});
		return equipButton;
	}

	private Group createGunItem(final Gun gun) {
		// Child 0 of every item must be the selection background: selectGun and the item click
		// listener toggle getChild(0) on every list item.
		final Group item = new Group();
		item.setSize(400, 120);
		final Sprite bg = new Sprite(
				TextureCache.findTexture("weapon_item_selected_bg"));
		item.addChild(bg);
		bg.setVisible(false);
		bg.setPosition(-52, 0);

		final Sprite icon = new Sprite(TextureCache.findTexture(gun.iconImage));
		item.addChild(icon);
		icon.setPosition(-154, -20);

		Sprite title = new Sprite(TextureCache.findTexture(gun.titleImage));
		item.addChild(title);
		title.setPosition(-180 + title.getWidth() / 2, 30);

		// Each item is in one of three states: locked (lock frame and blacked-out icon), unlocked
		// but not owned (buy button, maybe a new badge), or owned (equip button, or an equipped
		// marker). Layer 1 holds the action button and layer 2 the new badge.
		if (!gun.unlocked) {

			final Sprite lockFrame = new Sprite(
					TextureCache.findTexture("lock_gun_frame"));
			item.addChild(lockFrame);
			lockFrame.setPosition(-45, -20);

			final int zone = GunData
					.getUnlockZone(gun);
			// Zone 0 and 1 each have their own texture; every other zone value uses the third.
			final String zoneTextureName = zone == 0 ? "lock_gun_uas"
					: zone == 1 ? "lock_gun_eur"
							: "lock_gun_egy";
			final Sprite gunZone = new Sprite(
					TextureCache.findTexture(zoneTextureName));
			lockFrame.addChild(gunZone);
			gunZone.setPosition(-20, -20);

			final SpriteText unlockLabel = SpriteUtil
					.createSsNumberFont();
			// Requirement entries 1 and 2 are shown one higher, so stored values 2 and 4 give the
			// label 3-5.
			int level1 = GunData.gunUnlockRequirements[gun.index][1] + 1;
			int level2 = GunData.gunUnlockRequirements[gun.index][2] + 1;
			unlockLabel.setText(level1 + "-" + level2);
			unlockLabel.setTextScale(0.8f);
			lockFrame.addChild(unlockLabel);
			unlockLabel.setAlign(1);
			unlockLabel.setPosition(70, -20);

			lockFrame.placeOver(icon);
			icon.setColor(0, 0, 0, 1);

		} else if (!gun.owned) {
			// Once bought, an equip button is added to layer 1 where the buy button was.
			final Sprite buyButton = createBuyButton(gun, new Runnable() {
				@Override
				public void run() {
					Sprite equipBtn = createEquipButton(gun);
					item.addToLayer(equipBtn, 1);
					equipBtn.setPosition(25, 20);
					gunScrollList.setDirty(true);
				}
			});
			Sprite newIcon = null;
			if (gun.isNew) {
				newIcon = new Sprite(
						TextureCache.findTexture("gun_new"));
				item.addToLayer(newIcon, 2);
				newIcon.setPosition(-80, -30);
			}

			item.addToLayer(buyButton, 1);
			buyButton.setPosition(25, 20);
		} else {
			Sprite equipButton;
			// An equipped gun shows a plain sprite with no click listener, so it cannot be
			// equipped again from the list.
			if (gun.equipped) {
				equipButton = new Sprite(TextureCache
						.findTexture("weapon_equiped"));
			} else {
				equipButton = createEquipButton(gun);
			}
			item.addToLayer(equipButton, 1);
			equipButton.setPosition(25, 20);
		}
		item.setClickListener(new ClickListener() {
			@Override
			public void onClick(float x, float y) {
				SoundLoader.clickSound.play();
				updateStats(gun);
				// Hides every item's child 0, then shows this item's, so only one item looks
				// selected at a time.
				for (int i = 0; i < gunScrollList.getChildCount(); i++) {
					Group songItem = (Group) gunScrollList.getChild(i);
					songItem.getChild(0).setVisible(false);
				}
				bg.setVisible(true);
				// The new badge sits in layer 2 and is removed on the first click; isNew is
				// cleared so it is not shown again.
				if (gun.isNew) {
					Node newIconNode = item.getLayerChild(2);
					if (newIconNode != null) {
						newIconNode.removeSelf();
					}
					gun.isNew = false;
				}
			}
		});

		final Sprite line = new Sprite(TextureCache.findTexture("line"));
		item.addChild(line);
		line.setPosition(-55, -60);
		return item;
	}

	/**
	 * Same highlighting as an item click, but without the click sound or clearing the new badge.
	 */
	private void selectGun(int index) {
		updateStats(GunData.guns[index]);
		for (int i = 0; i < gunScrollList.getChildCount(); i++) {
			((Group) gunScrollList.getChild(i)).getChild(0).setVisible(i == index);
		}
	}

	private void updateStats(Gun gun) {
		// Extra stats are stored as percentages and cropped into bar widths: column 0 is damage, 1
		// fire rate, 2 accuracy, so a value of 75 shows three quarters of the bar.
		float damage = GunData.gunExtraStats[gun.index][0] / 100f;
		float fireRate = GunData.gunExtraStats[gun.index][1] / 100f;
		float accuracy = GunData.gunExtraStats[gun.index][2] / 100f;
		accuracyBar.setTextureRegion(0, 0, accuracy, 1);
		damageBar.setTextureRegion(0, 0, damage, 1);
		fireRateBar.setTextureRegion(0, 0, fireRate, 1);

		updateStatIcons(gun);
		gunNameLabel.setTexture(TextureCache.findTexture(gun.descImage));
	}

	private void addStatBars() {
		Sprite descBg = new Sprite(
				TextureCache.findTexture("weapon_des_bg"));
		weaponContainer.addChild(descBg);
		descBg.setTouchable(true);
		descBg.setPosition(162, 0);

		accuracyBar = new Sprite(
				TextureCache.findTexture("gun_attriute_bar"));
		damageBar = new Sprite(
				TextureCache.findTexture("gun_attriute_bar"));
		fireRateBar = new Sprite(
				TextureCache.findTexture("gun_attriute_bar"));

		descBg.addChild(accuracyBar);
		descBg.addChild(damageBar);
		descBg.addChild(fireRateBar);
		damageBar.setPosition(159, 112);
		fireRateBar.setPosition(159, 61);
		accuracyBar.setPosition(159, 8);

		addStatIcons(descBg);

		// Created without a texture; updateStats sets it to the selected gun's description image.
		gunNameLabel = new Sprite();
		descBg.addChild(gunNameLabel);
		gunNameLabel.setPosition(-135, 50);

	}

	private void addStatIcons(Sprite panel) {
		float scale = 0.8f;
		criticalIcon = new Sprite(
				TextureCache.findTexture("ss_icon_critical_strike"));
		panel.addChild(criticalIcon);
		criticalIcon.setPosition(84, -68);
		criticalIcon.setScale(scale);

		stunIcon = new Sprite(
				TextureCache.findTexture("ss_icon_stun"));
		panel.addChild(stunIcon);
		stunIcon.setPosition(138, -68);
		stunIcon.setScale(scale);

		breakdownIcon = new Sprite(
				TextureCache
						.findTexture("ss_icon_breakdown"));
		panel.addChild(breakdownIcon);
		breakdownIcon.setPosition(195, -68);
		breakdownIcon.setScale(scale);

	}

	private void updateStatIcons(Gun gun) {
		// Columns 3, 4 and 5 of the gun's entry switch the critical, stun and breakdown icons; a
		// value of 1 shows the icon at full opacity and any other value dims it to 0.1 alpha.
		int[] table = SaveData.gunUnlockTable[gun.index];
		if (table[3] == 1) {
			criticalIcon.setColor(1, 1, 1, 1);
		} else {
			criticalIcon.setColor(1, 1, 1, 0.1f);
		}

		if (table[4] == 1) {
			stunIcon.setColor(1, 1, 1, 1);
		} else {
			stunIcon.setColor(1, 1, 1, 0.1f);
		}

		if (table[5] == 1) {
			breakdownIcon.setColor(1, 1, 1, 1);
		} else {
			breakdownIcon.setColor(1, 1, 1, 0.1f);
		}
	}

	private void addSidePanel(GameActivity activity) {
		sidePanel = new UpgradeTreeScreen(activity);
		addChild(sidePanel);
		sidePanel.setPosition(-427, -240);
		sidePanel.setVisible(false);
	}

	private void addBottomBar() {
		bottomBar = new Sprite(
				TextureCache
						.findTexture("weapon_bottom_bar"));
		bottomBar.setTouchable(true);
		addChild(bottomBar);
		// Places the bar so its bottom edge sits at y -235, whatever the texture's height.
		bottomBar.setPosition(-95, -235 + bottomBar.getHeight() / 2);
		addUmpIcon();
		// Slot groups go into layer 1 of the bar, which is where equipToSlot looks for them.
		addGunSlots();
		addStartButton();
	}

	private void addStartButton() {
		startButton = ButtonFactory.createButton(TextureCache
				.findTexture("common_start"), TextureCache
				.findTexture("common_start_press"),
				new ClickListener() {
					@Override
					public void onClick(float x, float y) {
						startGame();
					}
				});
		addChild(startButton);
		startButton.setPosition(330, -210);

		final Sprite light = new Sprite(TextureCache.findTexture("btn_light"));
		startButton.addChild(light);

		light.setUpdateListener(new UpdateListener() {
			// Per-listener state: alpha ping-pongs between 0 and 1 at a rate scaled by frame time,
			// so the glow speed does not depend on frame rate.
			private float alpha = 0;
			private int direction = 1;

			@Override
			public void onUpdate() {
				// The colour is set before the step, so each frame shows the previous update's
				// alpha; with a frame time of 0.25, alpha goes 0, 0.25, 0.5, 0.75, 1 and then back
				// down.
				light.setColor(1, 1, 1, alpha);
				alpha += direction * Clock.getFrameTime();
				if (alpha > 1) {
					alpha = 1;
					direction = -1;
				} else if (alpha < 0) {
					alpha = 0;
					direction = 1;
				}
			}
		});

	}

	public void startGame() {
		SoundLoader.clickSound.play();
		SoundLoader.menuMusic.stop();
		LoadingScreen.show();
		// No finish listener while loading, so the loading screen cannot be dismissed until the
		// level has been opened below.
		LoadingScreen.getInstance().setFinishListener(
				(ClickListener) null);
		TextureCache.loadZombies(
				LevelConfig.zombieMapIndex,
				LevelConfig.zombieCount,
				new Runnable() {
					@Override
					public void run() {

						// After the zombie textures load, the level scene opens frozen behind the
						// loading screen; dismissing the loading screen then advances the tutorial
						// step, thaws and resets the game screen and clears the engine's loading
						// flag.
						Screens.ui.clearScreen();
						Screens
								.openScene(LevelConfig.levelIndex);
						Screens.gameScreen.freezeScreen();

						LoadingScreen.getInstance()
								.setFinishListener(new ClickListener() {
									@Override
									public void onClick(float x, float y) {
										Screens.ui.hand
												.hide();

										SaveData.tutorialStep++;
										LoadingScreen.hide();
										Screens.gameScreen.thawScreen();
										Screens.gameScreen.resetScreen();
										EngineState.loading = false;
									}
								});
					}

				});

		TextureCache.unloadZombieScene();
		// Progress reports are passed on to the loading screen's progress display.
		TextureCache.loadTexturesWithProgress(new ProgressListener() {
			@Override
			public void onProgress(float progress) {
				LoadingScreen.updateProgress(progress);
			}
		});
	}

	private void addGunSlots() {
		// Only slots 1 onward get a visible group, so equipToSlot maps slot i to the (i-1)th group
		// of layer 1; slot 1 sits at x 42 and slot 2 at x 119.
		for (int i = 1; i < GunData.equippedGuns.length; i++) {
			final Gun gun = GunData.equippedGuns[i];
			final int slotIndex = i;
			final Group slotItem = new Group();
			slotItem.setClickListener(new ClickListener() {
				@Override
				public void onClick(float x, float y) {
					SoundLoader.clickSound.play();
					// The picker opens at the tap's x, a fixed height of 85, with the list bar
					// offset by (0, 67), and it remembers which slot it fills.
					addSlotItems(x, 85, 0, 67, slotIndex);
				}
			});
			slotItem.setSize(100, 100);
			bottomBar.addToLayer(slotItem, 1);
			slotItem.setPosition(i * 77 - 35, 0);

			// An empty slot still gets a hidden, texture-less child 0, so equipToSlot can always
			// read getChild(0) and set a texture on it.
			if (gun != null) {
				Sprite slotIcon = new Sprite(
						TextureCache.findTexture(gun.iconImage));
				slotIcon.setVisible(true);
				slotItem.addChild(slotIcon);
			} else {
				Sprite slotIcon = new Sprite();
				slotIcon.setVisible(false);
				slotItem.addChild(slotIcon);
			}
		}
	}

	private void addUmpIcon() {
		Sprite umpIcon = new Sprite(TextureCache.findTexture("gun_icon_ump"));
		bottomBar.addChild(umpIcon);
		umpIcon.setPosition(-54, 0);
	}

	private void setupGunListPointer() {
		gunListPointer = new Sprite(TextureCache.findTexture("gun_list_pointer"));
		gunListPointer.setScaleXY(1.2f, 1.2f);
		// The oversized, touchable pointer catches taps far beyond the list bar, and a tap on it
		// closes the picker.
		gunListPointer.setSize(10000, 10000);
		gunListPointer.setTouchable(true);
		Sprite listBar = new Sprite(TextureCache.findTexture("gun_list_bar"));
		listBar.setTouchable(true);
		listBar.setScaleXY(1.2f, 1.2f);
		final ScrollView scroll = new ScrollView();
		scroll.setVertical(false);
		listBar.addChild(scroll);
		scroll.setSize(listBar.getWidth() - 80, listBar.getHeight());
		// The list bar clips its children, so picker items scrolled past its edges are not drawn.
		listBar.setClipChildren(true);

		leftArrow = new Sprite(TextureCache.findTexture("gun_list_arrow"));
		rightArrow = new Sprite(TextureCache.findTexture("gun_list_arrow"));
		leftArrow.setScaleXY(1.2f, 1.2f);
		rightArrow.setScaleXY(1.2f, 1.2f);
		rightArrow.flipX();
		listBar.addChild(leftArrow);
		listBar.addChild(rightArrow);
		leftArrow.setPosition(-280, 0);
		rightArrow.setPosition(280, 0);
		listBar.setUpdateListener(new UpdateListener() {

			@Override
			public void onUpdate() {
				// An arrow shows only when the content extends more than 0.1 units past that edge,
				// which keeps rounding from showing an arrow for content that just fits.
				if (scroll.getContentLeft() < scroll.getLeft() - 0.1f) {
					leftArrow.setVisible(true);
				} else {
					leftArrow.setVisible(false);
				}

				if (scroll.getContentRight() > scroll.getRight() + 0.1f) {
					rightArrow.setVisible(true);
				} else {
					rightArrow.setVisible(false);
				}
			}
		});
		gunListPointer.addChild(listBar);
		listBar.setPosition(0, 50);
		gunListPointer.setClickListener(new ClickListener() {
			@Override
			public void onClick(float x, float y) {
				SoundLoader.clickSound.play();
				resetGunListPointer();
			}
		});
	}

	private void resetGunListPointer() {
		// Closing is a detach; the pointer and its list bar are kept and reused the next time
		// addSlotItems runs.
		if (gunListPointer.getParent() != null) {
			gunListPointer.removeSelf();
		}
	}

	private void addSlotItems(float x, float y, float w, float h,
			final int slotIndex) {
		// Guard against opening a second picker while one is attached.
		if (gunListPointer.getParent() != null) {
			return;
		}
		addChild(gunListPointer);
		gunListPointer.setWorldPosition(x, y);

		Sprite listBar = (Sprite) gunListPointer.getChild(0);
		listBar.setOffset(w, h);
		ScrollView ngl = (ScrollView) listBar.getChild(0);
		// The picker is rebuilt from scratch each time it opens, so owned and equipped states are
		// always current.
		ngl.clearItems();

		int listIndex = 0;

		// The first entry, at x -200, empties the slot by passing a null gun to equipToSlot.
		Sprite item = new Sprite(TextureCache
				.findTexture("gun_list_item_boarder"));
		Sprite removeIcon = new Sprite(TextureCache
				.findTexture("gun_list_item_remove"));
		item.addChild(removeIcon);
		item.setScaleXY(1.2f, 1.2f);
		ngl.addChild(item);
		item.setPosition((108.00001f * listIndex + -200), 0);
		item.setClickListener(new ClickListener() {

			@Override
			public void onClick(float x, float y) {
				SoundLoader.clickSound.play();
				equipToSlot(slotIndex, null);
				resetGunListPointer();
			}
		});

		int gunIndex = 1;
		// Starts at index 1, so guns[0] is never offered here; owned guns are packed after the
		// remove entry with no gaps, the first at about -92 and the second at about 16.
		for (int i = 1; i < GunData.guns.length; i++) {
			final Gun gun = GunData.guns[i];
			if (!gun.owned) {
				continue;
			}
			Sprite gunIcon = new Sprite(TextureCache.findTexture(gun.iconImage));
			gunIcon.setScaleXY(1.2f, 1.2f);

			final Sprite equiped = new Sprite(TextureCache.findTexture("weapon_equiped_flag"));
			equiped.setScaleXY(1.2f, 1.2f);
			gunIcon.addChild(equiped);
			// The equipped flag marks guns already in some slot; picking one of those swaps it
			// with this slot in equipToSlot.
			equiped.setVisible(gun.equipped);
			item = new Sprite(TextureCache
					.findTexture("gun_list_item_boarder"));
			item.setScaleXY(1.2f, 1.2f);
			item.addChild(gunIcon);
			ngl.addChild(item);
			item.setPosition(-200 + (108.00001f) * gunIndex, 0);
			item.setClickListener(new ClickListener() {
				@Override
				public void onClick(float x, float y) {
					SoundLoader.clickSound.play();
					equipToSlot(slotIndex, gun);
					resetGunListPointer();
				}
			});
			gunIndex++;

		}

		ngl.setDirty(true);
		ngl.scrollToStart();

		// Pops the picker open by scaling it from 0.1 to 1.2 and back to 1.0 in two segments.
		Animator.getInstance().playScale(gunListPointer, new int[] { 5, 2 },
				new float[] { 0.1f, 1.2f, 1.0f });
	}

	private void onGunPurchased(final Gun gun, final Sprite buyButton,
			Runnable onPurchased) {
		SoundLoader.levelUpSound.play();
		gun.owned = true;
		// Relies on list child gun.index being this gun's item and on its layer 1 holding the buy
		// button before the equip button is added.
		gunScrollList.getChild(gun.index).getLayerChild(1).removeSelf();
		buyButton.removeSelf();
		if (onPurchased != null) {
			onPurchased.run();
		}
		// The effect is placed from the buy button's position, read after it has been detached.
		showNewWeaponEffect(buyButton.getCenterX() - 30, buyButton.getCenterY() - 40);
		// Coin and diamond totals and the gun's owned flag are saved right after the purchase.
		SaveData.saveCoinsAndDiamonds(activity);
		SaveData.saveGunUnlockStatus(activity);
	}

	private int findSlotIndex(Gun gun) {
		// Searches all five entries, including slot 0, and returns -1 when the gun is in none of
		// them.
		for (int i = 0; i < 5; i++) {
			if (GunData.equippedGuns[i] == gun) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Puts gun (or nothing, when gun is null) into slotIndex, which must be 1 to 4 since the
	 * matching slot group is looked up at slotIndex - 1.
	 */
	private void equipToSlot(int slotIndex, final Gun gun) {
		// Read before anything changes, so the gun that gets displaced is still known after the
		// slot is updated.
		Gun removedGun = GunData.equippedGuns[slotIndex];
		slotItems.clear();
		bottomBar.getLayerChildren(1, slotItems);
		Sprite slotIcon = (Sprite) slotItems.get(slotIndex - 1).getChild(0);
		if (gun != null) {
			slotIcon.setTexture(TextureCache.findTexture(gun.iconImage));
			slotIcon.setVisible(true);
			// An already equipped gun swaps places: its old slot receives whatever was here, or
			// shows nothing if this slot was empty. Neither gun's equipped flag or list button
			// changes, which is why this path returns early.
			if (gun.equipped) {
				/** swap **/
				int gunSlotIndex = findSlotIndex(gun);
				Sprite swapButton = (Sprite) slotItems
						.get(gunSlotIndex - 1).getChild(0);
				if (removedGun == null) { // target slot was empty
					swapButton.setVisible(false);
				} else {
					swapButton.setTexture(TextureCache
							.findTexture(removedGun.iconImage));
				}
				GunData.equippedGuns[slotIndex] = gun;
				GunData.equippedGuns[gunSlotIndex] = removedGun;
				gunScrollList.setDirty(true);
				return;
			}

			// A newly equipped gun's list button is replaced by the equipped marker.
			gun.equipped = true;
			Group item = (Group) gunScrollList.getChild(gun.index);
			item.clearLayer(1);
			Sprite equipButton = new Sprite(
					TextureCache.findTexture("weapon_equiped"));
			item.addToLayer(equipButton, 1);

			equipButton.setPosition(25, 0);
		} else {
			slotIcon.setVisible(false);
		}
		if (removedGun != null) {
			// The slot array has not been written yet, so this entry is still removedGun and its
			// list item is the one updated.
			Node oldGunItem = gunScrollList.getChild(GunData.equippedGuns[slotIndex].index);
			oldGunItem.getLayerChild(1).removeSelf();
			removedGun.equipped = false;
			Sprite equipButton2 = createEquipButton(removedGun);
			((Group) oldGunItem).addToLayer(equipButton2, 1);
			equipButton2.setPosition(25, 0);
			// If the displaced gun carried the turret bonus, the bonus passes to the incoming gun,
			// or resets to 0 when the slot is emptied.
			if (TurretFactory.bonusLevel == removedGun.index) {
				if (gun != null) {
					TurretFactory.bonusLevel = gun.index;
				} else {
					TurretFactory.bonusLevel = 0;
				}
			}
		}
		GunData.equippedGuns[slotIndex] = gun;
		gunScrollList.setDirty(true);
	}
}
