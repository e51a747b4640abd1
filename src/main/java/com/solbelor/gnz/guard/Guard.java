/*
 * Holds a guard's level, capped at 30, and its duration. upgrade and setLevel both change the
 * level and then call the subclass's levelUp, which recomputes the values that depend on the
 * level.
 */
package com.solbelor.gnz.guard;

import com.solbelor.gnz.ui.elements.UpgradeTreeControl;

public abstract class Guard
{
      public int index;
      public int level = 1;

      protected long duration = 0;

      public void upgrade()
      {
            // Runs before the level is incremented.
            UpgradeTreeControl.checkUnLock();
            level++;
            levelUp();
      }

      public void setLevel(int pLevel)
      {
            level = pLevel;
            levelUp();
      }

      public boolean isMaxLevel()
      {
            return level == 30;
      }

      public abstract String getCurrentLevelStr();

      public abstract String getNextLevelStr();

      public abstract void levelUp();
}
