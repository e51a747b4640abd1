/*
 * Runs a three-column slot machine: column 0 costs and pays coins, while columns 1 and 2 cost and
 * pay diamonds. A tap on a column or its price button calls startSlot, which checks the balance,
 * deducts the price, swaps the column's art for a spinning animation and sets _isScrolling. The
 * update handler then counts ticks in _duration and calls endSlot after SCROLL_DURATION of them.
 * endSlot draws a prize through getResult, credits it and shows it on that column's result panel.
 * prepareShow resets the columns and fills in the price and top-prize labels, using text sprites
 * the constructor creates.
 */
package com.solbelor.gnz.ui;

import android.util.Log;

import com.solbelor.ad.MathUtil;
import com.solbelor.glengine3d.engine.handler.IUpdateHandler;
import com.solbelor.glengine3d.engine.handler.lis.FClickListener;
import com.solbelor.glengine3d.engine.handler.lis.FkeybackListener;
import com.solbelor.glengine3d.engine.ui.UI;
import com.solbelor.glengine3d.engine.world3d.node.sprite.AnimitedSprite2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.Sprite2D;
import com.solbelor.glengine3d.engine.world3d.node.text.TextSprite;
import com.solbelor.gnz.GameActivity;
import com.solbelor.gnz.data.GameStoreData;
import com.solbelor.gnz.dataanalysis.DataAnalysis;
import com.solbelor.gnz.game.App;
import com.solbelor.gnz.resource.Audios;
import com.solbelor.gnz.resource.ResourcesManager;
import com.solbelor.gnz.util.Utils;

public class SlotPage extends Sprite2D
{
	/**
	 * Number of update ticks a spin lasts before endSlot runs.
	 */
	private final static long SCROLL_DURATION = 70;
	/**
	 * Bound passed to MathUtil.getRandom. getResult's thresholds split 0 to 9999 into seven ranges
	 * of width 10, 90, 1900, 2500, 3700, 1500 and 300, which add up to this value.
	 */
	public final static int CHANCE = 10000;

	/**
	 * One row per column, with seven payouts in ascending order. getResult maps the lowest rolls
	 * to index 6, which prepareShow shows as the top prize, and rolls of 9700 and above to index
	 * 0.
	 */
	private static final int[][] SLOTS_RESULT = { { 460, 680, 740, 900, 1800, 3800, 9999 },
			{ 1, 2, 3, 4, 6, 18, 200 }, { 2, 5, 8, 10, 16, 46, 999 } };

	/**
	 * Cost per spin, indexed like the rows above: 800 coins for column 0, and 4 and 10 diamonds
	 * for columns 1 and 2.
	 */
	private static final int[] SLOTS_PRICE = { 800, 4, 10 };

	private TextSprite _price1;
	private TextSprite _price2;
	private TextSprite _price3;

	private TextSprite _maxPrize1;
	private TextSprite _maxPrize2;
	private TextSprite _maxPrize3;

	private TextSprite _result1;
	private TextSprite _result2;
	private TextSprite _result3;

	private TextSprite _coinsTxt;
	private TextSprite _diamondTxt;

	/**
	 * Column of the spin in progress, read by endSlot and getResult. It only changes while no spin
	 * runs, so a tap during a spin cannot redirect the payout.
	 */
	private int _currentIndex;

	private boolean _isScrolling;

	/**
	 * Ticks elapsed in the current spin; endSlot resets it to 0.
	 */
	private long _duration = 0;

	/**
	 * Idle art of each column, hidden while that column spins or shows a result.
	 */
	private Sprite2D _col1 = new Sprite2D(ResourcesManager.get("slot_1_col"));
	private Sprite2D _col2 = new Sprite2D(ResourcesManager.get("slot_2_col"));
	private Sprite2D _col3 = new Sprite2D(ResourcesManager.get("slot_3_col"));
	/**
	 * Result panels: the first shows coins and the other two show diamonds, matching each column's
	 * currency.
	 */
	private Sprite2D _resultCol1 = new Sprite2D(ResourcesManager.get("result_coins"));
	private Sprite2D _resultCol2 = new Sprite2D(ResourcesManager.get("result_diamond"));
	private Sprite2D _resultCol3 = new Sprite2D(ResourcesManager.get("result_diamond"));

	/**
	 * Animation shown in place of a column's art while that column spins.
	 */
	private AnimitedSprite2D _animatedCol1 = Utils.createSimpleAnimited(0, 4, "slot_anim");
	private AnimitedSprite2D _animatedCol2 = Utils.createSimpleAnimited(0, 4, "slot_anim");
	private AnimitedSprite2D _animatedCol3 = Utils.createSimpleAnimited(0, 4, "slot_anim");

	public SlotPage(GameActivity activity)
	{
		super(ResourcesManager.get("slot_bg"));

		initCols();

		initClose();

		initGoldAndGems();

		registeListener();
	}

