/*
 * Holds one zombie kind's detail image, animation names, hp, power and unlock flag; set() fills
 * everything except hp and power.
 */
package com.solbelor.gnz.zombie;

public class ZombieItem {
    public String[] animationsName;
    public String detailImageName;
    public int hp;
    public int power;
    public boolean unlock = true;

    public void set(String detailImageName, String[] animationsName,
                    boolean unlock) {
        this.detailImageName = detailImageName;
        this.animationsName = animationsName;
        this.unlock = unlock;
    }
}
