/*
 * Builds the daily-task panel: three TaskItem rows that read their progress from GameStoreData
 * counters on every frame and pay their rewards back into GameStoreData. Row 0 asks for 1500
 * zombie kills, and row 1 asks for one of three special kills, picked by GameStoreData.item2. Row
 * 2 is the ad row: tapping its progress graphic opens a rewarded ad, and reaching its target pays
 * coins. When a counter equals its target, the claim button shows. Claiming pays REWARDS[index]
 * and sets the counter to -1, which later frames show as the finished mark. The static refresh()
 * resets the counters and draws a new row-1 task once the stored calendar day has passed.
 */
package com.solbelor.gnz.ui;

import com.solbelor.glengine3d.engine.handler.IUpdateHandler;
import com.solbelor.glengine3d.engine.handler.lis.FClickListener;
import com.solbelor.glengine3d.engine.handler.lis.FDownListener;
import com.solbelor.glengine3d.engine.ui.UI;
import com.solbelor.glengine3d.engine.world3d.node.sprite.Sprite2D;
import com.solbelor.glengine3d.engine.world3d.node.text.TextSprite;
import com.solbelor.gnz.GameActivity;
import com.solbelor.gnz.data.GameStoreData;
import com.solbelor.gnz.dataanalysis.DataAnalysis;
import com.solbelor.gnz.game.App;
import com.solbelor.gnz.resource.Audios;
import com.solbelor.gnz.resource.ResourcesManager;
import com.solbelor.gnz.util.Utils;
import com.solbelor.util.preference.DefaultPreferenceUtil;

import java.util.Date;
import java.util.Random;

public class DailyTask extends Sprite2D{
	
	/**
	 * Targets that a counter must reach exactly before its row becomes claimable; the labels in
	 * TaskItem repeat these numbers as literal text.
	 */
	public static final int KILL_ZOMBIES = 1500;
	public static final int KILL_ZOMBIES_DOCTOR = 40;
	public static final int KILL_ZOMBIES_DOG =100;
	public static final int KILL_ZOMBIES_FAT = 50;
	/**
	 * Row 2 becomes claimable when offwall_task_progress reaches 1.
	 */
	public static final int OFFWALL_TASK = 1;
	/**
	 * Reward for each row index: rows 0 and 1 add 2 to diamond, and row 2 adds 3000 to coins.
	 */
	public static final int[] REWARDS = {2,2,3000};
	
	private TaskItem _item1;
	private TaskItem _item2;
	private TaskItem _item3;
	
	private GameActivity _activity;
	
	/**
	 * refresh() uses this to pick row 1's task; each TaskItem constructor replaces it with a new
	 * Random.
	 */
	private static Random _random = new Random();
	
	public static boolean isDailyTaskOffwall = false;
	
	/**
	 * refresh() sets this when the date has advanced and clears it again after the reset; because
	 * it is public and static, setting it true before calling refresh() forces a reset on the same
	 * day.
	 */
	public static boolean needRefresh = false;
	
	
	public DailyTask(GameActivity activity){
		super(ResourcesManager.get("daily_task_bg"));
		
		
		_activity = activity;
		
		initUI();
		update();
		
		
	}
	
	private void initUI(){
		
		
		_item1 = new TaskItem(0);
		_item2 = new TaskItem(1);
		_item3 = new TaskItem(2);
		
		addChild(_item1.item);
		addChild(_item2.item);
		addChild(_item3.item);
		
		
		// Rows stack about 100 units apart, top to bottom in index order.
		_item1.item.move(-7, 61);
		_item2.item.move(-7, -40);
		_item3.item.move(-7, -142);
		
		Sprite2D close = UI.createButton(
				ResourcesManager.get("close"),
				ResourcesManager.get("close_press"), 
				new FClickListener() {
					
					@Override
					public void onClick(final float x, final float y) {
						// Restarts the menu music and plays the click sound, then asks the game UI
						// to hide this panel.
						Audios.musicMenu.play();
						Audios.soundClick.play();
						
						App.game.ui.hideDailyTask();
					}
				});
		
		addChild(close);
		
		close.move(198, 157);
		
		setSize(1000, 1000);
		setTouchable(true);

	}
	
	
	
	
	
