package com.solbelor.gnz.wall;

import billingSDK.billingDemo.BillingManager;

import com.solbelor.glengine3d.engine.handler.IUpdateHandler;
import com.solbelor.glengine3d.engine.world3d.node.GameNode2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.AnimitedSprite2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.Sprite2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.framesequence.Action;
import com.solbelor.glengine3d.engine.world3d.node.sprite.framesequence.FrameSequence2D;
import com.solbelor.gnz.GameActivity;
import com.solbelor.gnz.data.GameStoreData;
import com.solbelor.gnz.data.MapData;
import com.solbelor.gnz.game.App;
import com.solbelor.gnz.resource.ResourcesManager;
import com.solbelor.gnz.ui.elements.UpgradeTreeControl;
import com.solbelor.gnz.zombie.ZombiePool;

/**
 * Game wall: a sprite that flashes its hit look for recoverDelay ms after a hit, with the thorns
 * on it once strike back is unlocked. Its top edge runs along TOP, the bottom of the row of
 * MapData's wall points, where the zombies stand to attack it.
 */
public class Wall extends AnimitedSprite2D
{	
	public static final Action ACTION_NORMAL = new Action(0);
	public static final Action ACTION_BE_ATTACK = new Action(1);

	public static final int TOP = (16 - MapData.WALL_ROW) * MapData.CELL;
	
	public static boolean purchased = false;
	
	private long lastHitTime = 0;
	private long recoverDelay = 200;
	private boolean recovering = false;
	
	/**
	 * Both values are read from the upgrade tree once, when the wall is built, so later upgrade
	 * changes need a new Wall.
	 */
	public float hp = UpgradeTreeControl.getWallMaxBlood();
	public float maxHP = UpgradeTreeControl.getWallMaxBlood();
	
	public Sprite2D thornSprite = new Sprite2D(ResourcesManager.get("thorn"));

	public Wall(FrameSequence2D[] sequences, GameNode2D parent)
	{
		super(sequences);
		setAction(ACTION_NORMAL);
		parent.addChild(this);
		moveBLTo(0, TOP - height());

		addChild(thornSprite);
		thornSprite.moveTLTo(0, TOP);
		
		// the thorns are shown only when strike back is unlocked
		if(UpgradeTreeControl.isUnlocked(UpgradeTreeControl.SS_TREE_STRIKE_BACK)) 
		{
			thornSprite.setVisible(true);
		}
		else
		{
			thornSprite.setVisible(false);
		}
		
		// Runs every frame, so the hit flash ends on the first frame past the delay.
		registeUpdate(new IUpdateHandler()
		{
			public void onUpdate()
			{
				resetHitState();
			}
		});
	}

	/**
	 * A hit starts the flash only when none is running, so repeated hits within 200 ms do not
	 * extend it. Damage applies only while hp is above zero, so game over fires once.
	 */
	public void hit(float damage)
	{
		if (!recovering)
		{
			recovering = true;
			lastHitTime = System.currentTimeMillis();
			setAction(ACTION_BE_ATTACK);
		}

		if (hp > 0)
		{
			hp -= damage;

			if (hp <= 0)
			{
				hp = 0;	
				
				App.game.stage.end();
				App.game.ui.showGameOverEff();
			}
		}
	}
	
	/**
	 * Success revives the wall and sets the flags before saving. Failure, error and cancel leave
	 * the game as it is.
	 */
	public static void requestPurchase()
	{
		BillingManager.getInstance().purchase(GameActivity.instance, 5, new BillingManager.PurchaseListener()
		{
			public void onSuccess()
			{
				GameStoreData.isPaidUser = true;
				App.game.stage.wall.revive();
				purchased = true;
				setupAfterPurchase();
				GameStoreData.saveData(GameActivity.instance);
			}
			
			public void onFailed(String msg)
			{
			}
			
			public void onError(String billingUrlString)
			{
			}
			
			public void onCancel()
			{
			}
		}, true);
	}
	
	/**
	 * The nuclear blast hits every zombie from the middle of the screen.
	 */
	private static void setupAfterPurchase()
	{
		ZombiePool.hurtAllZombies(427.0f, 240.0f);
	}

	private void revive()
	{
		hp = maxHP;
		App.game.stage.stopInfiniteBloody();
		App.game.stage.resume();
	}
	
	/**
	 * Adds 200 capped at maxHP. For example, 50 of 400 becomes 250, a ratio of 0.625, which
	 * stops the danger warning.
	 */
	public void addHP()
	{
		hp += 200;

		if (hp > maxHP)
		{
			hp = maxHP;
		}

		if (getBloodValue() > 0.3f)
		{
			App.game.stage.stopInfiniteBloody();
		}
	}

	/**
	 * Zero hp returns 0 without dividing.
	 */
	public float getBloodValue()
	{
		if (hp != 0)
		{
			return hp / maxHP;
		}
		else
		{
			return 0;
		}
	}

	public void resetHitState()
	{
		// Also forces normal when no hit is pending, since lastHitTime then lies far in the past.
		if (System.currentTimeMillis() - lastHitTime > recoverDelay)
		{
			recovering = false;
			setAction(ACTION_NORMAL);
		}
	}
}
