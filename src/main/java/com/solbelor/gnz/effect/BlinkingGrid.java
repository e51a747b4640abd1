/*
 * Draws a background texture plus one sprite per tile, fades the tile sprites up and down every
 * frame, and for a timed window after start shakes itself, the GameDifficulty singleton and a
 * marker layer together. attach must run first, since it creates the sprites that pulseAlpha
 * indexes and installs the frame update; attachLayer must precede start, because the shake moves
 * the layer.
 */
package com.solbelor.gnz.effect;

import com.solbelor.common.MathUtil;
import com.solbelor.glengine3d.core.event.UpdateListener;
import com.solbelor.glengine3d.core.graph.node.GroupNode;
import com.solbelor.glengine3d.core.graph.node.sprite.Sprite;
import com.solbelor.glengine3d.resource.texture.Texture;
import com.solbelor.gnz.game.GameDifficulty;

import java.util.ArrayList;
import java.util.Random;

public class BlinkingGrid extends GroupNode
{
	public int[][] grid;
	public Cell[] tiles;

	public ArrayList<EmptyCell> pieces;
	public ArrayList<Ripple> ripples;

	public Marker[] markers;

	private Sprite[] sprites;
	private Sprite background;
	private GroupNode layer;
	
	public Texture mapView;
	
	private boolean pulseUp = true;
	private float alpha = 0.3f;
	private boolean flipped = false;

	private long startTime = 0;
	private long durationMs = 600;
	private long shift = 2;

	private boolean active = false;

	private Random random = new Random();

	public void attach(GroupNode layer)
	{
		layer.addChild(this);
		background = addSprite(mapView);
		background.setPosition(0,0);
		sprites = new Sprite[tiles.length];
		for (int i = 0; i < tiles.length; i++)
		{
			sprites[i] = addSprite(Cell.texture);
			sprites[i].setPosition(tiles[i].x, tiles[i].y);
		}

		setUpdateListener(new UpdateListener()
		{
			@Override
			public void onUpdate()
			{
				update();
			}
		});
	}
	
	public void attachLayer(GroupNode layer)
	{
		this.layer = new GroupNode();
		layer.addChild(this.layer);
		this.layer.setPosition(0,0);
		
		if(this.markers != null)
		{
			for(int i = 0; i < this.markers.length; i++)
			{
				this.layer.addSprite(markers[i].texture).setPosition(markers[i].x, markers[i].y);
			}
		}
	}
	public void update()
	{
		shiftStep();
		pulseAlpha();
	}

	private void pulseAlpha()
	{
		// alpha steps 0.005 per tile rather than per frame, so with 10 tiles it moves 0.05 a frame
		// and rises from 0.3 to 1 in about 14 frames, and each sprite ends the frame with a
		// slightly different value.
		for (int i = 0; i < tiles.length; i++)
		{
			if (pulseUp)
			{
				alpha += 0.005f;
				if (alpha >= 1f)
				{
					pulseUp = false;
				}
			}
			else
			{
				alpha -= 0.005f;
				if (alpha <= 0.3f)
				{
					pulseUp = true;
				}
			}

			sprites[i].setColor(1, 1, 1, alpha);
		}
	}

	public void shiftStep()
	{
		checkTimeout();
		if (active)
		{
			// alternate between a random diagonal offset and the rest position
			if (flipped)
			{
				// Values other than 1 to 4 take the same up-left offset as case 4; since the
				// previous active frame reset to the origin, moveBy lands one shift away from it.
				switch (MathUtil.random(5))
				{
				case 1:
					moveBy(shift, -shift);
					GameDifficulty.getInstance().moveBy(shift, -shift);
					layer.moveBy(shift,-shift);
					break;
				case 2:
					moveBy(shift, shift);
					GameDifficulty.getInstance().moveBy(shift, shift);
					layer.moveBy(shift,shift);
					break;
				case 3:
					moveBy(-shift, shift);
					GameDifficulty.getInstance().moveBy(-shift, shift);
					layer.moveBy(-shift,shift);
					break;
				case 4:
					moveBy(-shift, -shift);
					GameDifficulty.getInstance().moveBy(-shift, -shift);
					layer.moveBy(-shift,-shift);
					break;
				default:
					moveBy(-shift, -shift);
					GameDifficulty.getInstance().moveBy(-shift, -shift);
					layer.moveBy(-shift,-shift);
					break;
				}
				flipped = false;
			}
			else
			{
				setPosition(0, 0);
				GameDifficulty.getInstance().setPosition(0, 0);
				layer.setPosition(0,0);
				flipped = true;
			}

		}
	}

	public void start(final int shiftPixels, final long duration)
	{
		// Only shift changes during a running shake, so a call such as start(3, 500) then changes
		// the amplitude without extending the end time.
		shift = shiftPixels;
		if (!active)
		{
			active = true;
			flipped = true;
			durationMs = duration;
			startTime = System.currentTimeMillis();
		}
	}

	private void checkTimeout()
	{
		// Before the first start startTime is 0, so this runs every frame, holding the grid at the
		// origin without touching the possibly null layer.
		if (System.currentTimeMillis() - startTime > durationMs)
		{
			if (active)
			{
				GameDifficulty.getInstance().setPosition(0, 0);
				layer.setPosition(0, 0);
			}
			active = false;
			flipped = false;
			setPosition(0, 0);
		}
	}

	public EmptyCell randomPiece()
	{
		if (pieces != null)
		{
			final int total = pieces.size();

			// An empty list makes nextInt throw IllegalArgumentException, while a null list yields
			// null.
			final int index = random.nextInt(total);
			return pieces.get(index);
		}

		return null;
	}
}
