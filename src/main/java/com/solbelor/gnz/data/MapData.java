package com.solbelor.gnz.data;

import com.solbelor.ad.MathUtil;
import com.solbelor.gnz.map.GameMap;
import com.solbelor.gnz.map.MapMask;
import com.solbelor.gnz.map.MapObstacle;
import com.solbelor.gnz.map.MapPoint;
import com.solbelor.gnz.map.ZombieSpot;
import com.solbelor.gnz.resource.ResourcesManager;

import java.util.ArrayList;

/**
 * Battle maps of the 3 zones x 7 levels. A map is a grid of ROWS x COLS cells of CELL pixels,
 * row 0 at the top: cell (i, j) has its bottom-left corner at (j * CELL, (16 - i) * CELL). Cells
 * holding 1 are blocked; rows below the wall points are the wall and are blocked. Zombies come
 * from the spots and walk to the wall points on row WALL_ROW.
 */
public class MapData
{
	public static final int ROWS = 17, COLS = 31, CELL = 28;

	public static final int WALL_ROW = 12;

	/**
	 * Grid cells (row, col) on the wall where zombies stop and attack, left to right.
	 */
	public static final int[][] WALL_POINT_GRID = { { WALL_ROW, 3 }, { WALL_ROW, 7 }, { WALL_ROW, 11 },
			{ WALL_ROW, 15 }, { WALL_ROW, 19 }, { WALL_ROW, 23 }, { WALL_ROW, 27 } };

	/**
	 * Spots as (row, col, zombie direction): three on the top, walked down from the row above
	 * (direction 1), one on the left edge walked to the right (3), one on the right edge walked to
	 * the left (2).
	 */
	private static final int[][] SPOTS = { { 3, 5, 1 }, { 3, 15, 1 }, { 3, 25, 1 }, { 7, 0, 3 },
			{ 7, 30, 2 } };

	/**
	 * Map region per [zone][level]: each is the region of the same name in the atlas that
	 * ResourcesManager loads for that level, also shown scaled down on the stage page.
	 */
	public static String[][] regionNames;

	/** Blocked grids per [zone][level], built by init. */
	private static int[][][][] _grids;

	public static void init()
	{
		regionNames = new String[][] {
				{ "map_us_1", "map_us_2", "map_us_3", "map_us_4", "map_us_5", "map_us_6", "map_us_6" },
				{ "map_europe_1", "map_europe_2", "map_europe_7", "map_europe_3", "map_europe_4",
						"map_europe_5", "map_europe_6" },
				{ "map_egypt_1", "map_egypt_2", "map_egypt_2", "map_egypt_3", "map_egypt_4",
						"map_egypt_5", "map_egypt_5" } };

		_grids = new int[regionNames.length][][][];
		for (int zone = 0; zone < regionNames.length; zone++)
		{
			_grids[zone] = new int[regionNames[zone].length][][];
			for (int level = 0; level < regionNames[zone].length; level++)
			{
				int[][] grid = new int[ROWS][COLS];
				for (int i = WALL_ROW + 1; i < ROWS; i++)
				{
					for (int j = 0; j < COLS; j++)
					{
						grid[i][j] = 1;
					}
				}
				int[] block = obstacleOf(zone, level);
				for (int i = block[0]; i < block[0] + block[2]; i++)
				{
					for (int j = block[1]; j < block[1] + block[3]; j++)
					{
						grid[i][j] = 1;
					}
				}
				_grids[zone][level] = grid;
			}
		}
	}

	/**
	 * One obstacle of 2 x 3 cells (row, col, rows, cols) in the middle of the field, shifted per
	 * level so that no two maps of a zone share it. It never touches a spot or the wall row.
	 */
	private static int[] obstacleOf(int zone, int level)
	{
		return new int[] { 6 + zone, 4 + (level * 3 + zone * 5) % 22, 2, 3 };
	}

	/**
	 * Builds the map node of a level: its texture, grid, spots with their lights, the obstacle
	 * (drawn as grey cells on the mask layer) and the free cells where sand zombies come out.
	 */
	public static GameMap initGameMaps(int zone, int level)
	{
		GameMap map = new GameMap();
		map.mapTexture = ResourcesManager.get(regionNames[zone][level]);
		map.gridData = _grids[zone][level];

		map.spots = new ZombieSpot[SPOTS.length];
		for (int i = 0; i < SPOTS.length; i++)
		{
			ZombieSpot spot = new ZombieSpot();
			spot.index = i;
			spot.type = ZombieSpot.TYPE_WALK;
			spot.rowNum = SPOTS[i][0];
			spot.colNum = SPOTS[i][1];
			spot.zombieDirection = SPOTS[i][2];
			float[] bottom = locate2BottomXY(spot.rowNum, spot.colNum);
			spot.lightleft = bottom[0];
			spot.lightBottom = bottom[1];
			map.spots[i] = spot;
		}

		int[] block = obstacleOf(zone, level);
		float left = block[1] * CELL;
		float right = (block[1] + block[3]) * CELL;
		float bottom = (16 - (block[0] + block[2] - 1)) * CELL;
		float top = (17 - block[0]) * CELL;
		map.obstacles = new ArrayList<MapObstacle>();
		map.obstacles.add(new MapObstacle(new float[] { left, bottom, right, bottom, right, top, left, top }));

		map.mapMasks = new MapMask[block[2] * block[3]];
		map.availablePoints = new ArrayList<MapPoint>();
		for (int i = 0; i < ROWS; i++)
		{
			for (int j = 0; j < COLS; j++)
			{
				if (i >= block[0] && i < block[0] + block[2] && j >= block[1] && j < block[1] + block[3])
				{
					MapMask mask = new MapMask();
					mask.texture = ZombieSpot.grayBlock;
					mask.left = j * CELL;
					mask.bottom = (16 - i) * CELL;
					map.mapMasks[(i - block[0]) * block[3] + j - block[1]] = mask;
				}
				else if (i >= 5 && i < WALL_ROW && j >= 2 && j < COLS - 2)
				{
					MapPoint point = new MapPoint();
					point.i = i;
					point.j = j;
					map.availablePoints.add(point);
				}
			}
		}
		return map;
	}

	/**
	 * Bottom-left corner of cell (i, j) in scene coordinates.
	 */
	public static float[] locate2BottomXY(int i, int j)
	{
		return new float[] { j * CELL, (16 - i) * CELL };
	}

	/**
	 * Centre of cell (i, j) in scene coordinates, written into out[0] and out[1].
	 */
	public static void locate2xy(int i, int j, float[] out)
	{
		out[0] = j * CELL + CELL / 2;
		out[1] = (16 - i) * CELL + CELL / 2;
	}

	public static int[] getRandomWallPoint()
	{
		return WALL_POINT_GRID[MathUtil.getRandom(WALL_POINT_GRID.length)];
	}
}
