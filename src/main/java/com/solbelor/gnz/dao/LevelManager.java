/*
 * Runs a level. prepareData clears per-stage state, loads the map for the mode chosen by
 * endLessMode, lets that mode's manager set up waves and caches A* paths from every spot to each
 * wall point. Each frame, update lets the active manager spawn zombies through the shared
 * _zombieController, which takes them from ZombiePool, puts them on the zombie layer with a path
 * and adds their life and earning to GameData; the layer is then reordered. prepareData must
 * precede update, which needs currentMap and the A* grid.
 */
package com.solbelor.gnz.dao;

import com.solbelor.glengine3d.engine.world3d.node.BaseNode2D;
import com.solbelor.glengine3d.engine.world3d.node.GameNode2D;
import com.solbelor.glengine3d.math.MathUtil;
import com.solbelor.gnz.ZombieDebug;
import com.solbelor.gnz.bullet.HeroBullet;
import com.solbelor.gnz.data.GameData;
import com.solbelor.gnz.data.MapData;
import com.solbelor.gnz.game.App;
import com.solbelor.gnz.guard.GuardControl;
import com.solbelor.gnz.map.GameMap;
import com.solbelor.gnz.map.MapObstacle;
import com.solbelor.gnz.map.MapPoint;
import com.solbelor.gnz.map.ZombieSpot;
import com.solbelor.gnz.path.AStar;
import com.solbelor.gnz.path.Path;
import com.solbelor.gnz.path.PathCache;
import com.solbelor.gnz.resource.Audios;
import com.solbelor.gnz.zombie.SandDrill;
import com.solbelor.gnz.zombie.Zombie;
import com.solbelor.gnz.zombie.ZombiePool;

import java.util.ArrayList;
import java.util.List;

public class LevelManager
{
	private static GameMap currentMap;
	private static GameNode2D zombieLayer;
	/**
	 * Read by NormalLevelManager.hasBoss.
	 */
	public static int currentHardIndex = 0;
	public static boolean endLessMode = false;

	private static EndlessLevelManager _endlessManager = new EndlessLevelManager();

	public static NormalLevelManager _normalLevel = new NormalLevelManager();

	private static AStar _astar;

	/**
	 * In the implementation below, spot -1 means a sand zombie at a random map point.
	 */
	public interface IZombieController
	{

		public void appearZombie(int zone, int spot, int waveId, float[] percent);

		public void appearKeyWaveZombie(int zone, int spot, int waveId, int[] keyWaveData);

		public void appearSandZombie(int zone, int waveId, int index);

	}

	public static void prepareData()
	{
		zombieLayer = new GameNode2D();
		resetData();

		if (endLessMode)
		{
			currentMap = MapData.initGameMaps(EndlessLevelManager.currentZoneIndex, 0);
			_endlessManager.prepareData(currentMap);
		}
		else
		{
			currentMap = MapData.initGameMaps(NormalLevelManager.currentZoneIndex, NormalLevelManager.currentLevelIndex);
			_normalLevel.prepareData(currentMap);
		}

		preparePath();
	}

	public static void prepareMapData()
	{

	}

	public static void resetData()
	{
		PathCache.reset();
		App.game.stage.reset();
		GameData.zombieKilledInStage = 0;
		GameData.zombieKilledInOneShoot = 0;
		GameData.isGiftBoxShowed = false;
	}

	private static void preparePath()
	{
		if (currentMap.spots == null)
		{
			ZombieDebug.e("spots  null");
		}
		// Kept so appearSandZombie can search paths at spawn time from random points.
		_astar = new AStar(currentMap.gridData, 17, 31);
		for (int i = 0; i < currentMap.spots.length; i++)
		{
			ZombieSpot spot = currentMap.spots[i];
			List<Path> pathList = new ArrayList<Path>();
			// One path per wall point is cached under the spot's index; spot spawns later take one
			// of them at random.
			for (int j = 0; j < MapData.WALL_POINT_GRID.length; j++)
			{
				int[] node = MapData.WALL_POINT_GRID[j];
				Path path = _astar.search(spot.rowNum, spot.colNum, node[0], node[1]);
				pathList.add(path);
			}

			if (pathList.size() > 0)
			{
				PathCache.add(spot.index, pathList);
			}
		}
	}

	public static GameMap getCurrentMap()
	{
		return currentMap;
	}

	public static GameNode2D getZombineLayer()
	{
		return zombieLayer;
	}

