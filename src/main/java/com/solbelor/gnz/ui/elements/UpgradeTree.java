/*
 * Builds and runs an upgrade-tree screen: a grid of eleven item frames, a detail panel for the
 * selected item, a pay-with-coins and a pay-with-diamonds upgrade button, and a free-coins button
 * that opens a reward ad. Items are created in a fixed order, and each item's position in _items
 * is also its index into every UpgradeTreeControl table and query. Pressing an item sets
 * _currentIndex and calls resetDetail, which fills either the locked panel (prerequisite items and
 * levels) or the unlocked panel (values, prices, buttons). upgrade charges the player, advances
 * the level, refreshes every item's lock state and saves through GameStoreData; prepare applies
 * the paid-user unlock and removes the lock overlay.
 */
package com.solbelor.gnz.ui.elements;

import com.solbelor.glengine3d.engine.handler.IUpdateHandler;
import com.solbelor.glengine3d.engine.handler.lis.FClickListener;
import com.solbelor.glengine3d.engine.handler.lis.FDownListener;
import com.solbelor.glengine3d.engine.ui.UI;
import com.solbelor.glengine3d.engine.world3d.node.GameNode2D;
import com.solbelor.glengine3d.engine.world3d.node.primitive.GLRectangle;
import com.solbelor.glengine3d.engine.world3d.node.sprite.AnimitedSprite2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.Sprite2D;
import com.solbelor.glengine3d.engine.world3d.node.text.TextSprite;
import com.solbelor.glengine3d.opengl.texture.TextureRegion;
import com.solbelor.gnz.GameActivity;
import com.solbelor.gnz.data.GameStoreData;
import com.solbelor.gnz.data.LevelData;
import com.solbelor.gnz.dataanalysis.DataAnalysis;
import com.solbelor.gnz.game.App;
import com.solbelor.gnz.resource.Audios;
import com.solbelor.gnz.resource.ResourcesManager;
import com.solbelor.gnz.util.Utils;
import com.solbelor.util.BuildUtil;

import java.util.ArrayList;

public class UpgradeTree extends GameNode2D {
    /**
     * Item frames in creation order, so index i here is tree index i in UpgradeTreeControl; the
     * loops over indices 0 to 10 require exactly eleven entries.
     */
    private ArrayList<Sprite2D> _items;

    /**
     * Highlight moved onto the pressed item; it starts off-screen at (-100, -100) until the first
     * press.
     */
    private Sprite2D _focusFrame;

    private Sprite2D _detailFrame;

    private Sprite2D _title;

    private Sprite2D _des;

    private Sprite2D _unlockDes;

    private TextSprite _priceCoinsText;

    private Sprite2D _priceCoins;

    private TextSprite _priceDiamondText;

    private Sprite2D _priceDiamond;

    /**
     * Unlocked-panel readouts taken from UpgradeTreeControl.getLevelValues: element 0 goes to
     * _currentValue, element 1 to _nextLevelValue.
     */
    private TextSprite _currentValue;

    private TextSprite _nextLevelValue;

    /**
     * Locked-panel prerequisite rows: each row pairs another item's title with the level that item
     * needs, filled by refreshLimitedLevel.
     */
    private Sprite2D _limitedTitle1;

    private TextSprite _needLevel1;

    private Sprite2D _limitedTitle2;

    private TextSprite _needLevel2;

    /**
     * Index of the selected item; resetDetail, refreshLevelData, resetLevelInfo and upgrade all
     * read it, and only the item down listeners change it after construction.
     */
    private int _currentIndex = 0;

    private Sprite2D _upgradeCoins;

    private Sprite2D _upgradeDiamond;

    /**
     * One effect instance created once and reused by every upgrade through showUpgradeEffect.
     */
    private LevelUpEffect _levelupEff;

    /**
     * Holds the prerequisite rows; resetDetail and refreshLimitedLevel keep it and _unLockedFrame
     * mutually exclusive.
     */
    private GameNode2D _lockedFrame;

    private GameNode2D _unLockedFrame;

    /**
     * Created only when the tree is locked and the player has not paid; stays null otherwise,
     * which prepare checks before removing it.
     */
    private GLRectangle _rectMask;

    /**
     * Null until the last line of the constructor; the free-coins listener checks for null, and
     * prepare and upgrade pass it to GameStoreData for saving.
     */
    private GameActivity _activity;

    /**
     * Child tags used with childByTag to find an item's level label (TAG_LEVEL), lock overlay
     * (TAG_MASK) and gray icon (TAG_ICON).
     */
    private static final int TAG_LEVEL = 1;

    private static final int TAG_MASK = 2;

    private static final int TAG_ICON = 3;

