/*
 * Implements a horizontal carousel over an 854 by 480 area. Dragging shifts every child by the
 * finger's movement, and releasing after a drag plays a sound and snaps the neighbouring item in
 * the drag direction to the centre. A snap only records a pending offset in snapRemaining. The
 * per-frame update hides items that are off screen and moves the children by that offset in capped
 * steps. scrollBy is the one path that moves children, and it rescales them by their distance from
 * the centre. The expected order is addItem for each item, then layoutItems, then optionally
 * snapToItem. The snap listener is told which item becomes the target.
 */
package com.solbelor.gnz.dialog;

import com.solbelor.glengine3d.engine.event.UpdateListener;
import com.solbelor.glengine3d.engine.event.listener.TouchListener;
import com.solbelor.glengine3d.engine.input.TouchEvent;
import com.solbelor.glengine3d.engine.scene.node.Node;
import com.solbelor.glengine3d.engine.scene.node.sprite.Sprite;
import com.solbelor.gnz.resources.SoundLoader;

class SnapScrollView extends Node {
    private boolean snapping = false;
    /**
     * Horizontal distance still to scroll for the current snap. Its sign gives the direction, and
     * the update listener runs it down to zero.
     */
    private float snapRemaining;
    private OnItemSnapListener snapListener;

    public SnapScrollView() {
        this.setSize(854.0F, 480.0F);
        this.setTouchable(true);
        this.setTouchListener(new TouchListener() {
            // Finger movement since the previous event. Its sign on release picks the snap
            // direction.
            private float deltaX;
            private boolean pressed = false;
            private float lastX;
            private float downX;
            private boolean dragged = false;

            public boolean onTouch(TouchEvent event) {
                float x = event.getX();
                float y = event.getY();
                switch (event.getAction()) {
                    case 0:
                        this.lastX = x;
                        // Only a touch that starts on a visible item can scroll or snap; a touch
                        // on empty space is ignored until the next start.
                        this.pressed = SnapScrollView.this.findTouchedItem(x, y) != null;
                        this.downX = x;
                        this.dragged = false;
                        break;
                    case 1:
                        // A plain tap on an item does not snap. A leftward last move (deltaX < 0)
                        // passes left = true, which brings in the item to the right of the centre.
                        if (this.pressed && this.dragged) {
                            SoundLoader.rollPageSound.play();
                            SnapScrollView.this.snapToNext(this.deltaX < 0.0F);
                        }

                        // This branch falls through to default, which only breaks.
                        this.pressed = false;
                    default:
                        break;
                    case 2:
                        if (this.pressed) {
                            // lastX is rewritten after every event, so this is the movement since
                            // the previous event, not since the touch began.
                            this.deltaX = x - this.lastX;
                            SnapScrollView.this.scrollBy(this.deltaX);
                            // Once the finger moved more than 5 px the touch becomes a drag for the items.
                            if (Math.abs(x - this.downX) > 5.0F) {
                                this.dragged = true;

                                for (int i = 0; i < SnapScrollView.this.getChildCount(); ++i) {
                                    // Cancels the touch in every child, so buttons inside the
                                    // items do not also act on a touch that became a drag.
                                    SnapScrollView.this.getChild(i).cancelTouch(event);
                                }
                            }
                        }
                }

                this.lastX = x;
                return false;
            }
        });
        // Moves towards the snap target by at most 30 px per frame.
        this.setUpdateListener(new UpdateListener() {
            public void onUpdate() {
                SnapScrollView.this.updateVisibility();
                if (SnapScrollView.this.snapping) {
                    // Example: a remaining 75 scrolls 30, then 30, then the last 15, and the snap
                    // ends on the third frame. -75 goes the same way with negative steps.
                    if (SnapScrollView.this.snapRemaining > 0.0F) {
                        if (SnapScrollView.this.snapRemaining > 30.0F) {
                            SnapScrollView.this.scrollBy(30.0F);
                            SnapScrollView view = SnapScrollView.this;
                            view.snapRemaining -= 30.0F;
                        } else {
                            SnapScrollView.this.scrollBy(SnapScrollView.this.snapRemaining);
                            SnapScrollView.this.snapRemaining = 0.0F;
                            SnapScrollView.this.snapping = false;
                        }
                    } else if (SnapScrollView.this.snapRemaining < -30.0F) {
                        SnapScrollView.this.scrollBy(-30.0F);
                        SnapScrollView view = SnapScrollView.this;
                        view.snapRemaining += 30.0F;
                    } else {
                        SnapScrollView.this.scrollBy(SnapScrollView.this.snapRemaining);
                        SnapScrollView.this.snapRemaining = 0.0F;
                        SnapScrollView.this.snapping = false;
                    }
                }

            }
        });
    }

