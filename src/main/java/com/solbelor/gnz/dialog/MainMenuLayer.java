/*
 * Builds the main menu as a sprite layer: the constructor adds the decorations and then each
 * button, and each button's listener plays the click sound and hands off to
 * GameNavigator.guideSystem, the billing manager or a texture-loading sequence. The back key and
 * the out button share one exit flow through the billing manager's exit dialog, which saves player
 * and purchase data before the activity finishes and the process exits. Adventure disables touch,
 * shows the loading overlay, waits for the world map textures, and only then shows the map and
 * removes this layer. The gift button opens an Android dialog that redeems a typed code through
 * GiftService and credits coins or diamonds.
 */
package com.solbelor.gnz.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import billingSDK.billingDemo.BillingManager;

import com.solbelor.glengine3d.framework.event.UpdateListener;
import com.solbelor.glengine3d.framework.event.listener.BackKeyListener;
import com.solbelor.glengine3d.framework.event.listener.ClickListener;
import com.solbelor.glengine3d.framework.event.listener.TouchDownListener;
import com.solbelor.glengine3d.framework.event.listener.TouchUpListener;
import com.solbelor.glengine3d.framework.scene.ui.sprite.AnimatedSprite;
import com.solbelor.glengine3d.framework.scene.ui.sprite.Sprite;
import com.solbelor.glengine3d.framework.scene.ui.sprite.anim.AnimationClip;
import com.solbelor.glengine3d.framework.scene.ui.sprite.anim.AnimationMode;
import com.solbelor.glengine3d.framework.util.ButtonFactory;
import com.solbelor.gnz.GameActivity;
import com.solbelor.gnz.R;
import com.solbelor.gnz.config.GameDifficulty;
import com.solbelor.gnz.data.PlayerData;
import com.solbelor.gnz.data.SaveData;
import com.solbelor.gnz.dialog.help.HelpPopup;
import com.solbelor.gnz.effect.BloodPulse;
import com.solbelor.gnz.game.GameNavigator;
import com.solbelor.gnz.loading.LoadingOverlay;
import com.solbelor.gnz.resources.SoundLoader;
import com.solbelor.gnz.resources.TextureCache;
import com.solbelor.gnz.ui.SpriteUtil;
import com.solbelor.service.api.GiftService;
import com.solbelor.service.api.model.GiftCard;
import com.solbelor.service.exception.ServiceException;
import com.solbelor.util.DeviceInfo;

import java.text.MessageFormat;

public class MainMenuLayer extends Sprite
{
	/**
	 * Assigned on each OK press in the gift dialog and dismissed once the redeem call returns.
	 */
	private ProgressDialog	progressDialog	= null;
	/**
	 * Replaced by a new Dialog each time createGiftDialog runs, so the listeners inside always
	 * refer to the most recently built dialog.
	 */
	private Dialog			giftDialog		= null;
	/**
	 * Cast from the constructor's Context, so the constructor throws ClassCastException unless it
	 * is given an Activity.
	 */
	private Activity		activity;

	public MainMenuLayer(Context context)
	{
		super(TextureCache.findTexture("menu_bg"));
		activity = ((Activity) context);
		setVisible(true);
		setTouchEnabled(true);
		// addDecorations runs first and also installs the per-frame update listener that drives
		// MenuEffects.
		addDecorations();
		addAdventureButton();
		addBankButton();
		addGiftButton();
		addMoreGamesButton();
		addOutButton();
		addSettingButtons();
		// Returns true as soon as the exit dialog is requested, whether or not the player later
		// confirms.
		setBackKeyListener(new BackKeyListener()
		{
			public boolean onBackKey()
			{
				BillingManager.getInstance().showExitDialog(activity, new BillingManager.ExitCallback() 
		        {
		        	public void onExit()
		        	{
		        		// With a null activity, saving and finishing are skipped, but System.exit
		        		// still ends the process.
		        		if (activity != null)
		        		{
		        			SaveData.saveAll(activity);
		        			SaveData.savePurchaseState(activity);
		        			activity.finish();
		        		}
		        		// Runs after finish(), so the process is terminated rather than left
		        		// running once the activity closes.
		        		System.exit(0);
		        	}
		        	
		        	// Cancelling leaves the menu as it was.
		        	public void onCancel()
		        	{
		        		return;
		        	}
		        });
				
				return true;
			}
		});
	}

