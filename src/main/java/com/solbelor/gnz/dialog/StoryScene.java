/*
 * Plays a level's story cutscene: black bars slide in, then each story image is shown with one
 * speaker avatar. Each click on the bottom bar advances frameIndex; after the last frame the node
 * hides itself and starts the game scene's screen shake. Three parallel tables, looked up through
 * a zone-plus-level string key, hold each level's image names and avatar codes. startLevel must
 * run before any click does anything, because clicks are ignored until a frame is visible.
 */
package com.solbelor.gnz.dialog;

import com.solbelor.glengine3d.core.animation.AnimationEndListener;
import com.solbelor.glengine3d.core.animation.Animator;
import com.solbelor.glengine3d.core.event.UpdateListener;
import com.solbelor.glengine3d.core.event.touch.BackKeyListener;
import com.solbelor.glengine3d.core.event.touch.ClickListener;
import com.solbelor.glengine3d.core.scene.node.GameNode;
import com.solbelor.glengine3d.core.scene.node.sprite.Sprite;
import com.solbelor.gnz.data.LevelProgress;
import com.solbelor.gnz.game.GameSceneLauncher;
import com.solbelor.gnz.resources.TextureCache;

import java.util.HashMap;

public class StoryScene extends GameNode{
	
	/**
	 * Makes the arrow bob: it moves 1 unit per frame, and the direction flips when the timer
	 * passes 10, which is every 11 frames.
	 */
	private int       arrowTimer        = 0;
	private boolean   arrowMovingDown   = true;
	/**
	 * Position in the current sequence; it indexes both currentImageNames and currentAvatarTypes
	 * and returns to 0 after the last frame.
	 */
	private int       frameIndex        = 0;
	private int       avatarType;
	
	private Sprite topBar          = new Sprite(TextureCache.findTexture("black_top"));
	private Sprite bottomBar       = new Sprite(TextureCache.findTexture("black_bottom"));
	private Sprite generalAvatar   = new Sprite(TextureCache.findTexture("general_avatar"));
	private Sprite heroAvatar      = new Sprite(TextureCache.findTexture("hero_avatar"));
	private Sprite doctorAvatar    = new Sprite(TextureCache.findTexture("docotor_avatar"));
	private Sprite arrowDown       = new Sprite(TextureCache.findTexture("arrow_down"));
	private Sprite storyImage      = new Sprite(TextureCache.findTexture("us_a1_1"));
	
	private HashMap<String, Integer> levelIndexMap;
	private String[][]               levelImageNames;
	private int[][]                  levelAvatarTypes;
	
	private String[]                 currentImageNames;
	private int[]                    currentAvatarTypes;

	public StoryScene(){
		
		addChild(topBar);
		addChild(bottomBar);
		addChild(generalAvatar);
		addChild(heroAvatar);
		addChild(doctorAvatar);
		addChild(arrowDown);
		addChild(storyImage);
		// Avatars stand on top of the bottom bar, with the general and doctor at the left edge and
		// the hero's right edge at x 854.
		generalAvatar.setLeftBottom(0, bottomBar.getHeight());
		doctorAvatar.setLeftBottom(0, bottomBar.getHeight());
		heroAvatar.setRightBottom(854.0F, bottomBar.getHeight());
		initLayout();
		
		setUpdateListener(new UpdateListener() {
			
			@Override
			public void onUpdate() {
				if(arrowDown.isVisible()){
					if(arrowMovingDown){
						arrowDown.move(0, -1);
					}else{
						arrowDown.move(0, 1);
					}
					arrowTimer += 1;
					if(arrowTimer > 10){
						arrowMovingDown = !arrowMovingDown;
						arrowTimer = 0;
					}
					
				}
			}
		});
		
		bottomBar.setClickListener(new ClickListener(){

			@Override
			public void onClick(float x, float y) {
				// Ignores clicks until startLevel's slide-in has shown the first frame.
				if(!storyImage.isVisible()){
					return;
				}
				frameIndex++;
				// For a two-image level, the first click shows frame 1 and the second click hides
				// the scene and starts the shake.
				if(frameIndex >= currentImageNames.length){
					frameIndex = 0;
					setVisible(false);
					GameSceneLauncher.gameScene.screenShaker.start();
				}else{
					showCurrentFrame();
				}
			}
			
		});
		
		initLevelMap();
		
		setBackKeyListener(new BackKeyListener() {
			
			@Override
			public boolean onBackKey() {
				return true;
			}
			
		});
		
	}
	
	/**
	 * Puts the bars back off screen, with the top bar's bottom at y 480 and the bottom bar just
	 * below 0, and hides every frame element. startLevel calls it so that each cutscene starts
	 * from the same state.
	 */
	private void initLayout(){
		topBar.setLeftBottom(0, 480.0F);
		bottomBar.setLeftBottom(0, -bottomBar.getHeight());
		
		arrowDown.setLeftBottom(805.0F, 24);
		storyImage.setLeftBottom(19.0F, 51);
		
		arrowDown.setVisible(false);
		storyImage.setVisible(false);
		heroAvatar.setVisible(false);
		generalAvatar.setVisible(false);
		doctorAvatar.setVisible(false);
	}
	