    public UpgradeTree(GameActivity activity) {
        _items = new ArrayList<Sprite2D>();

        _levelupEff = new LevelUpEffect();

        // The detail section must exist before createTree and resetDetail, because resetDetail
        // writes into _title, _des, _unlockDes and the locked and unlocked frames built there.
        initDetailSection();
        createTree();
        _currentIndex = 0;
        resetDetail();

        initFreeCoins();

        // The overlay is built only if both the tree is still locked in LevelData and the player
        // is not a paid user.
        if (!LevelData.isUpgradeTreeUnlocked() && !GameStoreData.isPaidUser) {
            initMask();
        }
        // Assigned after the free-coins listener is registered, so a click that arrives before
        // this line does nothing.
        _activity = activity;
    }

    private void initFreeCoins() {
        AnimitedSprite2D freeCoinsAnim = Utils.createSimpleAnimited(0, 5,
                "weapon_free_coins");
        freeCoinsAnim.setFrameFrequent(5);
        this.addChild(freeCoinsAnim);
        freeCoinsAnim.moveBLTo(680, 66);
        // Taps open a reward ad and log the tap with the "upgrade_tree" location key.
        freeCoinsAnim.registeClickListener(new FClickListener() {

            @Override
            public void onClick(float arg0, float arg1) {
                if (_activity != null) {
                    GameActivity.showRewardAd(_activity);
                    DataAnalysis.clickFreeCoinsAt("upgrade_tree");
                }

            }
        });
        // The button is hidden whenever BuildUtil.isAmazonVersion() returns true.
        freeCoinsAnim.setVisible(!BuildUtil.isAmazonVersion());

    }

    private void initMask() {
        // mask
        _rectMask = new GLRectangle(854, 400);
        // An 854 by 400 black rectangle at 0.8 alpha that carries the "upgrade_tree_lock" image as
        // a child.
        _rectMask.setRGBA(0, 0, 0, 0.8f);
        final Sprite2D des = new Sprite2D(ResourcesManager.get("upgrade_tree_lock"));
        _rectMask.addChild(des);
        this.addChild(_rectMask);
        // The listener does nothing; together with setIntercept(true) it lets the overlay take
        // touches in its area instead of passing them to the items beneath.
        _rectMask.registeClickListener(new FClickListener() {

            @Override
            public void onClick(float x, float y) {
            }
        });
        _rectMask.setIntercept(true);
        // moveTo positions by center, so (427, 200) is half of 854 by 400 and places the
        // rectangle's corner at the origin.
        _rectMask.moveTo(427, 200);
        // Starts hidden; prepare removes it for paid users.
        _rectMask.setVisible(false);
    }

    private void createTree() {
        // Order matters: the items must exist before initLevels, initLevels must add the TAG_LEVEL
        // labels before initMasks runs fillMaskDetail, and the panel is added before the items.
        initUpgradePanel();
        initTreeItems();
        initLevels();
        initMasks();
        initEvents();

        initFocusFrame();
    }

    private void initTreeItems() {
        // This call order fixes the indices: 0 hell messenger, 1 ghost king, 2 terminator, 3 wall,
        // 4 dodge, 5 strike back, 6 critical strike, 7 fire rate, 8 damage, 9 stun, 10 pierce.
        initHellMessenger();
        initGhostKing();
        initTerminatar();
        initWall();
        initDodge();
        initStrikeBack();
        initCritStrike();
        initFireRate();
        initDamage();
        initStun();
        initPierce();
    }

    private void initFocusFrame() {
        _focusFrame = createSprite(ResourcesManager
                .get("upgrade_tree_focused"));
        final Sprite2D focusFrameHead = new Sprite2D(
                ResourcesManager.get("upgrade_tree_focused_head"));
        _focusFrame.addChild(focusFrameHead);

        // Parked off-screen so no item looks selected before the first press.
        _focusFrame.moveBLTo(-100, -100);
        // Offsets the head by (106 - 173, 0) = (-67, 0) relative to its default position inside
        // the frame.
        focusFrameHead.move(106 - 173, 43 - 43);
        // The head turns by 1 on every update tick for as long as the node is updated.
        focusFrameHead.registeUpdate(new IUpdateHandler() {

            @Override
            public void onUpdate() {
                focusFrameHead.rotateSelf(1);
            }
        });
    }

    private void initDetailSection() {
        _detailFrame = createSprite(ResourcesManager.get("upgrade_frame"));
        _detailFrame.moveBLTo(11, 11);
        _detailFrame.setTouchable(true);

        _title = new Sprite2D(ResourcesManager.get("ss_tree_hell_messenger"));
        _detailFrame.addChild(_title);
        _title.moveBLTo(18, 88);

        // initUnLockedFrame also builds the upgrade buttons and price texts that refreshLevelData
        // and resetUpgradeButton use.
        initUnLockedFrame();
        initLockedFrame();
    }