	public static void update()
	{
		if (endLessMode)
		{
			_endlessManager.updateSequence(_zombieController, currentMap);
		}
		else
		{
			_normalLevel.updateSequence(_zombieController, currentMap);
		}
		ZombiePool.updateZombies();

		sortZombies(zombieLayer);
	}

	/**
	 * Positive means z1 should be moved up past z2: an invisible node comes before a visible one,
	 * a dead Zombie before a living one, and otherwise the smaller centerY goes up. Visible living
	 * zombies at centerY 100 and 200 give 1; equal centerY gives -1, leaving the pair as it is.
	 */
	private static int compareZombie(BaseNode2D z1, BaseNode2D z2)
	{
		int ret = 0;

		if (!z1.isVisible())
		{
			ret = z2.isVisible() ? -1 : 0;
		}
		else
		{
			if (!z2.isVisible())
			{
				ret = 1;
			}
			else
			{
				if (z1 instanceof Zombie && z2 instanceof Zombie)
				{
					if (((Zombie) z1).isAlive())
					{
						if (!((Zombie) z2).isAlive())
						{
							return 1;
						}
					}
					else
					{
						if (((Zombie) z2).isAlive())
						{
							return -1;
						}
					}
				}

				ret = z1.centerY() < z2.centerY() ? 1 : -1;
			}
		}

		return ret;
	}

	/**
	 * Pass i walks adjacent pairs from index i onward, moving the earlier child up whenever
	 * compareZombie is positive.
	 */
	private static void sortZombies(GameNode2D layer)
	{
		BaseNode2D z1, z2;
		for (int i = 0; i < layer.size() - 1; i++)
		{
			for (int j = i + 1; j < layer.size(); j++)
			{
				z1 = layer.childByIndex(j - 1);
				z2 = layer.childByIndex(j);
				int end = compareZombie(z1, z2);
				if (end > 0)
				{
					layer.moveChildUpByIndex(j - 1);
				}
			}
		}
	}