	/**
	 * Called from the world map load callback, so the menu stays visible until the map has been
	 * shown.
	 */
	public void onBack()
	{
		removeFromParent();
	}

	private void addOutButton()
	{
		// Uses the same exit flow as the back key, with an added click sound.
		Sprite outButton = ButtonFactory.createButton(TextureCache.findTexture("menu_out"),
				TextureCache.findTexture("menu_outpress"), new ClickListener()
				{
					public void onClick(float x, float y)
					{
						SoundLoader.clickSound.play();
						BillingManager.getInstance().showExitDialog(activity, new BillingManager.ExitCallback() 
				        {
				        	public void onExit()
				        	{
				        		if (activity != null)
				        		{
				        			SaveData.saveAll(activity);
				        			SaveData.savePurchaseState(activity);
				        			activity.finish();
				        		}
				        		System.exit(0);
				        	}
				        	
				        	public void onCancel()
				        	{
				        		return;
				        	}
				        });
					}
				});
		addChild(outButton);
		// The centre column is stacked by y offset: adventure at 60, more games at -20 and out at
		// -100.
		outButton.move(0, -100);
	}

	/**
	 * Builds a fresh panel and popup on every help click; neither is kept in a field, so only the
	 * close button can remove them.
	 */
	private void addHelpPanel()
	{
		final Sprite helpPanel = new Sprite();
		
		// A black panel sized 1000 by 1000 that is set to block touches, placed behind the help
		// word and close button.
		helpPanel.setBlockingTouch(true);
		helpPanel.setSize(1000, 1000);
		helpPanel.setColor(0, 0, 0, 1);
		helpPanel.setTouchEnabled(true);
		
		Sprite helpword = new Sprite(TextureCache.findTexture("helpword"));
		helpPanel.addChild(helpword);
		
		// The popup is added to this menu layer, not to the panel, so the close handler must
		// remove both separately.
		final HelpPopup helpPopup=new HelpPopup();
		addChild(helpPopup);
		helpPopup.show();
		
		Sprite closeButton=ButtonFactory.createButton(TextureCache.findTexture("close"), 
				TextureCache.findTexture("close_press"), new ClickListener()
		{
			public void onClick(float f, float f1)
			{
				helpPanel.removeFromParent();
				helpPopup.removeFromParent();
			}
		});
		helpPanel.addChild(closeButton);
		closeButton.move(270, 150);
		
		// Added after the popup, making the panel the later child of this layer.
		addChild(helpPanel);
		
		return;
	}

	private void addBankButton()
	{
		// A plain sprite with its own press feedback: scaled to 1.1 on touch down and back to 1.0
		// on touch up, where the bank is opened with no callback.
		final Sprite bankButton = new Sprite(TextureCache.findTexture("bank_button"));
		addChild(bankButton);
		bankButton.move(340, -180);
		bankButton.setTouchDownListener(new TouchDownListener()
        {	
    		public void onTouchDown(float x, float y)
    		{
    			bankButton.setScale(1.1f);
    		}
    	});
    	
		bankButton.setTouchUpListener(new TouchUpListener()
    	{	
    		public void onTouchUp(float x, float y)
    		{
    			bankButton.setScale(1.0f);
    			GameNavigator.guideSystem.showBank((Runnable) null);
    		}
    	});
		
		// The sale tip is added only when PlayerData.hasKillsLeft() is true; it sits at (330,
		// -190), next to the bank button at (340, -180).
		if(PlayerData.hasKillsLeft())
		{
			Sprite saleTip=new Sprite(TextureCache.findTexture("sale_tip"));
			addChild(saleTip);
			saleTip.move(330, -190);
			new BloodPulse(saleTip,0.6f,1.2f,0.05f);
		}
	}
	
