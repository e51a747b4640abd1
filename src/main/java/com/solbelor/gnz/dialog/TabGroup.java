/*
 * Groups TabButton children under one node and routes their clicks through addTab, which sets the
 * clicked button's state, fires its select listener and plays the page sound. A TabButton keeps
 * two textures and reports isSelected() by comparing its current texture with the first one;
 * setSelected swaps the textures and toggles a blinking border sprite. deselectOthers casts every
 * child to TabButton, so only TabButtons may be added to the group.
 */
package com.solbelor.gnz.dialog;

import com.solbelor.glengine3d.graphics.texture.Texture;
import com.solbelor.glengine3d.scene.event.UpdateListener;
import com.solbelor.glengine3d.scene.event.listener.ClickListener;
import com.solbelor.glengine3d.scene.graph.node.Node;
import com.solbelor.glengine3d.scene.graph.node.sprite.Sprite;
import com.solbelor.glengine3d.scene.time.Clock;
import com.solbelor.gnz.resources.SoundLoader;
import com.solbelor.gnz.resources.TextureCache;

class TabGroup extends Node {
	public TabGroup() {
		this.setEnabled(true);
	}
	
	/**
	 * Replaces any click listener already set on the tab.
	 */
	public void addTab(final TabButton tab) {
		addChild(tab);
		
		tab.setClickListener(new ClickListener() {
			
			@Override
			public void onClick(float x, float y) {
				if (tab.isSelected()) {
					deselectOthers();
					tab.setSelected(true);
					tab.fireSelect();
					SoundLoader.rollPageSound.play();
				}
			}
		});
	}
	
	private void deselectOthers() {
		for (int i = 0; i < this.getChildCount(); i++) {
			TabButton tab = (TabButton) this.getChild(i);
			if (tab.isSelected() == false) {
				tab.setSelected(false);
				tab.fireAction();
			}
		}
	}
	
	/**
	 * Notified through fireSelect when the group handles a click on the tab.
	 */
	public static interface TabSelectListener {
		void onSelect();
	}
	
	/**
	 * Notified through fireAction when deselectOthers visits the tab.
	 */
	public static interface TabActionListener {
		void onAction();
	}
	
	public static class TabButton extends Sprite {
		private TabActionListener actionListener;
		private TabSelectListener selectListener;
		private Texture texture;
		private Sprite borderSprite;
		/**
		 * Decides, when setSelected(false) runs, whether the blinking border is shown.
		 */
		public boolean selected;
		private Texture normalImage;
		
		public TabButton(Texture selectedImage, Texture normalImage) {
			super(selectedImage);
			this.texture = selectedImage;
			this.normalImage = normalImage;
			borderSprite = new Sprite(TextureCache.findTexture("tab_item_boarder"));
			this.addChild(borderSprite);
			borderSprite.moveTo(-3, 6);
			// makes the border blink by fading its alpha up and down
			borderSprite.setUpdateListener(new UpdateListener() {
				
				// Alpha changes by the frame time on each update and reverses direction when it
				// passes 1 or 0, where it is clamped.
				float alpha = 0;
				int direction = 1;
				
				@Override
				public void onUpdate() {
					borderSprite.setColor(1, 1, 1, alpha);
					alpha += direction * Clock.getFrameTime();
					if (alpha > 1.0) {
						alpha = 1;
						direction = -direction;
					} else if (alpha < 0) {
						alpha = 0;
						direction = -direction;
					}
				}
			});
			// The border starts hidden; only setSelected(false) with selected set to true shows
			// it.
			borderSprite.setVisible(false);
		}
		
		public void setSelected(boolean select) {
			if (select) {
				this.setTexture(normalImage);
				borderSprite.setVisible(false);
			} else {
				this.setTexture(texture);
				borderSprite.setVisible(selected);
			}
		}
		
		/**
		 * Compares by reference with the first texture passed to the constructor.
		 */
		public boolean isSelected() {
			return getTexture() == texture;
		}
		
		public void setSelectListener(TabSelectListener listener) {
			this.selectListener = listener;
		}
		
		public void setActionListener(TabActionListener listener) {
			this.actionListener = listener;
		}
		
		
		public void fireSelect() {
			if(selectListener != null) {
				selectListener.onSelect();
			}
		}
		
		public void fireAction() {
			if(actionListener != null) {
				actionListener.onAction();
			}
		}
	}
}
