/*
 * Builds and runs an upgrade-tree screen: eleven icon nodes, a frame that shows the selected item,
 * and purchase buttons that spend coins or diamonds. The constructor first builds the frame and
 * its two detail panels. It then builds the nodes, labels, markers, click handlers and focus
 * frame, and finally shows item 0. Touching a node moves the focus frame, stores selectedIndex and
 * calls refreshSelection, which fills either the unlocked info panel or the locked requirements
 * panel. A purchase checks and debits SaveData, raises the level through Upgrades, refreshes node
 * states and the info panel, then saves. Node children are read by position, so the build order
 * fixes the layout that every refresh depends on.
 */
package com.solbelor.gnz.scene.popup;

import com.solbelor.glengine3d.engine.event.UpdateListener;
import com.solbelor.glengine3d.engine.event.touch.ClickListener;
import com.solbelor.glengine3d.engine.event.touch.TouchListener;
import com.solbelor.glengine3d.engine.scene.node.GroupNode;
import com.solbelor.glengine3d.engine.scene.node.shape.ColorRect;
import com.solbelor.glengine3d.engine.scene.node.sprite.Sprite;
import com.solbelor.glengine3d.engine.scene.node.text.TextLabel;
import com.solbelor.glengine3d.engine.ui.ButtonFactory;
import com.solbelor.glengine3d.graphics.texture.TextureRegion;
import com.solbelor.gnz.GameActivity;
import com.solbelor.gnz.data.LevelProgress;
import com.solbelor.gnz.data.SaveData;
import com.solbelor.gnz.game.scene.GameScene;
import com.solbelor.gnz.resources.SoundLoader;
import com.solbelor.gnz.resources.TextureCache;
import com.solbelor.gnz.ui.SpriteUtil;

import java.util.ArrayList;

public class UpgradeTreeScreen extends GroupNode
{
    /**
     * Index of the item shown in the frame. It is used both as a position in nodes and as the item
     * id passed to Upgrades, so it stays within 0..10, the range the node touch handlers assign.
     */
    private int selectedIndex;

    /**
     * Highlight that moves onto the touched node; it starts off-screen at (-100, -100) until the
     * first touch.
     */
    private Sprite focusFrame;

    private Sprite frame;

    /**
     * Shown for unlocked items: current and next level texts, plus the two upgrade buttons and
     * their costs.
     */
    private GroupNode infoPanel;

    /**
     * Shown for locked items: the items and levels needed before the selected one can be upgraded.
     */
    private GroupNode costPanel;

    private TextLabel currentLevelText;

    private TextLabel nextLevelText;

    // upgrade
    private Sprite goldUpgradeButton;

    private Sprite diamondUpgradeButton;

    private Sprite smallDiamondIcon;

    private Sprite smallGoldIcon;

    private TextLabel goldCostText;

    private TextLabel diamondCostText;

    /**
     * Icon nodes in build order, so list position equals the Upgrades index: 0 hell messenger, 1
     * ghost king, 2 terminator, 3 wall, 4 dodge, 5 strike back, 6 critical strike, 7 fire rate, 8
     * damage, 9 stun, 10 pierce.
     */
    private ArrayList<Sprite> nodes;

    /**
     * Created once and added to this group again after each successful purchase.
     */
    private LevelUpPopup resultPopup;

    /**
     * Stays null unless the constructor builds it, which is why update checks for null before
     * removing it.
     */
    private ColorRect lockOverlay;

    private Sprite titleIcon;

    private Sprite unlockDesc;

    private Sprite costDesc;

    private Sprite treeIcon;

    private Sprite treeWallIcon;

    private TextLabel treeValueText;

    private TextLabel treeNextValueText;

    /**
     * Passed to SaveData when saving after a purchase or the first-pay reward. It is assigned last
     * in the constructor but is only read from click and update paths.
     */
    private GameActivity activity;

    public UpgradeTreeScreen(GameActivity context)
    {
        // The list must exist before buildPanels, because every node builder appends to it.
        nodes = new ArrayList<Sprite>();
        resultPopup = new LevelUpPopup();

        selectedIndex = 0;

        // buildFrame must come before refreshSelection because it creates titleIcon and both
        // panels, whose sprites refreshSelection retextures. buildPanels must also come first
        // because updateMaxState reads nodes.
        buildFrame();
        buildPanels();

        selectedIndex = 0;
        refreshSelection();

        // The overlay is built only for players who have neither reached the second level nor
        // paid.
        if (!LevelProgress.hasReachedSecondLevel() && !SaveData.isPaidUser)
        {
            buildLockOverlay();
        }

        activity = context;
    }

