/*
 * An empty Sprite2D subclass that adds no members or behavior.
 */
package com.solbelor.gnz.ui.elements;

import com.solbelor.glengine3d.engine.world3d.node.sprite.Sprite2D;

public class UpgradeItem extends Sprite2D {
}
