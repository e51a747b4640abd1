package com.solbelor.gnz.wall;

import static com.solbelor.gnz.game.GameSceneLauncher.GameNavigator.GuideSystem;
import static com.solbelor.gnz.game.GameSceneLauncher.GameNavigator.ScreenShaker;
import static com.solbelor.gnz.guard.GuardManager.terminatorStates;

import billingSDK.billingDemo.BillingManager;

import com.solbelor.glengine3d.engine.event.UpdateListener;
import com.solbelor.glengine3d.engine.scene.node.Layer;
import com.solbelor.glengine3d.engine.scene.node.Node;
import com.solbelor.glengine3d.engine.scene.node.sprite.Sprite;
import com.solbelor.glengine3d.engine.scene.node.sprite.StateSprite;
import com.solbelor.glengine3d.engine.scene.node.sprite.state.SpriteState;
import com.solbelor.glengine3d.engine.scene.node.sprite.state.StateFrames;
import com.solbelor.gnz.GameActivity;
import com.solbelor.gnz.data.SaveData;
import com.solbelor.gnz.resources.TextureCache;
import com.solbelor.gnz.scene.popup.Upgrades;

/**
 * Game wall node: a thorn sprite plus a state sprite that flashes the hit look for recoverDelay ms
 * after a hit.
 */
public class Wall extends Node
{	
	public static final SpriteState idleState = new SpriteState(1);
	public static final SpriteState hitState = new SpriteState(2);
	
	public static boolean purchased = false;
	
	private long lastHitTime = 0;
	private long recoverDelay = 200;
	private boolean recovering = false;
	
	/**
	 * Both values are read from Upgrades once, when the wall is built, so later upgrade changes
	 * need a new Wall.
	 */
	public float health = Upgrades.getWallHealth();
	public float maxHealth = Upgrades.getWallHealth();
	
	public Sprite thornSprite = new Sprite(TextureCache.findTexture("thorn"));
 	public StateSprite sprite;

	public Wall(StateFrames[] states, Layer layer)
	{
		addChild(thornSprite);
		
		sprite = new StateSprite(states);
 		addChild(sprite);
		sprite.setState(idleState);
		layer.addChild(this);
		
		moveTo(307.0f, 0.0f);
		thornSprite.moveTo(307.0f, 0.0f);
		sprite.moveTo(307.0f, 0.0f);
		
		// the thorns are shown only when upgrade 5 is owned
		if(Upgrades.isBought(5)) 
		{
			thornSprite.setVisible(true);
		}
		else
		{
			thornSprite.setVisible(false);
		}
		
		// Runs every frame, so the hit flash ends on the first frame past the delay.
		setUpdateListener(new UpdateListener()
		{
			public void onUpdate()
			{
				resetHitState();
			}
		});
	}
	
	@Override
	public boolean hitTest(float x, float y)
	{
		return sprite.hitTest(x, y);
	}

	/**
	 * A hit starts the flash only when none is running, so repeated hits within 200 ms do not
	 * extend it. Damage applies only while health is above zero, so game over fires once.
	 */
	public void updateHealth(float damage)
	{
		if (!recovering)
		{
			recovering = true;
			lastHitTime = System.currentTimeMillis();
			sprite.setState(hitState);
		}

		if (health > 0)
		{
			health -= damage;

			if (health <= 0)
			{
				health = 0;	
				
				ScreenShaker.audio.pauseAll();
				ScreenShaker.showGameOver();
				GameActivity.instance.sendDataMessage();
			}
		}
	}
	
	/**
	 * Success revives and sets the flags before saving. Failure, error and cancel all just resume
	 * the guide system.
	 */
	public static void requestPurchase()
	{
		BillingManager.getInstance().purchase(GameActivity.instance, 5, new BillingManager.PurchaseListener()
		{
			public void onSuccess()
			{
				SaveData.isPaidUser = true;
				ScreenShaker.revive();
				purchased = true;
				setupAfterPurchase();
				SaveData.savePurchaseState(GameActivity.instance);
				SaveData.saveCoinsAndDiamonds(GameActivity.instance);
			}
			
			public void onFailed(String msg)
			{
				GuideSystem.resume();
			}
			
			public void onError(String billingUrlString)
			{
				GuideSystem.resume();
			}
			
			public void onCancel()
			{
				GuideSystem.resume();
			}
		}, true);
	}
	
	/**
	 * Resets terminatorStates before attaching it again and playing its effect at a fixed screen
	 * point.
	 */
	private static void setupAfterPurchase()
	{
		terminatorStates.reset();
		terminatorStates.attach(ScreenShaker);
		terminatorStates.effect.play(ScreenShaker, 427.0f, 240.0f);
	}
	
	/**
	 * Adds 200 capped at maxHealth. For example, 50 of 400 becomes 250, a ratio of 0.625, which
	 * hides the danger warning.
	 */
	public void repair()
	{
		health += 200;

		if (health > maxHealth)
		{
			health = maxHealth;
		}

		if (getHealthRatio() > 0.3f)
		{
			ScreenShaker.hideDangerWarning();
		}
	}

	/**
	 * Zero health returns 0 without dividing.
	 */
	public float getHealthRatio()
	{
		if (health != 0)
		{
			return health / maxHealth;
		}
		else
		{
			return 0;
		}
	}

	public void resetHitState()
	{
		// Also forces idle when no hit is pending, since lastHitTime then lies far in the past.
		if (System.currentTimeMillis() - lastHitTime > recoverDelay)
		{
			recovering = false;
			sprite.setState(idleState);
		}
	}
}
