package com.solbelor.gnz.zombie.traverse;

import com.solbelor.gnz.zombie.Zombie;
import com.solbelor.gnz.zombie.ZombieTraverser;

public class FreezeTraverser implements ZombieTraverser
{

    @Override
    public boolean action(Zombie zombie)
    {
        // Freezes every zombie passed in, alive or not.
        zombie.freeze();
        return false;
    }

}