    private void buildLockOverlay()
    {
        lockOverlay = new ColorRect(854, 400);

        lockOverlay.setColor(0f, 0f, 0f, 0.8f);

        Sprite lockTextUI = new Sprite(TextureCache.findTexture("upgrade_tree_lock"));
        lockOverlay.addChild(lockTextUI);

        addChild(lockOverlay);

        // The empty listener and setConsumeTouch(true) make the overlay a touch target with no
        // action of its own.
        lockOverlay.setClickListener(new ClickListener()
        {
            @Override
            public void onClick(float worldX, float worldY)
            {
            }
        });

        lockOverlay.setConsumeTouch(true);
        // A size of 854 by 400 centred at (427, 200) spans 0 to 854 horizontally and 0 to 400
        // vertically.
        lockOverlay.setCenter(427, 200);

        // It is built hidden; update removes it from the tree once the player has paid.
        lockOverlay.setVisible(false);
    }

    private void buildPanels()
    {
        buildPanelBackground();

        // Nodes must be in the list before the loops below index it from 0 to 10.
        buildIconNodes();

        // Labels are inserted at child index 1 before markers go in at index 2. The per-node order
        // of 1 label, 2 unlocked marker, 3 gray icon is what updateItemState casts against.
        initItemLabels();

        // Each marker is added and updateItemState runs here, which sets the final visibility of
        // labels, markers and gray icons after initItemLabels.
        addUnlockedMarkers();

        bindItemClicks();

        buildFocusFrame();
    }

    private void buildIconNodes()
    {
        buildHellMessengerNode();

        buildGhostKingNode();

        buildTerminatorNode();

        buildWallNode();

        buildDodgeNode();

        buildStrikeBackNode();

        buildCriticalStrikeNode();

        buildFireRateNode();

        buildDamageNode();

        buildStunNode();

        buildPierceNode();
    }

    private void buildFocusFrame()
    {
        focusFrame = addSprite(TextureCache.findTexture("upgrade_tree_focused"));

        final Sprite focusHead = new Sprite(
                TextureCache.findTexture("upgrade_tree_focused_head"));
        focusFrame.addChild(focusHead);

        focusFrame.setPosition(-100f, -100f);
        // The head rotates by 1 on every update of its listener, about the pivot set to (-67, 0).
        focusHead.setPivot(-67, 0);
        focusHead.setUpdateListener(new UpdateListener()
        {

            @Override
            public void onUpdate()
            {
                focusHead.rotate(1);
            }

        });
    }

    private void buildFrame()
    {
        frame = addSprite(TextureCache.findTexture("upgrade_frame"));
        frame.setPosition(11f, 11f);
        frame.setTouchEnabled(true);

        // Starts with the hell messenger title, matching item 0, which the constructor selects
        // first.
        titleIcon = new Sprite(TextureCache.findTexture("ss_tree_hell_messenger"));
        frame.addChild(titleIcon);
        titleIcon.setPosition(18f, 88f);

        buildInfoPanel();

        buildCostPanel();
    }

    /**
     * Looks up the selected item's title, description and cost textures by the same index in three
     * parallel Upgrades lists. Unlocked items swap the panels here and go to showUnlockedDetails;
     * locked items go to showLockedDetails, which swaps the panels itself.
     */
    private void refreshSelection()
    {
        TextureRegion titleSprite = Upgrades.titleSprites
                .get(selectedIndex);
        TextureRegion descSprite = Upgrades.descSprites
                .get(selectedIndex);
        TextureRegion costSprite = Upgrades.costSprites
                .get(selectedIndex);

        titleIcon.setTexture(titleSprite);
        titleIcon.setPosition(18f, 88f);

        unlockDesc.setTexture(descSprite);
        // The description is placed at y 50 here, although buildInfoPanel first placed it at y 66.
        unlockDesc.setPosition(18f, 50f);

        costDesc.setTexture(costSprite);
        costDesc.setPosition(18f, 23f);

        if (Upgrades.isUnlocked(selectedIndex))
        {
            costPanel.setVisible(false);
            infoPanel.setVisible(true);

            showUnlockedDetails();
        }
        else
        {
            showLockedDetails();
        }
    }