    /**
     * Hides any child lying wholly left of 0 or right of 854. Hidden children are also skipped by
     * findTouchedItem.
     */
    private void updateVisibility() {
        for (int i = 0; i < this.getChildCount(); ++i) {
            Node item = this.getChild(i);
            if (item.getRight() < 0.0F || item.getLeft() > 854.0F) {
                item.setVisible(false);
            } else {
                item.setVisible(true);
            }
        }

    }

    /**
     * Returns the first visible child whose bounds strictly contain the point, or null. The
     * vertical test expects getTop to be larger than getBottom.
     */
    private Node findTouchedItem(float x, float y) {
        for (int i = 0; i < this.getChildCount(); ++i) {
            Node tch = this.getChild(i);
            if (tch.isVisible() && x > tch.getLeft() && x < tch.getRight() && y > tch.getBottom() && y < tch.getTop()) {
                return tch;
            }
        }

        return null;
    }

    public void addItem(Sprite item) {
        this.addChild(item);
    }

    /**
     * Moves the children at once and rescales them. It does not change snapRemaining, so dragging
     * and snapping add together.
     */
    public void scrollBy(float dx) {
        for (int i = 0; i < this.getChildCount(); ++i) {
            Node item = this.getChild(i);
            item.move(dx, 0.0F);
        }

        this.scaleItems();
    }

    // Snaps the nearest item on the given side to the screen centre (x = 427).
    public void snapToNext(boolean left) {
        this.snapping = true;
        float centerX = 427.0F;
        int i;
        if (left) {
            for (i = 0; i < this.getChildCount(); ++i) {
                Node item = this.getChild(i);
                float diff = item.getCenterX() - centerX;
                if (diff > 0.0F) {
                    this.snapRemaining = -diff;
                    if (this.snapListener != null) {
                        this.snapListener.onItemSnapped(item, i);
                    }
                    return;
                }
            }

            // No child lies right of the centre, so the last child is centred again. The listener
            // is not called for it.
            Node lastItem = this.getChild(this.getChildCount() - 1);
            this.snapRemaining = -(lastItem.getCenterX() - centerX);
        } else {
            for (i = this.getChildCount() - 1; i >= 0; --i) {
                Node item = this.getChild(i);
                float diff = item.getCenterX() - centerX;
                if (diff < 0.0F) {
                    this.snapRemaining = -diff;
                    if (this.snapListener != null) {
                        this.snapListener.onItemSnapped(item, i);
                    }
                    return;
                }
            }

            Node firstItem = this.getChild(0);
            this.snapRemaining = -(firstItem.getCenterX() - centerX);
        }

    }

    /**
     * index must be a valid child index. The listener is told before any movement happens.
     */
    public void snapToItem(int index) {
        this.snapping = true;
        Node item = this.getChild(index);
        float centerX = 427.0F;
        this.snapRemaining = -(item.getCenterX() - centerX);
        if (this.snapListener != null) {
            this.snapListener.onItemSnapped(item, index);
        }

    }

    public void setSnapListener(OnItemSnapListener snapListener) {
        this.snapListener = snapListener;
    }

    /**
     * Places child i at startX + 320 * i on the view's vertical centre. Example: startX 427 gives
     * 427, 747, 1067. Scales are not updated here but by the next scrollBy or scaleItems.
     */
    public void layoutItems(float startX) {
        for (int i = 0; i < this.getChildCount(); ++i) {
            Node item = this.getChild(i);
            item.moveTo(startX, this.getCenterY());
            startX += 320.0F;
        }

    }

    // Items grow up to twice their size as they approach the screen centre.
    public void scaleItems() {
        // Example: a centre distance of 0 gives a scale of 2, 106.5 gives 1.5, and 213 or more
        // gives 1. With items 320 apart, the neighbours of a centred item stay at scale 1.
        float centerX = 427.0F;
        float maxScaleDist = 213.0F;

        for (int i = 0; i < this.getChildCount(); ++i) {
            Node item = this.getChild(i);
            float diff = Math.abs(item.getCenterX() - centerX);
            float scale = 2.0F - diff / maxScaleDist;
            if (scale < 1.0F) {
                scale = 1.0F;
            }

            item.setScale(scale);
        }

    }

    /**
     * Called by snapToItem and by snapToNext when a target is found, at the moment the snap
     * starts.
     */
    public abstract static class OnItemSnapListener {
        public abstract void onItemSnapped(Node item, int index);
    }
}