    private void resetDetail() {
        // All three lookups use _currentIndex directly, so each UpgradeTreeControl list needs an
        // entry for every item index from 0 to 10.
        TextureRegion textTitle = UpgradeTreeControl.utTitles
                .get(_currentIndex);
        TextureRegion desTitle = UpgradeTreeControl.utUnlockDes
                .get(_currentIndex);
        // The local names are crossed, but utUnlockDes feeds _unlockDes and utDes feeds _des.
        TextureRegion unLockDesTitle = UpgradeTreeControl.utDes
                .get(_currentIndex);

        // Each sprite is re-anchored after its texture is swapped, because the new region can
        // differ in size and the bottom-left corner must stay fixed.
        _title.setTextureRegion(textTitle);
        _title.moveBLTo(18, 88);

        _unlockDes.setTextureRegion(desTitle);
        _unlockDes.moveBLTo(18, 50);

        _des.setTextureRegion(unLockDesTitle);
        _des.moveBLTo(18, 23);

        // Unlocked items show values and prices; locked items show their prerequisites, and
        // refreshLimitedLevel switches the frames itself.
        if (UpgradeTreeControl.isUnlocked(_currentIndex)) {
            _lockedFrame.setVisible(false);
            _unLockedFrame.setVisible(true);
            refreshLevelData();
        } else {
            refreshLimitedLevel();
        }
    }

    private void resetLevelInfo(int level) {
        // Acts only once the selected item reaches its max level: it hides the item's level label
        // and replaces the item texture with "upgrade_tree_max"; below max it changes nothing.
        Sprite2D item = _items.get(_currentIndex);

        if (UpgradeTreeControl.isMaxLevel(_currentIndex)) {
            item.childByTag(TAG_LEVEL).setVisible(false);

            item.setTextureRegion(ResourcesManager.get("upgrade_tree_max"));
        }
    }

    private void refreshForFirstUpgrade() {
        // Covers only indices 0 to 2 (hell messenger, ghost king, terminator), the items prepare
        // refreshes after unlockAllGuardForFirstPurchase; each one either switches to the max look
        // or shows its new level.
        for (int i = 0; i < 3; i++) {
            Sprite2D item = _items.get(i);
            TextSprite sprite = (TextSprite) item.childByTag(TAG_LEVEL);
            if (UpgradeTreeControl.isMaxLevel(i)) {
                sprite.setVisible(false);
                item.setTextureRegion(ResourcesManager.get("upgrade_tree_max"));
            } else {
                sprite.setText("l" + UpgradeTreeControl.getLevel(i));
            }
        }
    }

    private void resetUpgradeButton(int level) {
        // At or above the max level, both buttons and both prices are hidden together, which is
        // how the panel shows that no further upgrade is offered.
        if (level < UpgradeTreeControl.getMaxLevel(_currentIndex)) {
            _upgradeCoins.setVisible(true);
            _upgradeDiamond.setVisible(true);

            _priceDiamond.setVisible(true);
            _priceDiamondText.setVisible(true);

            _priceCoins.setVisible(true);
            _priceCoinsText.setVisible(true);
        } else {
            _upgradeCoins.setVisible(false);
            _upgradeDiamond.setVisible(false);

            _priceDiamond.setVisible(false);
            _priceDiamondText.setVisible(false);

            _priceCoins.setVisible(false);
            _priceCoinsText.setVisible(false);
        }
    }

    private void refreshLimitedLevel() {
        _unLockedFrame.setVisible(false);
        _lockedFrame.setVisible(true);
        // The entry is comma-separated pairs of item index and required level, one or two pairs;
        // for example "3,5" shows the wall's title with "l5" on the first row and hides the second
        // row.
        String[] array = UpgradeTreeControl.levelLimited.get(_currentIndex)
                .split(",");
        try {
            _limitedTitle1.setVisible(true);
            _needLevel1.setVisible(true);
            _limitedTitle2.setVisible(false);
            _needLevel2.setVisible(false);
            _limitedTitle1.setTextureRegion(UpgradeTreeControl.utTitles
                    .get(Integer.parseInt(array[0])));
            _limitedTitle1.moveBLTo(415, 61);
            _needLevel1.setText("l" + array[1]);
            _needLevel1.moveBLTo(559, 63);

            // A second pair shows the second row; three fields pass this test but then fail on
            // array[3], which lands in the catch.
            if (array.length > 2) {
                _limitedTitle2.setVisible(true);
                _needLevel2.setVisible(true);
                _limitedTitle2.setTextureRegion(UpgradeTreeControl.utTitles
                        .get(Integer.parseInt(array[2])));
                _limitedTitle2.moveBLTo(415, 23);
                _needLevel2.setText("l" + array[3]);
                _needLevel2.moveBLTo(559, 25);
            }
        } catch (Exception e) {
            // Any parse or index failure, including a non-numeric field or a short entry, hides
            // all four prerequisite sprites rather than showing a partial row.
            _limitedTitle1.setVisible(false);
            _limitedTitle2.setVisible(false);
            _needLevel1.setVisible(false);
            _needLevel2.setVisible(false);
        }
    }

