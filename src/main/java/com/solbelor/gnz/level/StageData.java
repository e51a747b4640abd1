/*
 * Declares an empty class with no fields or methods.
 */
package com.solbelor.gnz.level;

public class StageData {
}
