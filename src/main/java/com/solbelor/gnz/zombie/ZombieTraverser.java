/*
 * Callback that ZombiePool runs on each busy zombie; returning true stops the walk.
 */
package com.solbelor.gnz.zombie;

public interface ZombieTraverser {
    public boolean action(Zombie zombie);
}
