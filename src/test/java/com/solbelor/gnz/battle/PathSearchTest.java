package com.solbelor.gnz.battle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.solbelor.gnz.data.MapData;
import com.solbelor.gnz.map.GameMap;
import com.solbelor.gnz.map.ZombieSpot;
import com.solbelor.gnz.path.AStar;
import com.solbelor.gnz.path.Path;

import org.junit.Test;

/** The A* search that the zombies' paths come from. */
public class PathSearchTest {

	/** Every spot of every map reaches every wall point by single steps over free cells. */
	@Test
	public void everySpotReachesEveryWallPoint() {
		MapData.init();
		for (int zone = 0; zone < 3; zone++) {
			for (int level = 0; level < 7; level++) {
				GameMap map = MapData.initGameMaps(zone, level);
				AStar astar = new AStar(map.gridData, MapData.ROWS, MapData.COLS);
				for (ZombieSpot spot : map.spots) {
					for (int[] wall : MapData.WALL_POINT_GRID) {
						Path path = astar.search(spot.rowNum, spot.colNum, wall[0], wall[1]);
						assertNotNull(zone + "/" + level, path);
						assertSteps(map.gridData, path, spot.rowNum, spot.colNum, wall[0], wall[1]);
					}
				}
			}
		}
	}

	/** The search goes round a blocked row through its one gap, by a shortest route, and finds none to a closed cell. */
	@Test
	public void searchDetoursAroundBlocksAndFailsWhenClosedIn() {
		int[][] grid = new int[5][5];
		for (int c = 0; c < 4; c++) {
			grid[2][c] = 1; // row 2 blocked except column 4
		}
		AStar astar = new AStar(grid, 5, 5);
		Path path = astar.search(0, 0, 4, 0);
		assertSteps(grid, path, 0, 0, 4, 0);
		assertEquals(13, path.size()); // 4 across, 4 down, 4 back, plus the start

		grid[3][0] = grid[4][1] = 1; // both neighbours of (4,0) blocked
		assertNull(astar.search(0, 0, 4, 0));
		assertNull(astar.search(0, 0, 2, 0)); // a blocked target
	}

	private static void assertSteps(int[][] grid, Path path, int r1, int c1, int r2, int c2) {
		assertEquals(r1, path.getNode(0).row);
		assertEquals(c1, path.getNode(0).col);
		assertEquals(r2, path.getNode(path.size() - 1).row);
		assertEquals(c2, path.getNode(path.size() - 1).col);
		for (int i = 0; i < path.size(); i++) {
			assertEquals(0, grid[path.getNode(i).row][path.getNode(i).col]);
			if (i > 0) {
				assertEquals(1, Math.abs(path.getNode(i).row - path.getNode(i - 1).row)
						+ Math.abs(path.getNode(i).col - path.getNode(i - 1).col));
			}
		}
	}
}