    /**
     * For a maxed item, hides the node's level label at child 1 and swaps the node texture to the
     * max marker. A node that is not maxed is left unchanged, so this never clears a max state.
     */
    private void updateMaxState(int level)
    {
        Sprite iconNode = nodes.get(selectedIndex);

        if (Upgrades.isMaxed(selectedIndex))
        {
            iconNode.getChild(1).setVisible(false);
            iconNode.setTexture(TextureCache.findTexture("upgrade_tree_max"));
        }
    }

    /**
     * Refreshes only the first three nodes (indices 0..2). Maxed ones lose their label and get the
     * max texture; the rest show "l" plus the level, so level 7 gives "l7".
     */
    private void refreshItemLabels()
    {
        Sprite iconNode;

        for (int i = 0; i < 3; i++)
        {
            iconNode = nodes.get(i);
            TextLabel text = (TextLabel) iconNode.getChild(1);
            if (Upgrades.isMaxed(i))
            {
                text.setVisible(false);
                iconNode.setTexture(TextureCache.findTexture("upgrade_tree_max"));
            }
            else
            {
                text.setText("l" + Upgrades.getLevel(i));
            }
        }
    }

    /**
     * Both buttons, both currency icons and both cost texts show together while the level is below
     * Upgrades.getMaxLevel for the selected item, and hide together at or above it. With a max of
     * 20, level 19 shows them and level 20 hides them.
     */
    private void updateButtons(int level)
    {
        if (level < Upgrades.getMaxLevel(selectedIndex))
        {
            goldUpgradeButton.setVisible(true);
            diamondUpgradeButton.setVisible(true);
            smallDiamondIcon.setVisible(true);
            diamondCostText.setVisible(true);
            smallGoldIcon.setVisible(true);
            goldCostText.setVisible(true);
        }
        else
        {
            goldUpgradeButton.setVisible(false);
            diamondUpgradeButton.setVisible(false);
            smallDiamondIcon.setVisible(false);
            diamondCostText.setVisible(false);
            smallGoldIcon.setVisible(false);
            goldCostText.setVisible(false);
        }
    }

    private void showLockedDetails()
    {
        infoPanel.setVisible(false);
        costPanel.setVisible(true);

        // required upgrades as "index,level[,index,level]"
        String[] detailParts = Upgrades.upgradeData.get(selectedIndex).split(
                ",");
        // off walks the split parts in pairs, and any parse or index failure falls into the catch.
        // For "3,5" the first row shows title sprite 3 with "l5" and the second row stays hidden;
        // "3,5,4,2" fills both rows.
        int off = 0;
        try
        {
            treeIcon.setVisible(true);
            treeValueText.setVisible(true);
            treeWallIcon.setVisible(false);
            treeNextValueText.setVisible(false);

            // The first value of each pair picks the required item's title sprite, and the second
            // becomes its level text.
            treeIcon.setTexture(Upgrades.titleSprites.get(Integer.parseInt(detailParts[off++])));
            treeIcon.setPosition(415f, 61f);
            treeValueText.setText("l" + detailParts[off++]);
            treeValueText.setPosition(559f, 63f);

            // "3,5,4" passes this check and parses 4, but then reading index 3 throws, so the
            // catch hides both rows, including the first row already filled.
            if (detailParts.length > 2)
            {
                treeWallIcon.setVisible(true);
                treeNextValueText.setVisible(true);
                treeWallIcon.setTexture(Upgrades.titleSprites
                        .get(Integer.parseInt(detailParts[off++])));
                treeWallIcon.setPosition(415f, 23f);
                treeNextValueText.setText("l" + detailParts[off++]);
                treeNextValueText.setPosition(559f, 25f);
            }
        }
        catch (Exception e)
        {
            // Any failure hides all four requirement widgets rather than leaving a half-filled
            // panel.
            treeIcon.setVisible(false);
            treeWallIcon.setVisible(false);
            treeValueText.setVisible(false);
            treeNextValueText.setVisible(false);
        }
    }

    private void showUnlockedDetails()
    {
        // getUpgradeData supplies two strings, shown as the current and next values.
        String[] levelTexts = Upgrades.getUpgradeData(selectedIndex);
        currentLevelText.setText(levelTexts[0]);
        currentLevelText.setPosition(97f, 18f);
        nextLevelText.setText(levelTexts[1]);
        nextLevelText.setPosition(273f, 18f);

        // Both displayed prices come from this level, and purchase charges the same amounts:
        // getUpgradeCost for the gold button and getNextLevelValue for the diamond button.
        int level = Upgrades.getLevel(selectedIndex);

        goldCostText.setText(String.valueOf(getUpgradeCost(selectedIndex, level)));
        diamondCostText.setText(String.valueOf(getNextLevelValue(selectedIndex,
                level)));

        // updateMaxState and updateButtons both depend on the same level read.
        updateMaxState(level);
        updateButtons(level);
    }

