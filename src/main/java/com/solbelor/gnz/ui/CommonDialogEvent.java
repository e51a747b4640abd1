/*
 * Action a confirm dialog runs when its OK button is tapped.
 */
package com.solbelor.gnz.ui;

public interface CommonDialogEvent {
    public abstract void doAction();
}