	/**
	 * The coin and diamond counters show the balances at construction; after that, only startSlot
	 * and endSlot rewrite them.
	 */
	private void initGoldAndGems()
	{
		Sprite2D bg = new Sprite2D(ResourcesManager.get("weapon_coin_gem_bar"));
		this.addChild(bg);
		bg.move(80, 164);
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

		Sprite2D btn = UI.createButton(ResourcesManager.get("shop_entry"), ResourcesManager.get("shop_entry_press"),
				new FClickListener()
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
	}

	/**
	 * Pauses the menu music, returns every column to its idle art and hides old results, then
	 * writes each price and each row's top prize. The label sprites come from initCols, so this
	 * only works after construction.
	 */
	public void prepareShow()
	{
		Audios.musicMenu.pause();
		_col1.setVisible(true);
		_col2.setVisible(true);
		_col3.setVisible(true);

		_resultCol1.setVisible(false);
		_resultCol2.setVisible(false);
		_resultCol3.setVisible(false);

		_price1.setText(SLOTS_PRICE[0] + "");
		_price2.setText(SLOTS_PRICE[1] + "");
		_price3.setText(SLOTS_PRICE[2] + "");

		_maxPrize1.setText(SLOTS_RESULT[0][6] + "");
		_maxPrize2.setText(SLOTS_RESULT[1][6] + "");
		_maxPrize3.setText(SLOTS_RESULT[2][6] + "");
	}

	private void initCols()
	{
		initCol1();
		initCol2();
		initCol3();

		// Ticks only advance while a spin runs. When _duration reaches 70 the spin ends, and
		// endSlot resets the counter so the next spin starts from 0.
		this.registeUpdate(new IUpdateHandler()
		{

			@Override
			public void onUpdate()
			{
				if (_isScrolling)
				{
					_duration++;

					if (_duration >= SCROLL_DURATION)
					{
						endSlot();

					}
				}
			}
		});
	}

	private void initCol1()
	{
		this.addChild(_col1);
		this.addChild(_resultCol1);
		this.addChild(_animatedCol1);

		// Invisible sprite sized to the column art that catches taps on the column; both it and
		// the price button start the same spin.
		Sprite2D col = new Sprite2D();
		col.setSize(_col1.width(), _col1.height());
		this.addChild(col);

		_resultCol1.setVisible(false);
		_animatedCol1.setVisible(false);

		col.registeClickListener(new FClickListener()
		{

			@Override
			public void onClick(float x, float y)
			{
				startSlot(_col1, _animatedCol1, _resultCol1, 0);
			}
		});

		_resultCol1.move(-65, -9);
		_col1.move(-60, -9);
		col.move(-60, -9);
		_animatedCol1.move(-60, -9);

		// The result text sits on the result panel, so it only shows once endSlot makes that panel
		// visible; the top-prize text sits on the idle art.
		_result1 = Utils.createNumberSprite();
		_resultCol1.addChild(_result1);
		_result1.setAlign(2);
		_result1.move(0, -32);
		_result1.setText("0");

		_maxPrize1 = Utils.createNumberSprite();
		_col1.addChild(_maxPrize1);
		_maxPrize1.setAlign(2);
		_maxPrize1.move(0, 45);
		_maxPrize1.setText("0");

		Sprite2D button = UI.createButton(ResourcesManager.get("slot_price_button"),
				ResourcesManager.get("slot_price_button_pressed"), new FClickListener()
				{

					@Override
					public void onClick(float x, float y)
					{
						startSlot(_col1, _animatedCol1, _resultCol1, 0);
					}
				}

		);
		col.addChild(button);
		button.move(-3, -150);

		// Column 0's price uses the coin icon and coin number sprite because this column charges
		// coins.
		Sprite2D coins = new Sprite2D(ResourcesManager.get("small_gold"));
		button.addChild(coins);
		coins.move(-40, 0);
		_price1 = Utils.createNumberSprite();
		coins.addChild(_price1);
		_price1.setAlign(2);
		_price1.setScaleSelf(0.8f);
		_price1.move(40, 0);
		_price1.setText("0");
	}

	private void initCol2()
	{
		this.addChild(_col2);
		this.addChild(_resultCol2);
		this.addChild(_animatedCol2);

		Sprite2D col = new Sprite2D();
		col.setSize(_col2.width(), _col2.height());
		this.addChild(col);

		_resultCol2.setVisible(false);
		_animatedCol2.setVisible(false);

		col.registeClickListener(new FClickListener()
		{

			@Override
			public void onClick(float x, float y)
			{
				startSlot(_col2, _animatedCol2, _resultCol2, 1);
			}
		});

		_resultCol2.move(71, -9);
		_col2.move(66, -9);
		col.move(60, -9);
		_animatedCol2.move(66, -9);

		// Columns 1 and 2 use diamond number sprites for result, top prize and price, matching
		// their currency.
		_result2 = Utils.createDiamondNumberSprite();
		_resultCol2.addChild(_result2);
		_result2.move(0, -32);
		_result2.setAlign(2);
		_result2.setText("0");

		_maxPrize2 = Utils.createDiamondNumberSprite();
		_col2.addChild(_maxPrize2);
		_maxPrize2.setAlign(2);
		_maxPrize2.move(0, 45);
		_maxPrize2.setText("0");

		Sprite2D button = UI.createButton(ResourcesManager.get("slot_price_button"),
				ResourcesManager.get("slot_price_button_pressed"), new FClickListener()
				{

					@Override
					public void onClick(float x, float y)
					{
						startSlot(_col2, _animatedCol2, _resultCol2, 1);
					}
				}

		);
		col.addChild(button);
		button.move(10, -150);

		Sprite2D coins = new Sprite2D(ResourcesManager.get("small_diamond"));
		button.addChild(coins);
		coins.move(-40, 0);
		_price2 = Utils.createDiamondNumberSprite();
		coins.addChild(_price2);
		_price2.setAlign(2);
		_price2.setScaleSelf(0.8f);
		_price2.move(40, 0);
		_price2.setText("0");
	}

	private void initCol3()
	{
		this.addChild(_col3);
		this.addChild(_resultCol3);
		this.addChild(_animatedCol3);

		Sprite2D col = new Sprite2D();
		col.setSize(_col3.width(), _col3.height());
		this.addChild(col);

		_resultCol3.setVisible(false);
		_animatedCol3.setVisible(false);

		col.registeClickListener(new FClickListener()
		{

			@Override
			public void onClick(float x, float y)
			{
				// Column 3 is laid out the same way as the first two but spins with index 2,
				// paying from row 2 of SLOTS_RESULT.
				startSlot(_col3, _animatedCol3, _resultCol3, 2);
			}
		});

		_resultCol3.move(205, -9);
		_col3.move(200, -9);
		col.move(200, -9);
		_animatedCol3.move(200, -9);

		_result3 = Utils.createDiamondNumberSprite();
		_resultCol3.addChild(_result3);
		_result3.move(0, -32);
		_result3.setAlign(2);
		_result3.setText("0");

		_maxPrize3 = Utils.createDiamondNumberSprite();
		_col3.addChild(_maxPrize3);
		_maxPrize3.setAlign(2);
		_maxPrize3.move(0, 45);
		_maxPrize3.setText("0");

		Sprite2D button = UI.createButton(ResourcesManager.get("slot_price_button"),
				ResourcesManager.get("slot_price_button_pressed"), new FClickListener()
				{

					@Override
					public void onClick(float x, float y)
					{
						startSlot(_col3, _animatedCol3, _resultCol3, 2);
					}
				}

		);
		col.addChild(button);
		button.move(5, -150);

		Sprite2D coins = new Sprite2D(ResourcesManager.get("small_diamond"));
		button.addChild(coins);
		coins.move(-40, 0);
		_price3 = Utils.createDiamondNumberSprite();
		coins.addChild(_price3);
		_price3.setAlign(2);
		_price3.move(40, 0);
		_price3.setScaleSelf(0.8f);
		_price3.setText("0");
	}

	private void initClose()
	{
		Sprite2D close = UI.createButton(ResourcesManager.get("close"), ResourcesManager.get("close_press"),
				new FClickListener()
				{

					@Override
					public void onClick(float x, float y)
					{
						// Stops the slot sound and resumes the menu music paused by prepareShow,
						// then asks the game UI to hide the page.
						Audios.soundSlot.pause();
						Audios.musicMenu.play();
						Audios.soundClick.play();
						App.game.ui.hideSlotPage();
					}
				});
		this.addChild(close);
		close.move(314, 120);

		this.setSize(1000, 1000);
	}

	private void registeListener()
	{
		// The back key closes the page the same way as the close button, but without the click
		// sound.
		registeKeybackListener(new FkeybackListener()
		{

			@Override
			public boolean onKeyBack()
			{
				Audios.soundSlot.pause();
				Audios.musicMenu.play();
				App.game.ui.hideSlotPage();
				return true;
			}
		});
		setTouchable(true);
		// The page's own click listener does nothing and sits alongside setTouchable and
		// setIntercept.
		registeClickListener(new FClickListener()
		{

			@Override
			public void onClick(float x, float y)
			{
			}
		});
		setIntercept(true);
	}

	/**
	 * Starts a spin on one column only if none is running and the player can pay. Example: index 1
	 * with 5 diamonds passes the check against price 4, deducts 4 to leave 1 and shows the
	 * animation. With 3 diamonds nothing changes, and taps while _isScrolling is true are ignored.
	 */
	private void startSlot(Sprite2D col, AnimitedSprite2D slotsAnim, Sprite2D resultCol, int index)
	{
		if (!_isScrolling)
		{
			_currentIndex = index;

			int price = SLOTS_PRICE[_currentIndex];

			// Column 0 is checked against coins, columns 1 and 2 against diamonds.
			if (((_currentIndex == 0) && (GameStoreData.coins >= price))
					|| ((_currentIndex == 1 || _currentIndex==2) && (GameStoreData.diamond >= price)))
			{
				DataAnalysis.playSlot(index);
				Audios.soundSlot.play();
				// The spun column hides both its idle art and any earlier result while the
				// animation runs.
				col.setVisible(false);
				resultCol.setVisible(false);
				slotsAnim.setVisible(true);

				_currentIndex = index;
				_isScrolling = true;

				if (_currentIndex == 0)
				{
					Log.e("=======================>", price + "");
					GameStoreData.calculateGoins(-price);

					// The other two columns return to idle art, so at most one result panel is
					// visible at a time.
					_col2.setVisible(true);
					_col3.setVisible(true);

					_resultCol2.setVisible(false);
					_resultCol3.setVisible(false);
				}
				else if (_currentIndex == 1)
				{
					GameStoreData.calculateDiamond(-price);
					_col1.setVisible(true);
					_col3.setVisible(true);
					_resultCol1.setVisible(false);
					_resultCol3.setVisible(false);
				}
				else if (_currentIndex == 2)
				{
					GameStoreData.calculateDiamond(-price);
					_col1.setVisible(true);
					_col2.setVisible(true);
					_resultCol1.setVisible(false);
					_resultCol2.setVisible(false);
				}

				// The counters are refreshed right after the deduction, so the cost shows during
				// the spin.
				_coinsTxt.setText(GameStoreData.coins + "");
				_diamondTxt.setText(GameStoreData.diamond + "");
			}
		}
	}

	/**
	 * Clearing _isScrolling and _duration first lets the next tap start a new spin. The prize goes
	 * to the currency of _currentIndex. The column's idle art stays hidden until prepareShow or a
	 * spin on another column shows it again.
	 */
	private void endSlot()
	{
		_isScrolling = false;
		_duration = 0;

		int result = getResult();

		Audios.soundSlot.pause();
		Audios.soundSlotWin.play();

		if (_currentIndex == 0)
		{
			GameStoreData.calculateGoins(result);
			_result1.setText(result + "");
			_resultCol1.setVisible(true);
			_animatedCol1.setVisible(false);
		}
		else if (_currentIndex == 1)
		{
			GameStoreData.calculateDiamond(result);
			_result2.setText(result + "");
			_resultCol2.setVisible(true);
			_animatedCol2.setVisible(false);
		}
		else if (_currentIndex == 2)
		{
			GameStoreData.calculateDiamond(result);
			_result3.setText(result + "");
			_resultCol3.setVisible(true);
			_animatedCol3.setVisible(false);
		}

		DataAnalysis.slotResult(_currentIndex, result);

		_coinsTxt.setText(GameStoreData.coins + "");
		_diamondTxt.setText(GameStoreData.diamond + "");
	}

	/**
	 * Draws a roll below CHANCE and maps it to a tier of the current row, with the lowest rolls
	 * giving the biggest prize. Example: roll 3000 falls in 2000 to 4499, giving index 3, so
	 * column 0 pays 900 coins and column 2 pays 10 diamonds. Roll 5 gives index 6, which is 9999
	 * coins for column 0.
	 */
	private int getResult()
	{
		int result = MathUtil.getRandom(CHANCE);

		if (result >= 0 && result < 10)
		{
			return SLOTS_RESULT[_currentIndex][6];
		}
		else if (result >= 10 && result < 100)
		{
			return SLOTS_RESULT[_currentIndex][5];
		}
		else if (result >= 100 && result < 2000)
		{
			return SLOTS_RESULT[_currentIndex][4];
		}
		else if (result >= 2000 && result < 4500)
		{
			return SLOTS_RESULT[_currentIndex][3];
		}
		else if (result >= 4500 && result < 8200)
		{
			return SLOTS_RESULT[_currentIndex][2];
		}
		else if (result >= 8200 && result < 9700)
		{
			return SLOTS_RESULT[_currentIndex][1];
		}
		else if (result >= 9700 && result < 10000)
		{
			return SLOTS_RESULT[_currentIndex][0];
		}

		// Any roll outside 0 to 9999 falls back to index 3.
		return SLOTS_RESULT[_currentIndex][3];
	}

	/**
	 * Removes the page from its parent directly, without the sound changes the close button makes.
	 */
	public void close()
	{
		removeSelf();
	}
}