    /**
     * Indexes a cost table by the current level, so level must be a valid index into whichever
     * table usesDiamonds selects. For example, level 3 on a gold item returns goldCosts[3].
     */
    private int getUpgradeCost(int index, int level)
    {
        return Upgrades.usesDiamonds(index) ? Upgrades.diamondCosts[level]
                : Upgrades.goldCosts[level];
    }

    /**
     * Used as the diamond price in purchase and shown in diamondCostText. Diamond items return a
     * flat 2; other items follow one of two piecewise linear curves chosen by usesAltCurve.
     */
    private int getNextLevelValue(int index, int level)
    {
        if (Upgrades.usesDiamonds(index))
        {
            return 2;
        }
        else if (Upgrades.usesAltCurve(index))
        {
            // Alternate curve: level 10 gives 11, level 11 gives 3*11-19 = 14, level 20 gives 41,
            // and level 21 gives 5*21-61 = 44.
            int val = level;
            if (level <= 10)
                val = level + 1;
            else if (level <= 20)
                val = level * 3 - 19;
            else
                val = level * 5 - 61;
            return val;
        }
        else
        {
            // Default curve: level 10 gives 11, level 11 gives 2*11-9 = 13, level 30 gives 51, and
            // level 31 gives 3*31-40 = 53.
            int val = level;
            if (level <= 10)
                val = level + 1;
            else if (level <= 30)
                val = level * 2 - 9;
            else
                val = level * 3 - 40;
            return val;
        }
    }

    private void buildCostPanel()
    {
        // Starts visible; refreshSelection and showLockedDetails toggle it against infoPanel.
        costPanel = new GroupNode();
        costPanel.setSize(100f, 100f);
        frame.addChild(costPanel);
        costPanel.setPosition(11f, 11f);

        costDesc = new Sprite(TextureCache.findTexture("ss_des_hell_messenger"));
        costPanel.addChild(costDesc);
        costDesc.setPosition(18f, 23f);

        Sprite need = new Sprite(TextureCache.findTexture("need"));
        costPanel.addChild(need);
        need.setPosition(418f, 92f);

        // The default texture and position are replaced by showLockedDetails for each locked
        // selection.
        treeIcon = new Sprite(TextureCache.findTexture("ss_tree_hell_messenger"));
        costPanel.addChild(treeIcon);
        treeIcon.setPosition(415f, 61f);

        // Holds the second requirement row, whichever item the requirement names.
        treeWallIcon = new Sprite(TextureCache.findTexture("ss_tree_wall"));
        costPanel.addChild(treeWallIcon);
        treeWallIcon.setPosition(415f, 23f);

        // text
        treeValueText = SpriteUtil.createSsNumberFont();
        treeValueText.setSize(0, 25);
        costPanel.addChild(treeValueText);
        treeValueText.setText("1");
        treeValueText.setPosition(559f, 63f);

        treeNextValueText = SpriteUtil.createSsNumberFont();
        treeNextValueText.setSize(0, 25);
        costPanel.addChild(treeNextValueText);
        treeNextValueText.setText("1");
        treeNextValueText.setPosition(559f, 25f);
    }

    private void buildInfoPanel()
    {
        infoPanel = new GroupNode();
        // Hidden until refreshSelection finds the selected item unlocked.
        infoPanel.setVisible(false);
        infoPanel.setSize(100f, 100f);
        frame.addChild(infoPanel);
        infoPanel.setPosition(11f, 11f);

        unlockDesc = new Sprite(
                TextureCache.findTexture("ss_des_unlock_wall"));
        infoPanel.addChild(unlockDesc);
        unlockDesc.setPosition(18f, 66f);

        // text
        Sprite current = new Sprite(TextureCache.findTexture("current"));
        infoPanel.addChild(current);
        current.setPosition(19f, 21f);

        Sprite nextLevel = new Sprite(TextureCache.findTexture("next_level"));
        infoPanel.addChild(nextLevel);
        nextLevel.setPosition(190f, 21f);

        currentLevelText = SpriteUtil.createSsNumberFont();
        currentLevelText.setSize(0, 25);
        infoPanel.addChild(currentLevelText);
        currentLevelText.setText("0");
        currentLevelText.setPosition(97f, 18f);

        nextLevelText = SpriteUtil.createYellowFont();
        nextLevelText.setSize(0, 25);
        infoPanel.addChild(nextLevelText);
        nextLevelText.setText("0");
        nextLevelText.setPosition(273f, 18f);

        // button
        buildButtons();
    }