	/**
	 * Shared by both level managers as their spawn callback.
	 */
	private static IZombieController _zombieController = new IZombieController()
	{

		private void handleWithFreeze(Zombie zombie)
		{
			// Only zombies spawned during a freeze are slowed to 70% speed and tinted.
			if (GuardControl.isFreezing())
			{
				zombie.speed *= 0.7f;
				zombie.setRGBA(0.36f, 0.77f, 0.83f, 1.0f);
			}
		}

		// Offsets the start by one cell from the spot: direction 1 lowers the row, 2 raises the
		// column, 3 lowers it; any other value keeps the spot cell.
		private void setZombieInitialPosition(Zombie zombie, ZombieSpot spot)
		{
			int row = spot.rowNum;
			int col = spot.colNum;
			switch (spot.zombieDirection)
			{
				case 1:
					row--;
					break;
				case 2:
					col++;
					break;
				case 3:
					col--;
					break;
			}

			zombie.setGridPosition(row, col);
		}

		@Override
		public void appearZombie(int zoneIndex, int spotIndex, int waveId, float[] percent)
		{
			int n = MathUtil.random(0, 6);

			// The first index whose running sum of percent exceeds the roll wins, else n keeps its
			// random fallback. With {60, 40, 0, ...} and a roll of 75, index 1 is picked at sum
			// 100.
			int ret = MathUtil.random(0, 100);
			float per = 0;
			for (int index = 0; index < percent.length; index++)
			{
				per += percent[index];
				if (ret < per)
				{
					n = index;
					break;
				}
			}

			if (spotIndex == -1)
			{
				appearSandZombie(zoneIndex, waveId, n);
			}
			else
			{
				Zombie zombie;

				// Rarely spawn a special zombie from pool 99; the chance grows with the wave id.
				if (MathUtil.random(0, (1400 / (waveId + 1))) == 0)
				{
					// 1400 / (waveId + 1) is integer division: wave 0 rolls random(0, 1400), wave
					// 13 rolls random(0, 100).
					zombie = ZombiePool.getFreeElement(99,
							MathUtil.random(0, 2) != 0 ? MathUtil.random(1, 3) : 0);
				}
				else
				{
					zombie = ZombiePool.getFreeElement(zoneIndex, n);
				}

				handleWithFreeze(zombie);

				ZombieSpot spot = currentMap.spots[spotIndex];
				zombie.setDirection(spot.zombieDirection);

				zombieLayer.addChild(zombie);

				zombie.setPath(PathCache.getRandomNode(spot.index));

				setZombieInitialPosition(zombie, spot);

				GameData.zombieTotalBlood += zombie.life;
				GameData.zombieTotalCoins += zombie.earning;
			}
		}

		@Override
		public void appearKeyWaveZombie(int zoneIndex, int spotIndex, int waveId, int[] keyWaveData)
		{
			// keyWaveData holds pairs of type and cumulative percent; the first pair above the
			// roll wins, else pair 0. With {1, 75, 2, 100} and a roll of 80, type 2 is used.
			int randomValue = MathUtil.random(0, 100);

			int zombieIndex = 0;
			for (int i = 0; i < keyWaveData.length / 2; i++)
			{
				if (randomValue < keyWaveData[i * 2 + 1])
				{
					zombieIndex = i;
					break;
				}
			}
			int zombieType = keyWaveData[zombieIndex * 2];
			// Types above 90 refer to special zombies in pool 99, offset by 95.
			if (spotIndex == -1)
			{
				if (zombieType > 90)
				{
					appearSandZombie(99, waveId, zombieType - 95);
				}
				else
				{
					appearSandZombie(zoneIndex, waveId, zombieType);
				}
			}
			else
			{
				Zombie zombie;

				if (zombieType > 90)
				{
					zombie = ZombiePool.getFreeElement(99, zombieType - 95);
				}
				else
				{
					zombie = ZombiePool.getFreeElement(zoneIndex, zombieType);
				}

				handleWithFreeze(zombie);

				ZombieSpot spot = currentMap.spots[spotIndex];
				zombie.setDirection(spot.zombieDirection);

				zombieLayer.addChild(zombie);

				zombie.setPath(PathCache.getRandomNode(spot.index));

				setZombieInitialPosition(zombie, spot);

				GameData.zombieTotalBlood += zombie.life;
				GameData.zombieTotalCoins += zombie.earning;
			}
		}

		@Override
		public void appearSandZombie(int zoneIndex, int waveId, int zombieType)
		{
			// No spawn and no totals when the map offers no point.
			MapPoint point = currentMap.getRandomPoint();

			if (point != null)
			{
				SandDrill sandDrill = ZombiePool.getSandDrill();

				float[] bottom = MapData.locate2BottomXY(point.i, point.j);

				zombieLayer.addChild(sandDrill);

				Zombie zombie;

				zombie = ZombiePool.getFreeElement(zoneIndex, zombieType);

				handleWithFreeze(zombie);

				zombie.setDirection(1);

				zombieLayer.addChild(zombie);

				zombie.moveBLTo(bottom[0], bottom[1]);

				int[] aim = MapData.getRandomWallPoint();

				// The path is searched now, not taken from PathCache, from the point to a random
				// wall point.
				Path path = _astar.search(point.i, point.j, aim[0], aim[1]);

				zombie.setPath(path);

				sandDrill.moveBLTo(bottom[0], bottom[1]);

				GameData.zombieTotalBlood += zombie.life;
				GameData.zombieTotalCoins += zombie.earning;
			}
		}

	};

	/**
	 * Tests the segment from the bullet's last position to its centre against each obstacle; the
	 * first hit starts the matching explosion, plays the sound and returns true. A bullet already
	 * exploding, or no loaded map, gives false, so a hit is not repeated.
	 */
	public static boolean checkObstacleCollision(HeroBullet bullet)
	{
		if (currentMap == null)
		{
			return false;
		}

		if (bullet.getCurrentAction() != HeroBullet.ACTION_BULLET_EXPLOSION
				&& bullet.getCurrentAction() != HeroBullet.ACTION_MISSLE_EXPLOSION)
		{
			ArrayList<MapObstacle> obstacles = currentMap.obstacles;

			for (int i = 0; i < obstacles.size(); i++)
			{
				if (obstacles.get(i).checkLine(bullet.centerX(), bullet.centerY(), bullet.lastPositionX,
						bullet.lastPositionY))
				{
					if (bullet.isMissle())
					{
						bullet.setAction(HeroBullet.ACTION_MISSLE_EXPLOSION);
					}
					else
					{
						bullet.setAction(HeroBullet.ACTION_BULLET_EXPLOSION);
					}

					Audios.soundObstacleHit.play();

					return true;
				}
			}
		}

		return false;
	}
}