	private void initLevelMap(){
		levelIndexMap = new HashMap<String, Integer>();
		
		levelImageNames = new String[][]{
				{"us_a1_1"},
				{"us_a3_1"},
				{"us_a7_1", "us_a7_2"},
				
				{"europe_e1_1"},
				{"europe_e3_1", "europe_e3_2"},
				{"europe_e7_1", "europe_e7_2"},
				
				{"egypt_co_1", "egypt_co_2"},
				{"egypt_co_3", "egypt_co_4"},
				{"egypt_co_5", "egypt_co_6"},
		};
		
		// Avatar codes used by showCurrentFrame: 0 is the hero, 1 the general and 2 the doctor.
		// Each row must be as long as the matching image row.
		levelAvatarTypes = new int[][]{
				{0},
				{0},
				{0, 1},
				
				{0},
				{0, 1},
				{0, 2},
				
				{0, 1},
				{0, 1},
				{0, 2},
		};
		
		// keys are the zone index followed by the level index
		levelIndexMap.put("00", 0);
		// Zone 1 level 6 becomes the key "16", which maps to table row 5.
		levelIndexMap.put("03", 1);
		levelIndexMap.put("06", 2);
		
		levelIndexMap.put("10", 3);
		levelIndexMap.put("12", 4);
		levelIndexMap.put("16", 5);
		
		levelIndexMap.put("20", 6);
		levelIndexMap.put("22", 7);
		levelIndexMap.put("26", 8);
	}
	
	/**
	 * Unboxing the result of get throws NullPointerException for a key that is not in the map, so
	 * callers check isLevelAvailable first.
	 */
	private String[] findImageNames(int zone, int level){
		String levelKey   = new StringBuilder(String.valueOf(zone)).append(level).toString();
		int   levelIndex  = levelIndexMap.get(levelKey);
		return levelImageNames[levelIndex];
	}
	
	private int[] findAvatarTypes(int zone, int level){
		String levelKey   = new StringBuilder(String.valueOf(zone)).append(level).toString();
		int   levelIndex  = levelIndexMap.get(levelKey);
		return levelAvatarTypes[levelIndex];
	}
	
	/**
	 * Returns false when the level's sub-level index is below LevelProgress.highestSubLevel;
	 * otherwise it returns true only if the level has a cutscene entry.
	 */
	public boolean isLevelAvailable(int zone, int level){
		String levelKey   = new StringBuilder(String.valueOf(zone)).append(level).toString();
		Integer   levelIndex  = levelIndexMap.get(levelKey);
		if(LevelProgress.getSubLevelIndex(0, zone, level, 0) < LevelProgress.highestSubLevel){
			return false;
		}
		return levelIndex == null ? false : true;
		
	}
	
	public void startLevel(int zone, int level){
		initLayout();
		currentImageNames     = findImageNames(zone, level);
		currentAvatarTypes    = findAvatarTypes(zone, level);
		
		
	   // Slides the top bar so its center ends at 416 + h/2 + 10, which puts its bottom edge at y
	   // 426.
	   Animator.getInstance().translate(topBar, new int[]{30}, new float[]{topBar.getCenterX(), topBar.getCenterY()
		, topBar.getCenterX(), 416.0F + topBar.getHeight()/2.0F + 10.0F});
		
		// Slides the bottom bar until its center is at h/2, which puts its bottom edge at y 0.
		Animator.getInstance().translate(bottomBar, new int[]{30}, new float[]{bottomBar.getCenterX(), bottomBar.getCenterY()
		, bottomBar.getCenterX(), bottomBar.getHeight()/2});
		
		// The first frame appears only when the bottom bar's slide ends.
		bottomBar.setAnimationEndListener(new AnimationEndListener(){

			@Override
			public void onAnimationEnd() {
				showCurrentFrame();
			}
			
		});
	}
	
	private void showCurrentFrame(){
		// Exactly one avatar is shown per frame, chosen by the frame's code; the arrow and image
		// become visible last.
		avatarType = currentAvatarTypes[frameIndex];
		if(avatarType == 0){
			heroAvatar.setVisible(true);
			generalAvatar.setVisible(false);
			doctorAvatar.setVisible(false);
		}
		if(avatarType == 1){
			heroAvatar.setVisible(false);
			generalAvatar.setVisible(true);
			doctorAvatar.setVisible(false);
		}
		if(avatarType == 2){
			heroAvatar.setVisible(false);
			generalAvatar.setVisible(false);
			doctorAvatar.setVisible(true);
		}
		
		storyImage.setTexture(TextureCache.findTexture(currentImageNames[frameIndex]));
		storyImage.setLeftBottom(19.0F, 51);
		storyImage.setVisible(true);
		arrowDown.setVisible(true);
	}
}