    private void buildButtons()
    {
        smallDiamondIcon = new Sprite(TextureCache.findTexture("small_diamond"));
        infoPanel.addChild(smallDiamondIcon);
        smallDiamondIcon.setPosition(458f, 17f);

        smallGoldIcon = new Sprite(TextureCache.findTexture("small_gold"));
        infoPanel.addChild(smallGoldIcon);
        smallGoldIcon.setPosition(454f, 71f);

        // The gold button buys with coins by calling purchase(true).
        goldUpgradeButton = ButtonFactory.createButton(TextureCache.findTexture("btn_upgrade"), TextureCache.findTexture("btn_upgrade_press"), new ClickListener()
        {
            @Override
            public void onClick(float worldX, float worldY)
            {
                purchase(true);
            }
        });

        infoPanel.addChild(goldUpgradeButton);
        goldUpgradeButton.setPosition(494f, 71f);

        // The diamond button buys with diamonds by calling purchase(false).
        diamondUpgradeButton = ButtonFactory.createButton(TextureCache.findTexture("btn_upgrade_diamond"), TextureCache.findTexture("btn_upgrade_press_diamond"), new ClickListener()
        {
            @Override
            public void onClick(float worldX, float worldY)
            {
                purchase(false);
            }
        });
        infoPanel.addChild(diamondUpgradeButton);
        diamondUpgradeButton.setPosition(494f, 18f);

        goldCostText = SpriteUtil.createNumberFont();
        goldCostText.setSize(0, 25);
        goldCostText.setAlignment(3);
        infoPanel.addChild(goldCostText);
        goldCostText.setText("0");
        goldCostText.setAlignedPosition(450f, 80f);

        diamondCostText = SpriteUtil.createDiamondFont();
        diamondCostText.setSize(0, 25);
        diamondCostText.setAlignment(3);
        infoPanel.addChild(diamondCostText);
        diamondCostText.setText("0");
        diamondCostText.setAlignedPosition(454f, 22f);
    }

    private void purchase(boolean isGold)
    {
        SoundLoader.clickSound.play();

        // The label is fetched before upgrading so it can be updated with the level incremented
        // locally.
        Sprite iconNode = nodes.get(selectedIndex);
        TextLabel text = (TextLabel) iconNode.getChild(1);

        // The price is computed from the level before the upgrade.
        int curLevel = Upgrades.getLevel(selectedIndex);

        if (isGold)
        {
            int need = getUpgradeCost(selectedIndex, curLevel);

            // On a short balance the method returns before changing any state, so nothing is
            // deducted, upgraded or saved.
            if (SaveData.coins < need)
            {
                GameScene.guideSystem.showNotEnoughCoins();
                return;
            }
            SaveData.addCoins(-need);
        }
        else
        {
            // The diamond price is getNextLevelValue: for example 2 for a diamond item, or 14 at
            // level 11 on the alternate curve.
            int need = getNextLevelValue(selectedIndex, curLevel);

            if (SaveData.diamonds < need)
            {
                GameScene.guideSystem.showNotEnoughDiamonds();
                return;
            }
            SaveData.addDiamonds(-need);
        }

        Upgrades.upgrade(selectedIndex);

        showResultPopup();

        // Mirrors the upgrade for the label, so level 4 becomes "l5".
        curLevel++;
        text.setText("l" + curLevel);

        Upgrades.save();

        // refreshItems resets marker, label and gray visibility for every node.
        // showUnlockedDetails then recomputes both prices and the button state from the new level.
        refreshItems();

        showUnlockedDetails();

        // Currency and upgrade state are written only after the in-memory changes and the UI
        // refresh are done.
        SaveData.saveCoinsAndDiamonds(activity);
        SaveData.saveUpgradesAndUnlocks(activity);
    }