	/**
	 * One row of the panel, built for a fixed index of 0, 1 or 2; that index selects the art,
	 * target, counter and reward in every switch below, and it must stay in that range because it
	 * indexes REWARDS.
	 */
	public class TaskItem{
		
		public Sprite2D item;
		private int _index;
		
		private TextSprite _zombieTex;
		private TextSprite _progressTex;
		private TextSprite _diamondTex;
		
		private Sprite2D _takeReward;
		private Sprite2D _taksFinish;
		private Sprite2D _progress;
		
		private Sprite2D _rewardDiamond;
		private Sprite2D _rewardCoins;
		
		private Sprite2D _task;
		private Sprite2D _taskTitle;
		
		
		
		public TaskItem(int index){
			
			this.item = new Sprite2D();
			
			_random = new Random();
			
			// _progress, _takeReward and _taksFinish share one position, and their visibility
			// decides which one is shown.
			_progress = new Sprite2D(ResourcesManager.get("progress"));
			_takeReward = new Sprite2D(ResourcesManager.get("btn_take_reward"));
			_taksFinish = new Sprite2D(ResourcesManager.get("task_finish"));
			
			_zombieTex = Utils.createGoldenNumSprite();
			_progressTex = Utils.createGoldenNumSprite();
			_diamondTex = Utils.createGoldenNumSprite();
			
			item.addChild(_progress);
			item.addChild(_takeReward);
			item.addChild(_taksFinish);
			item.addChild(_zombieTex);
			item.addChild(_progressTex);
			item.addChild(_diamondTex);
			
			
			
			_progress.move(165, 20);
			
		    _takeReward.move(165, 20);
			_takeReward.setVisible(false);
			
			_taksFinish.move(165, 20);
			_taksFinish.setVisible(false);
			
			_zombieTex.setScaleSelf(0.6f);
			_progressTex.setScaleSelf(0.6f);
			_diamondTex.setScaleSelf(0.8f);
			
			_index = index;
			
			// The reward text comes from REWARDS, so row 2 shows 3000 next to a coins icon.
			_diamondTex.setText(REWARDS[_index]+"");
			
			
			switch (_index) {
			case 0:
				
				_rewardDiamond = new Sprite2D(ResourcesManager.get("reword_diamond"));
				_task = new Sprite2D(ResourcesManager.get("des_kill_zombies"));
				_taskTitle = new Sprite2D(ResourcesManager.get("title_kill_zombies"));
				
				_zombieTex.setText("1500");
				
				item.addChild(_rewardDiamond);
				_rewardDiamond.move(155, 57);
				_diamondTex.move(175, 54);
				
				_zombieTex.moveBLTo(-187, -7);
				_progressTex.move(122, 20);
				
				break;
			case 1:
				
				_rewardDiamond = new Sprite2D(ResourcesManager.get("reword_diamond"));

				// Row 1's variant depends on item2 as set by refresh(); the same three string
				// comparisons appear again in the update handler and in the claim handler, so a
				// new variant must be added in all three places.
				if(GameStoreData.item2.equals("KILL_DOCTOR_TASK")){
			
					_task  = new Sprite2D(ResourcesManager.get("des_kill_doctor"));
					_taskTitle = new Sprite2D(ResourcesManager.get("title_kill_doctor"));
					_zombieTex.setText("40");
					
				}
				if(GameStoreData.item2.equals("KILL_DOG_TASK")){
					
					_task = new Sprite2D(ResourcesManager.get("des_kill_dog"));
					_taskTitle = new Sprite2D(ResourcesManager.get("title_kill_dog"));
					_zombieTex.setText("100");
					
				}
				if(GameStoreData.item2.equals("KILL_FAT_TASK")){
					
					_task = new Sprite2D(ResourcesManager.get("des_kill_fat"));
					_taskTitle = new Sprite2D(ResourcesManager.get("title_kill_fat"));
					_zombieTex.setText("50");
					
				}
				
				item.addChild(_rewardDiamond);
				_rewardDiamond.move(155, 57);
				_diamondTex.move(175, 54);
				
				_zombieTex.moveBLTo(-175, -7);
				_progressTex.move(142, 20);
				
				
				break;
			case 2:
				
				_rewardCoins = new Sprite2D(ResourcesManager.get("reword_coins"));
				_task = new Sprite2D(ResourcesManager.get("des_free_diamond"));
				_taskTitle = new Sprite2D(ResourcesManager.get("title_kill_free_diamond"));
				
				item.addChild(_rewardCoins);
				_rewardCoins.move(140, 57);
				
				_zombieTex.setVisible(false);
				_diamondTex.move(135, 54);
				
				_progressTex.move(142, 20);
				
				// On the ad row, the progress graphic acts as the button: a tap stores the
				// isDailyTaskOffwall preference, opens a rewarded ad and logs the tap.
				_progress.registeClickListener(new FClickListener() {
					
					@Override
					public void onClick(float x, float y) {
						DefaultPreferenceUtil.setBoolean(_activity, "isDailyTaskOffwall", true);
						GameActivity.showRewardAd(_activity);
						DataAnalysis.clickFreeCoinsAt("dailytask");
					}
				});
				
				
				
				break;
				
				
		}
			
			item.addChild(_task);
			item.addChild(_taskTitle);
			_task.moveBLTo(-222, -18);
			_taskTitle.moveBLTo(-222, 42);
			
			
			item.setTouchable(true);
			
			update();	
		}
		
		
		
		
		/**
		 * Polls GameStoreData on every frame: this row's counter goes through taskProgress, and
		 * then registerListener attaches the claim handlers if the claim button is visible.
		 */
		private void update(){
			
			item.registeUpdate(new IUpdateHandler() {

				@Override
				public void onUpdate() {
				
					  switch (_index) {
					  case 0:
						  
						  taskProgress(GameStoreData.kill_zombies_num, DailyTask.KILL_ZOMBIES, _index);
						  
						  break;
						  
					  case 1:
						  
						  if(GameStoreData.item2.equals("KILL_DOCTOR_TASK")){
							  taskProgress(GameStoreData.kill_zombies_doctor_num, DailyTask.KILL_ZOMBIES_DOCTOR, _index);
								}
							if(GameStoreData.item2.equals("KILL_DOG_TASK")){
								taskProgress(GameStoreData.kill_zombies_dog_num, DailyTask.KILL_ZOMBIES_DOG, _index);
							}
							if(GameStoreData.item2.equals("KILL_FAT_TASK")){
								taskProgress(GameStoreData.kill_zombies_fat_num, DailyTask.KILL_ZOMBIES_FAT, _index);
							}
						  
						  break;
						  
					  case 2:
						  
						  taskProgress(GameStoreData.offwall_task_progress, DailyTask.OFFWALL_TASK, _index);
						  
						  break;
					 
					  }
						registerListener();		
				}		
			});
		}
		
		
		