    private void refreshLevelData() {
        // Only the first two entries are read: current value, then next-level value.
        String[] values = UpgradeTreeControl.getLevelValues(_currentIndex);

        _currentValue.setText(values[0]);
        _currentValue.moveBLTo(97, 18);

        _nextLevelValue.setText(values[1]);
        _nextLevelValue.moveBLTo(273, 18);

        // Prices are computed from the level before the upgrade, so the shown price is what
        // upgrade will charge next.
        int level = UpgradeTreeControl.getLevel(_currentIndex);

        _priceCoinsText.setText(String.valueOf(getCoinsPrice(_currentIndex,
                level)));
        _priceDiamondText.setText(String.valueOf(getDiamondPrice(_currentIndex,
                level)));

        // Runs after the prices so that, at max level, the item changes to the max look and the
        // buttons are hidden in the same refresh.
        resetLevelInfo(level);
        resetUpgradeButton(level);
    }

    private int getCoinsPrice(int index, int level) {
        // The level is used as a direct array index, including at max level, because
        // refreshLevelData prices before resetUpgradeButton hides the buttons; each table
        // therefore needs an entry for every reachable level.
        return UpgradeTreeControl.isWall(index) ? UpgradeTreeControl.PRICE_COINS_FOR_WALL[level]
                : UpgradeTreeControl.PRICE_COINS[level];
    }

    private int getDiamondPrice(int index, int level) {
        // The wall always costs 2. For guard items the cost is level+1 up to 10, 3*level-19 up to
        // 20, then 5*level-61 (15 costs 26, 21 costs 44); for the rest it is level+1 up to 10,
        // 2*level-9 up to 30, then 3*level-40 (25 costs 41, 31 costs 53).
        return UpgradeTreeControl.isWall(index) ? 2 : (UpgradeTreeControl
                .isGuard(index) ? (level <= 10 ? level + 1 : (level <= 20 ? level * 3 - 19
                : level * 5 - 61)) : (level <= 10 ? level + 1
                : (level <= 30 ? level * 2 - 9 : level * 3 - 40)));
    }

    private void initLockedFrame() {
        _lockedFrame = new GameNode2D();
        _lockedFrame.setSize(100, 100);
        _detailFrame.addChild(_lockedFrame);
        // Shares its bottom-left placement with _unLockedFrame, so the two panels occupy the same
        // area and only visibility tells them apart.
        _lockedFrame.moveBLTo(11, 11);

        _des = new Sprite2D(ResourcesManager.get("ss_des_hell_messenger"));
        _lockedFrame.addChild(_des);
        _des.moveBLTo(18, 23);

        Sprite2D need = new Sprite2D(ResourcesManager.get("need"));
        _lockedFrame.addChild(need);

        need.moveBLTo(418, 92);

        _limitedTitle1 = new Sprite2D(
                ResourcesManager.get("ss_tree_hell_messenger"));
        _lockedFrame.addChild(_limitedTitle1);
        _limitedTitle1.moveBLTo(415, 61);

        _limitedTitle2 = new Sprite2D(ResourcesManager.get("ss_tree_wall"));
        _lockedFrame.addChild(_limitedTitle2);
        _limitedTitle2.moveBLTo(415, 23);

        _needLevel1 = Utils.createSSNumSprite();
        _needLevel1.setSize(0, 25);
        _lockedFrame.addChild(_needLevel1);
        _needLevel1.setText("1");
        _needLevel1.moveBLTo(559, 63);

        _needLevel2 = Utils.createSSNumSprite();
        _needLevel2.setSize(0, 25);
        _lockedFrame.addChild(_needLevel2);
        _needLevel2.setText("1");
        _needLevel2.moveBLTo(559, 25);
    }