    /**
     * Adds the shared popup again on each call, shows it, then centres it at (427, 240).
     */
    private void showResultPopup()
    {
        addChild(resultPopup);
        resultPopup.show();
        resultPopup.setCenter(427, 240);
    }

    private void buildPanelBackground()
    {
        // Added before any node, since buildPanels calls this first.
        Sprite py = new Sprite(TextureCache.findTexture("upgrade_panel"));
        addChild(py);
        py.setPosition(18f, 120f);
    }

    /**
     * Each node builder makes an empty 190 by 60 sprite, places it on the tree grid and passes its
     * icon, gray icon and title to attachNodeParts. The columns sit at x 218, 423 and 626.
     */
    private void buildHellMessengerNode()
    {
        Sprite iconNode = new Sprite();
        iconNode.setSize(190f, 60f);
        addChild(iconNode);

        Sprite icon = new Sprite(TextureCache.findTexture("ss_icon_hell_messenger"));
        Sprite grayIcon = new Sprite(
                TextureCache.findTexture("ss_icon_hell_messenger_gray"));
        Sprite treeTitle = new Sprite(TextureCache.findTexture("ss_tree_hell_messenger"));
        iconNode.setPosition(218f, 338f);

        attachNodeParts(icon, grayIcon, treeTitle, iconNode);

        nodes.add(iconNode);
    }

    private void buildGhostKingNode()
    {
        Sprite iconNode = new Sprite();
        iconNode.setSize(190f, 60f);
        addChild(iconNode);

        Sprite icon = new Sprite(TextureCache.findTexture("ss_icon_ghost_king"));
        Sprite grayIcon = new Sprite(
                TextureCache.findTexture("ss_icon_ghost_king_gray"));
        Sprite treeTitle = new Sprite(TextureCache.findTexture("ss_tree_ghost_king"));
        iconNode.setPosition(423f, 338f);
        iconNode.addChild(icon);
        iconNode.addChild(treeTitle);

        attachNodeParts(icon, grayIcon, treeTitle, iconNode);

        nodes.add(iconNode);
    }

    private void buildTerminatorNode()
    {
        Sprite iconNode = new Sprite();
        iconNode.setSize(190f, 60f);
        addChild(iconNode);

        Sprite icon = new Sprite(TextureCache.findTexture("ss_icon_terminator"));
        Sprite grayIcon = new Sprite(
                TextureCache.findTexture("ss_icon_terminator_gray"));
        Sprite treeTitle = new Sprite(TextureCache.findTexture("ss_tree_terminator"));
        iconNode.setPosition(626f, 338f);
        iconNode.addChild(icon);
        iconNode.addChild(treeTitle);

        attachNodeParts(icon, grayIcon, treeTitle, iconNode);

        nodes.add(iconNode);
    }

    private void buildWallNode()
    {
        Sprite iconNode = new Sprite();
        iconNode.setSize(190f, 60f);
        addChild(iconNode);

        Sprite icon = new Sprite(TextureCache.findTexture("ss_icon_wall"));
        Sprite grayIcon = new Sprite(
                TextureCache.findTexture("ss_icon_wall_gray"));
        Sprite treeTitle = new Sprite(TextureCache.findTexture("ss_tree_wall"));
        iconNode.setPosition(218f, 266f);

        attachNodeParts(icon, grayIcon, treeTitle, iconNode);

        nodes.add(iconNode);
    }

    private void buildDodgeNode()
    {
        Sprite iconNode = new Sprite();
        iconNode.setSize(190f, 60f);
        addChild(iconNode);

        Sprite icon = new Sprite(TextureCache.findTexture("ss_icon_dodge"));
        Sprite grayIcon = new Sprite(
                TextureCache.findTexture("ss_icon_dodge_gray"));
        Sprite treeTitle = new Sprite(TextureCache.findTexture("ss_tree_dodge"));
        iconNode.setPosition(423f, 266f);

        attachNodeParts(icon, grayIcon, treeTitle, iconNode);

        nodes.add(iconNode);
    }

    private void buildStrikeBackNode()
    {
        Sprite iconNode = new Sprite();
        iconNode.setSize(190f, 60f);
        addChild(iconNode);

        Sprite icon = new Sprite(TextureCache.findTexture("ss_icon_strike_back"));
        Sprite grayIcon = new Sprite(
                TextureCache.findTexture("ss_icon_strike_back_gray"));
        Sprite treeTitle = new Sprite(TextureCache.findTexture("ss_tree_strike_back"));
        iconNode.setPosition(626f, 266f);

        attachNodeParts(icon, grayIcon, treeTitle, iconNode);

        nodes.add(iconNode);
    }