	private void addDecorations()
	{
        // Initialised before the update listener is installed, so the first onUpdate call finds
        // MenuEffects ready.
        MenuEffects.init();
        
        // An empty child sprite that MenuEffects.update receives on every frame.
        final Sprite sceneRoot=new Sprite();
        addChild(sceneRoot);
        
        setUpdateListener(new UpdateListener()
        {
        	public void onUpdate()
        	{
        		MenuEffects.update(sceneRoot);
        	}
        });
        
        Sprite eye=new Sprite(TextureCache.findTexture("eye"));
        addChild(eye);
        eye.move(-244, 57);
        BloodPulse bloodPulse=new BloodPulse(eye,0.6f,1.0f,0.01f);
        
        AnimationClip[] animationFrames=new AnimationClip[1];
        // A single clip built from the headband sprite range 0 to 3; it is advanced at a frame
        // interval of 5.
        animationFrames[0]=new AnimationClip(
				SpriteUtil.loadSpriteRange(0, 3, "headband"),
				new AnimationMode(0));
		
		AnimatedSprite headband=new AnimatedSprite(animationFrames);
		addChild(headband);
		headband.setFrameInterval(5);
		headband.move(340, 87);
		
		Sprite hero=new Sprite(TextureCache.findTexture("hero"));
        addChild(hero);
        hero.setOffset(178, 0);
	}
	
	private void addAdventureButton()
	{
		Sprite adventureButton = ButtonFactory.createButton(TextureCache.findTexture("menu_adventure"),
				TextureCache.findTexture("menu_adventure_press"), new ClickListener()
				{
					public void onClick(float x, float y)
					{
						SoundLoader.clickSound.play();
						// Disabling touch stops a second tap from starting another load while the
						// overlay is up.
						setTouchEnabled(false);
						LoadingOverlay.show();
						// Cleared before loading so the world map opens in the non-adventure
						// state.
						GameDifficulty.isAdventure = false;
						TextureCache.loadWorldMap(new Runnable()
						{
							public void run()
							{
								// The map is shown before the overlay is hidden and this layer
								// removed, so the menu is never left without a screen on top.
								GameNavigator.guideSystem.showWorldMap();
								LoadingOverlay.hide();
								onBack();
							}
						});
						// Started after the completion callback has been registered with
						// loadWorldMap.
						TextureCache.loadLoadingTexturesAsync();
					}
				});
		
		addChild(adventureButton);
		adventureButton.move(0, 60);
	}

	private void addMoreGamesButton()
	{
		Sprite moreGamesButton = ButtonFactory.createButton(TextureCache.findTexture("more_games"),
				TextureCache.findTexture("more_games_pressed"), new ClickListener()
				{
					public void onClick(float x, float y)
					{
						SoundLoader.clickSound.play();
						// Uses GameActivity.instance rather than the activity field.
						BillingManager.getInstance().showMoreGames(GameActivity.instance);
					}
				});
		
		addChild(moreGamesButton);
		moreGamesButton.move(0, -20);
	}

	private void addGiftButton()
	{
		final Sprite giftButton = new Sprite(TextureCache.findTexture("menu_gift"));
		addChild(giftButton);
		giftButton.move(340, -115);
		giftButton.setTouchDownListener(new TouchDownListener()
		{
			public void onTouchDown(float x, float y)
			{
				giftButton.setScale(1.1f);
			}
		});
		
		giftButton.setTouchUpListener(new TouchUpListener()
		{
			public void onTouchUp(float x, float y)
			{
				giftButton.setScale(1.0f);
				// Builds a new gift dialog on every release and shows it.
				createGiftDialog().show();
			}
		});
	}

