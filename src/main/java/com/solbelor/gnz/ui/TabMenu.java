/*
 * A row of tab items where clicking one that shows its up texture presses it. That click first
 * releases every other pressed item, setting it up and firing its lose listener. It then sets the
 * clicked item down, fires its click listener and plays the page sound. Clicking an already
 * pressed item does nothing. Each TabItem has a border overlay that pulses its alpha and is shown
 * only while the item is up and autoFlash was set at the last setStatus(false).
 */
package com.solbelor.gnz.ui;

import com.solbelor.glengine3d.engine.handler.IUpdateHandler;
import com.solbelor.glengine3d.engine.handler.lis.FClickListener;
import com.solbelor.glengine3d.engine.time.Clock;
import com.solbelor.glengine3d.engine.world3d.node.BaseNode2D;
import com.solbelor.glengine3d.engine.world3d.node.sprite.Sprite2D;
import com.solbelor.glengine3d.opengl.texture.TextureRegion;
import com.solbelor.gnz.resource.Audios;
import com.solbelor.gnz.resource.ResourcesManager;

class TabMenu extends BaseNode2D {

	public TabMenu() {
		setTouchable(true);
	}

	public void addItem(final TabItem item) {
		addChild(item);
		item
				.registeClickListener(new FClickListener() {

					@Override
					public void onClick(float x, float y) {
						if (item.isUp()) {
							// This runs before the clicked item is set down; since the clicked
							// item is still up at this point, it is skipped.
							UpAllItem();
							item.setStatus(true);
							item.notifyTabClick();
							Audios.soundRollPage.play();
						}
					}
				});
	}

	private void UpAllItem() {
		for (int i = 0; i < size(); i++) {
			TabItem it = (TabItem) (childByIndex(i));
			if (!it.isUp()) {
				it.setStatus(false);
				it.notifyTabLoseListener();
			} 
		}
	}

	public static class TabItem extends Sprite2D {
		private TextureRegion _upRegion;
		private TextureRegion _downRegion;

		Sprite2D _flash;
		private TabForceListener _tabForceLis;
		private TabLoseListener _tabLoseLis;
		public boolean autoFlash;

		public TabItem(TextureRegion upRegion, TextureRegion downRegion) {
			super(upRegion);
			_upRegion = upRegion;
			_downRegion = downRegion;
			_flash = new Sprite2D(ResourcesManager.get("tab_item_boarder"));
			addChild(_flash);
			_flash.move(-3, 6);
			_flash.registeUpdate(new IUpdateHandler() {
				float _alpha = 0f;
				int direction = 1;

				@Override
				public void onUpdate() {
					_flash.setRGBA(1, 1, 1, _alpha);
					// Alpha moves by the frame duration in seconds, so it takes about one second
					// to ramp between 0 and 1, reversing and clamping at each end.
					_alpha += direction * Clock.frameDurationSecond();
					if (_alpha > 1) {
						_alpha = 1;
						direction = -direction;
					} else if (_alpha < 0) {
						_alpha = 0;
						direction = -direction;
					}
				}
			});
			_flash.setVisible(false);
		}

		public void setStatus(boolean isDown) {
			if (isDown) {
				setTextureRegion(_downRegion);
				_flash.setVisible(false);
			} else {
				setTextureRegion(_upRegion);
				// autoFlash is read only here, so changing it has no effect until the next
				// setStatus(false).
				_flash.setVisible(autoFlash);
			}
		}

		public boolean isUp() {
			// The up state is taken from the current texture's identity; there is no separate
			// flag.
			return getTextureRegion() == _upRegion;
		}

		public void registeTabClickListener(TabForceListener lis) {
			_tabForceLis = lis;
		}

		public void registeTabLoseListener(TabLoseListener lis) {
			_tabLoseLis = lis;
		}

		public void notifyTabClick() {
			if (_tabForceLis != null) {
				_tabForceLis.tabClick();
			}
		}

		public void notifyTabLoseListener() {
			if (_tabLoseLis != null) {
				_tabLoseLis.tabLose();
			}
		}
	}

	public static interface TabForceListener {
		void tabClick();
	}

	public static interface TabLoseListener {
		void tabLose();
	}

}