    private void buildCriticalStrikeNode()
    {
        Sprite iconNode = new Sprite();
        iconNode.setSize(190f, 60f);
        addChild(iconNode);

        Sprite icon = new Sprite(TextureCache.findTexture("ss_icon_critical_strike"));
        Sprite grayIcon = new Sprite(
                TextureCache.findTexture("ss_icon_critical_strike_gray"));
        Sprite treeTitle = new Sprite(
                TextureCache.findTexture("ss_tree_critical_strike"));
        iconNode.setPosition(218f, 161f);

        attachNodeParts(icon, grayIcon, treeTitle, iconNode);

        nodes.add(iconNode);
    }

    private void buildFireRateNode()
    {
        Sprite iconNode = new Sprite();
        iconNode.setSize(190f, 60f);
        addChild(iconNode);

        Sprite icon = new Sprite(TextureCache.findTexture("ss_icon_fire_rate"));
        Sprite grayIcon = new Sprite(
                TextureCache.findTexture("ss_icon_fire_rate_gray"));
        Sprite treeTitle = new Sprite(TextureCache.findTexture("ss_tree_fire_rate"));
        iconNode.setPosition(423f, 192f);

        attachNodeParts(icon, grayIcon, treeTitle, iconNode);

        nodes.add(iconNode);
    }

    private void buildDamageNode()
    {
        Sprite iconNode = new Sprite();
        iconNode.setSize(190f, 60f);
        addChild(iconNode);

        Sprite icon = new Sprite(TextureCache.findTexture("ss_icon_damage"));
        Sprite grayIcon = new Sprite(
                TextureCache.findTexture("ss_icon_damage_gray"));
        Sprite treeTitle = new Sprite(TextureCache.findTexture("ss_tree_damage"));
        iconNode.setPosition(626f, 192f);
        iconNode.addChild(icon);
        iconNode.addChild(treeTitle);

        attachNodeParts(icon, grayIcon, treeTitle, iconNode);

        nodes.add(iconNode);
    }

    private void buildPierceNode()
    {
        Sprite iconNode = new Sprite();
        iconNode.setSize(190f, 60f);
        addChild(iconNode);

        Sprite icon = new Sprite(TextureCache.findTexture("ss_icon_breakdown"));
        Sprite grayIcon = new Sprite(
                TextureCache.findTexture("ss_icon_breakdown_gray"));
        Sprite treeTitle = new Sprite(TextureCache.findTexture("ss_tree_pierce"));
        iconNode.setPosition(626f, 127f);
        iconNode.addChild(icon);
        iconNode.addChild(treeTitle);

        attachNodeParts(icon, grayIcon, treeTitle, iconNode);

        nodes.add(iconNode);
    }

    /**
     * Built before buildPierceNode in buildIconNodes, so stun is index 9 and pierce is index 10.
     */
    private void buildStunNode()
    {
        Sprite iconNode = new Sprite();
        iconNode.setSize(190f, 60f);
        addChild(iconNode);

        Sprite icon = new Sprite(TextureCache.findTexture("ss_icon_stun"));
        Sprite grayIcon = new Sprite(
                TextureCache.findTexture("ss_icon_stun_gray"));
        Sprite treeTitle = new Sprite(TextureCache.findTexture("ss_tree_stun"));
        iconNode.setPosition(423f, 127f);

        attachNodeParts(icon, grayIcon, treeTitle, iconNode);

        nodes.add(iconNode);
    }

    /**
     * Public refresh for payment state. It removes the lock overlay when one exists and the player
     * has paid, and applies the first-pay unlocks while gotFirstPayReward is false.
     */
    public void update()
    {
        // The null check is needed because the overlay exists only for players who had not reached
        // the second level and had not paid when the screen was built.
        if (SaveData.isPaidUser && null != lockOverlay)
            lockOverlay.removeFromParent();

        if (SaveData.isPaidUser && !SaveData.gotFirstPayReward)
        {
            // markFirstPayRewardGot is called right after the unlocks are applied. refreshItems
            // and refreshItemLabels then redraw the node states.
            Upgrades.applyFirstPayUnlocks();
            SaveData.markFirstPayRewardGot(activity);

            refreshItems();
            refreshItemLabels();
        }
    }

