/*
 * Plain data record of a guard entry's image and text names, type code, and click and lock flags.
 */
package com.solbelor.gnz.guard;

public class GuardItem
{
    public String guardImageName;
    public String guardDesImageName;
    public String guardDesPropWordName;
    public String guardDesWordsName;
    public int type;
    public boolean isClickToUse;
    /**
     * Entries start unlocked unless a caller sets this.
     */
    public boolean isLocked = false;
}
