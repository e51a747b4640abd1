/*
 * Builds the spawn sequences for one endless wave. It uses a random number of distinct spawn
 * spots, each given waveCount / 5 + 10 zombies at a 4000 ms interval, plus one extra sequence with
 * spotIndex -1 in zone 2. nextWave raises the wave number before rebuilding, so counts grow by one
 * every five waves: waves 0 to 4 give 10, and wave 5 gives 11.
 */
package com.solbelor.gnz.dao;

import com.solbelor.glengine3d.math.MathUtil;

public class EndlessWave {
    public ZombieSpotSequence[] sequences;
    
    /**
     * Sequences that have spawned all their zombies. EndlessLevelManager increments it and
     * compares it with sequences.length, and reCalSequenceData resets it.
     */
    public int finishedSequenceCount;
    
    /**
     * Stays 0 until the first nextWave, so the first built wave is wave 0.
     */
    private int _waveCount = 0;
    
    public EndlessWave() {
       
    }
    
    public void nextWave(int zoneId, int spotsCount) {
        _waveCount++;
        reCalSequenceData(zoneId, spotsCount);
    }
    
    public int waveCount() { return _waveCount; }
    
    public void reCalSequenceData(int zoneId, int spotsCount){
        
        int i;
        finishedSequenceCount = 0;
        int waveCount = _waveCount;
        
        int bossPointCount = 0;
        if (zoneId== 2){
            bossPointCount = 1;
        }
        
        // One distinct spot per sequence, so this must not exceed spotsCount.
        int count = MathUtil.random(2, spotsCount + 1);
        sequences = new ZombieSpotSequence[count + bossPointCount];
        
        for(i =0 ;i < sequences.length ; i++){
            sequences[i] = new ZombieSpotSequence();
        }
        
        int current = 0;
        
        int[] spots = new int[spotsCount];
        
        for (i = 0; i < spotsCount; i++) {
            spots[i] = i;
        }
        
        for (i = 0; i < count; i++) {
            
            // current indexes the shrinking spots array, so the draw has to stay below
            // spots.length.
            current = MathUtil.random(0, spots.length);
            
            sequences[i].spotIndex = spots[current];
            sequences[i].count = waveCount / 5 + 10;
            sequences[i].interval = 4000;
            sequences[i].nextAppeareTime = 4000;
            sequences[i].appearedZombieCount = 0;
            sequences[i].lastAppearedTime = 0;
    
            // Drops the chosen spot so no later sequence in this wave reuses it.
            int[] newSpots = new int[spots.length - 1];
            int ix = 0;
            
            for (int j = 0; j < spots.length; j++) {
                if (j == current)
                    continue;
                newSpots[ix] = spots[j];
                ix++;
            }
            
            spots = newSpots;
        }
        
        if (bossPointCount == 1){
            sequences[count].spotIndex = -1;
            sequences[count].count = waveCount /5 + 10;
            sequences[count].interval =  4000;
            sequences[count].nextAppeareTime =  4000;
            sequences[count].appearedZombieCount = 0;
            sequences[count].lastAppearedTime = 0; 
        }
        
        
    }
}