		/**
		 * Turns a counter into the row's visible state. A counter equal to the target hides the
		 * progress and shows the claim button, and -1 shows the finished mark. Any value up to the
		 * target rewrites the text; for example, 37 of 40 doctor kills shows "37/40". A counter
		 * above the target matches no branch, so the row keeps its previous text and buttons.
		 */
		private void taskProgress(int finishNum, int expectedNum, int index){
			
			if(finishNum == expectedNum){
				_progress.setVisible(false);
				_takeReward.setVisible(true);
				
				_progressTex.setVisible(false);
				
			}
			

			// -1 marks a task whose reward has already been taken
			if(finishNum == -1){
				_taksFinish.setVisible(true);
				_progress.setVisible(false);
				
				_progressTex.setVisible(false);
			}
			
			// -1 also passes this test, but by this point the text has already been hidden.
			if(finishNum <= expectedNum){
				_progressTex.setText(finishNum+"/"+expectedNum);
			}
			
			
		}
		
		
		
		/**
		 * Runs after taskProgress on every frame, so the handlers are attached as soon as a
		 * counter reaches its target.
		 */
		private void registerListener(){
			
			
			if(_takeReward.isVisible()){
				
				_takeReward.registeDownListener(new FDownListener() {
					
					@Override
					public void onDown(float x, float y) {
						_takeReward.setTextureRegion(ResourcesManager.get("btn_take_reward_pressed"));
					}
				});
				
				
				// Pressing swaps in the pressed texture, and this handler restores the normal
				// texture on each update, so the pressed look lasts only briefly.
				_takeReward.registeUpdate(new IUpdateHandler() {
					
					@Override
					public void onUpdate() {
					
						_takeReward.setTextureRegion(ResourcesManager.get("btn_take_reward"));
					}
				});
				
				
				_takeReward.registeClickListener(new FClickListener() {
					
					@Override
					public void onClick(float x, float y) {
						
						
						// Hiding the button here and setting the counter to -1 below means the
						// counter no longer equals the target, so the next frame shows the
						// finished mark instead of the claim button.
						_takeReward.setVisible(false);
						// refresh() sets take_reward_count to zero, and each claim lowers it by
						// one.
						GameStoreData.take_reward_count--;
						
						switch (_index) {
						case 0:

							GameStoreData.diamond += REWARDS[_index];
							GameStoreData.kill_zombies_num = -1;
							break;
						case 2:
							GameStoreData.coins +=  REWARDS[_index];
							GameStoreData.offwall_task_progress = -1;
							break;
						
						case 1 :
							
							
							// Row 1 pays the same diamonds whatever its variant; only the matching
							// counter is set to -1.
							GameStoreData.diamond += REWARDS[_index];
							if(GameStoreData.item2.equals("KILL_DOCTOR_TASK")){
								GameStoreData.kill_zombies_doctor_num = -1;
								}
							if(GameStoreData.item2.equals("KILL_DOG_TASK")){
								GameStoreData.kill_zombies_dog_num = -1;
							}
							if(GameStoreData.item2.equals("KILL_FAT_TASK")){
								GameStoreData.kill_zombies_fat_num = -1;
							}
							
						    break;
						
						}
						
						
					}
				});
				
				
			}

	
		}
		
	}
	
	
	
	
	public void prepareShow(){
		
		
		
		
		}
	