    private void initUnLockedFrame() {
        _unLockedFrame = new GameNode2D();
        // Starts hidden; the constructor's resetDetail call decides which of the two frames shows
        // for index 0.
        _unLockedFrame.setVisible(false);
        _unLockedFrame.setSize(100, 100);
        _detailFrame.addChild(_unLockedFrame);
        _unLockedFrame.moveBLTo(11, 11);

        _unlockDes = new Sprite2D(
                ResourcesManager.get("ss_des_unlock_wall"));
        _unLockedFrame.addChild(_unlockDes);
        // This is only a starting spot; resetDetail re-anchors _unlockDes at (18, 50) after each
        // texture swap.
        _unlockDes.moveBLTo(18, 66);

        Sprite2D current = new Sprite2D(ResourcesManager.get("current"));
        _unLockedFrame.addChild(current);
        current.moveBLTo(19, 21);

        Sprite2D nextLevel = new Sprite2D(
                ResourcesManager.get("next_level"));
        _unLockedFrame.addChild(nextLevel);
        nextLevel.moveBLTo(190, 21);

        _currentValue = Utils.createSSNumSprite();
        _currentValue.setSize(0, 25);
        _unLockedFrame.addChild(_currentValue);
        _currentValue.setText("0");
        _currentValue.moveBLTo(97, 18);

        _nextLevelValue = Utils.createSSNumYellowSprite();
        _nextLevelValue.setSize(0, 25);
        _unLockedFrame.addChild(_nextLevelValue);
        _nextLevelValue.setText("0");
        _nextLevelValue.moveBLTo(273, 18);

        initUpgradeButtons();
    }

    private void initUpgradeButtons() {
        _priceDiamond = new Sprite2D(
                ResourcesManager.get("small_diamond"));
        _unLockedFrame.addChild(_priceDiamond);
        _priceDiamond.moveBLTo(458, 17);

        _priceCoins = new Sprite2D(ResourcesManager.get("small_gold"));
        _unLockedFrame.addChild(_priceCoins);
        _priceCoins.moveBLTo(454, 71);

        _upgradeCoins = UI.createButton(
                ResourcesManager.get("btn_upgrade"),
                ResourcesManager.get("btn_upgrade_press"),
                new FClickListener() {

                    @Override
                    public void onClick(float x, float y) {
                        upgrade(true);
                    }
                });
        _unLockedFrame.addChild(_upgradeCoins);
        _upgradeCoins.moveBLTo(494, 71);

        _upgradeDiamond = UI.createButton(
                ResourcesManager.get("btn_upgrade_diamond"),
                ResourcesManager.get("btn_upgrade_press_diamond"),
                new FClickListener() {

                    @Override
                    public void onClick(float x, float y) {
                        upgrade(false);
                    }
                });
        _unLockedFrame.addChild(_upgradeDiamond);
        _upgradeDiamond.moveBLTo(494, 18);

        _priceCoinsText = Utils.createNumberSprite();
        _priceCoinsText.setSize(0, 25);
        // Each price's bottom-right corner is anchored just left of its currency icon, so the
        // number ends at a fixed x whatever its digit count.
        _priceCoinsText.setAlign(3);
        _unLockedFrame.addChild(_priceCoinsText);
        _priceCoinsText.setText("0");
        _priceCoinsText.moveBRTo(450, 80);

        _priceDiamondText = Utils.createDiamondNumberSprite();
        _priceDiamondText.setSize(0, 25);
        _priceDiamondText.setAlign(3);
        _unLockedFrame.addChild(_priceDiamondText);
        _priceDiamondText.setText("0");
        _priceDiamondText.moveBRTo(454, 22);
    }

    private void upgrade(boolean isCoins) {
        Audios.soundClick.play();
        TextSprite levelText = (TextSprite) _items.get(_currentIndex)
                .childByTag(TAG_LEVEL);
        // Read before charging, so the price check and the later label both use the level from
        // before the upgrade.
        int level = UpgradeTreeControl.getLevel(_currentIndex);

        if (isCoins) {
            int price = getCoinsPrice(_currentIndex, level);
            // On too few coins the method returns before any state changes, so nothing is charged,
            // upgraded or saved.
            if (GameStoreData.coins < price) {
                App.game.ui.showNotEnoughCoins();
                return;
            }
            // The price is passed as a negative amount to deduct it.
            GameStoreData.calculateGoins(-price);
        } else {
            int price = getDiamondPrice(_currentIndex, level);
            if (GameStoreData.diamond < price) {
                App.game.ui.showNotEnoughDiamond();
                return;
            }
            GameStoreData.calculateDiamond(-price);
        }

        // The level is advanced only after payment succeeds.
        UpgradeTreeControl.upgrade(_currentIndex);
        showUpgradeEffect();
        // The label is set from the local copy plus one, not re-read from UpgradeTreeControl.
        level++;
        levelText.setText("l" + level);
        // An upgrade can meet another item's requirement, so unlocks are checked again and every
        // item's mask is redrawn before the detail panel refreshes.
        UpgradeTreeControl.checkUnLock();
        refreshMask();
        refreshLevelData();

        // save the data..
        GameStoreData.saveMoney(_activity);
        // Runs after the coin or diamond balance is saved, so both stores reflect the same
        // upgrade.
        GameStoreData.saveUpgradeData(_activity);
    }

