/*
 * Drives endless-mode zombie spawning from an EndlessWave. prepareData resets the interval state
 * and type weights and builds the first wave. updateSequence is then called repeatedly and spawns
 * from each spot sequence whose delay has passed. Once every sequence is finished and ZombiePool
 * reports all zombies dead, it shows the next wave's tip, waits over 5000 ms of frame time and
 * calls nextWave, which rebuilds the sequences and shifts the type weights toward later types.
 */
package com.solbelor.gnz.dao;

import com.solbelor.glengine3d.debug.Debug;
import com.solbelor.glengine3d.engine.time.Clock;
import com.solbelor.glengine3d.math.MathUtil;
import com.solbelor.gnz.game.App;
import com.solbelor.gnz.map.GameMap;
import com.solbelor.gnz.zombie.ZombiePool;

public class EndlessLevelManager {
    /**
     * Zone passed to the wave builder and to each spawn; it is static, so every instance and
     * caller sees the same value.
     */
    public static int            currentZoneIndex     = 1;

    private EndlessWave          _wave;

    /**
     * Milliseconds accumulated from frame durations while _inWaveInterval is true.
     */
    private int                  _waveIntervalCount   = 0;

    private boolean              _inWaveInterval      = false;

    /**
     * Zombie type weights are shared by all instances. nextWave shifts them in 0.5 steps, and
     * prepareData resets them.
     */
    private static float[]        percent                 = { 99, 0, 0, 0, 0, 0 };

    public void prepareData(GameMap map) {
        _waveIntervalCount = 0;
        _inWaveInterval = false;
        percent = new float[] { 99, 0, 0, 0, 0, 0 };
        
        _wave = new EndlessWave();
        _wave.reCalSequenceData(currentZoneIndex, map.spots.length);
    }

    public void nextWave(GameMap map) {
        _wave.nextWave(currentZoneIndex, map.spots.length);
        calZombieTypePercent(_wave.waveCount(), percent, 0);
    }

    public void updateSequence(LevelManager.IZombieController controller, GameMap map) {
        int length = _wave.sequences.length;
        int appeared = 0;
        int count = 0;
        for (int i = 0; i < length; i++) {
            long currentTime = System.currentTimeMillis();
            ZombieSpotSequence sequence = _wave.sequences[i];
            
            
            if (sequence.appearedZombieCount < sequence.count) {
                // lastAppearedTime starts at 0, so the first zombie of each sequence appears on
                // the first call. Later delays are interval plus a random offset of up to half of
                // it, roughly 2000 to 6000 ms for an interval of 4000.
                if (currentTime - sequence.lastAppearedTime >= sequence.nextAppeareTime) {
                    sequence.appearedZombieCount++;
                    sequence.lastAppearedTime = currentTime;
                    sequence.nextAppeareTime = sequence.interval + MathUtil.random(-(int)sequence.interval / 2, (int)sequence.interval / 2);
                    controller.appearZombie(currentZoneIndex, sequence.spotIndex, _wave.waveCount(), percent);
                    
                    // Counted once per sequence, because appearedZombieCount stops growing when it
                    // reaches count.
                    if (sequence.appearedZombieCount == sequence.count) {
                        _wave.finishedSequenceCount++;
                    }
                }
            }
            
            count += sequence.count;
            appeared += sequence.appearedZombieCount;
        }
        
        // The flag stops the tip from showing again on every call during the wait. The tip shows
        // waveCount + 1, the number the next wave will have.
        if (!_inWaveInterval && _wave.finishedSequenceCount == length && ZombiePool.isAllZombieDie()) {
            _inWaveInterval = true;
            _waveIntervalCount = 0 ;
            App.game.ui.showWaveTip(_wave.waveCount() + 1);
        }
    
        if (_inWaveInterval) {
            _waveIntervalCount += Clock.frameDuration();
            if (_waveIntervalCount > 5000) { // 5 seconds
                nextWave(map);
                _inWaveInterval = false;
            }
        }
    }

    /**
     * Runs waveId + 1 steps, each moving 0.5 weight. It moves from the start slot to the next
     * while the start slot is above 30, then from the next slot to the one after while that is
     * above 30, and otherwise from the start slot to start + 3. Once the start slot is empty, the
     * remaining steps repeat one index higher, stopping at startIndex 2 so start + 3 stays within
     * six slots. Weights carry over between waves: from 99, wave 1 gives 98 and 1, and wave 2
     * gives 96.5 and 2.5.
     */
    private static void calZombieTypePercent(int waveId, float[] percent, int startIndex) {
        for (int i = waveId; i >= 0; i--) {
            if (percent[startIndex] > 30) {
                percent[startIndex] = percent[startIndex] - 0.5f;
                percent[startIndex + 1] = percent[startIndex + 1] + 0.5f;
            } else if (percent[startIndex + 1] > 30) {
                percent[startIndex + 1] = percent[startIndex + 1] - 0.5f;
                percent[startIndex + 2] = percent[startIndex + 2] + 0.5f;
            } else {
                if (percent[startIndex] == 0) {
                    Debug.err("startIndex:" + startIndex + ",length:" + percent.length);
                    if (startIndex != percent.length - 4) {
                        calZombieTypePercent(i, percent, startIndex + 1);
                    }
                    break;
                }
                percent[startIndex] = percent[startIndex] - 0.5f;
                percent[startIndex + 3] = percent[startIndex + 3] + 0.5f;
            }
        }
    }
}