	private Dialog createGiftDialog()
	{
		// The content view is set before any findViewById call, since the buttons and text field
		// exist only after inflation.
		giftDialog = new Dialog(this.activity);
		giftDialog.setTitle(R.string.gift_code);
		giftDialog.setContentView(R.layout.gift_dialog);
		Button okButton = (Button) giftDialog.findViewById(R.id.btn_gift_ok);
		okButton.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View view)
			{
				// The code is read as typed; no trimming or empty check is done before it is sent.
				String code = ((EditText) giftDialog
						.findViewById(R.id.edittext_gift_code)).getText()
						.toString();
				// Send request.
				progressDialog = ProgressDialog.show(activity, "请稍等",
						"正在获取礼品卡");

				// errorCode becomes 0 only when redeem returns without a ServiceException, and
				// success also requires a non-null result.
				GiftCard result = null;
				int errorCode = 1;
				try
				{
					// The call is made directly inside the click handler, so the handler does not
					// return until the service answers.
					result = GiftService.client.redeem(
							activity.getApplicationContext().getPackageName(),
							DeviceInfo.getDeviceId(activity), code);
					errorCode = 0;
				} catch (ServiceException e)
				{
					errorCode = 1;
				}

				progressDialog.dismiss();
				// Handle the result
				if (errorCode == 0 && result != null)
				{
					Dialog dialog = new AlertDialog.Builder(activity)
							.setPositiveButton(activity.getString(R.string.quit_yes), new DialogInterface.OnClickListener()
							{
								public void onClick(DialogInterface di, int which)
								{
									di.dismiss();
								}
							}).create();
					// With cancelable false, the alert closes only through its positive button.
					dialog.setCancelable(false);
					progressDialog.dismiss();

					// Type 4 credits coins and any other type credits diamonds; for example, type
					// 4 with amount 500 calls SaveData.addCoins(500) and passes 500 as the title's
					// only format argument.
					switch (result.type)
					{
					case 4:
						SaveData.addCoins(result.amount);
						dialog.setTitle(MessageFormat.format(
								activity.getString(R.string.gift_gold_success),
								new Object[] { Integer.valueOf(result.amount) }));
						dialog.show();
						break;
					default:
						SaveData.addDiamonds(result.amount);
						dialog.setTitle(MessageFormat
								.format(activity
										.getString(R.string.gift_diamond_success),
										new Object[] { Integer
												.valueOf(result.amount) }));
						dialog.show();
					}

					// Persists the new balance before the gift dialog closes.
					SaveData.savePurchaseState(activity);
					giftDialog.dismiss();
				} else
				{
					Dialog dialog = new AlertDialog.Builder(activity)
							.setTitle(activity.getString(R.string.gift_fail))
							.setPositiveButton(activity.getString(R.string.quit_yes), new DialogInterface.OnClickListener()
							{
								public void onClick(DialogInterface di, int which)
								{
									di.dismiss();
								}
							})
							.create(); 
					// On failure the gift dialog stays open under the alert, so the player can
					// correct the code and retry.
					dialog.setCancelable(false);
					dialog.show();
				}
			}
		});

		// Button cancel.
		Button cancelButton = (Button) giftDialog
				.findViewById(R.id.btn_gift_cancel);
		cancelButton.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View view)
			{
				// Closes the dialog without any service call.
				giftDialog.dismiss();
			}
		});

		return giftDialog;
	}

	private void addSettingButtons()
	{
		Sprite settingButton = ButtonFactory.createButton(TextureCache.findTexture("common_setting"),
				TextureCache.findTexture("common_setting_press"), new ClickListener()
				{
					public void onClick(float x, float y)
					{
						SoundLoader.clickSound.play();
						GameNavigator.guideSystem.showSettings(false);
					}
				});
		
		// A plain sprite with only a click listener, so it has no pressed texture, unlike the
		// factory buttons.
		Sprite infoButton = new Sprite(TextureCache.findTexture("common_information"));
		addChild(settingButton);
		settingButton.move(380, 200);
		addChild(infoButton);
		infoButton.move(-380, -200);
		infoButton.setClickListener(new ClickListener()
    	{	
    		public void onClick(float x, float y)
    		{
    			SoundLoader.clickSound.play();
    			GameNavigator.guideSystem.showInformation();
    		}
    	});
		
		new ButtonFactory();
		Sprite helpButton = ButtonFactory.createButton(TextureCache.findTexture("common_help"),
				TextureCache.findTexture("common_help_press"), new ClickListener()
				{
					public void onClick(float x, float y)
					{
						SoundLoader.clickSound.play();
						// Each click builds a new help panel and popup through addHelpPanel.
						addHelpPanel();
					}
				});
		
		addChild(helpButton);
		helpButton.move(-300, -200);
	}
}