    private void showUpgradeEffect() {
        // The one stored effect is added to this node and restarted at (427, 240) on every
        // upgrade.
        this.addChild(_levelupEff);
        _levelupEff.prepareShow();
        _levelupEff.moveTo(427, 240);
    }

    private void initUpgradePanel() {
        Sprite2D upgradePanel = new Sprite2D(
                ResourcesManager.get("upgrade_panel"));
        this.addChild(upgradePanel);
        upgradePanel.moveBLTo(18, 120);
    }

    private void initHellMessenger() {
        Sprite2D itemFrame = new Sprite2D();
        // Every item frame is 190 by 60; setPosition and initMasks place children relative to its
        // left and bottom edges, so moveBLTo must come before them.
        itemFrame.setSize(190, 60);
        this.addChild(itemFrame);

        Sprite2D icon = new Sprite2D(
                ResourcesManager.get("ss_icon_hell_messenger"));

        Sprite2D iconGray = new Sprite2D(
                ResourcesManager.get("ss_icon_hell_messenger_gray"));

        Sprite2D name = new Sprite2D(
                ResourcesManager.get("ss_tree_hell_messenger"));

        itemFrame.moveBLTo(218, 338);
        setPosition(icon, iconGray, name, itemFrame);
        // Adding to _items here, after the earlier items, is what gives this item its index.
        _items.add(itemFrame);
    }

    private void initGhostKing() {
        Sprite2D itemFrame = new Sprite2D();
        itemFrame.setSize(190, 60);
        this.addChild(itemFrame);

        Sprite2D icon = new Sprite2D(
                ResourcesManager.get("ss_icon_ghost_king"));
        Sprite2D iconGray = new Sprite2D(
                ResourcesManager.get("ss_icon_ghost_king_gray"));
        Sprite2D name = new Sprite2D(
                ResourcesManager.get("ss_tree_ghost_king"));

        itemFrame.moveBLTo(423, 338);
        itemFrame.addChild(icon);
        itemFrame.addChild(name);

        setPosition(icon, iconGray, name, itemFrame);

        _items.add(itemFrame);
    }

    private void initTerminatar() {
        Sprite2D itemFrame = new Sprite2D();
        itemFrame.setSize(190, 60);
        this.addChild(itemFrame);

        Sprite2D icon = new Sprite2D(ResourcesManager.get("ss_icon_terminator"));
        Sprite2D iconGray = new Sprite2D(
                ResourcesManager.get("ss_icon_terminator_gray"));
        Sprite2D name = new Sprite2D(ResourcesManager.get("ss_tree_terminator"));

        itemFrame.moveBLTo(626, 338);
        itemFrame.addChild(icon);
        itemFrame.addChild(name);

        setPosition(icon, iconGray, name, itemFrame);

        _items.add(itemFrame);
    }

    private void initWall() {
        Sprite2D itemFrame = new Sprite2D();
        itemFrame.setSize(190, 60);
        this.addChild(itemFrame);

        Sprite2D icon = new Sprite2D(ResourcesManager.get("ss_icon_wall"));
        Sprite2D iconGray = new Sprite2D(
                ResourcesManager.get("ss_icon_wall_gray"));
        Sprite2D name = new Sprite2D(ResourcesManager.get("ss_tree_wall"));

        itemFrame.moveBLTo(218, 266);
        setPosition(icon, iconGray, name, itemFrame);
        _items.add(itemFrame);
    }

    private void initDodge() {
        Sprite2D itemFrame = new Sprite2D();
        itemFrame.setSize(190, 60);
        this.addChild(itemFrame);

        Sprite2D icon = new Sprite2D(ResourcesManager.get("ss_icon_dodge"));
        Sprite2D iconGray = new Sprite2D(
                ResourcesManager.get("ss_icon_dodge_gray"));
        Sprite2D name = new Sprite2D(ResourcesManager.get("ss_tree_dodge"));

        itemFrame.moveBLTo(423, 266);
        setPosition(icon, iconGray, name, itemFrame);

        _items.add(itemFrame);
    }