	private void update(){
		
		registeUpdate(new IUpdateHandler() {
			
			@Override
			public void onUpdate() {
			

				
				
				
			}
		});
		
	}
	
	

	
	
	public void close(){
		removeSelf();
	}
	
	/**
	 * Compares today with the stored year, then month, then day, so a later month counts even when
	 * its day number is smaller, and a date earlier than the stored one never triggers a reset.
	 * Date.getYear() counts years since 1900 and getMonth() is zero-based, which matches the
	 * values stored here earlier.
	 */
	public static void refresh(){
		
		Date currDate = new	Date(System.currentTimeMillis());
				
		if(currDate.getYear() > GameStoreData.predate_year){
			
			GameStoreData.predate_year = currDate.getYear();
			GameStoreData.predate_month = currDate.getMonth();
			GameStoreData.predate_date = currDate.getDate();
			needRefresh = true;

		}else if(currDate.getYear() == GameStoreData.predate_year){
			
			if(currDate.getMonth() > GameStoreData.predate_month){
				
				GameStoreData.predate_month = currDate.getMonth();
				GameStoreData.predate_date = currDate.getDate();
				needRefresh = true;
				
			}else if(currDate.getMonth() == GameStoreData.predate_month){
				
				if(currDate.getDate() > GameStoreData.predate_date){
					
					GameStoreData.predate_date = currDate.getDate();
					needRefresh = true;
					
				}	
			}	
		}
		

		
		
		
		// A reset clears all five counters, the claim count and the three finished flags, then
		// draws row 1's task.
		if(needRefresh){
			
			GameStoreData.kill_zombies_doctor_num = 0;
			GameStoreData.kill_zombies_dog_num = 0;
			GameStoreData.kill_zombies_fat_num = 0;
			GameStoreData.kill_zombies_num = 0;
			GameStoreData.offwall_task_progress = 0;
			
			GameStoreData.take_reward_count = 0;
			
			GameStoreData.daily_task_item1_finished = false;
			GameStoreData.daily_task_item2_finished = false;
			GameStoreData.daily_task_item3_finished = false;
			
			// nextInt(100) gives 0–99: 0–32 picks doctor (33 values), 33–65 picks dog (33) and
			// 66–99 picks fat (34), so fat is slightly more likely.
			int i = _random.nextInt(100);
		
			 if(i<33){
				 
				  GameStoreData.item2 = "KILL_DOCTOR_TASK";
				   
			   }else if(i<66){
				   
				  GameStoreData.item2 = "KILL_DOG_TASK";
				   
			   }else{
				   
				  GameStoreData.item2 = "KILL_FAT_TASK";
				   
			   }

			 
			 // Cleared so that the next call resets only if the date advances again.
			 needRefresh = false;
		}
		
	}		
}