    /**
     * Places the parts relative to the node's own coordinates: a node at (218, 338) gets its icon
     * and gray icon at (222, 345) and its title at (278, 348). The gray icon is inserted at child
     * index 3, where updateItemState reads it.
     */
    private void attachNodeParts(Sprite icon, Sprite grayIcon,
            Sprite treeTitle, Sprite iconNode)
    {
        iconNode.addChild(icon);
        icon.setPosition(iconNode.getX() + 4f, iconNode.getY() + 7f);

        iconNode.insertChild(grayIcon, 3);
        grayIcon.setPosition(iconNode.getX() + 4f, iconNode.getY() + 7f);

        iconNode.addChild(treeTitle);
        treeTitle.setPosition(iconNode.getX() + 60f, iconNode.getY() + 10f);
    }

    /**
     * Inserts a level label at child index 1 of each of the 11 nodes, at the node's position plus
     * (60, 27); for example (278, 365) for a node at (218, 338).
     */
    private void initItemLabels()
    {
        Sprite iconNode;
        TextLabel text;

        for (int i = 0; i < 11; i++)
        {
            iconNode = nodes.get(i);

            // level label
            text = SpriteUtil.createSsNumberFont();
            text.setSize(0, 25);
            iconNode.insertChild(text, 1);
            text.setPosition(iconNode.getX() + 60f, iconNode.getY() + 27f);
            // show unlock
            if (Upgrades.isUnlocked(i))
            {
                // A maxed unlocked node gets the max texture instead of a level number.
                if (Upgrades.isMaxed(i))
                {
                    iconNode.getChild(1).setVisible(false);
                    iconNode.setTexture(TextureCache.findTexture("upgrade_tree_max"));
                }
                else
                {
                    text.setText("l" + Upgrades.getLevel(i));
                }
                text.setVisible(true);
            }
            else
            {
                // Locked items still receive their level text, but it stays hidden until
                // updateItemState shows it.
                text.setText("l" + Upgrades.getLevel(i));
                text.setVisible(false);
            }
        }
    }

    /**
     * Re-applies updateItemState to all 11 nodes, for example after a purchase or after the
     * first-pay unlocks.
     */
    private void refreshItems()
    {
        for (int i = 0; i < 11; i++)
        {
            updateItemState(nodes.get(i), i);
        }
    }

    private void addUnlockedMarkers()
    {
        Sprite iconNode;
        for (int i = 0; i < 11; i++)
        {
            iconNode = nodes.get(i);
            // Each marker is placed at the node's own position and inserted at child index 2,
            // between the label and the gray icon.
            Sprite unlocked = new Sprite(TextureCache.findTexture("upgrade_tree_unlocked"));
            iconNode.insertChild(unlocked, 2);
            unlocked.setPosition(iconNode.getX(), iconNode.getY());

            updateItemState(iconNode, i);
        }
    }

    /**
     * Reads the node's children by position: 1 level label, 2 unlocked marker, 3 gray icon.
     * Unlocked items hide the marker and gray icon and show the label unless maxed; locked items
     * show the marker and gray icon and hide the label.
     */
    private void updateItemState(Sprite iconNode, int i)
    {
        Sprite unlocked = (Sprite) iconNode.getChild(2);
        TextLabel text = (TextLabel) iconNode.getChild(1);
        Sprite gray = (Sprite) iconNode.getChild(3);
        if (Upgrades.isUnlocked(i))
        {
            unlocked.setVisible(false);
            if (Upgrades.isMaxed(i))
            {
                text.setVisible(false);
            }
            else
            {
                text.setVisible(true);
            }
            gray.setVisible(false);
        }
        else
        {
            unlocked.setVisible(true);
            text.setVisible(false);
            gray.setVisible(true);
        }
    }

    private void bindItemClicks()
    {
        Sprite iconNode;

        for (int i = 0; i < 11; i++)
        {
            iconNode = nodes.get(i);
            // Final copies of the node and loop index let the anonymous listener capture the
            // values for this iteration.
            final Sprite node = iconNode;
            final int itemIndex = i;
            iconNode.setTouchListener(new TouchListener()
            {
                @Override
                public void onTouch(float worldX, float worldY)
                {
                    SoundLoader.upgradeClickSound.play();

                    // Moves the focus frame onto the touched node's position before the selection
                    // is refreshed.
                    focusFrame.setPosition(node.getX(), node.getY());

                    selectedIndex = itemIndex;
                    refreshSelection();
                }
            });
        }
    }
}