    private void initStrikeBack() {
        Sprite2D itemFrame = new Sprite2D();
        itemFrame.setSize(190, 60);
        this.addChild(itemFrame);

        Sprite2D icon = new Sprite2D(
                ResourcesManager.get("ss_icon_strike_back"));
        Sprite2D iconGray = new Sprite2D(
                ResourcesManager.get("ss_icon_strike_back_gray"));
        Sprite2D name = new Sprite2D(
                ResourcesManager.get("ss_tree_strike_back"));

        itemFrame.moveBLTo(626, 266);
        setPosition(icon, iconGray, name, itemFrame);
        _items.add(itemFrame);
    }

    private void initCritStrike() {
        Sprite2D itemFrame = new Sprite2D();
        itemFrame.setSize(190, 60);
        this.addChild(itemFrame);

        Sprite2D icon = new Sprite2D(
                ResourcesManager.get("ss_icon_critical_strike"));
        Sprite2D iconGray = new Sprite2D(
                ResourcesManager.get("ss_icon_critical_strike_gray"));
        Sprite2D name = new Sprite2D(
                ResourcesManager.get("ss_tree_critical_strike"));

        itemFrame.moveBLTo(218, 161);
        setPosition(icon, iconGray, name, itemFrame);
        _items.add(itemFrame);
    }

    private void initFireRate() {
        Sprite2D itemFrame = new Sprite2D();
        itemFrame.setSize(190, 60);
        this.addChild(itemFrame);

        Sprite2D icon = new Sprite2D(ResourcesManager.get("ss_icon_fire_rate"));
        Sprite2D iconGray = new Sprite2D(
                ResourcesManager.get("ss_icon_fire_rate_gray"));
        Sprite2D name = new Sprite2D(ResourcesManager.get("ss_tree_fire_rate"));

        itemFrame.moveBLTo(423, 192);
        setPosition(icon, iconGray, name, itemFrame);
        _items.add(itemFrame);
    }

    private void initDamage() {
        Sprite2D itemFrame = new Sprite2D();
        itemFrame.setSize(190, 60);
        this.addChild(itemFrame);

        Sprite2D icon = new Sprite2D(ResourcesManager.get("ss_icon_damage"));
        Sprite2D iconGray = new Sprite2D(
                ResourcesManager.get("ss_icon_damage_gray"));
        Sprite2D name = new Sprite2D(ResourcesManager.get("ss_tree_damage"));

        itemFrame.moveBLTo(626, 192);
        itemFrame.addChild(icon);
        itemFrame.addChild(name);

        setPosition(icon, iconGray, name, itemFrame);
        _items.add(itemFrame);
    }

    private void initPierce() {
        Sprite2D itemFrame = new Sprite2D();
        itemFrame.setSize(190, 60);
        this.addChild(itemFrame);

        Sprite2D icon = new Sprite2D(ResourcesManager.get("ss_icon_breakdown"));
        Sprite2D iconGray = new Sprite2D(
                ResourcesManager.get("ss_icon_breakdown_gray"));
        Sprite2D name = new Sprite2D(ResourcesManager.get("ss_tree_pierce"));

        itemFrame.moveBLTo(626, 127);
        itemFrame.addChild(icon);
        itemFrame.addChild(name);

        setPosition(icon, iconGray, name, itemFrame);
        _items.add(itemFrame);
    }

    private void initStun() {
        Sprite2D itemFrame = new Sprite2D();
        itemFrame.setSize(190, 60);
        this.addChild(itemFrame);

        Sprite2D icon = new Sprite2D(ResourcesManager.get("ss_icon_stun"));
        Sprite2D iconGray = new Sprite2D(
                ResourcesManager.get("ss_icon_stun_gray"));
        Sprite2D name = new Sprite2D(ResourcesManager.get("ss_tree_stun"));

        itemFrame.moveBLTo(423, 127);
        setPosition(icon, iconGray, name, itemFrame);
        _items.add(itemFrame);
    }

    public void prepare() {
        // Paid users lose the overlay whenever prepare runs; the null check covers trees built
        // without it.
        if (GameStoreData.isPaidUser && _rectMask != null) {
            _rectMask.removeSelf();
        }
        // The first-purchase reward runs only while isGotFirstPayReward is false; afterwards the
        // labels and masks of the unlocked items are refreshed without rebuilding the tree.
        if (GameStoreData.isPaidUser && !GameStoreData.isGotFirstPayReward) {
            UpgradeTreeControl.unlockAllGuardForFirstPurchase();
            GameStoreData.gotFirstPayReward(_activity);
            refreshMask();

            refreshForFirstUpgrade();
        }
    }

