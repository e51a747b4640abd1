/*
 * Dims the whole 854×480 screen with a half-transparent black rectangle and picks out one spot for
 * a tutorial step, using a brightening circle, an animated ring and an arrow that sways sideways.
 * showMaskAt adds the mask to App.scene, saves Scene2D.interceptTouch and forces it on. hideMask
 * removes the mask and puts the saved flag back, so each show must be followed by a hide. A
 * touch-down inside the circle turns interception off so the tap reaches the control underneath;
 * any touch elsewhere is swallowed.
 */
package com.solbelor.gnz.util;

import android.opengl.GLES10;

import com.solbelor.glengine3d.engine.handler.IUpdateHandler;
import com.solbelor.glengine3d.engine.handler.lis.FClickListener;
import com.solbelor.glengine3d.engine.handler.lis.FDownListener;
import com.solbelor.glengine3d.engine.scene.Scene2D;
import com.solbelor.glengine3d.engine.world3d.node.primitive.GLRectangle;
import com.solbelor.glengine3d.engine.world3d.node.sprite.AnimitedSprite2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.Sprite2D;
import com.solbelor.gnz.game.App;
import com.solbelor.gnz.resource.ResourcesManager;

public class TutorialMask extends GLRectangle{
	private boolean interceptTouchState;

	public TutorialMask() {
		super(854, 480);
		setRGBA(0, 0, 0, 0.5f);
		
		_clickArrow = new Sprite2D(ResourcesManager.get("click_here"));
		_clickArrow.registeUpdate(new IUpdateHandler() {
			
			@Override
			public void onUpdate() {
				// The arrow moves 2 units per update for 15 updates, then turns back: a 30-unit
				// sway that repeats forever.
				if (_clickArrowFlag) {
					_clickArrow.move(2f, 0f);
					_clickArrowMoveCount++;
					if (_clickArrowMoveCount >= 15) {
						_clickArrowMoveCount = 0;
						_clickArrowFlag = false;
					}
				}else {
					_clickArrow.move(-2f, 0f);
					_clickArrowMoveCount++;
					if (_clickArrowMoveCount >= 15) {
						_clickArrowMoveCount = 0;
						_clickArrowFlag = true;
					}
				}
			}
		});
		_maskCircle = new Sprite2D(ResourcesManager.get("mask_circle"));
		_circle = new AnimitedSprite2D(Utils.createSequence(0, 4, "tutorial_circle"));
		_circle.setFrameFrequent(5);
		addChild(_clickArrow);
		addChild(_maskCircle);
		addChild(_circle);
		_maskCircle.setColorFixed(false);
		_maskCircle.setScaleSelf(2.2f, 1.2f);
		// With source factor GL_DST_COLOR and destination factor GL_ONE, the result is
		// dst*(1+src), so the circle brightens the dimmed pixels under it.
		_maskCircle.setBlendFun(GLES10.GL_DST_COLOR, GLES10.GL_ONE);
		registeDownListener(new FDownListener() {
			
			@Override
			public void onDown(float x, float y) {
				// This is decided on each down event, so the mask blocks or passes each touch on
				// its own.
				if (_maskCircle.contains(x, y)) {
					setIntercept(false);
				}else {
					setIntercept(true);
				}
			}
		});
		registeClickListener(new FClickListener() {
			
			@Override
			public void onClick(float x, float y) {
				// swallows clicks outside the highlighted circle
			}
		});
		setIntercept(true);
	}
		
	public void showMaskAt(float x, float y){
		// Hiding first restores the saved interceptTouch, so the next line does not save the
		// forced true value.
		if(_parent != null){
			hideMask();
		}
		App.scene.addChild(this);
		// 427 and 240 are half of the 854×480 size set in the constructor.
		moveTo(427f, 240f);
		interceptTouchState = Scene2D.interceptTouch;
		Scene2D.interceptTouch = true;
		getMaskCircle().moveTo(x, y);
		_clickArrow.moveBRTo(x -90f, y -30f);
		_circle.moveTo(x, y);
	}
	
	public void hideMask(){
		removeSelf();
		Scene2D.interceptTouch = interceptTouchState;
	}
	
	public Sprite2D getMaskCircle(){
		return _maskCircle;
	}
	
	private AnimitedSprite2D _circle;
	private boolean _clickArrowFlag = true;
	private int _clickArrowMoveCount = 0;
	private Sprite2D _clickArrow;
	private Sprite2D _maskCircle;

}