    private void setPosition(Sprite2D icon, Sprite2D iconGray, Sprite2D name,
            Sprite2D frame) {
        // The colored and gray icons sit at the same spot, 4 right and 7 up from the frame's
        // corner; the gray one on top gets TAG_ICON so fillMaskDetail can show it over the color
        // for locked items.
        frame.addChild(icon);
        icon.moveBLTo(frame.left() + 4, frame.bottom() + 7);

        frame.addChild(iconGray, TAG_ICON);
        iconGray.moveBLTo(frame.left() + 4, frame.bottom() + 7);

        frame.addChild(name);

        // The name sits 60 in from the frame's left edge, under the level label that initLevels
        // places at the same x and 27 up.
        name.moveBLTo(frame.left() + 60, frame.bottom() + 10);
    }

    private void initLevels() {
        // Assumes all eleven items exist; a different item count needs this bound and the ones in
        // refreshMask, initMasks and initEvents changed together.
        for (int index = 0; index < 11; index++) {
            Sprite2D item = _items.get(index);
            TextSprite level = Utils.createSSNumSprite();
            level.setSize(0, 25);
            item.addChild(level, TAG_LEVEL);
            level.moveBLTo(item.left() + 60, item.bottom() + 27);
            // A max-level item's label is hidden and its texture swapped, but the label is then
            // made visible again; fillMaskDetail, which initMasks runs right after, sets the final
            // visibility.
            if (UpgradeTreeControl.isUnlocked(index)) {

                if (UpgradeTreeControl.isMaxLevel(index)) {
                    item.childByTag(TAG_LEVEL).setVisible(false);

                    item.setTextureRegion(ResourcesManager
                            .get("upgrade_tree_max"));
                } else {
                    level.setText("l" + UpgradeTreeControl.getLevel(index));
                }
                level.setVisible(true);

            } else {
                // Locked items still get their level text so the label is correct once an unlock
                // makes it visible.
                level.setText("l" + UpgradeTreeControl.getLevel(index));
                level.setVisible(false);
            }
        }
    }

    private void refreshMask() {
        // Reapplies lock state to all eleven items, because one upgrade can unlock more than the
        // selected item.
        for (int i = 0; i < 11; i++) {
            Sprite2D item = _items.get(i);
            fillMaskDetail(item, i);
        }
    }

    private void initMasks() {
        for (int i = 0; i < 11; i++) {
            Sprite2D item = _items.get(i);

            Sprite2D maskFrame = new Sprite2D(
                    ResourcesManager.get("upgrade_tree_unlocked"));
            // Tagged so fillMaskDetail can find it, and covers the item from its bottom-left
            // corner.
            item.addChild(maskFrame, TAG_MASK);
            maskFrame.moveBLTo(item.left(), item.bottom());

            // Needs the TAG_LEVEL label from initLevels and the TAG_ICON gray icon from
            // setPosition, or the childByTag casts in fillMaskDetail get nothing to work on.
            fillMaskDetail(item, i);
        }
    }

    private void fillMaskDetail(Sprite2D item, int index) {
        // The casts rely on the tags being used only for these child types: TAG_LEVEL is a
        // TextSprite, TAG_MASK and TAG_ICON are Sprite2D.
        Sprite2D maskFrame = (Sprite2D) item.childByTag(TAG_MASK);
        TextSprite level = (TextSprite) item.childByTag(TAG_LEVEL);
        Sprite2D grayIcon = (Sprite2D) item.childByTag(TAG_ICON);

        // Unlocked: overlay and gray icon hidden, label shown unless the item is at max level.
        // Locked: overlay and gray icon shown, label hidden.
        if (UpgradeTreeControl.isUnlocked(index)) {
            maskFrame.setVisible(false);

            if (UpgradeTreeControl.isMaxLevel(index)) {
                level.setVisible(false);
            } else {
                level.setVisible(true);
            }
            grayIcon.setVisible(false);
        } else {
            maskFrame.setVisible(true);
            level.setVisible(false);
            grayIcon.setVisible(true);
        }
    }

    private void initEvents() {
        for (int i = 0; i < 11; i++) {
            Sprite2D item = _items.get(i);
            // A final copy of the loop index for the listener to capture, so each item selects its
            // own index.
            final int tempIndex = i;
            item.registeDownListener(new FDownListener() {

                @Override
                public void onDown(float x, float y) {
                    Audios.soundUpgradeClick.play();
                    // _focusFrame is created after initEvents but is read only when a press
                    // arrives, by which time it exists.
                    _focusFrame.moveBLTo(item.left(), item.bottom());
                    _currentIndex = tempIndex;
                    // Responds on touch-down rather than on click, so the detail panel changes as
                    // soon as an item is pressed.
                    resetDetail();
                }
            });
        }
    }
}
